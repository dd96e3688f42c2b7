/*
 * Wraps the repository's company photo upload as a LiveData<Boolean>, mapping each response to
 * true only when its status is 200 and it carries a result.
 */
package com.velvotec.viewModel

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velvotec.domain.repository.CompanyRepository

class CompanyViewModel : ViewModel() {

    private val companyRepository = CompanyRepository

    fun upload(
        companyId: String,
        profilePhotoUris: Array<Uri>?,
        documentPhotosUris: Array<Uri>?,
        certificatePhotosUris: Array<Uri>?,
        companyPhotosUris: Array<Uri>?
    ): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        val apiResponseLiveData = companyRepository.upload(
            companyId,
            profilePhotoUris,
            documentPhotosUris,
            certificatePhotosUris,
            companyPhotosUris
        )
        // If the repository returns null, nothing is observed and result never gets a value; a
        // status of 200 with a null result maps to false.
        apiResponseLiveData?.observeForever { apiResponse ->
            result.value = apiResponse?.status == 200 && apiResponse.result != null
        }
        return result
    }



}
