/*
 * Loads the user's restriction status on a background coroutine when created, then decides, for
 * each company or person profile request, whether to open it directly, ask for confirmation or
 * offer an upgrade. The init block fills the limits, membership plan and search filter, and the
 * two show methods answer only through one-shot events the screen observes. Until the refresh
 * finishes, the limits are null, so earlier requests open the profile unchecked.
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

class ViwMdlMixedSearchRestrictions constructor(application: Application) : AndroidViewModel(application) {
    private var viewModelJob = Job()
    /**
     * Work runs on the IO dispatcher under viewModelJob, so onCleared can cancel the refresh in
     * one call.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.IO)
    var userMembershipPlan: UserMembershipPlan? = null

    val showUpgradeDialog by lazy { SingleLiveEvent<UserRestrictionStatus>() }

    /**
     * Plain field set from the refresh coroutine; it stays null when the response has no person
     * limit.
     */
    var viewPersonLimit: UserRestrictionStatus? = null
    val showCompanyViewConfirmDialog: SingleLiveEvent<String> by lazy { SingleLiveEvent<String>() }
    val showUserViewConfirmDialog: SingleLiveEvent<String> by lazy { SingleLiveEvent<String>() }
    val viewCompanyLimit by lazy { MutableLiveData<UserRestrictionStatus>() }

    val showCompanyProfile by lazy { SingleLiveEvent<String>() }
    val showUserProfile by lazy { SingleLiveEvent<String>() }

    val searchFilterType by lazy { MutableLiveData<String>() }



    init {
        coroutineScope.launch {
            val userToken = UserLocalStore(application).userToken
            val userRestrictions = UserRestrictionRepository.refresh(userToken)
            val result = userRestrictions?.result
            userMembershipPlan = result?.current_membership
            result?.view_company_limit?.let {
                viewCompanyLimit.postValue(it)
            }

            result?.search_members_service_filter_limit?.let {
                searchFilterType.postValue(it)
            }

            // This runs after the posting above, so the filter ends as the limit, or an empty
            // string when the response or limit is missing.
            if (result?.search_members_service_filter_limit != null) {
                searchFilterType.postValue(result.search_members_service_filter_limit)
            } else {
                searchFilterType.postValue("")
            }

            viewPersonLimit = result?.view_persons_limit
        }
    }

    fun showCompanyProfile(companyId: String, withoutRestriction: Boolean) {

        // A null value or withoutRestriction true opens directly, canUse true asks first, and
        // canUse false or null offers the upgrade.
        if ((viewCompanyLimit.value == null) || (withoutRestriction == true)) {
            showCompanyProfile.postValue(companyId)
        } else if (viewCompanyLimit.value?.canUse == true) {
            showCompanyViewConfirmDialog.postValue(companyId)
        } else {
            showUpgradeDialog.postValue(viewCompanyLimit.value)
        }
    }

    fun showUserProfile(userId: String) {

        if ((viewPersonLimit == null)) {
            showUserProfile.postValue(userId)
        } else if (viewPersonLimit?.canUse != true) {
            showUpgradeDialog.postValue(viewPersonLimit)
        } else {
            showUserViewConfirmDialog.postValue(userId)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops a refresh still running, so nothing is posted after clearing.
        viewModelJob.cancel()
    }

}
