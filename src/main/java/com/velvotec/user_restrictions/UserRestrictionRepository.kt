/*
 * Keeps one app-wide, mutable snapshot of the user's restrictions and membership plan, starting
 * from built-in defaults until a server fetch replaces it. refresh records the user id, calls the
 * user API and, on a successful response, swaps in the returned body, then sets the plan's
 * upgrade_button flag from the plan name. refreshAsync runs that same work in a GlobalScope
 * coroutine and returns at once, so callers see the result only through userRestrictions.
 * Reporting a post view is separate and fire-and-forget, with its outcome only logged.
 */
package com.velvotec.user_restrictions

import android.util.Log
import com.velvotec.data.CoimexApi
import com.velvotec.userPosts.PostViewUpdateModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.IOException

object UserRestrictionRepository {
    // Default restrictions used until the first successful refresh
    var userRestrictions:  UserRestrictions? = UserRestrictions(
        200,
        UserRestrictionResult(
            UserRestrictionStatus(
                true,
                1,
                1
            ),
            UserRestrictionStatus(
                true,
                1,
                1
            ),
            UserRestrictionStatus(
                true,
                1,
                1
            ),
            UserRestrictionStatus(
                true,
                1,
                1
            ),
            UserRestrictionStatus(
                true,
                1,
                1
            ),
            UserRestrictionStatus(
                true,
                1,
                10
            ),
            UserRestrictionStatus(
                true,
                1,
                10
            ),
            UserRestrictionStatus(
                true,
                1,
                10
            ),
            UserRestrictionStatus(
                true,
                1,
                1
            ),
            UserRestrictionStatus(
                true,
                1,
                1
            ),
            UserRestrictionStatus(
                true,
                1,
                1
            ),
            UserRestrictionStatus(
                true,
                1,
                1
            ),
            UserRestrictionStatus(
                true,
                1,
                1
            ),
            UserMembershipPlan(
                "sdf",
                "asdf",
                true
            ),
            "importer",
            UserRestrictionStatus(
                true,
                1,
                1
            ),
            UserRestrictionStatus(
                true,
                1,
                1
            ),
            UserRestrictionStatus(
                true,
                1,
                1
            )
        )
    )
    /**
     * Holds the id last passed to setUserId or refresh.
     */
    private var userId : String? = null

    fun setUserId(userId: String){
        this.userId = userId
    }

    /**
     * Nothing is returned or awaited here; the fetched snapshot appears in userRestrictions
     * whenever the coroutine finishes.
     */
    fun refreshAsync(userId: String){
        GlobalScope.launch {
            refresh(userId)
        }
    }

    suspend fun refresh(userId: String): UserRestrictions?{
        this.userId = userId
        val response = CoimexApi.retrofitUserApiV3.getUserRestrictions(userId)
        // On a non-success status the previous snapshot, defaults or last fetch, stays in place
        // and is returned unchanged.
        if (response.isSuccessful){
            // Retrofit's body() can be null, which leaves userRestrictions null; the safe calls
            // below then do nothing and null is returned.
            userRestrictions = response.body()

            val member = userRestrictions?.result?.current_membership?.name

            // Only "Freemium" and any name not listed, null included, set upgrade_button to true;
            // "Starter", "Scale" and "Growth" set it to false. For example a plan named "Pro"
            // takes the else branch and shows the upgrade.
            when(member){
                "Freemium" -> {
                    userRestrictions?.result?.current_membership?.upgrade_button = true
                    Log.i("TAGTAG", "refresh: Freemium")
                }
                "Starter" -> {
                    userRestrictions?.result?.current_membership?.upgrade_button = false
                    Log.i("TAGTAG", "refresh: Starter")
                }
                "Scale" -> {
                    userRestrictions?.result?.current_membership?.upgrade_button = false
                    Log.i("TAGTAG", "refresh: Scale")
                }
                "Growth" -> {
                    userRestrictions?.result?.current_membership?.upgrade_button = false
                    Log.i("TAGTAG", "refresh: Growth")
                }
                else -> {
                    // Unknown or missing plan name: offer the upgrade
                    userRestrictions?.result?.current_membership?.upgrade_button = true
                    Log.i("TAGTAG", "refresh: ${userRestrictions?.result?.current_membership?.name}")
                }
            }

        }

        // Returns the current snapshot whether or not this fetch succeeded.
        return userRestrictions
    }

    fun updateUserPostViewCounter(owner_id: String, post_id: String, _user_id: String){

        GlobalScope.launch {
            // The model takes user, post and owner in that order, unlike this method's owner,
            // post, user parameters.
            val request = PostViewUpdateModel(
                _user_id,
                post_id,
                owner_id
            )
            // A network failure is logged and dropped; an HTTP error status does not throw and
            // only shows up in the logged code and body.
            try {
                val response = CoimexApi.retrofitUserApiV3.updateUserViewPostCounter(request)

                Log.i("SHOW_POST", "updateUserPostViewCounter: ${response.code()}")
                Log.i("SHOW_POST", "updateUserPostViewCounter: ${response.body()}")
            } catch (e: IOException) {
                Log.e("SHOW_POST", "updateUserPostViewCounter failed", e)
            }
        }
    }
}
