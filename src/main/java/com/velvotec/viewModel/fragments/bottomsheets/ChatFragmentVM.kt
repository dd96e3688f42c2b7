/*
 * Uploads one file as a chat message and reports progress through statusSeenStatus.
 * sendFileMessage runs on the IO dispatcher and posts LOADING. It packs sender, recipient, message
 * type and text into a JSON text part, resolves the URI to a local file, shrinks it, attaches it
 * as a multipart part and calls the conversation API. The outcome becomes DONE, SERVER_ERROR or an
 * error status chosen by the exception type.
 */
package com.velvotec.viewModel.fragments.bottomsheets

import android.app.Application
import android.net.Uri

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velvotec.AppClass
import com.velvotec.data.CoimexApi
import com.velvotec.data.NoConnectivityException
import com.velvotec.domain.models.api.addPost.ResponseAddPost
import com.velvotec.utils.CoimexFileUtils
import com.velvotec.utils.FileUtils
import com.velvotec.utils.enumClasses.CurrentStatus

import java.io.File
import java.io.IOException
import java.net.SocketTimeoutException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class ChatFragmentVM(application: Application) : AndroidViewModel(application) {
    private val _TAG = "ChatFragmentVM"

    private var viewModelJob = Job()
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.IO)

    private val _statusSeenStatus = MutableLiveData<CurrentStatus>()
    val statusSeenStatus: LiveData<CurrentStatus>
        get() = _statusSeenStatus


    private val _responseSeenStatus = MutableLiveData<ResponseAddPost>()
    val responseSeenStatus: LiveData<ResponseAddPost>
        get() = _responseSeenStatus

    fun sendFileMessage(
        userToken : String,
        user_id_to : String ,
        messageType : String = "photo",
        text : String = "text" ,
        fileUri: Uri?
    ){
        // The work runs off the main thread, which is why every status update uses postValue.
        coroutineScope.launch {
            _statusSeenStatus.postValue(CurrentStatus.LOADING)
            try {
                val postMap = HashMap<String, String>()
                val userJSON = HashMap<String, String>()
                // The user_id key is filled with the userToken argument.
                userJSON["user_id"] = userToken
                userJSON["user_id_to"] = user_id_to
                userJSON["message_type"] = messageType
                userJSON["text"] = text

                // The cast selects JSONObject's Map constructor, so each entry becomes a string
                // field.
                val postJSON = JSONObject(userJSON as Map<*, *>)

                postMap["0"] = postJSON.toString()

                // Converts the URI to a filesystem path through the application context. The file
                // that gets uploaded is the one returned by reduceFileSize, not the original.
                val file = CoimexFileUtils.reduceFileSize(
                    File(
                        CoimexFileUtils.getUriRealPath(
                            AppClass.context,
                            fileUri
                        )
                    )
                )
                val mimeType = FileUtils.getMimeType(file)
                // toMediaTypeOrNull yields null for a type string it cannot parse, which leaves
                // the part without a content type.
                val fileBody = file.asRequestBody(mimeType.toMediaTypeOrNull())
                val filePart = MultipartBody.Part.createFormData(
                    "msg_files",
                    CoimexFileUtils.prepareFileName(file.name),
                    fileBody
                )
                // The same JSON is sent as a text/plain part alongside the file part named
                // msg_files.
                val body = postJSON.toString().toRequestBody("text/plain".toMediaTypeOrNull())

                val requestviewModel = CoimexApi.retrofitConversionV1.sendFileMessage(body, filePart)
                // Any response code outside 200 to 299 counts as SERVER_ERROR, and the response
                // body is not read.
                if (requestviewModel.isSuccessful) {
                    _statusSeenStatus.postValue(CurrentStatus.DONE)
                } else {
                    _statusSeenStatus.postValue(CurrentStatus.SERVER_ERROR)
                }

            } catch (t: Throwable) {
                // The order of these checks matters. SocketTimeoutException is an IOException, so
                // it must be tested before the general IOException branch, or timeouts would show
                // as INTERNET_ERROR.
                if (t is NoConnectivityException) {
                    _statusSeenStatus.postValue(CurrentStatus.INTERNET_ERROR)
                } else if (t is SocketTimeoutException) {
                    _statusSeenStatus.postValue(CurrentStatus.TIME_OUT_ERROR)
                } else if (t is IOException) {
                    _statusSeenStatus.postValue(CurrentStatus.INTERNET_ERROR)
                } else {
                    _statusSeenStatus.postValue(CurrentStatus.ERROR)
                }

            }
        }
    }

}
