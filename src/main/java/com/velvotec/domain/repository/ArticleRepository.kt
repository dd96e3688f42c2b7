/*
 * Uploads one attachment for an article as a multipart request and reports the server's reply
 * through LiveData. upload resolves the Uri to a File according to FileType, sends it with a MIME
 * type and a tag string, adds the stored token and the article id as text parts, and enqueues the
 * call on PostApi. The returned MutableLiveData is filled later by the callback.
 */
package com.velvotec.domain.repository

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.velvotec.AppClass
import com.velvotec.data.local.sharedPreference.UserLocalStore
import com.velvotec.data.remote.retrofit.PostApi
import com.velvotec.data.remote.retrofit.RetrofitClient
import com.velvotec.domain.models.api.ApiResponse
import com.velvotec.domain.models.api.article.response.ArticleDataModel
import com.velvotec.utils.CoimexFileUtils
import com.velvotec.utils.enumClasses.FileType
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object ArticleRepository {

    /**
     * Built once from the shared Retrofit client when the object is first used, and reused for
     * every upload.
     */
    private val articleApi: PostApi = RetrofitClient.retrofitClient.create(PostApi::class.java)
    /**
     * Read on each upload, so it is the signed-in user's.
     */
    private val token get() = UserLocalStore(AppClass.context).userToken
    private val TAG = "ArticleRepository"

    /**
     * Returns at once; callers observe the LiveData, which receives the response body, or null
     * when the call fails or the body is empty.
     */
    fun upload(
        articleId: String,
        fileUri: Uri?,
        fileType: FileType,
    ): MutableLiveData<ApiResponse<ArticleDataModel>> {
        val data: MutableLiveData<ApiResponse<ArticleDataModel>> = MutableLiveData()

        // With a null fileUri no request is made and the returned LiveData is never given a value.
        if (fileUri != null) {
            val file: File?
            val fileBody: RequestBody?
            var tag = "none"
            // Each branch sets fileBody and tag together with the File, so the MIME type, the tag
            // and the file always match.
            file = when (fileType) {
                FileType.VIDEO -> {
                    val video = File(fileUri.toString())
                    fileBody = video.asRequestBody("video/*".toMediaTypeOrNull())
                    tag = "video"
                    video
                }
                // PDF URIs are turned into a filesystem path by CoimexFileUtils before being
                // wrapped.
                FileType.PDF -> {
                    val pdf =
                        File(CoimexFileUtils.getFilePathFromURI(AppClass.context, fileUri))
                    fileBody = pdf.asRequestBody("application/pdf".toMediaTypeOrNull())
                    tag = "pdf"
                    pdf
                }
                // Photos are resolved to a real path and passed through reduceFileSize; the File
                // it returns is what gets sent and named.
                FileType.PHOTO -> {
                    val image = CoimexFileUtils.reduceFileSize(
                        File(
                            CoimexFileUtils.getUriRealPath(
                                AppClass.context,
                                fileUri
                            )
                        )
                    )
                    fileBody = image.asRequestBody("image/*".toMediaTypeOrNull())
                    tag = "photo"

                    image
                }
                else -> {
                    fileBody = null
                    null
                }
            }

            // The form-data filename is built from the sent File's name, so for photos it is the
            // name of the reduced file.
            val fileToUpload = CoimexFileUtils.prepareFileName(file!!.name)

            val fileMultipart: MultipartBody.Part? =
                MultipartBody.Part.createFormData("attachment", fileToUpload, fileBody!!)

            // Token, article id and tag go as separate text/plain parts, passed in the parameter
            // order of PostApi.upload.
            val tokenBody =
                RequestBody.create("text/plain".toMediaTypeOrNull(), token)
            val articleIdBody =
                RequestBody.create("text/plain".toMediaTypeOrNull(), articleId)
            val tagBody =
                RequestBody.create("text/plain".toMediaTypeOrNull(), tag)

            if (fileMultipart != null) {
                val upload = articleApi.upload(
                    tokenBody,
                    articleIdBody,
                    tagBody,
                    fileMultipart
                )!!
                // Retrofit on Android runs callbacks on the main thread, which is what lets them
                // assign data.value directly.
                upload.enqueue(object : Callback<ApiResponse<ArticleDataModel>> {
                    override fun onResponse(
                        call: Call<ApiResponse<ArticleDataModel>>,
                        response: Response<ApiResponse<ArticleDataModel>>
                    ) {
                        // Retrofit gives a null body for non-2xx responses, so server errors reach
                        // observers as null, the same as network failures.
                        if (response.body() != null) {
                            data.value = response.body()
                        } else {
                            data.value = null
                        }
                    }

                    override fun onFailure(
                        call: Call<ApiResponse<ArticleDataModel>>,
                        t: Throwable
                    ) {
                        data.value = null
                    }

                })
            }
        }
        return data
    }

}
