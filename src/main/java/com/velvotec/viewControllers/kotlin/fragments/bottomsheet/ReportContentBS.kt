/*
 * Shows a bottom sheet for reporting one piece of content, identified by the type and id that
 * newInstance stores in the arguments and onCreate reads back. onCreateView inflates the binding,
 * wires the close button, the spam shortcut and the toggle for the reason list, and builds the
 * list adapter. onActivityCreated runs after that, so the adapter already exists when it
 * subscribes to the view model's LiveData and asks for the reason list. A spam tap or a tapped
 * list reason posts a report. DONE then shows a confirmation dialog and closes the sheet, while an
 * error status closes the sheet and passes the status to CheckResponseErrors.
 */
package com.velvotec.viewControllers.kotlin.fragments.bottomsheet

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.velvotec.R
import com.velvotec.data.CheckResponseErrors
import com.velvotec.data.local.sharedPreference.UserLocalStore
import com.velvotec.databinding.FragmentReportContentKotlinBinding
import com.velvotec.domain.models.kotlin.coiwall.report.reportList.ResponseListOfReports
import com.velvotec.interfaces.OnReportReasonClickListener
import com.velvotec.utils.enumClasses.CurrentStatus
import com.velvotec.viewControllers.kotlin.adapter.reportPost.ReportReasonsRVAdapter
import com.velvotec.viewModel.fragments.bottomsheets.ReportSpamVM
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ReportContentBS : BottomSheetDialogFragment() {

    /**
     * Set in onAttach and used for token lookups, the adapter and the confirmation dialog, so none
     * of those may run before the fragment is attached.
     */
    private lateinit var mContext: Context
    /**
     * Passed to the view model unchanged, including when it is null.
     */
    private var contentType: String? = null
    /**
     * Assigned only when arguments exist, so a report click on an instance built without
     * newInstance throws UninitializedPropertyAccessException.
     */
    private lateinit var contentId: String

    /**
     * Starts false, so the first tap on the title expands the sheet and shows the list.
     */
    private var isReasonsSectionExpanded: Boolean = false
    /**
     * Scoped to this fragment; the first access in onActivityCreated creates it.
     */
    val viewModel by lazy { ViewModelProvider(this).get(ReportSpamVM::class.java) }
    private lateinit var binding : FragmentReportContentKotlinBinding
    private lateinit var mAdapter : ReportReasonsRVAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the style and theme to apply to
        // it.
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogTheme)
        if (arguments != null) {
            contentType = arguments!!.getString(ARG_PARAM_CONTENT_TYPE)
            // newInstance accepts a null id, but the !! here throws on null, so callers must pass
            // an id.
            contentId = arguments!!.getString(ARG_PARAM_CONTENT_ID)!!
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.statusReportSpam.observe(
                viewLifecycleOwner,
                Observer { status: CurrentStatus? ->
                    if(status != null) {
                        when(status) {
                            CurrentStatus.LOADING -> { }
                            // The dialog is shown before dismiss while the fragment is still
                            // attached, because it uses the fragment's layoutInflater and
                            // resources.
                            CurrentStatus.DONE -> {
                                showSuccessfulReportDialog()
                                dismiss()
                            }
                            else-> {
                                // The sheet closes first, and the error is then reported through
                                // the context held since onAttach.
                                dismiss()
                                CheckResponseErrors.checkStatusForErrors(mContext, status)
                            }
                        }
                    }
                })

        // Load failures of the reason list are only reported; the sheet stays open with whatever
        // the adapter already holds.
        viewModel.statusListReport.observe(
                viewLifecycleOwner,
                Observer { status: CurrentStatus? ->
                    if(status != null) {
                        when (status) {
                            CurrentStatus.LOADING, CurrentStatus.DONE -> {}
                            else -> CheckResponseErrors.checkStatusForErrors(mContext, status)
                        }
                    }
                })


        viewModel.responseListReport.observe(
                viewLifecycleOwner,
                Observer { response: ResponseListOfReports? ->
                    if(response != null) {
                        // The cast only succeeds when data is an ArrayList at runtime; any other
                        // list type throws ClassCastException.
                        mAdapter.notifyAdapter(response.data as ArrayList<String>)
                    }
                })

        // Called after all three observers are registered, so the loading, done or error status
        // and the list reach them; the token is read fresh from local storage.
        viewModel.getListOfReport(UserLocalStore(mContext).userToken)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // DialogFragment creates the dialog before onCreateView, so the window exists here.
        dialog?.window?.let {  //transparent window background and status bar colour
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            if (Build.VERSION.SDK_INT >= 21) {
                it.statusBarColor = resources.getColor(R.color.colorPrimaryDark)
            }
        }

        binding = FragmentReportContentKotlinBinding.inflate(inflater, container, false)

        // Both branches force the sheet's container to full height. Only the sheet state and the
        // list visibility differ, and the list is shown or hidden at once, without a height
        // animation.
        binding.reportOtherReasonsTitle.setOnClickListener {
            // The sheet state chosen here is applied to the shown dialog at once, together with
            // the list visibility.
            if(isReasonsSectionExpanded) {
                (dialog as? BottomSheetDialog)?.let { bottomSheetDialog ->
                    val parentLayout =
                            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)!!
                    setupFullHeight(parentLayout)
                    val behaviour = BottomSheetBehavior.from(parentLayout)
                    behaviour.state = BottomSheetBehavior.STATE_COLLAPSED
                }
                binding.reasonsRecyclerView.visibility = View.GONE
            } else {
                (dialog as? BottomSheetDialog)?.let { bottomSheetDialog ->
                    val parentLayout =
                            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)!!
                    setupFullHeight(parentLayout)
                    val behaviour = BottomSheetBehavior.from(parentLayout)
                    behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                }
                binding.reasonsRecyclerView.visibility = View.VISIBLE
            }

            // Flipped before animateIcon, which reads the new value: the first tap sets it to
            // true, so the icon turns from 0 to -90 degrees.
            isReasonsSectionExpanded = !isReasonsSectionExpanded
            animateIcon()
        }


        binding.close.setOnClickListener {
            dialog?.dismiss()
        }

        // The reason sent is the localized spam string, the same path a list reason takes through
        // initAdapter.
        binding.reportReasonSpam.setOnClickListener {
            viewModel.postReportPost(
                    userToken = UserLocalStore(mContext).userToken,
                    reason = resources.getString(R.string.report_content_spam),
                    contentId = contentId,
                    contentType = contentType
            )
        }

        // Needs binding, so it must stay after the inflate call.
        initAdapter()

        return binding.root
    }

    /**
     * Reassigning layoutParams, rather than only changing the height field, makes the view request
     * a new layout.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


    private fun initAdapter() {
        // Runs on each tapped reason and reads the token at click time, not when the adapter is
        // built.
        val listener = object : OnReportReasonClickListener {
            override fun onReportReasonClicked(reason: String) {
                viewModel.postReportPost(
                        UserLocalStore(mContext).userToken,
                        reason,
                        contentId,
                        contentType
                )
            }

        }
        mAdapter = ReportReasonsRVAdapter(
            mContext,
            listener
        )

        // A vertical LinearLayoutManager by default; the list stays empty until responseListReport
        // delivers data.
        binding.reasonsRecyclerView.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }
    }


    /**
     * Animates from the current measured height to zero and only then sets GONE, so the list keeps
     * its space until the animation ends; for example 300 px shrinks to 0 over 500 ms.
     */
    private fun collapseList() {
        val viewHeight = binding.reasonsRecyclerView.measuredHeight
        val animator = heightAnimator(binding.reasonsRecyclerView, viewHeight,0)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                binding.reasonsRecyclerView.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })
        animator.start()
    }

    private fun expandList() {
        // Measures the list so its natural height can serve as the animation target.
        binding.reasonsRecyclerView.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val viewHeight = binding.reasonsRecyclerView.measuredHeight
        binding.reasonsRecyclerView.layoutParams.height = 0

        val animator = heightAnimator(binding.reasonsRecyclerView, binding.reasonsRecyclerView.measuredHeight, viewHeight)
        animator.addListener(object : Animator.AnimatorListener {

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
                binding.reasonsRecyclerView.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Restores WRAP_CONTENT once the animation ends, so the list can grow again when
                // the adapter gets more items.
                binding.reasonsRecyclerView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }

        })

        animator.start()

    }

    /**
     * Each frame writes the animated value into the view's height and requests a layout. With the
     * default AccelerateInterpolator the fraction is t squared, so for 0 to 400 px the height at
     * 250 ms of 500 is 0.25 × 400 = 100 px.
     */
    private fun heightAnimator(v: View, start: Int, end: Int): ValueAnimator {
        val animator = ValueAnimator.ofInt(start, end)
        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue
            v.layoutParams.height = value as Int
            v.requestLayout()
        }
        animator.duration = 500
        animator.interpolator = AccelerateInterpolator()
        return animator
    }

    /**
     * Rotates the title icon linearly over 300 ms, to -90 degrees when the section is expanded and
     * back to 0 when it is collapsed; at 150 ms of an expand it stands at -45.
     */
    private fun animateIcon() {
        val animator: ValueAnimator
        if (isReasonsSectionExpanded)
            animator = ValueAnimator.ofFloat(0f, -90f)
            else animator = ValueAnimator.ofFloat(-90f, 0f)

        animator.addUpdateListener {
            val value = it.animatedValue
            binding.reportOtherReasonsTitleIcon.rotation = value as Float
        }

        animator.duration = 300
        animator.interpolator = LinearInterpolator()
        animator.start()
    }



    /**
     * Builds the confirmation from a custom layout with no title and a transparent window, and
     * only the Done button dismisses it in code.
     */
    private fun showSuccessfulReportDialog() {
        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(mContext)
        val inflater =  this.layoutInflater
        val dialogView: View = inflater.inflate(R.layout.report_spam_result_dialog_content, null)
        val done = dialogView.findViewById(R.id.done) as TextView
        dialogBuilder.setView(dialogView)
        val alertDialog: AlertDialog = dialogBuilder.create()
        alertDialog.setCancelable(true)
        // Window features must be requested before the dialog is shown, so this stays ahead of
        // show.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        done.setOnClickListener {
            alertDialog.dismiss()
        }


        alertDialog.window?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.transparent)))
        alertDialog.setOnShowListener {  }
        // Returning true for the back key consumes it, so back never closes this dialog.
        alertDialog.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }

        alertDialog.show()
    }


    companion object {
        /**
         * These keys are shared by newInstance and onCreate, and the two must stay the same for
         * the arguments to be found.
         */
        private const val ARG_PARAM_CONTENT_TYPE = "contentType"
        private const val ARG_PARAM_CONTENT_ID = "contentId"
        private const val ARG_PARAM_REASONS_LIST = "reasonsList"

        val TAG : String = "ReportContentBS"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param contentType the type of the reported content
         * @param contentId the id of the reported content
         * @return A new instance of fragment ReportContentBS.
         */
        fun newInstance(contentType: String, contentId: String?) : ReportContentBS{
            val reportContentBS = ReportContentBS()
            val args = Bundle()
            args.putString(ARG_PARAM_CONTENT_TYPE, contentType)
            // A null id is stored as is; onCreate then fails on it.
            args.putString(ARG_PARAM_CONTENT_ID, contentId)
            reportContentBS.arguments = args
            return reportContentBS
        }
    }
}
