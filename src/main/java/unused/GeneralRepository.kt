/*
 * Fetches force-update info from the server and hands it to callers as LiveData.
 * getForceUpdateInfo returns an empty holder at once and fills it later from the Retrofit
 * callback. It gets the response body when there is one and null otherwise, so observers see the
 * same null for an empty body and for a network failure.
 */
package unused

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvotec.AppClass
import com.velvotec.data.local.sharedPreference.UserLocalStore
import com.velvotec.data.remote.retrofit.GeneralApi
import com.velvotec.data.remote.retrofit.RetrofitClient
import com.velvotec.domain.models.api.ApiResponse
import com.velvotec.domain.models.api.general.ForceUpdateDataModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object GeneralRepository {

    /**
     * Built once, on first use of the object; this throws if RetrofitClient.retrofitClient is
     * still null at that moment.
     */
    private val generalApi: GeneralApi = RetrofitClient.retrofitClient!!.create(GeneralApi::class.java)
    private val token = UserLocalStore(AppClass.context).userToken
    internal val TAG = "GeneralRepository"

    fun getForceUpdateInfo(): LiveData<ApiResponse<ForceUpdateDataModel>> {
        Log.d(TAG, "FORCE_UPDATE getForceUpdateInfo: invoked")
        val data = MutableLiveData<ApiResponse<ForceUpdateDataModel>>()

        val call = generalApi.getForceUpdate()
        call!!.enqueue(object : Callback<ApiResponse<ForceUpdateDataModel>> {
            override fun onResponse(
                call: Call<ApiResponse<ForceUpdateDataModel>>?,
                response: Response<ApiResponse<ForceUpdateDataModel>>?
            ) {
                if (response!!.body() != null) {
                    data.value = response.body()!!
                } else {
                    data.value = null
                }
            }

            override fun onFailure(call: Call<ApiResponse<ForceUpdateDataModel>>?, t: Throwable) {
                data.value = null
                Log.d(TAG, "getForceUpdateInfo onFailure: " + t.localizedMessage)
            }
        })

        // Returned before the request completes, so observers get a value only once one of the
        // callbacks sets it.
        return data
    }

}
