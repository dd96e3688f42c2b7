/*
 * Fetches the user's posting restrictions once, when the view model is created, on an IO coroutine
 * using the stored user token. It then publishes the membership plan and the opportunity limit as
 * LiveData and fires at most one dialog event for the screen to show: daily limit, confirm or
 * upgrade. The screen observes these fields, and the fetch is cancelled when the view model is
 * cleared.
 */
package com.velvotec.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.velvotec.data.local.sharedPreference.UserLocalStore
import com.velvotec.user_restrictions.UserMembershipPlan
import com.velvotec.user_restrictions.UserRestrictionRepository
import com.velvotec.user_restrictions.UserRestrictionStatus
import com.velvotec.utils.SingleLiveEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ViwMdlAddOrUpdateOpportunity(application: Application) : AndroidViewModel(application) {
    private var viewModelJob = Job()
    /**
     * Work here runs off the main thread, so every LiveData update below must use postValue rather
     * than setValue.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.IO)

    val showUpgradeDialog: SingleLiveEvent<UserRestrictionStatus> by lazy {
        SingleLiveEvent<UserRestrictionStatus>()
    }
    val showConfirmDialog: SingleLiveEvent<UserRestrictionStatus> by lazy {
        SingleLiveEvent<UserRestrictionStatus>()
    }
    val showDailyLimitDialog: SingleLiveEvent<Unit> by lazy {
        SingleLiveEvent<Unit>()
    }
    val addPostLimit: MutableLiveData<UserRestrictionStatus> by lazy {
        MutableLiveData<UserRestrictionStatus>()
    }
    val userMembershipPlan: MutableLiveData<UserMembershipPlan> by lazy {
        MutableLiveData<UserMembershipPlan>()
    }

    init {
        coroutineScope.launch {
            val response = UserRestrictionRepository.refresh(
                UserLocalStore(application).userToken
            )?.result
            // If the refresh yields no result, null is posted, so observers must accept a null
            // plan.
            userMembershipPlan.postValue(response?.current_membership)
            // Monthly limit takes precedence over the weekly one
            val addOppLimit =
                response?.opportunity_per_month ?: response?.opportunity_per_week
            // addPostLimit keeps its previous value when neither a monthly nor a weekly limit is
            // present.
            addOppLimit?.let {
                addPostLimit.postValue(it)
            }
            // An exhausted daily limit is reported before any other limit
            when {
                // A missing daily entry gives null here, which is not false, so only an explicit
                // false shows this dialog.
                response?.opportunity_per_day?.canUse == false -> {
                    showDailyLimitDialog.postValue(Unit)
                }
                // For example, with the daily limit usable and a monthly status whose canUse is
                // true, the confirm dialog receives that monthly status.
                addOppLimit != null -> {
                    if (addOppLimit.canUse) {
                        showConfirmDialog.postValue(addOppLimit)
                    } else {
                        showUpgradeDialog.postValue(addOppLimit)
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the parent job stops a refresh that is still pending.
        viewModelJob.cancel()
    }
}
