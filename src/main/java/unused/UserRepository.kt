/*
 * Uploads a user photo and the stored user token as one multipart request, and exposes the server
 * reply as LiveData. upload resolves the Uri to a file path, passes the file through
 * reduceFileSize and wraps the result as a form part named files. It then enqueues the call, and
 * the returned holder is filled later from the callback.
 */
package unused

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.velvotec.AppClass
import com.velvotec.data.local.sharedPreference.UserLocalStore
import com.velvotec.data.remote.retrofit.RetrofitClient
import com.velvotec.data.remote.retrofit.UserApi
import com.velvotec.domain.models.api.ApiResponse
import com.velvotec.domain.models.api.common.UserDataModel
import com.velvotec.utils.CoimexFileUtils
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object UserRepository {

    private var userApi: UserApi = RetrofitClient.retrofitClient!!.create(UserApi::class.java)
    /**
     * Read again from the local store at the start of each upload, so a token stored later is seen.
     */
    private var token = UserLocalStore(AppClass.context).userToken
    private val TAG = "UserRepository"

    fun upload(photoUri: Uri?): MutableLiveData<ApiResponse<UserDataModel>> {
        val data = MutableLiveData<ApiResponse<UserDataModel>>()
        token = UserLocalStore(AppClass.context).userToken

        // With a null Uri no request is made, and the returned LiveData is never given a value.
        photoUri?.let {
            val file = CoimexFileUtils.reduceFileSize(
                File(
                    CoimexFileUtils.getUriRealPath(
                        AppClass.context, it
                    )
                )
            )
            // The request body is built from the file returned by reduceFileSize, so the part's
            // content and name come from that file.
            val tempBody = RequestBody.create("image/*".toMediaTypeOrNull(), file)
            val body = tempBody.let { it1 ->
                MultipartBody.Part.createFormData(
                    "files",
                    CoimexFileUtils.prepareFileName(file.name),
                    it1
                )
            }

            // The token is sent as a separate plain-text part next to the image part, using the
            // value read at the start of this call.
            val user_token = RequestBody.create("text/plain".toMediaTypeOrNull(), token)

            if (body != null) {
                val call = userApi.upload(user_token, body)
                call!!.enqueue(object : Callback<ApiResponse<UserDataModel>> {
                    override fun onResponse(
                        call: Call<ApiResponse<UserDataModel>>,
                        response: Response<ApiResponse<UserDataModel>>
                    ) {
                        // Any non-null body is passed on whatever its status; an empty body
                        // becomes null.
                        if (response.body() != null) {
                                    data.value = response.body()!!
                        } else {
                            data.value = null
                        }
                    }

                    // Failures are not logged here, and the null they set looks the same to
                    // observers as an empty body.
                    override fun onFailure(call: Call<ApiResponse<UserDataModel>>, t: Throwable) {
                        data.value = null
                    }

                })
            }
        }
        return data
    }



}
