/*
 * Drives the add-post screen: on creation it fetches the user's restrictions in the background and
 * keeps the add-post limit, which addNewPost then uses to choose the one-shot event the screen
 * receives. addPost sends the caption and attachment type to the server, and uploadPostFile sends
 * a single photo, video or PDF as a multipart request for a given article id. Each network call
 * reports progress through its own status LiveData (LOADING, then DONE or an error kind) and its
 * own response LiveData. All work runs on one IO-dispatched scope whose Job is cancelled in
 * onCleared, so every result is delivered with postValue.
 */
package com.velvotec.viewModel.activity

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvotec.AppClass
import com.velvotec.data.CoimexApi
import com.velvotec.data.NoConnectivityException
import com.velvotec.data.local.sharedPreference.UserLocalStore
import com.velvotec.domain.models.api.addPost.ResponseAddPost
import com.velvotec.domain.models.api.addPostUploadFile.ResponseUploadFile
import com.velvotec.user_restrictions.UserMembershipPlan
import com.velvotec.user_restrictions.UserRestrictionRepository
import com.velvotec.user_restrictions.UserRestrictionStatus
import com.velvotec.utils.CoimexFileUtils
import com.velvotec.utils.FileUtils
import com.velvotec.utils.SingleLiveEvent
import com.velvotec.utils.enumClasses.CurrentStatus
import com.velvotec.utils.enumClasses.FileType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * The application passed in is also used to read the stored user token and to resolve video paths.
 */
class AddPostVM(private val applicationss:Application) : AndroidViewModel(applicationss) {
    private val _TAG = "AddPostVM"

    var userMembershipPlan:UserMembershipPlan? = null
    private var viewModelJob = Job()
    /**
     * Because this scope runs on Dispatchers.IO, every LiveData update below must use postValue,
     * not setValue; sharing viewModelJob lets onCleared stop every launched coroutine at once.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.IO)

    /**
     * Stays null until the init refresh succeeds and returns a limit; addNewPost treats null as no
     * known restriction.
     */
    val addPostLimit: MutableLiveData<UserRestrictionStatus> by lazy { MutableLiveData<UserRestrictionStatus>() }
    val showRegisterDialog: SingleLiveEvent<UserRestrictionStatus> by lazy { SingleLiveEvent<UserRestrictionStatus>() }
    val showConfirmDialog: SingleLiveEvent<UserRestrictionStatus> by lazy { SingleLiveEvent<UserRestrictionStatus>() }
    /**
     * Read once at construction, so the upload always uses this value even though addPost takes
     * its token as a parameter.
     */
    val userToken: String = UserLocalStore(applicationss).userToken

    init {
        coroutineScope.launch {
            // try and get latest user restrictions.
            val restrictions = UserRestrictionRepository.refresh(userToken)
            // If the refresh returns null or has no result, the plan stays null and addPostLimit
            // is never posted.
            userMembershipPlan = restrictions?.result?.current_membership
            restrictions?.result?.add_post_limit?.let {
                addPostLimit.postValue(it)
            }
        }
    }

    /**
     * Fired only by addNewPost, when no limit is known yet.
     */
    val addPost : SingleLiveEvent<Unit> by lazy { SingleLiveEvent<Unit>() }

    fun addNewPost(){
        // Reads the current value, so a call before the init refresh has posted goes straight to
        // addPost. With a limit whose canUse is true the confirm dialog is shown; canUse false or
        // null both fail the == true check and show the register dialog.
        if (addPostLimit.value == null){
            addPost.postValue(Unit)
        }else if (addPostLimit.value?.canUse == true){
            //ask if user wants to really add a new post or refresh existing one
            showConfirmDialog.postValue(addPostLimit.value)
        }else{
            //show register dialog to user
            showRegisterDialog.postValue(addPostLimit.value)
        }
    }

    //Add Post States
    private val _statusServerAddPost = MutableLiveData<CurrentStatus>()
    val statusServerAddPost: LiveData<CurrentStatus> get() = _statusServerAddPost
    private val _responseAddPost = MutableLiveData<ResponseAddPost>()
    val responseAddPost: LiveData<ResponseAddPost> get() = _responseAddPost

    fun addPost(userToken: String, articleCaption: String, fileType: String) {
        coroutineScope.launch {
            _statusServerAddPost.postValue(CurrentStatus.LOADING)
            try {
                // The server receives a single field keyed "0" whose value is a JSON string
                // holding token, text and attachment_type.
                val hashMap = HashMap<String?, String?>()
                val jsonMap = HashMap<String, String>()
                jsonMap["token"] = userToken
                jsonMap["text"] = articleCaption
                jsonMap["attachment_type"] = fileType

                hashMap["0"] = JSONObject(jsonMap as Map<*, *>).toString()
                val postApiService =
                    CoimexApi.retrofitPostApiV2
                val response = postApiService.addPostKotlin(hashMap)
                //if everything goes well
                if (response.isSuccessful) {
                    // Status is posted before the body here, while the upload posts its body
                    // first.
                    _statusServerAddPost.postValue(CurrentStatus.DONE)
                    _responseAddPost.postValue(response.body())
                } else if (response.code() == 404) {
                    // Only 404 gets its own status; any other non-successful code becomes
                    // SERVER_ERROR.
                    _statusServerAddPost.postValue(CurrentStatus.SERVER_ERROR_404)
                } else {
                    _statusServerAddPost.postValue(CurrentStatus.SERVER_ERROR)
                }
            } catch (ex: Throwable) {
                // SocketTimeoutException is a subclass of IOException, so its branch has to come
                // before the IOException one or timeouts would be reported as INTERNET_ERROR.
                when (ex) {
                    is NoConnectivityException -> {
                        _statusServerAddPost.postValue(CurrentStatus.INTERNET_ERROR)
                    }
                    is SocketTimeoutException -> {
                        _statusServerAddPost.postValue(CurrentStatus.TIME_OUT_ERROR)
                    }
                    is IOException -> {
                        _statusServerAddPost.postValue(CurrentStatus.INTERNET_ERROR)
                    }
                    else -> {
                        _statusServerAddPost.postValue(CurrentStatus.ERROR)
                    }
                }
            }
        }
    }

    //Upload Files States
    private val _statusServerUpload = MutableLiveData<CurrentStatus>()
    val statusServerUpload: LiveData<CurrentStatus> get() = _statusServerUpload
    private val _responseUpload = MutableLiveData<ResponseUploadFile>()
    val response: LiveData<ResponseUploadFile> get() = _responseUpload

    fun uploadPostFile(
        articleId: String?,
        fileUri: Uri?,
        fileType: FileType?
    ) {
        coroutineScope.launch {
            _statusServerUpload.postValue(CurrentStatus.LOADING)

            try {
                // Each handled file type sets this; a null or any other type leaves it null.
                val attachmentBody: RequestBody?
                var attachmentType: String? = null
                var newFile: File? = null
                when (fileType) {
                    FileType.PHOTO -> {
                        attachmentType = "photo"
                        val filePhoto = CoimexFileUtils.getUriRealPath(
                            AppClass.context,
                            fileUri
                        )
                        // Photos are resized through reduceFileSize before upload, and the MIME
                        // type is taken from the resized file rather than the original.
                        newFile =
                            CoimexFileUtils.reduceFileSize(File(filePhoto))
                        val photoMimeType = FileUtils.getMimeType(newFile)
                        attachmentBody = newFile.asRequestBody(
                            photoMimeType.toMediaTypeOrNull()
                        )
                    }
                    FileType.VIDEO -> {
                        attachmentType = "video"
                        // Videos resolve their path through getFilePath, unlike photos and PDFs,
                        // which use CoimexFileUtils helpers.
                        val vidPath =
                            getFilePath(fileUri, getApplication())
                        newFile = File(vidPath)
                        val videoMimeType =
                            FileUtils.getMimeType(newFile)
                        attachmentBody = newFile.asRequestBody(
                            videoMimeType.toMediaTypeOrNull()
                        )
                    }
                    FileType.PDF -> {
                        attachmentType = "pdf"
                        // Use the method below to get the full file path from the Uri
                        val pdfPath =
                            CoimexFileUtils.getFilePathFromURI(
                                AppClass.context,
                                fileUri
                            )
                        newFile = File(pdfPath)
                        // PDFs always use a fixed application/pdf type instead of detecting one
                        // from the file.
                        attachmentBody = newFile.asRequestBody(
                            "application/pdf".toMediaTypeOrNull()
                        )
                    }
                    else -> attachmentBody = null
                }
                val fileName =
                    CoimexFileUtils.prepareFileName(newFile?.name)
                val part =
                    MultipartBody.Part.createFormData("attachment", fileName, attachmentBody!!)
                val userToken1 =
                    userToken.toRequestBody("text/plain".toMediaTypeOrNull())
                // A null articleId stays null here and then fails the !! in the call below, which
                // likewise ends in ERROR without contacting the server.
                val articleId1 =
                    if (articleId == null) null else articleId.toRequestBody(
                        "text/plain".toMediaTypeOrNull()
                    )
                val attachmentType1 =
                    if (attachmentType == null) null else attachmentType.toRequestBody(
                        "text/plain".toMediaTypeOrNull()
                    )

                val postApiService =
                    CoimexApi.retrofitPostApiV3
                // Sends four multipart parts: token, article id and attachment type as text/plain,
                // plus the file under the form name "attachment".
                val response = postApiService.uploadPostFileKotlin(
                    userToken1,
                    articleId1!!,
                    attachmentType1!!,
                    part
                )
                //if The Request Was Successfull
                if (response.isSuccessful) {
                    // The body is posted before DONE, so an observer reacting to DONE can already
                    // read the new upload response.
                    _responseUpload.postValue(response.body())
                    _statusServerUpload.postValue(CurrentStatus.DONE)
                } else if (response.code() == 404) {
                    _statusServerUpload.postValue(CurrentStatus.SERVER_ERROR_404)
                } else {
                    _statusServerUpload.postValue(CurrentStatus.SERVER_ERROR)
                }
            } catch (ex: Throwable) {
                // Same mapping as addPost, except that a plain IOException here becomes IO_ERROR
                // rather than INTERNET_ERROR.
                when (ex) {
                    is NoConnectivityException -> {
                        _statusServerUpload.postValue(CurrentStatus.INTERNET_ERROR)
                    }
                    is SocketTimeoutException -> {
                        _statusServerUpload.postValue(CurrentStatus.TIME_OUT_ERROR)
                    }
                    is IOException -> {
                        _statusServerUpload.postValue(CurrentStatus.IO_ERROR)
                    }
                    else -> {
                        _statusServerUpload.postValue(CurrentStatus.ERROR)
                    }
                }
            }
        }
    }

    //Resolves the file path of the uri, or an empty string when it can't be resolved
    fun getFilePath(uri: Uri?, context: Context): String {
        // A null uri skips the lookup entirely; the elvis also applies when getRealPath itself
        // returns null.
        return uri?.let { FileUtils.getRealPath(context, it) } ?: ""
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the shared Job stops any addPost, upload or restriction refresh still
        // running, so no further status is posted after the ViewModel is cleared.
        viewModelJob.cancel()
    }

}
