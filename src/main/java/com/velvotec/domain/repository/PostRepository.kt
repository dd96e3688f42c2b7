/*
 * Uploads a post's photos as one multipart request and returns the result through LiveData. upload
 * resolves each content Uri to a file path, shrinks the file and wraps it as a "photos" form part.
 * It then adds the user token, post id and company id as plain-text parts and enqueues the call on
 * the shared API object. The returned LiveData starts empty and is filled later from the callback
 * with the parsed body or null.
 */
package com.velvotec.domain.repository

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.velvotec.AppClass
import com.velvotec.data.local.sharedPreference.UserLocalStore
import com.velvotec.data.remote.retrofit.OpportunityApi
import com.velvotec.data.remote.retrofit.RetrofitClient
import com.velvotec.domain.models.api.ApiResponse
import com.velvotec.domain.models.api.post.response.PostDataModel
import com.velvotec.utils.CoimexFileUtils
import com.velvotec.utils.FileUtils
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds one API instance for the whole process, made when the object is first used. The user
 * token is read on each upload, so it is the signed-in user's.
 */
object PostRepository {

    private val postApi = RetrofitClient.retrofitClient.create(OpportunityApi::class.java)
    private val token get() = UserLocalStore(AppClass.context).userToken
    private val TAG = "PostRepository"

    fun upload(postId: String, companyId: String, photosUris: Array<Uri>?): MutableLiveData<ApiResponse<PostDataModel>> {
        val data = MutableLiveData<ApiResponse<PostDataModel>>()

        // Stays a zero-length array when photosUris is null or empty, so the request carries no
        // photo parts instead of a null array.
        var photosMP = arrayOfNulls<MultipartBody.Part>(0)

        if (photosUris != null && photosUris.isNotEmpty()) {
            // Slot i receives the part for photosUris[i], so upload order is kept; each slot is
            // null until the loop fills it.
            photosMP = arrayOfNulls(photosUris.size)
            for (i in photosUris.indices) {
                // The content Uri has to become a real filesystem path so the image can be opened
                // as a File and compressed.
                val actualImage = File(CoimexFileUtils.getUriRealPath(AppClass.context, photosUris[i]))
                val compressedImage = CoimexFileUtils.reduceFileSize(actualImage)

                // The MIME type comes from the compressed file, the bytes actually sent, and
                // becomes that part's Content-Type.
                val fileType = FileUtils.getMimeType(compressedImage)
                val photoBody = RequestBody.create(fileType.toMediaTypeOrNull(), compressedImage)
                // Every photo shares the field name "photos", so the server sees one repeated
                // field, for example three parts for three Uris.
                photosMP[i] = MultipartBody.Part.createFormData("photos", CoimexFileUtils.prepareFileName(compressedImage.name), photoBody)
            }
        }

        // The token travels as a form field in the body, not as a header.
        val tokenBody = token.toRequestBody("text/plain".toMediaTypeOrNull())
        val postIdBody = RequestBody.create("text/plain".toMediaTypeOrNull(), postId)
        val companyIdBody = RequestBody.create("text/plain".toMediaTypeOrNull(), companyId)

        val call = postApi.upload(tokenBody, postIdBody, companyIdBody, photosMP)!!

        // enqueue runs the request off the caller's thread, so upload returns before any result
        // exists.
        call.enqueue(object : Callback<ApiResponse<PostDataModel>> {
            override fun onResponse(call: Call<ApiResponse<PostDataModel>>, response: Response<ApiResponse<PostDataModel>>) {
                if (response.body() != null) {
                    data.postValue(response.body())
                } else {
                    // A null body, which Retrofit also gives for non-2xx statuses, is reported the
                    // same way as a network failure.
                    data.postValue(null)
                }
            }

            override fun onFailure(call: Call<ApiResponse<PostDataModel>>, t: Throwable) {
                data.postValue(null)
            }
        })
        // Observers first see no value, then exactly one postValue from either callback.
        return data
    }

}
