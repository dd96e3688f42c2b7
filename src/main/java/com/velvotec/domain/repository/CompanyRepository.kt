/*
 * Uploads a company's images and files in one multipart request and reports the reply through
 * LiveData. upload handles four optional Uri arrays the same way: each Uri is resolved to a real
 * path, shrunk by reduceFileSize, typed with FileUtils.getMimeType and wrapped as a form part
 * under a field name for its group. The four part arrays, the stored token and the company id go
 * to CompanyApi.upload, and the enqueued callback later sets the LiveData to the body or to null.
 */
package com.velvotec.domain.repository

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.velvotec.AppClass
import com.velvotec.data.local.sharedPreference.UserLocalStore
import com.velvotec.data.remote.retrofit.CompanyApi
import com.velvotec.data.remote.retrofit.RetrofitClient
import com.velvotec.domain.models.api.ApiResponse
import com.velvotec.domain.models.api.company.response.CompanyDataModel
import com.velvotec.utils.CoimexFileUtils
import com.velvotec.utils.FileUtils
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object CompanyRepository {

    /**
     * Created once from the shared Retrofit client when the object is first used.
     */
    private var companyApi: CompanyApi = RetrofitClient.retrofitClient.create(CompanyApi::class.java)
    /**
     * Read on each upload, so it is the signed-in user's.
     */
    private val token get() = UserLocalStore(AppClass.context).userToken
    private val TAG = "CompanyRepository"

    /**
     * Any of the four arrays may be null or empty; the result arrives later through the returned
     * LiveData, as null on failure or on an empty body.
     */
    fun upload(
        companyId: String,
        profileUris: Array<Uri>?,
        documentsUris: Array<Uri>?,
        certificatesUris: Array<Uri>?,
        companyPhotosUris: Array<Uri>?,
    ): MutableLiveData<ApiResponse<CompanyDataModel>> {
        val data: MutableLiveData<ApiResponse<CompanyDataModel>> = MutableLiveData()

        // Each group starts as an empty array, so a null or empty input is passed to the API as an
        // empty array, not as null.
        var arrayOfProfileMultipart = arrayOfNulls<MultipartBody.Part>(0)
        var arrayOfDocumentsMultipart = arrayOfNulls<MultipartBody.Part>(0)
        var arrayOfCertificatesMultipart = arrayOfNulls<MultipartBody.Part>(0)
        var arrayOfCoiwallMultipart = arrayOfNulls<MultipartBody.Part>(0)

        if (!profileUris.isNullOrEmpty()) {
            // Sized to the input so part i belongs to Uri i; the loop below fills every slot.
            arrayOfProfileMultipart = arrayOfNulls(profileUris.size)


            // Every Uri in every group passes through reduceFileSize; for example, three profile
            // Uris give three parts, all named profile.
            profileUris.forEachIndexed { index, uri ->
                val image = CoimexFileUtils.reduceFileSize(
                    File(
                        CoimexFileUtils.getUriRealPath(
                            AppClass.context,
                            uri
                        )
                    )
                )
                // The MIME type is read from the reduced file, so it describes the bytes actually
                // sent.
                val mimiType = FileUtils.getMimeType(image)
                val fileBody = RequestBody.create(mimiType.toMediaTypeOrNull(), image)
                val fileToUpload = CoimexFileUtils.prepareFileName(image.name)
                // All parts in one group share the field name profile; the four groups differ only
                // in this name.
                val fileMultipart = MultipartBody.Part.createFormData(
                    "profile",
                    fileToUpload,
                    fileBody
                )
                arrayOfProfileMultipart[index] = fileMultipart
            }
        }

        // Documents follow the same steps as profile images, under the field name document.
        if (!documentsUris.isNullOrEmpty()) {
            arrayOfDocumentsMultipart = arrayOfNulls(documentsUris.size)
            documentsUris.forEachIndexed { i, u ->
                val image = CoimexFileUtils.reduceFileSize(
                    File(
                        CoimexFileUtils.getUriRealPath(
                            AppClass.context,
                            u
                        )
                    )
                )
                val mimiType = FileUtils.getMimeType(image)
                val fileBody = RequestBody.create(mimiType.toMediaTypeOrNull(), image)
                val fileToUpload = CoimexFileUtils.prepareFileName(image.name)
                val fileMultipart = MultipartBody.Part.createFormData(
                    "document",
                    fileToUpload,
                    fileBody
                )
                arrayOfDocumentsMultipart[i] = fileMultipart
            }
        }

        // Certificates follow the same steps, under the field name certificate.
        if (!certificatesUris.isNullOrEmpty()) {
            arrayOfCertificatesMultipart = arrayOfNulls(certificatesUris.size)
            certificatesUris.forEachIndexed { i, u ->
                val image = CoimexFileUtils.reduceFileSize(
                    File(
                        CoimexFileUtils.getUriRealPath(
                            AppClass.context,
                            u
                        )
                    )
                )
                val mimiType = FileUtils.getMimeType(image)
                val fileBody = RequestBody.create(mimiType.toMediaTypeOrNull(), image)
                val fileToUpload = CoimexFileUtils.prepareFileName(image.name)
                val fileMultipart = MultipartBody.Part.createFormData(
                    "certificate",
                    fileToUpload,
                    fileBody
                )
                arrayOfCertificatesMultipart[i] = fileMultipart
            }
        }

        // Company photos follow the same steps under the field name company and are collected into
        // arrayOfCoiwallMultipart.
        if (!companyPhotosUris.isNullOrEmpty()) {
            arrayOfCoiwallMultipart = arrayOfNulls(companyPhotosUris.size)
            companyPhotosUris.forEachIndexed { i, u ->
                val image = CoimexFileUtils.reduceFileSize(
                    File(
                        CoimexFileUtils.getUriRealPath(
                            AppClass.context,
                            u
                        )
                    )
                )
                val mimiType = FileUtils.getMimeType(image)
                val fileBody = RequestBody.create(mimiType.toMediaTypeOrNull(), image)
                val fileToUpload = CoimexFileUtils.prepareFileName(image.name)
                val fileMultipart = MultipartBody.Part.createFormData(
                    "company",
                    fileToUpload,
                    fileBody
                )
                arrayOfCoiwallMultipart[i] = fileMultipart
            }
        }

        // Token and company id go as text/plain parts ahead of the four file arrays, matching the
        // parameter order of CompanyApi.upload.
        val tokenBody =
            RequestBody.create("text/plain".toMediaTypeOrNull(), token)
        val iIdBody =
            RequestBody.create("text/plain".toMediaTypeOrNull(), companyId)

        // All four groups travel in this single request, so one response covers every group.
        val upload = companyApi.upload(
            tokenBody,
            iIdBody,
            arrayOfProfileMultipart,
            arrayOfDocumentsMultipart,
            arrayOfCertificatesMultipart,
            arrayOfCoiwallMultipart
        )!!
        // Retrofit on Android runs these callbacks on the main thread, which allows the direct
        // assignment to data.value.
        upload.enqueue(object : Callback<ApiResponse<CompanyDataModel>> {
            override fun onResponse(
                call: Call<ApiResponse<CompanyDataModel>>,
                response: Response<ApiResponse<CompanyDataModel>>
            ) {
                // Retrofit gives a null body for non-2xx responses, so those reach observers as
                // null, just like onFailure.
                if (response.body() != null) {
                    data.value = response.body()
                } else {
                    data.value = null
                }
            }

            override fun onFailure(call: Call<ApiResponse<CompanyDataModel>>, t: Throwable) {
                data.value = null
            }

        })

        // Returned at once, but every file above has already been resolved and shrunk on the
        // calling thread; only the network call runs asynchronously.
        return data
    }

}
