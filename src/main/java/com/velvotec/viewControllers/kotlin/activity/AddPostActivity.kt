/*
 * Runs the screen where a user writes a post caption, may attach one image, video or PDF, and
 * submits it. An attachment is chosen from a popup menu. A Dexter permission check runs first,
 * then a picker or camera intent, and onActivityResult records fileUri and attachmentFileType and
 * shows a preview. The Done button validates the caption and hands off to AddPostVM, whose
 * LiveData drives the rest: restriction dialogs, the addPost() call, progress dialogs, and the
 * follow-up file upload. attachmentFileType is the shared state: ELSE means no attachment. It
 * limits the menu to one file and decides whether a created post still needs uploadFile before the
 * success dialog appears.
 */
package com.velvotec.viewControllers.kotlin.activity

import android.Manifest
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.MediaController
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.velvotec.R
import com.velvotec.data.CheckResponseErrors
import com.velvotec.data.local.sharedPreference.UserLocalStore
import com.velvotec.databinding.ActivityAddPostBinding
import com.velvotec.domain.models.api.addPost.ResponseAddPost
import com.velvotec.interfaces.PickerOptionListener
import com.velvotec.user_restrictions.RestrictionDialogsHelper
import com.velvotec.user_restrictions.UserRestrictionStatus
import com.velvotec.utils.FileUtils
import com.velvotec.utils.FreshChatUtils
import com.velvotec.utils.ShowFilePicker
import com.velvotec.utils.enumClasses.CheckEditText
import com.velvotec.utils.enumClasses.CurrentStatus
import com.velvotec.utils.enumClasses.FileType
import com.velvotec.viewModel.activity.AddPostVM
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Holds the attachment state across the pick, preview and upload steps, and observes AddPostVM for
 * every server result.
 */
class AddPostActivity : AppCompatActivity() {

    /**
     * Set first thing in onCreate; every view access goes through it, so nothing that touches
     * views may run before onCreate assigns it.
     */
    private lateinit var binding: ActivityAddPostBinding

    /**
     * Created once in onCreate and toggled only by the statusServerAddPost observer.
     */
    private var dialog: ProgressDialog? = null
    /**
     * Null until uploadFile runs; each uploadFile call replaces it with a new dialog, which the
     * statusServerUpload observer then shows or cancels.
     */
    private var dialogUpload: ProgressDialog? = null
    private lateinit var viewModel: AddPostVM
    /**
     * Seek target for the prepared listener; it is private and never reassigned here, so it stays
     * 0 and prepared videos always auto-start.
     */
    private var position = 0
    var userLocalStore: UserLocalStore? = null
    /**
     * ELSE means nothing is attached. onActivityResult sets it, the delete button resets it, and
     * addPost, the responseAddPost observer and uploadFile all branch on it.
     */
    var attachmentFileType: FileType = FileType.ELSE
    /**
     * The last picked content Uri, handed to viewModel.uploadPostFile; the delete button does not
     * clear it, but uploadFile is only reached when the type is not ELSE.
     */
    var fileUri: Uri? = null
    var mediaController: MediaController? = null
    /**
     * Parent job for image-decoding coroutines; onDestroy cancels it so a late decode does not
     * touch binding after the screen is gone.
     */
    private val loadImageJob = Job()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAddPostBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Scoped to this activity, so the view model and its LiveData survive rotation and
        // re-deliver their latest values to the new observers below.
        viewModel = ViewModelProvider(this)[AddPostVM::class.java]

        userLocalStore = UserLocalStore(this)

        // Not cancelable, so the user cannot dismiss the wait dialog while the add-post request
        // runs.
        dialog = ProgressDialog(this)
        dialog!!.setMessage(resources.getString(R.string.dialog_please_waite_text))
        dialog!!.setCancelable(false)

        binding.backAddArticleBtn.setOnClickListener(View.OnClickListener { onBackPressed() })

        mediaController = MediaController(this)

        // attach the media controls to the video view
        binding.attachAddPostVideo!!.setMediaController(mediaController)

        // once the video is prepared, seek to the stored position and start it
        binding.attachAddPostVideo!!.setOnPreparedListener { mediaPlayer ->

            // Starting video
            binding.attachAddPostVideo!!.seekTo(position)
            // Only a zero position triggers layout, focus and start; any other position would only
            // seek.
            if (position == 0) {
                binding.attachAddPostVideo!!.requestLayout()
                binding.attachAddPostVideo!!.requestFocus()
                binding.attachAddPostVideo!!.start()
            }
            // The anchor is set again on every size change so the controller bar lines up with the
            // resized video view.
            mediaPlayer.setOnVideoSizeChangedListener { mediaPlayer, i, i1 -> mediaController!!.setAnchorView(binding.attachAddPostVideo!!) }
        }

        // The popup is built on a themed wrapper context so R.style.CustomPopUpMenu applies to it
        // without changing the activity theme.
        binding.floatingActionButton.setOnClickListener { view ->
            val wrapper: Context = ContextThemeWrapper(this, R.style.CustomPopUpMenu)
            val popup = PopupMenu(wrapper, view)

            //Inflating the Popup using xml file
            popup.menuInflater.inflate(R.menu.attach_file_menu, popup.menu)
            // setOptionalIconsVisible exists only on AppCompat's MenuBuilder, so icons are forced
            // visible only when the menu really is one.
            if (popup.menu is MenuBuilder) {
                val menuBuilder = popup.menu as MenuBuilder
                menuBuilder.setOptionalIconsVisible(true)
                for (item in menuBuilder.visibleItems) {
                    // 5dp converted to pixels for the current screen, e.g. 10px at density 2.0; it
                    // is used as left and right padding around each icon.
                    val iconMarginPx =
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, resources.displayMetrics)
                            .toInt()
                    if (item.icon != null) {
                        // Above API 21 a plain InsetDrawable is used; otherwise a subclass reports
                        // width as its height plus both margins, e.g. 24 + 10 + 10 = 44px, so the
                        // padding is counted.
                        if (Build.VERSION.SDK_INT > 21) {
                            item.setIcon(InsetDrawable(item.icon, iconMarginPx, 0, iconMarginPx, 0))
                        } else {
                            val icon = item.icon
                            item.setIcon(object : InsetDrawable(icon, iconMarginPx, 0, iconMarginPx, 0) {
                                override fun getIntrinsicWidth(): Int {
                                    return intrinsicHeight + iconMarginPx + iconMarginPx
                                }
                            })
                        }
                    }
                }
            }

            //registering popup with OnMenuItemClickListener
            popup.setOnMenuItemClickListener { item ->
                when(item!!.itemId) {
                    R.id.menu_Image_item -> {
                        // Only one attachment per post: any type other than ELSE blocks all three
                        // menu items with a toast until the delete button resets it.
                        if (attachmentFileType == FileType.ELSE) {
                            // The image path asks for CAMERA and WRITE_EXTERNAL_STORAGE together,
                            // because the picker can use the camera.
                            Dexter.withContext(this)
                                .withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .withListener(object : MultiplePermissionsListener {
                                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                        // The two checks are independent: if all are granted the
                                        // picker opens, any permanent denial opens the settings
                                        // dialog, and a plain denial does nothing.
                                        if (report.areAllPermissionsGranted()) {
                                            showImagePickerOptions()
                                        }
                                        if (report.isAnyPermissionPermanentlyDenied) {
                                            showSettingsDialog()
                                        }
                                    }

                                    override fun onPermissionRationaleShouldBeShown(
                                        permissions: MutableList<PermissionRequest>,
                                        token: PermissionToken
                                    ) {
                                        // The request continues without any rationale UI, so the
                                        // system prompt shows again.
                                        token.continuePermissionRequest()
                                    }
                                }).check()
                        } else {
                            Toast.makeText(
                            this, resources.getString(R.string.error_add_article_just_one_file),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        // Returning true marks the item click as handled.
                        true
                    }

                    R.id.menu_Video_item -> {
                        // Video asks only for WRITE_EXTERNAL_STORAGE, even though its picker
                        // offers camera capture.
                        if (attachmentFileType == FileType.ELSE) {
                            Dexter.withContext(this)
                                .withPermissions(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                )
                                .withListener(object : MultiplePermissionsListener {
                                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                        if (report.areAllPermissionsGranted()) {
                                            showVideoPickerOptions()
                                        }
                                        if (report.isAnyPermissionPermanentlyDenied) {
                                            showSettingsDialog()
                                        }
                                    }

                                    override fun onPermissionRationaleShouldBeShown(
                                        permissions: MutableList<PermissionRequest>,
                                        token: PermissionToken
                                    ) {
                                        token.continuePermissionRequest()
                                    }
                                }).check()
                        } else {
                            Toast.makeText(
                                this, resources.getString(R.string.error_add_article_just_one_file),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        true
                    }

                    R.id.menu_file_item -> {
                        // PDF follows the same gate and permission flow as video but goes straight
                        // to the document picker.
                        if (attachmentFileType == FileType.ELSE) {
                            Dexter.withContext(this)
                                .withPermissions(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                )
                                .withListener(object : MultiplePermissionsListener {
                                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                                        if (report.areAllPermissionsGranted()) {
                                            launchPDFIntent()
                                        }
                                        if (report.isAnyPermissionPermanentlyDenied) {
                                            showSettingsDialog()
                                        }
                                    }

                                    override fun onPermissionRationaleShouldBeShown(
                                        permissions: MutableList<PermissionRequest>,
                                        token: PermissionToken
                                    ) {
                                        token.continuePermissionRequest()
                                    }
                                }).check()
                        } else {
                            Toast.makeText(
                                this, resources.getString(R.string.error_add_article_just_one_file),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        true
                    }
                    else -> true
                }
            }
            popup.show() //showing popup menu
        }

        //----------------------------------------------------------------------------------------------
        binding.imageAttachAddPostBtn.setOnClickListener {
        }
        binding.pdfAttachAddArticleBtn.setOnClickListener {
        }
        binding.videoAttachAddArticleBtn.setOnClickListener {
        }
        // Returns the screen to the no-attachment state so a new file can be chosen from the menu.
        binding.deleteAttachAddPostImage.setOnClickListener {
            attachmentFileType = FileType.ELSE
            binding.attachFileNameAddPostTxt.setText("")
            binding.attachAddArticleLayout.visibility = View.GONE
            binding.attachAddPostImage.visibility = View.GONE
            binding.attachAddPostVideo.visibility = View.GONE
        }
        //----------------------------------------------------------------------------------------------
        binding.doneAddPostBtn.setOnClickListener {
            // Submission always goes through caption validation first.
            validationForm()
        }
        //------------------------------------------------------------------------------------------------------------------------
        viewModel.addPostLimit.observe(this,Observer { running: UserRestrictionStatus ->
            val visibility = if (running.canUse) View.GONE else View.VISIBLE
            binding.addPostLock.visibility = visibility
        })

        viewModel.showRegisterDialog.observe(this,Observer { status: UserRestrictionStatus ->
            val membershipPlan = viewModel.userMembershipPlan ?: return@Observer
            RestrictionDialogsHelper.showUpgradeDialog(this,status, membershipPlan = membershipPlan)
        })

        viewModel.showConfirmDialog.observe(this,Observer { status: UserRestrictionStatus ->
            RestrictionDialogsHelper.showConfirmationDialog(this, status, ::addPost, null, true)
        })

        // The view model's direct go-ahead, with no confirmation step.
        viewModel.addPost.observe(this,Observer { addPost() })

        // Drives the blocking wait dialog; every status other than LOADING or DONE, including
        // null, is passed to CheckResponseErrors.
        viewModel.statusServerAddPost.observe(this,Observer { currentStatus: CurrentStatus? ->
            when (currentStatus) {
                CurrentStatus.LOADING -> {
                    dialog!!.show()
                }

                CurrentStatus.DONE -> {
                    dialog!!.cancel()
                }

                else -> {
                    dialog!!.cancel()
                    // Check response errors
                    CheckResponseErrors.checkStatusForErrors(this,currentStatus)
                }
            }
        })
        //----------------------------------------------------------------------------------------------
        viewModel.responseAddPost.observe(this,Observer { addPostResponse: ResponseAddPost? ->
            if (addPostResponse != null) {
                // With no attachment the post is finished and success shows at once; otherwise
                // success waits for the upload DONE status, using the id the server returned.
                when (attachmentFileType) {
                    FileType.ELSE -> {
                        val successMessage: String = getString(R.string.add_post_send_done)
                        showCustomDialog(successMessage)

                        FreshChatUtils.setData(this)
                        // The analytics event reads the token from a fresh UserLocalStore each
                        // time.
                        FreshChatUtils.sendEvent(this,"post_added", UserLocalStore(this).userToken)
                    }

                    else -> {
                        // A missing data or id is passed on as a null articleId.
                        uploadFile(addPostResponse.data?.id)
                    }
                }
            }
        })
        //----------------------------------------------------------------------------------------------
        viewModel.statusServerUpload.observe(this,Observer { uploadCurrentStatus: CurrentStatus? ->
            when (uploadCurrentStatus) {
                CurrentStatus.LOADING -> {
                    dialogUpload!!.show()
                }

                // The analytics event and success dialog for posts with an attachment fire here,
                // after the upload finishes.
                CurrentStatus.DONE -> {
                    dialogUpload!!.cancel()

                    FreshChatUtils.setData(this)
                    FreshChatUtils.sendEvent(this,"post_added", UserLocalStore(this).userToken)

                    val successMessage: String = getString(R.string.add_post_send_done)

                    showCustomDialog(successMessage)
                }

                else -> {
                    dialogUpload!!.cancel()
                    // Check response errors
                    CheckResponseErrors.checkStatusForErrors(this,uploadCurrentStatus)
                }
            }
        })
    }

    //******************************************** Functions *********************************************
    /**
     * Showing Alert Dialog with Settings option
     * Navigates user to app settings
     */

    //*************************************** get Image From Camera and Gallery ***********************************
    private fun showSettingsDialog() {
        // Shown when a permission is permanently denied; only the app settings screen can grant it
        // again.
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.dialog_permission_title))
        builder.setMessage(getString(R.string.dialog_permission_message))
        builder.setPositiveButton(getString(R.string.go_to_settings)
        ) { dialog, _ ->
            dialog.cancel()
            openSettings()
        }
        builder.setNegativeButton(getString(R.string.cancel_str)
        ) { dialog, _ -> dialog.cancel() }
        builder.show()
    }

    /**
     * Lets the user choose between camera and gallery for an image
     */
    private fun showImagePickerOptions() {
        // Routes the camera or gallery choice in the shared picker dialog to the matching image
        // intent.
        ShowFilePicker.showImagePickerOptions(this, object : PickerOptionListener {
            override fun onTakeCameraSelected() {
                launchImageCameraIntent()
            }

            override fun onChooseGallerySelected() {
                launchImageGalleryIntent()
            }
        })
    }

    private fun showVideoPickerOptions() {
        // Same choice flow as images, but for video.
        ShowFilePicker.showVideoPickerOptions(this, object : PickerOptionListener {
            override fun onTakeCameraSelected() {
                launchVideoCameraIntent()
            }

            override fun onChooseGallerySelected() {
                launchVideoGalleryIntent()
            }
        })
    }

    /**
     * Launching camera app to request image capture
     */
    private fun launchImageCameraIntent() {
        // ImagePickerActivity reads these extras; this launcher passes 0 for image_picker_option,
        // the gallery launcher passes 1.
        val intent = Intent(this, ImagePickerActivity::class.java)
        intent.putExtra(
            "image_picker_option",
            0
        )

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true)
        intent.putExtra(
            "aspect_ratio_x",
            1
        )
        intent.putExtra("aspect_ratio_Y", 1)

        // setting maximum bitmap width and height
        intent.putExtra("set_bitmap_max_width_height", true)
        intent.putExtra("max_width", 1000)
        intent.putExtra("max_height", 1000)
        // The result arrives in onActivityResult with the Uri in the "path" extra, not in
        // data.data.
        startActivityForResult(intent, REQUEST_IMAGE)
    }

    private fun launchImageGalleryIntent() {
        val intent = Intent(this, ImagePickerActivity::class.java)
        intent.putExtra(
            "image_picker_option",
            1
        )

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true)
        intent.putExtra(
            "aspect_ratio_x",
            1
        )
        intent.putExtra("aspect_ratio_Y", 1)
        startActivityForResult(intent, REQUEST_IMAGE)
    }

    /**
     * Lets the user pick a PDF document
     */
    fun launchPDFIntent() {
        // ACTION_GET_CONTENT restricted to the PDF MIME type; the chosen Uri comes back in
        // data.data.
        val intent = Intent()
        intent.action = Intent.ACTION_GET_CONTENT
        intent.type = "application/pdf"
        startActivityForResult(intent, REQUEST_PDF)
    }

    private fun launchVideoGalleryIntent() {
        val intent = Intent()
        intent.action = Intent.ACTION_GET_CONTENT
        // Only MP4 files are offered.
        intent.type = "video/mp4"
        startActivityForResult(intent, REQUEST_VIDEO)
    }

    private fun launchVideoCameraIntent() {
        // Shares REQUEST_VIDEO with the gallery launcher, so a captured or a picked video goes
        // through the same result branch.
        val takeVideoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        startActivityForResult(takeVideoIntent, REQUEST_VIDEO)
    }

    // open the app's system settings
    private fun openSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        // 101 matches none of the companion constants, so returning from settings reaches the else
        // branch of onActivityResult and shows the "not selected" toast.
        startActivityForResult(intent, 101)
    }

    /**
     * Each branch needs RESULT_OK and non-null data; a cancel or unknown code shows a toast. Any
     * exception, for example a missing "path" extra failing at fileUri!!, is caught and shows the
     * error toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK && data != null) {
                attachmentFileType = FileType.PHOTO

                binding.attachAddArticleLayout.visibility = View.VISIBLE
                binding.attachAddPostImage.visibility = View.VISIBLE

                // The image picker returns its Uri as a parcelable extra named "path".
                fileUri = data.getParcelableExtra("path")
                LoadImageToImageView(fileUri)

                binding.attachFileNameAddPostTxt.setText(FileUtils.getFileName(this, fileUri!!))

            } else if (requestCode == REQUEST_VIDEO && resultCode == RESULT_OK && data != null) {
                fileUri = data.data

                // A null Uri leaves the attachment type and views as they were.
                if (fileUri != null) {
                    attachmentFileType = FileType.VIDEO

                    binding.attachAddPostVideo.setVideoURI(fileUri)

                    binding.attachAddArticleLayout.visibility = View.VISIBLE
                    binding.attachAddPostVideo.visibility = View.VISIBLE

                    binding.attachFileNameAddPostTxt.setText(FileUtils.getFileName(this, fileUri!!))
                }
            } else if (requestCode == REQUEST_PDF && resultCode == RESULT_OK && data != null) {
                fileUri = data.data

                if (fileUri != null) {
                    attachmentFileType = FileType.PDF

                    binding.attachAddArticleLayout.visibility = View.VISIBLE

                    binding.attachFileNameAddPostTxt.setText(FileUtils.getFileName(this, fileUri!!))
                }
            } else {
                Toast.makeText(applicationContext,
                    resources.getString(R.string.dialog_add_file_not_select), Toast.LENGTH_LONG).show()
            }
        } catch (ex: Exception) {
            Toast.makeText(applicationContext,
                resources.getString(R.string.dialog_add_file_error), Toast.LENGTH_LONG).show()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Decodes on Dispatchers.IO under loadImageJob and posts the result to the main thread. On Q
     * and above it uses ImageDecoder, below that MediaStore.getBitmap. Decode failures are printed
     * and leave the ImageView unchanged.
     */
    private fun LoadImageToImageView(photoUri: Uri?) {
        val coroutineScope = CoroutineScope(loadImageJob + Dispatchers.IO)
        var compressedBitmap: Bitmap? = null
        coroutineScope.launch {
            try {
                val filePath = arrayOf(MediaStore.Images.Media.DATA)
                if (photoUri != null) {
                    var bitmap: Bitmap? = null
                    bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val source = ImageDecoder.createSource(applicationContext.contentResolver, photoUri)
                        try {
                            ImageDecoder.decodeBitmap(source)
                        } catch (e: IOException) {
                            e.printStackTrace()
                            null
                        }
                    } else {
                        try {
                            MediaStore.Images.Media.getBitmap(applicationContext.contentResolver, photoUri)
                        } catch (e: IOException) {
                            e.printStackTrace()
                            null
                        }
                    }

                    // re-encode the picture as JPEG before showing it
                    val outStream = ByteArrayOutputStream()
                    // Quality 100 re-encodes the bitmap as JPEG. A null bitmap skips compress,
                    // leaving bits empty, so decodeByteArray returns null and nothing is shown.
                    bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outStream)

                    val bits: ByteArray = outStream.toByteArray()
                    compressedBitmap = BitmapFactory.decodeByteArray(bits, 0, bits.size)
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            // Launched as a child of the same scope, so cancelling loadImageJob also cancels this
            // UI update.
            launch(Dispatchers.Main) {
                if (compressedBitmap != null) {
                    binding.attachAddPostImage.setImageBitmap(compressedBitmap)
                }
            }
        }
    }

    /**
     * Copies the whole stream into memory in 2048-byte chunks. I/O errors are printed and return
     * whatever bytes were read so far. A null uri throws at uri!!, which neither catch handles.
     */
    fun convertFileUriToByteArray(context: Context, uri: Uri?): ByteArray {
        val outputStream = ByteArrayOutputStream()
        try {
            // openInputStream may return null; use is then skipped and an empty array is returned.
            val fileinputstream = context.contentResolver.openInputStream(uri!!)
            val buffer = ByteArray(2048)
            var len = 0
            fileinputstream?.use { stream ->
                while (stream.read(buffer).also { len = it } != -1) outputStream.write(buffer, 0, len)
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return outputStream.toByteArray()
    }

    //**************************************************************** Life cycle
    public override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)

        // Store current position.
        savedInstanceState.putInt("CurrentPosition", binding.attachAddPostVideo!!.currentPosition)
        binding.attachAddPostVideo!!.pause()
    }

    override fun onDestroy() {
        // The image job is cancelled before super.onDestroy, so no pending decode can update views
        // after teardown.
        loadImageJob.cancel()
        super.onDestroy()
    }
    //******************************************************************************************************

    /**************************************** Upload the attached file of the post ********************************************/
    fun uploadFile(articleId: String?) {
        // The when must cover every FileType, so ELSE has a title even though the shown caller
        // only uploads non-ELSE attachments.
        val title: String =
            when (attachmentFileType) {
                FileType.ELSE -> {
                    resources.getString(R.string.dilog_upload_article_Else)
                }

                FileType.PDF -> {
                    resources.getString(R.string.dilog_upload_article_pdf)
                }

                FileType.PHOTO -> {
                    resources.getString(R.string.dilog_upload_article_photo)
                }

                FileType.VIDEO -> {
                    resources.getString(R.string.dilog_upload_article_video)
                }
            }

        // The new dialog is shown immediately, before the upload reports LOADING.
        dialogUpload = ProgressDialog(this)
        dialogUpload!!.setTitle(title)
        dialogUpload!!.show()

        // Uses the fileUri and attachmentFileType kept from onActivityResult.
        viewModel.uploadPostFile(articleId, fileUri, attachmentFileType)
    }

    /**************************************** show Custom Dialog ********************************************/
    private fun showCustomDialog(title: String?) {
        // The parent is used only for layout params, since attachToRoot is false.
        val viewGroup = findViewById<ViewGroup>(R.id.content)
        val dialogView = LayoutInflater.from(this).inflate(R.layout.my_dialog, viewGroup, false)
        val builder = AlertDialog.Builder(this)
        builder.setView(dialogView)
        val alertDialog = builder.create()

        val title_tv = dialogView.findViewById<TextView>(R.id.tv_dialog_message)
        title_tv.text = title

        alertDialog.show()

        val okButton = dialogView.findViewById<Button>(R.id.buttonOk)

        // The OK button both dismisses the dialog and closes the screen, ending the flow after a
        // successful post.
        okButton.setOnClickListener {
            alertDialog.dismiss()
            // close the screen
            finish()
        }
    }

    //********************************* Validation Form
    private fun validationForm() {
        // Clears the previous caption error before validating again.
        clearForm()
        // Validate the caption
        when (validationEditText(binding.captionAddArticleEdit.text.toString())) {
            CheckEditText.Caption_EMPTY -> {
                binding.captionAddArticleEditLayout.error =
                    resources.getString(R.string.error_add_article_caption_empty)
            }

            CheckEditText.DONE -> {
                // Do new adding
                viewModel.addNewPost()
            }

            else -> {
            }
        }
    }

    /**
     * Sends the stored token, the trimmed caption and a type string; the file itself goes later
     * through uploadFile once the server returns the post id.
     */
    private fun addPost() {
        // Get user token
        val userToken = UserLocalStore(this).userToken

        // Get caption
        val writerNameValue = binding.captionAddArticleEdit.text.toString()

        val writerNameString = writerNameValue.trim()

        // Get fileType
        val fileType: String =
            when(attachmentFileType) {
                // These strings are what the server receives; ELSE becomes "none".
                FileType.PDF -> "pdf"
                FileType.PHOTO -> "photo"
                FileType.VIDEO -> "video"
                else -> "none"
            }

        // Add new post
        viewModel.addPost(userToken, writerNameString, fileType)
    }

    private fun clearForm() {
        binding.captionAddArticleEditLayout.error = null
    }

    /**
     * Only emptiness is checked, so any non-empty text, including whitespace, returns DONE.
     */
    private fun validationEditText(captionEdit: String): CheckEditText {
        if (captionEdit.isEmpty()) {
            return CheckEditText.Caption_EMPTY
        } else return CheckEditText.DONE
    }

    /**
     * Request codes must stay distinct from each other and from 101 used in openSettings, because
     * onActivityResult tells results apart only by these values.
     */
    companion object {
        const val REQUEST_IMAGE = 100
        const val REQUEST_VIDEO = 1
        const val REQUEST_PDF = 1212

        private const val _TAG = "AddPostActivity"
    }
}
