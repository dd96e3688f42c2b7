/*
 * Lets the user review the images already attached to a company or post, pick more from the
 * gallery, and remove entries. It then hands the picks that are not yet uploaded back to the
 * fragment that opened it. Arguments from newInstance seed imagesList, and earlier picked Uris are
 * appended as pending entries before the grid is built. Gallery results reach onActivityResult,
 * are decoded off the main thread by LoadImageDataTask and appended in onPostExecute, with
 * selectedImagesToUploadCount capping pending picks at four. Removing an uploaded image calls the
 * server and edits the list only on a success response, while removing a pending pick is local.
 */
package com.velvotec.viewControllers.kotlin.fragments

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager

import com.velvotec.AppClass
import com.velvotec.Deligates.VolleyCallback
import com.velvotec.R
import com.velvotec.data.local.sharedPreference.UserLocalStore
import com.velvotec.databinding.FragmentChooseImageBinding
import com.velvotec.domain.models.Image
import com.velvotec.viewControllers.java.adapter.ImagesChooserRecyclerViewAdapter
import com.velvotec.viewControllers.java.fragment.AddOrUpdateOpportunityFragment

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.LinkedList

import org.json.JSONObject

/**
 * Holds the working list for one chooser session: imagesList mixes entries already on the server
 * (isUploaded true) with local picks (isUploaded false, photoUri set), and most branches below
 * turn on that flag. It expects a target fragment and target request code, which returnData uses
 * to choose where the picks go.
 */
class ChooseImageFragment : Fragment() {
    /**
     * Set in onCreateView and read with !! by every view helper, so those helpers only work once
     * the view has been inflated.
     */
    private var binding: FragmentChooseImageBinding? = null
    /**
     * Created on the first call to setImagesRecyclerView; later code reaches it with !! only after
     * isRecyclerViewSetted is true or from a row click, and both imply it exists.
     */
    private var adapter: ImagesChooserRecyclerViewAdapter? = null
    private var mContext: Context? = null
    /**
     * Chooses the page title, whether multi-select is allowed and which removal endpoint is
     * called; the values handled here are post_photos, photo_profile, photo_documents,
     * photo_company and photo_certifications.
     */
    var type: String? = null
    /**
     * Backs the adapter directly, so every add or removeAt on it is followed by a matching adapter
     * notification.
     */
    private var imagesList: ArrayList<Image>? = null
    /**
     * Starts as the size of the passed image list and drops by one after each removal the server
     * confirms.
     */
    private var uploadedImagesCount = 0
    /**
     * Becomes true the first time the grid is built, so later picks refresh the existing adapter
     * instead of building a second one.
     */
    private var isRecyclerViewSetted = false
    /**
     * Number of pending local picks, capped at MAX_IMAGES_COUNT_TO_UPLOAD; seeded from
     * newInstance, raised in onPostExecute and lowered when a pending row is removed.
     * setPreviouslySelectedPhotos leaves it unchanged, so it relies on the value passed in.
     */
    private var selectedImagesToUploadCount = 0
    /**
     * Uris picked during an earlier visit; onCreate replaces this empty default with the argument,
     * which may be null.
     */
    private var previouslySelectedPhotos: ArrayList<Uri?>? = null
    /**
     * Holds UserLocalStore's userToken and is sent as user_id; canSendRequest refuses to send when
     * it is null or empty.
     */
    private var userId: String? = null
    /**
     * Id sent with each removal request, as post_id or company_id depending on type.
     */
    private var objectId: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Default for when no arguments are supplied; with arguments it is overwritten below.
        previouslySelectedPhotos = ArrayList<Uri?>()
        userId = UserLocalStore(requireActivity()).userToken
        // When arguments exist, the current-images argument must be non-null because its size is
        // read with !!. Without arguments imagesList stays null and the view shows the empty
        // state.
        if (arguments != null) {
            type = requireArguments().getString(ARG_PARAM_TYPE)
            imagesList =
                requireArguments().getSerializable(ARG_PARAM_CURRENT_IMAGES) as ArrayList<Image>?
            previouslySelectedPhotos =
                requireArguments().getSerializable(ARG_PARAM_PREVIOUSLY_SELECTED_IMAGES) as ArrayList<Uri?>?
            objectId = requireArguments().getString(ARG_PARAM_OBJECT_ID)
            selectedImagesToUploadCount =
                requireArguments().getInt(ARG_PARAM_SELECTED_IMAGES_COUNT)
            uploadedImagesCount = imagesList!!.size
        }
        // The callback is registered against this fragment's lifecycle, so it only intercepts back
        // presses while the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // A fresh list of pending Uris. A non-empty result means picks would be lost,
                    // so a confirmation comes first, and cancelling it leaves the fragment open.
                    val list = selectedPhotosFromMainList
                    if (list.size > 0) {
                        showExitConfirmationDialog(object : OnConfirmationDialogUserInteraction {
                            override fun onUserAction(isConfirmed: Boolean) {
                                if (isConfirmed) {
                                    // Pending entries are dropped before popping so nothing picked
                                    // here is handed back; uploaded entries stay in imagesList.
                                    removeSelectedPhotosFromMainList()
                                    list.clear()
                                    requireActivity().supportFragmentManager.popBackStack()
                                }
                            }
                        })
                    } else {
                        // No pending picks, so the fragment is popped straight away without a
                        // dialog.
                        removeSelectedPhotosFromMainList()
                        list.clear()
                        requireActivity().supportFragmentManager.popBackStack()
                    }
                }
            })
    }

    /**
     * Collects the photoUri of every entry that is not uploaded, skipping null Uris; two uploaded
     * images plus two picks yield two Uris. Each read builds a new list, so clearing the result
     * leaves imagesList untouched.
     */
    private val selectedPhotosFromMainList: ArrayList<Uri>
        get() {
            val list = ArrayList<Uri>()
            imagesList?.let {
                if (it.size > 0) {
                    var i = 0
                    val len = it.size - 1
                    while (i <= len) {
                        val image = it[i++]
                        if (!image.isUploaded && image.photoUri != null) {
                            list.add(image.photoUri)
                        }
                    }
                }
            }
            return list
        }

    /**
     * Removes every not-uploaded entry and keeps uploaded ones. Matches are gathered first and
     * removed afterwards, because removing inside the for loop would throw
     * ConcurrentModificationException. imagesList must be non-null here.
     */
    fun removeSelectedPhotosFromMainList() {
        val list: MutableList<Image> = LinkedList<Image>()
        for (image in imagesList!!) {
            if (!image.isUploaded) {
                list.add(image)
            }
        }
        imagesList!!.removeAll(list)
    }

    /**
     * Asks whether to discard pending picks and reports the answer through callback. Without a
     * context no dialog appears and the callback never runs, so the back press does nothing.
     */
    private fun showExitConfirmationDialog(callback: OnConfirmationDialogUserInteraction) {
        val context = getContext()
        if (context != null) {
            val dialog = AlertDialog.Builder(context)
                .setTitle(
                    getResources().getString(
                        R.string.dialog_cancel_image_chooser_title
                    )
                )
                .setMessage(
                    getResources().getString(
                        R.string.dialog_cancel_image_chooser_text
                    )
                )
                .setPositiveButton(getString(R.string.confirm)) { dialog, which ->
                    callback.onUserAction(
                        true
                    )
                }
                .setNegativeButton(getString(R.string.cancel_str)) { dialog, which ->
                    callback.onUserAction(
                        false
                    )
                }
                .create()
            dialog.show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates through DataBinding so views are reached as binding fields; attachToParent is
        // false because the fragment manager attaches the returned view.
        binding =
            DataBindingUtil.inflate<FragmentChooseImageBinding?>(
                inflater,
                R.layout.fragment_choose_image,
                container,
                false
            )
        return binding!!.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs binding, which is why the title is set here rather than in onCreate.
        setPageTitle()
        // When the target request code matches none of the listed codes, the click does nothing
        // and the chooser stays open.
        binding!!.chooseImagePageDone.setOnClickListener({ view1: View? ->
            if (getActivity() != null) {
                // Request codes 101-104 come from the company screen, 105 from the post screen
                if (getTargetRequestCode() == AddOrUpdateCompanyFragment.PROFILE_PHOTO_REQUEST_CODE ||
                    getTargetRequestCode() == AddOrUpdateCompanyFragment.DOCUMENT_PHOTOS_REQUEST_CODE ||
                    getTargetRequestCode() == AddOrUpdateCompanyFragment.CERTIFICATE_PHOTOS_REQUEST_CODE ||
                    getTargetRequestCode() == AddOrUpdateCompanyFragment.COMPANY_PHOTOS_REQUEST_CODE
                ) {
                    // Company codes hand the picks to AddOrUpdateCompanyFragment together with the
                    // request code that opened this chooser.
                    returnData("AddOrUpdateCompanyFragment")
                } else if (getTargetRequestCode() == 105) {
                    returnData("AddOrUpdatePostFragment")
                }
            }
        })
        // Goes through the activity's back dispatcher, so the same confirmation logic as the
        // system back button applies.
        binding!!.backAddArticleBtn.setOnClickListener({ view1: View? ->
            val activity = getActivity()
            if (activity != null) {
                activity.onBackPressed()
            }
        })
        // Checks the pending cap before opening the picker; with four pending picks only the limit
        // toast appears.
        binding!!.addPhoto.setOnClickListener({ view: View? ->
            if (selectedImagesToUploadCount < MAX_IMAGES_COUNT_TO_UPLOAD) {
                // A company profile allows a single image: if imagesList holds any entry, uploaded
                // or pending, the notice dialog is shown and the picker is not opened.
                if (type.equals("photo_profile", ignoreCase = true)) {
                    if (imagesList!!.size > 0) {
                        companyProfilePhotoExistsError(object :
                            OnConfirmationDialogUserInteraction {
                            override fun onUserAction(isConfirmed: Boolean) {
                            }
                        })
                        // Leaves only the click lambda, skipping selectPhoto.
                        return@setOnClickListener
                    }
                }
                // Multi-select is enabled for every type except photo_profile.
                selectPhoto(
                    !type.equals(
                        "photo_profile",
                        ignoreCase = true
                    )
                )
            } else {
                Toast.makeText(
                    getContext(), getString(R.string.maxPhotoSelectedLimit),
                    Toast.LENGTH_LONG
                ).show()
            }
        })
        // Runs before the empty check so that earlier picks count toward imagesList's size; with
        // no current images and two earlier Uris the grid is built instead of the empty state.
        setPreviouslySelectedPhotos()
        if (imagesList != null) {
            if (imagesList!!.size > 0) {
                setImagesRecyclerView()
            } else {
                showNoImage(true)
            }
        } else {
            showNoImage(true)
        }
    }

    /**
     * The pending Uris are read before removeSelectedPhotosFromMainList runs, since that call
     * deletes the entries they come from. The nullable cast still throws ClassCastException if the
     * target is a different fragment class, so the target must match the origin.
     */
    private fun returnData(origin: String?) {
        if (origin.equals("AddOrUpdateCompanyFragment", ignoreCase = true)) {
            if (targetFragment != null) {
                val companyFragment =
                    targetFragment as AddOrUpdateCompanyFragment?
                if (companyFragment != null) {
                    companyFragment.setPhotosToUpload(
                        selectedPhotosFromMainList,
                        getTargetRequestCode()
                    )
                }
            }
        } else if (origin.equals("AddOrUpdatePostFragment", ignoreCase = true)) {
            if (targetFragment != null) {
                val addOrUpdateOpportunityFragment =
                    targetFragment as AddOrUpdateOpportunityFragment?
                if (addOrUpdateOpportunityFragment != null) {
                    addOrUpdateOpportunityFragment.setPhotosToUpload(
                        selectedPhotosFromMainList
                    )
                }
            }
        }
        // Runs for both origins, so leaving through the done button clears pending entries from
        // this list before the back stack is popped.
        removeSelectedPhotosFromMainList()
        val activity = getActivity()
        if (activity != null) {
            activity.supportFragmentManager.popBackStack()
        }
    }

    /**
     * Falls back to the generic header for a null or unmatched type. The when matches exact
     * strings, unlike the case-insensitive type checks elsewhere.
     */
    private fun setPageTitle() {
        var title = getString(R.string.chooseImagePageHeader)
        if (type != null) {
            when (type) {
                "post_photos" -> title =
                    getString(R.string.chooseCompanyPostPhotos)

                "photo_profile" -> title =
                    getString(R.string.chooseCompanyProfilePhoto)

                "photo_documents" -> title =
                    getString(R.string.chooseCompanyDocuments)

                "photo_company" -> title =
                    getString(R.string.chooseCompanyPhotos)

                "photo_certifications" -> title =
                    getString(R.string.chooseCompanyCertificates)
            }
        }
        binding!!.chooseImagePageHeader.setText(title)
    }

    /**
     * Toggles between the grid and the empty placeholder; after each call exactly one of the two
     * is visible.
     */
    private fun showNoImage(noImage: Boolean) {
        if (noImage) {
            binding!!.imagesList.setVisibility(View.GONE)
            binding!!.noImageSelectedYet.setVisibility(View.VISIBLE)
        } else {
            binding!!.imagesList.setVisibility(View.VISIBLE)
            binding!!.noImageSelectedYet.setVisibility(View.GONE)
        }
    }

    /**
     * Builds a two-column grid over imagesList and installs the row-click handler. onViewCreated
     * calls it when images exist, otherwise the first onPostExecute does, and isRecyclerViewSetted
     * then sends later updates to notifyDataSetChanged.
     */
    private fun setImagesRecyclerView() {

        isRecyclerViewSetted = true
        showNoImage(false)
        val gridLayoutManager = GridLayoutManager(getContext(), 2)
        binding!!.imagesList.setLayoutManager(gridLayoutManager)
        binding!!.imagesList.setItemAnimator(DefaultItemAnimator())
        adapter =
            ImagesChooserRecyclerViewAdapter(
                getContext(),
                imagesList
            ) { image, pos ->
                if (image != null) {
                    // Uploaded rows go through a confirmation and a server call; pending rows are
                    // deleted locally at once.
                    if (image.isUploaded) {
                        val imageId = image.id
                        // An uploaded image with a null or empty id cannot be named in a request,
                        // so the click is ignored.
                        if (imageId != null && imageId.isNotEmpty()) {
                            showPhotoRemovingConfirmationDialog(object :
                                OnConfirmationDialogUserInteraction {
                                override fun onUserAction(isConfirmed: Boolean) {
                                    if (isConfirmed) {
                                        // post_photos uses the post endpoint, and every other type
                                        // goes to the company endpoint.
                                        if (type.equals("post_photos", ignoreCase = true)) {
                                            removePostPhoto(imageId, pos)
                                        } else {
                                            removeCompanyPhoto(imageId, pos)
                                        }
                                    }
                                }
                            })
                        }
                    } else {
                        // Frees one slot under the cap so the add button works again; three
                        // pending picks become two.
                        selectedImagesToUploadCount--
                        imagesList!!.removeAt(pos)
                        adapter!!.notifyItemRemoved(pos)
                        // Rows after pos move down by one and are rebound so their positions stay
                        // current; with five rows and pos 1, four remain and rows from index 1 are
                        // refreshed.
                        adapter!!.notifyItemRangeChanged(pos, imagesList!!.size)
                        if (imagesList!!.size == 0) {
                            showNoImage(true)
                        }
                    }
                }
            }
        binding!!.imagesList.setAdapter(adapter)
    }

    /**
     * Sends a post-photo removal and edits the list only after the server confirms. The parameters
     * go out as one JSON string stored under key 0 of the map handed to sendToServer. Nothing is
     * sent when canSendRequest fails.
     */
    fun removePostPhoto(id: String?, pos: Int) {
        if (canSendRequest()) {
            try {
                val jsonarray_device: MutableMap<String, String> =
                    HashMap<String, String>()
                val params: MutableMap<String?, String?> =
                    HashMap<String?, String?>()
                params.put("user_id", userId)
                params.put("post_id", objectId)
                params.put("post_photo_id", id)
                val paramsObject = JSONObject(params)
                val row_params = paramsObject.toString()
                jsonarray_device.put("0", row_params)
                AppClass.Companion.sendToServer(
                    object : VolleyCallback {
                        override fun onSuccess(result: String) {
                            // An empty body is ignored, leaving the row in place.
                            if ("" != result) {
                                // Response handling is posted through AppClass.handler, and the
                                // list and adapter are changed inside that Runnable rather than in
                                // the callback itself.
                                AppClass.handler.post(Runnable {
                                    try {
                                        // A body without isSuccess or data throws JSONException,
                                        // which the catch below logs, leaving the list unchanged.
                                        val mainObject = JSONObject(result)
                                        val isSuccess = mainObject.getBoolean("isSuccess")
                                        val data = mainObject.getJSONObject("data")
                                        if (isSuccess) {
                                            Log.d(
                                                TAG,
                                                "removeCompanyPhoto - onSuccess: isSuccess - $data"
                                            )
                                            Toast.makeText(
                                                getContext(),
                                                getString(R.string.photoRemovedSuccessfully),
                                                Toast.LENGTH_SHORT
                                            ).show()
                                            // Relies on pos still pointing at the clicked image,
                                            // so the list must not be reordered while the request
                                            // is in flight.
                                            imagesList!!.removeAt(pos)
                                            adapter!!.notifyItemRemoved(pos)
                                            adapter!!.notifyItemRangeChanged(pos, imagesList!!.size)
                                            if (imagesList!!.size == 0) {
                                                showNoImage(true)
                                            }
                                            uploadedImagesCount--
                                        } else {
                                            Log.d(
                                                TAG,
                                                "removeCompanyPhoto - onSuccess: Not isSuccess - $data"
                                            )
                                            // A failure response carries its reason in
                                            // data.message, which is shown to the user as is.
                                            val msg = data.getString("message")
                                            Toast.makeText(
                                                getContext(),
                                                msg,
                                                Toast.LENGTH_LONG
                                            ).show()
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                })
                            }
                        }

                        override fun onErrorResponse(error: String) {
                        }
                    }, jsonarray_device,
                    "https://api.example/ios//removePostPhoto"
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Follows the same flow as removePostPhoto but sends company_id and company_photo_id, plus op
     * carrying type.
     */
    fun removeCompanyPhoto(id: String?, pos: Int) {
        if (canSendRequest()) {
            try {
                val jsonarray_device: MutableMap<String, String> =
                    HashMap<String, String>()
                val params: MutableMap<String?, String?> =
                    HashMap<String?, String?>()
                params.put("user_id", userId)
                params.put("company_id", objectId)
                params.put("company_photo_id", id)
                params.put("op", type)
                val paramsObject = JSONObject(params)
                val row_params = paramsObject.toString()
                jsonarray_device.put("0", row_params)
                AppClass.Companion.sendToServer(
                    object : VolleyCallback {
                        override fun onSuccess(result: String) {
                            if ("" != result) {
                                AppClass.handler.post(Runnable {
                                    try {
                                        val mainObject = JSONObject(result)
                                        val isSuccess = mainObject.getBoolean("isSuccess")
                                        val data = mainObject.getJSONObject("data")
                                        if (isSuccess) {
                                            Log.d(
                                                TAG,
                                                "removeCompanyPhoto - onSuccess: isSuccess - $data"
                                            )
                                            Toast.makeText(
                                                getContext(),
                                                getString(R.string.photoRemovedSuccessfully),
                                                Toast.LENGTH_SHORT
                                            ).show()
                                            imagesList!!.removeAt(pos)
                                            adapter!!.notifyItemRemoved(pos)
                                            adapter!!.notifyItemRangeChanged(pos, imagesList!!.size)
                                            if (imagesList!!.size == 0) {
                                                showNoImage(true)
                                            }
                                            uploadedImagesCount--
                                        } else {
                                            Log.d(
                                                TAG,
                                                "removeCompanyPhoto - onSuccess: Not isSuccess - $data"
                                            )
                                            val msg = data.getString("message")
                                            Toast.makeText(
                                                getContext(),
                                                msg,
                                                Toast.LENGTH_LONG
                                            ).show()
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                })
                            }
                        }

                        override fun onErrorResponse(error: String) {
                        }
                    }, jsonarray_device,
                    "https://api.example/ios//removeCompanyPhoto"
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Requires the fragment to be attached and the user token to be non-empty; both removal
     * methods return silently otherwise.
     */
    private fun canSendRequest(): Boolean {
        return getActivity() != null && getContext() != null && userId != null && userId!!.length != 0
    }

    /**
     * Explains the single-profile-photo rule; Ok reports true, and the caller's callback ignores
     * it.
     */
    private fun companyProfilePhotoExistsError(callback: OnConfirmationDialogUserInteraction) {
        val context = getContext()
        if (context != null) {
            val dialog = AlertDialog.Builder(context)
                .setTitle("Notice")
                .setMessage("You cannot upload more than one photo for your company profile")
                .setPositiveButton(
                    "Ok"
                ) { dialog, which ->
                    callback.onUserAction(
                        true
                    )
                }
                .create()
            dialog.show()
        }
    }

    /**
     * Reports true on Confirm and false on Cancel; only true leads to a removal request.
     */
    private fun showPhotoRemovingConfirmationDialog(callback: OnConfirmationDialogUserInteraction) {
        val context = getContext()
        if (context != null) {
            val dialog = AlertDialog.Builder(context)
                .setTitle("Are you sure?")
                .setMessage("Selected image will be removed permanently.")
                .setPositiveButton("Confirm") { dialog, which ->
                    callback.onUserAction(
                        true
                    )
                }
                .setNegativeButton("Cancel") { dialog, which ->
                    callback.onUserAction(
                        false
                    )
                }
                .create()
            dialog.show()
        }
    }

    /**
     * Opens a gallery picker limited to JPEG and PNG, with multi-select only when
     * allowMultipleSelect is true. Request code 100 is the value onActivityResult checks, so both
     * places change together.
     */
    private fun selectPhoto(allowMultipleSelect: Boolean) {
        val mimeTypes = arrayOf<String>("image/jpeg", "image/png")
        val intent = Intent()
        intent.setType("image/*")
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        if (allowMultipleSelect) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
        intent.setAction(Intent.ACTION_PICK)
        startActivityForResult(intent, 100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled picks and results with no data fall through to super without touching the
        // list.
        if ((requestCode == 100) && resultCode == Activity.RESULT_OK && data != null) {
            try {
                // Multi-select results arrive as ClipData and a single pick as data; ClipData is
                // checked first.
                if (data.getClipData() != null) {
                    val imageCount = data.getClipData()!!.getItemCount()
                    // Only warns, because the task still runs and caps the batch itself: with two
                    // pending and three picked, the toast shows and the first two are kept.
                    if (imageCount + selectedImagesToUploadCount > MAX_IMAGES_COUNT_TO_UPLOAD) {
                        Toast.makeText(
                            getContext(), getString(R.string.maxPhotoSelectedLimit),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    // The empty list only makes mArrayUri non-null, which sends doInBackground
                    // down the ClipData branch; the Uris are read from data, not from this list.
                    val list = ArrayList<Uri?>()
                    LoadImageDataTask(list, data).execute()
                } else if (data.getData() != null) {
                    val selectedImage = data.getData()
                    LoadImageDataTask(selectedImage).execute()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Turns each earlier Uri into a pending Image with empty dir and id and appends it to
     * imagesList, which must be non-null whenever earlier Uris exist.
     */
    private fun setPreviouslySelectedPhotos() {
        if (previouslySelectedPhotos != null) {
            if (previouslySelectedPhotos!!.size > 0) {
                var i = 0
                val len = previouslySelectedPhotos!!.size - 1
                while (i <= len) {
                    val image = Image()
                    image.isUploaded = false
                    image.photoUri = previouslySelectedPhotos!!.get(i++)
                    image.dir = ""
                    image.id = ""
                    image.is_available = true
                    image.photoByteArray = null
                    image.photoBitmap = null
                    imagesList!!.add(image)
                }
            }
        }
    }

    /**
     * Decodes the picked images off the main thread and builds pending Image entries in newImages;
     * onPostExecute then appends them within the cap on the main thread and refreshes the grid.
     * The first constructor serves ClipData results, the second a single Uri.
     */
    private inner class LoadImageDataTask : AsyncTask<Void?, Void?, ArrayList<Bitmap>?> {
        private var mImageUri: Uri? = null
        private var mArrayUri: ArrayList<Uri?>? = null
        var data: Intent? = null
        /**
         * Filled in doInBackground and read in onPostExecute, where it is the only result used.
         */
        private val newImages = ArrayList<Image>()

        constructor(imagePath: ArrayList<Uri?>?, data: Intent) {
            this.mArrayUri = imagePath
            this.data = data
        }

        constructor(imagePath: Uri?) {
            this.mImageUri = imagePath
        }

        /**
         * Each Uri is decoded through MediaStore before its entry is created, so an unreadable Uri
         * throws IOException and ends the batch. Entries built before the failure stay in
         * newImages and are still added. Returns null when the activity is gone, leaving newImages
         * empty.
         */
        override fun doInBackground(vararg params: Void?): ArrayList<Bitmap>? {
            try {
                var bitmap: Bitmap
                var stream: ByteArrayOutputStream
                val bitmapList = ArrayList<Bitmap>()
                if (mArrayUri == null) {
                    if (getActivity() != null && getActivity()!!.getContentResolver() != null) {
                        bitmap = MediaStore.Images.Media.getBitmap(
                            getActivity()!!.getContentResolver(),
                            mImageUri
                        )
                        stream = ByteArrayOutputStream()
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 30, stream)
                        bitmapList.add(bitmap)

                        val image = Image()
                        image.isUploaded = false
                        image.photoUri = mImageUri
                        image.dir = ""
                        image.id = ""
                        image.is_available = true
                        image.photoByteArray = null
                        image.photoBitmap = null
                        newImages.add(image)
                        return bitmapList
                    }
                } else {
                    if (getActivity() != null && getActivity()!!.getContentResolver() != null) {
                        val clipData: ClipData? = data!!.getClipData()
                        if (clipData != null) {
                            // len is the last index, so an empty ClipData gives -1 and skips the
                            // loop.
                            val len = clipData.itemCount - 1
                            if (len >= 0) {
                                var i: Int = 0
                                while (true) {
                                    // Stop once the picks would pass MAX_IMAGES_COUNT_TO_UPLOAD,
                                    // so the rest of the clip is skipped. With the counter at 3
                                    // and two items picked, only the first is kept. onPostExecute
                                    // adds the entries and moves the counter on the main thread.
                                    if (selectedImagesToUploadCount + newImages.size >= MAX_IMAGES_COUNT_TO_UPLOAD) {
                                        break
                                    }
                                    val itemUri: Uri? = clipData.getItemAt(i).getUri()
                                    bitmap =
                                        MediaStore.Images.Media.getBitmap(
                                            getActivity()!!.getContentResolver(),
                                            itemUri
                                        )
                                    stream = ByteArrayOutputStream()
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 30, stream)
                                    val image = Image()
                                    image.isUploaded = false
                                    image.photoUri = itemUri
                                    image.dir = ""
                                    image.id = ""
                                    image.is_available = true
                                    image.photoByteArray = null
                                    image.photoBitmap = null
                                    newImages.add(image)
                                    bitmapList.add(bitmap)
                                    // Advances and stops after the last index; with three items
                                    // the loop runs for i equal to 0, 1 and 2.
                                    i++
                                    if (i > len) {
                                        break
                                    }
                                }
                            }
                            return bitmapList
                        }
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * Rechecks the cap on the main thread, where row removals may have changed the counter;
         * three new entries with the counter now at 2 add only two.
         */
        override fun onPostExecute(bitmaps: ArrayList<Bitmap>?) {
            super.onPostExecute(bitmaps)
            for (image in newImages) {
                if (selectedImagesToUploadCount >= MAX_IMAGES_COUNT_TO_UPLOAD) {
                    break
                }
                selectedImagesToUploadCount++
                imagesList!!.add(image)
            }
            // The first batch onto an empty screen builds the grid, and later batches notify the
            // existing adapter.
            if (isRecyclerViewSetted) {
                showNoImage(false)
                adapter!!.notifyDataSetChanged()
            } else {
                setImagesRecyclerView()
            }
        }
    }

    /**
     * Single callback shared by the three dialogs; isConfirmed is true for the positive button and
     * false for the negative one.
     */
    interface OnConfirmationDialogUserInteraction {
        fun onUserAction(isConfirmed: Boolean)
    }

    companion object {
        private const val TAG = "ChooseImageFragment"
        private const val ARG_PARAM_TYPE = "type"
        private const val ARG_PARAM_SELECTED_IMAGES_COUNT = "selectedImagesCount"
        private const val ARG_PARAM_CURRENT_IMAGES = "currentUploadedImages"
        private const val ARG_PARAM_PREVIOUSLY_SELECTED_IMAGES = "previouslySelectedImages"
        private const val ARG_PARAM_OBJECT_ID = "objectId"
        /**
         * Cap on pending picks per session, enforced by the add button, the warning in
         * onActivityResult, doInBackground and onPostExecute.
         */
        private const val MAX_IMAGES_COUNT_TO_UPLOAD = 4
        /**
         * Bundles the arguments onCreate reads. currentUploadedImages must be non-null because
         * onCreate reads its size with !!, and selectedImagesToUploadCount becomes the starting
         * counter, unchanged by the earlier Uris also passed here.
         */
        fun newInstance(
            type: String?,
            currentUploadedImages: ArrayList<Image>?,
            previouslySelectedPhotos: ArrayList<Uri>?,
            objectId: String?,
            selectedImagesToUploadCount: Int
        ): ChooseImageFragment {
            val fragment = ChooseImageFragment()
            val args = Bundle()
            args.putString(ARG_PARAM_TYPE, type)
            args.putSerializable(ARG_PARAM_CURRENT_IMAGES, currentUploadedImages)
            args.putSerializable(ARG_PARAM_PREVIOUSLY_SELECTED_IMAGES, previouslySelectedPhotos)
            args.putString(ARG_PARAM_OBJECT_ID, objectId)
            args.putInt(ARG_PARAM_SELECTED_IMAGES_COUNT, selectedImagesToUploadCount)
            fragment.setArguments(args)
            return fragment
        }
    }
}
