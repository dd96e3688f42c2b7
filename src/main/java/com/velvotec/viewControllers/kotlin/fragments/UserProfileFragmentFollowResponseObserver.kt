package com.velvotec.viewControllers.kotlin.fragments

import androidx.lifecycle.Observer
import com.velvotec.domain.models.kotlin.userprofile.followUnfollow.ResponseFollowUnfollow

/**
 * Observes follow/unfollow responses; the received response is not used further.
 */
class UserProfileFragmentFollowResponseObserver<T> : Observer<T> {
    override fun onChanged(t: T) {
        // A null value passes the cast; another non-null type throws ClassCastException.
        val unfollow = t as ResponseFollowUnfollow?
    }
}
