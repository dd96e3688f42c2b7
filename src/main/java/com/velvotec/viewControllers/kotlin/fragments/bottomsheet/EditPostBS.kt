/*
 * Shows a bottom sheet for editing one post's caption and sending the edit through EditPostVM.
 * newInstance stores the post id and caption in the arguments and keeps the dismiss callback on
 * the instance. onCreate reads the id and caption back, and onCreateView fills the caption field
 * and wires the back and done buttons. Pressing done validates the trimmed caption, then asks the
 * view model to send it with the stored user token. The status observer drives the progress
 * dialog, reports errors, and on success fires the callback before the sheet closes itself.
 */
package com.velvotec.viewControllers.kotlin.fragments.bottomsheet

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.velvotec.R
import com.velvotec.data.CheckResponseErrors
import com.velvotec.data.local.sharedPreference.UserLocalStore
import com.velvotec.databinding.FragmentEditPostBinding
import com.velvotec.interfaces.DissmisBottomsheet
import com.velvotec.utils.enumClasses.CheckEditText
import com.velvotec.utils.enumClasses.CurrentStatus
import com.velvotec.viewModel.fragments.bottomsheets.EditPostVM
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class EditPostBS : BottomSheetDialogFragment() {
    // TODO: Rename and change types of parameters
    lateinit var postId: String
    lateinit var postCaption: String

    private lateinit var binding: FragmentEditPostBinding
    private var dialogProgress: ProgressDialog? = null
    private lateinit var mContext: Context
    private lateinit var dismissDialog: DissmisBottomsheet

    val viewModel: EditPostVM by lazy {
        ViewModelProvider(this).get(EditPostVM::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Both keys must hold non-null strings, because the !! throws otherwise; newInstance
            // accepts nullable values and passes them through unchecked.
            postId = it.getString(ARG_PARAM1)!!
            postCaption = it.getString(ARG_PARAM2)!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The listener is registered before the dialog is shown. When the sheet appears, it is
        // stretched to full height and forced to the expanded state, so it opens fully instead of
        // at the peek height.
        dialog?.setOnShowListener { myDialog ->
            val d = myDialog as BottomSheetDialog
            d.findViewById<View>(R.id.design_bottom_sheet)!!.run {
                setupFullHeight(this)
                BottomSheetBehavior.from(this).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        binding = FragmentEditPostBinding.inflate(inflater, container, false)

        // A single progress dialog is created per view and reused for every status. It cannot be
        // cancelled, so the user cannot dismiss it while a request is running.
        dialogProgress = ProgressDialog(mContext).apply {
            setMessage(resources.getString(R.string.dialog_please_waite_text))
            setCancelable(false)
        }

        binding.apply {
            captionEditArticleEdit.setText(postCaption)
            backAddArticleBtn.setOnClickListener {
                dismiss()
            }
            doneAddArticleBtn.setOnClickListener {
                validationForm()
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed.
        // LOADING shows the progress dialog and DONE closes both dialogs. Every other status hides
        // the progress dialog and passes the status to CheckResponseErrors.
        viewModel.statusServerEditPost.observe(viewLifecycleOwner, Observer { currentStatus ->
            when(currentStatus){
                CurrentStatus.LOADING -> {
                    dialogProgress?.show()
                }
                CurrentStatus.DONE -> {
                    dialogProgress?.cancel()
                    Toast.makeText(mContext , resources.getString(R.string.edit_post_done) , Toast.LENGTH_SHORT).show()
                    // The callback is only assigned in newInstance, so the check skips it for an
                    // instance created any other way.
                    if (::dismissDialog.isInitialized) dismissDialog.dissmissDialog()
                    dismiss()
                }
                else -> {
                    dialogProgress?.cancel()
                    CheckResponseErrors.checkStatusForErrors(mContext , currentStatus)
                }
            }
        })
    }

    companion object{
        fun newInstance(postId: String?, postCaption: String?, dismissBS: DissmisBottomsheet): EditPostBS =
            EditPostBS().apply {
                dismissDialog = dismissBS
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, postId)
                    putString(ARG_PARAM2, postCaption)
                }
            }
    }

    private fun validationForm(){
        // Any earlier error is cleared first, so the message stays visible only while the current
        // caption is still empty.
        clearForm()
        // The check runs on trimmed text, so a caption of only spaces is treated as empty.
        when(validationEditText(binding.captionEditArticleEdit.text.toString().trim())){
            CheckEditText.Caption_EMPTY -> binding.captionEditArticleEditLayout.error = resources.getString(R.string.error_add_article_caption_empty)
            CheckEditText.DONE -> {
                viewModel.editUserPost(UserLocalStore(mContext).userToken ,
                    binding.captionEditArticleEdit.text.toString().trim() ,
                    postId
                )
            }
            else -> {}
        }
    }

    override fun onDestroyView() {
        // The progress dialog is dismissed along with the view, so its window does not outlive the
        // fragment's view.
        dialogProgress?.dismiss()
        super.onDestroyView()
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams: ViewGroup.LayoutParams = bottomSheet.layoutParams
        // The bottom sheet container is given MATCH_PARENT height so that, once expanded, it fills
        // the screen.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    private fun clearForm(){
        binding.captionEditArticleEditLayout.error = null
    }

    private fun  validationEditText(caption: String): CheckEditText{
        return if (caption.isEmpty()) CheckEditText.Caption_EMPTY else CheckEditText.DONE
    }
}
