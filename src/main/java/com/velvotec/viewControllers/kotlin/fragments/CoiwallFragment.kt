/*
 * Shows a paged, searchable feed of posts with pull-to-refresh and a per-post options menu,
 * sending every user action to CoiwallVM and reacting to the LiveData it exposes. onCreate builds
 * the view model, onCreateView inflates the binding, creates the adapter and attaches input
 * listeners, and onActivityCreated registers all observers and asks for the first list with an
 * empty query. Each list value from the view model is a flow that is collected into the adapter,
 * replacing the previous collector. The adapter and bottom sheets call back through the
 * PostClickItem and DissmisBottomsheet methods at the end of the class. Those callbacks and the
 * observers rely on binding and mAdapter, so they assume onCreateView has already run.
 */
package com.velvotec.viewControllers.kotlin.fragments

import android.app.ActivityOptions
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager

import com.velvotec.AppClass
import com.velvotec.Deligates.DrawableClickListener
import com.velvotec.Deligates.VolleyCallback
import com.velvotec.R
import com.velvotec.data.CheckResponseErrors
import com.velvotec.data.local.sharedPreference.UserLocalStore
import com.velvotec.databinding.FragmentCoiwallKotlinBinding
import com.velvotec.domain.models.kotlin.coiwall.PostsDataItem
import com.velvotec.interfaces.DissmisBottomsheet
import com.velvotec.interfaces.PostClickItem
import com.velvotec.user_restrictions.RestrictionDialogsHelper
import com.velvotec.utils.CoimexGeneralUtils
import com.velvotec.utils.KeyboardUtils
import com.velvotec.utils.enumClasses.CurrentStatus
import com.velvotec.viewControllers.java.activity.ArticleReactionsActivity
import com.velvotec.viewControllers.java.fragment.ReportContentBottomSheetModalDialog
import com.velvotec.viewControllers.kotlin.activity.AddPostActivity
import com.velvotec.viewControllers.kotlin.adapter.postPagination.PostAdapter
import com.velvotec.viewControllers.kotlin.adapter.postPagination.PostFooterLoadStateAdapter
import com.velvotec.viewControllers.kotlin.fragments.bottomsheet.EditPostBS
import com.velvotec.viewControllers.kotlin.fragments.bottomsheet.ReportContentBS
import com.velvotec.viewModel.fragments.CoiwallVM
import com.shehabic.droppy.DroppyMenuPopup
import com.shehabic.droppy.animations.DroppyFadeInAnimation

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Implements the two callback interfaces so the adapter rows and bottom sheets can call back into
 * the feed: option menus, reactions and refresh after a sheet closes.
 */
class CoiwallFragment : Fragment() , DissmisBottomsheet, PostClickItem{

    /**
     * Assigned in initAdapter during onCreateView; every observer, listener and callback that
     * touches it assumes that has happened.
     */
    lateinit var mAdapter: PostAdapter
    /**
     * Captured in onAttach and used for toasts, the layout manager and popup menus.
     */
    private lateinit var mContext: Context
    /**
     * Stays null until the first non-null list value arrives.
     */
    private var searchJob: Job? = null
    /**
     * Written only by the keyboard search action; if the field's text is null, the previous query
     * is kept.
     */
    private var searchInArticlesQuery: String = ""
    private lateinit var userLocalStore: UserLocalStore
    /**
     * Filled only by getReportSpamReasons. It is never cleared, so each successful call appends
     * the server's reasons after any already held.
     */
    private lateinit var reportReasonsList : ArrayList<String>


    /**
     * Assigned in onCreateView and reused by all later view work.
     */
    private lateinit var binding:FragmentCoiwallKotlinBinding
    /**
     * Created in onCreate and scoped to this fragment through ViewModelProvider(this, ...), so it
     * outlives view recreation.
     */
    private lateinit var viewModel: CoiwallVM

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Runs after onCreateView, so binding, mAdapter and viewLifecycleOwner are ready. All
     * observers are tied to the view lifecycle, so they are removed with the view and registered
     * again for the next one.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Makes sure no collector from an earlier view is still feeding the adapter before new
        // observers are added.
        searchJob?.cancel()
        setObservers()
        viewModel.list.observe(viewLifecycleOwner) {
            if (it != null) {
                // Stops the pull-to-refresh spinner as soon as a new list source arrives.
                binding.swipeRefreshCoiwall.isRefreshing = false
                // Each non-null list value cancels the previous collector held in searchJob and
                // launches a new one in the view's lifecycleScope. collectLatest
                // abandons an unfinished submitData when the same flow emits a newer page set.
                searchJob?.cancel()
                searchJob = viewLifecycleOwner.lifecycleScope.launch {
                    it.collectLatest { item ->
                        mAdapter.submitData(item)
                    }
                }
            }
        }

        // Only statuses other than DONE and LOADING reach the shared error handler; those two are
        // ignored here.
        viewModel.statusRepost.observe(viewLifecycleOwner) {
            if (it != null) {
                when (it) {
                    CurrentStatus.DONE -> {
                    }
                    CurrentStatus.LOADING -> {
                    }
                    else -> {
                        CheckResponseErrors.checkStatusForErrors(
                            mContext,
                            it
                        )
                    }
                }
            }
        }
        viewModel.statusBlockPost.observe(viewLifecycleOwner) {
            if (it != null) {
                when (it) {
                    // On success the toast is shown and the feed reloads from its source.
                    CurrentStatus.DONE -> {
                        Toast.makeText(
                            mContext, resources.getString(R.string.coiwall_block_post_toast),
                            Toast.LENGTH_LONG
                        ).show()
                        mAdapter.refresh()
                    }
                    CurrentStatus.LOADING -> {
                    }
                    else -> {
                        CheckResponseErrors.checkStatusForErrors(
                            mContext,
                            it
                        )
                    }
                }
            }
        }

        // Reads a string map in which all four keys must be present, because !! throws if any is
        // missing, and position and count must be numeric for toInt. For example, position "3",
        // count "12" updates only row 3 to count 12 without reloading the page.
        viewModel.responseReactionOfPost.observe(viewLifecycleOwner) {
            if (it != null){
                val reactionType = it["reactionType"]!!
                val reactionCount = it["reactionCount"]!!
                val reactionPosition = it["reactionPosition"]!!
                val reactionState = it["reactionState"]!!
                mAdapter.notifyOneItem(reactionPosition.toInt(), reactionType, reactionCount.toInt(),reactionState)
            }
        }

        viewModel.responseShareLink.observe(viewLifecycleOwner) {
            if (it != null){
                // The link is the share path followed by the returned post id; if data or id is
                // null, the text null is interpolated in its place.
                val postLink = "https://share-host.example/share/${it.data?.id}"
                CoimexGeneralUtils.shareArticle(mContext, postLink)
            }
        }

        viewModel.responseRePost.observe(viewLifecycleOwner) {
            if (it != null){
                Toast.makeText(
                    mContext, resources.getString(R.string.coiwall_re_post_toast),
                    Toast.LENGTH_LONG
                ).show()
                // Reloads the feed so the repost can appear.
                mAdapter.refresh()
            }
        }

        // Ignores the emitted value and reloads with an empty query, dropping any search text in
        // use.
        viewModel.postRemoved.observe(viewLifecycleOwner){
            viewModel.getList("")
        }

        // First request for the list. Its result arrives through the list observer above.
        viewModel.getList("")
    }

    /**
     * Wires view-model events that open dialogs. Each confirmation dialog is shown only when its
     * matching limit is non-null, and the onConfirm lambda from the view model runs when the user
     * confirms, so the view model decides what happens next.
     */
    private fun setObservers() {
        // Nothing is shown while userMembershipPlan is null.
        viewModel.showUpgradeDialog.observe(viewLifecycleOwner) { dialogType ->
            val membershipPlan = viewModel.userMembershipPlan
            membershipPlan?.let {
                RestrictionDialogsHelper.showUpgradeDialog(
                    requireActivity(),
                    dialogType,
                    isCancelable = true,
                    membershipPlan = membershipPlan
                )
            }
        }

        viewModel.navigateToEditPost.observe(viewLifecycleOwner){
            // Passes the post id and text together with this fragment to the edit sheet.
            val editPostDialog = EditPostBS.newInstance(it.id,it.text, this)
            editPostDialog.show(requireActivity().supportFragmentManager, "EditPostBS")
        }

        viewModel.showReportDialog.observe(viewLifecycleOwner) { item ->
            showReportDialog(item)
        }

        // The four confirmation observers follow the same pattern and differ only in which limit
        // they read: repost, delete, edit, or spam report.
        viewModel.showRepostConfirmDialog.observe(viewLifecycleOwner) { onConfirm ->
            viewModel.rePostLimit?.let { limit ->
                RestrictionDialogsHelper.showConfirmationDialog(
                    requireActivity(),
                    limit,
                    onConfirmClick = onConfirm,
                    onCancelClick = null,
                    isCancelable = true
                )
            }
        }

        viewModel.showDeleteConfirmDialog.observe(viewLifecycleOwner) { onConfirm ->
            viewModel.deletePostLimit?.let { limit ->
                RestrictionDialogsHelper.showConfirmationDialog(
                    requireActivity(),
                    limit,
                    onConfirmClick = onConfirm,
                    onCancelClick = null,
                    isCancelable = true
                )
            }
        }

        viewModel.showEditConfirmDialog.observe(viewLifecycleOwner) { onConfirm ->
            viewModel.editPostLimit?.let { limit ->
                RestrictionDialogsHelper.showConfirmationDialog(
                    requireActivity(),
                    limit,
                    onConfirmClick = onConfirm,
                    onCancelClick = null,
                    isCancelable = true
                )
            }
        }

        viewModel.showReportConfirmDialog.observe(viewLifecycleOwner) { onConfirm ->
            viewModel.spamPostLimit?.let { limit ->
                RestrictionDialogsHelper.showConfirmationDialog(
                    requireActivity(),
                    limit,
                    onConfirmClick = onConfirm,
                    onCancelClick = null,
                    isCancelable = true
                )
            }
        }

        // A plain yes/no dialog. Only the positive button calls onConfirm; the negative button or
        // dismissing the dialog leaves the post untouched.
        viewModel.confirmDelete.observe(viewLifecycleOwner) { onConfirm ->
            AlertDialog.Builder(context)
                .setTitle(R.string.delete)
                .setMessage(R.string.sureToDelete)
                .setIcon(R.drawable.ic_warning)
                .setPositiveButton(R.string.freshchat_yes) { _, _ ->
                    onConfirm()
                }
                .setNegativeButton(
                    R.string.freshchat_no) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // context is non-null here because onAttach always runs before onCreate.
        userLocalStore = UserLocalStore(context!!)
        reportReasonsList = ArrayList()
        val application: Application = requireActivity().application
        // The factory receives the Application so the view model does not hold the activity.
        val viewModelFactory = CoiwallVM.CoiwallVMFactory(application)
        viewModel = ViewModelProvider(this, viewModelFactory).get(CoiwallVM::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View{

        // Inflate the layout for this fragment
        binding = FragmentCoiwallKotlinBinding.inflate(inflater, container, false)
        // The adapter must exist before the retry and refresh listeners below, which call it
        // directly.
        initAdapter()

        binding.retryButton.setOnClickListener { mAdapter.retry() }

        binding.swipeRefreshCoiwall.setOnRefreshListener { mAdapter.refresh() }

        // All input listeners are attached only while the fragment has an activity.
        if (activity != null) {
            binding.articlesSearchBar.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                // Every edit requests a new list with the full text. Typing "abc" calls
                // getList("a"), getList("ab") and getList("abc"), and each resulting list replaces
                // the previous collector.
                override fun afterTextChanged(s: Editable) {
                    viewModel.getList(s.toString())
                }
            })


            binding.articlesSearchBar.setDrawableClickListener(DrawableClickListener { target ->
                when {
                    // Only a tap on the right drawable searches the current text and hides the
                    // keyboard; other positions are ignored.
                    target === DrawableClickListener.DrawablePosition.RIGHT -> {
                        viewModel.getList(binding.articlesSearchBar.text.toString())
                        KeyboardUtils.hideKeyboard(requireActivity())
                    } else -> {
                    }
                }
            })

//search button listener
            binding.articlesSearchBar.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (binding.articlesSearchBar.text != null) {
                        searchInArticlesQuery = binding.articlesSearchBar.text.toString()
                    }
                    KeyboardUtils.hideKeyboard(requireActivity())
                    viewModel.getList(searchInArticlesQuery)
                    // Returning true consumes the search action; any other action returns false so
                    // the default handling runs.
                    return@setOnEditorActionListener true
                }
                false
            }

            // Opens the post composer with a fade transition. The feed is not refreshed here.
            binding.addPostCoiwall.setOnClickListener {
                val activityOptions = ActivityOptions.makeCustomAnimation(context, R.anim.fade_in, R.anim.fade_out)
                startActivity(Intent(activity, AddPostActivity::class.java), activityOptions.toBundle())
            }
        }

        return binding.root
    }

    /**
     * Opens the report sheet for one post id under the "article" type.
     */
    private fun showReportDialog(postItem: PostsDataItem) {
        val bottomSheetReportDialog = ReportContentBS.newInstance("article", postItem.id)
        // The sheet cannot be dismissed by back or an outside tap, so it has to close through its
        // own controls.
        bottomSheetReportDialog.isCancelable = false
        // Shown only while an activity is attached; the tag comes from the older report dialog
        // class.
        activity?.supportFragmentManager?.let { bottomSheetReportDialog.show(it, ReportContentBottomSheetModalDialog.TAG) }
    }

    /**
     * Sends the stored user token to the spam-reason endpoint. On isSuccess true, each string in
     * the data array is appended to reportReasonsList; on false, the message inside the data
     * object is toasted. Any parsing exception is caught and printed, so a bad response leaves the
     * list as it was.
     */
    private fun getReportSpamReasons() {
        try {
            val params: MutableMap<String, String> = HashMap()
            params["token"] = userLocalStore.userToken
            // Logs only the parameter names, not the token value.
            Log.i(TAG, "spam-reason data: ${params.keys}")

            AppClass.getFromServer(object : VolleyCallback {
                override fun onSuccess(result: String) {
                    // An empty body is only logged and produces no list change.
                    if (result != "") {
                        // Parsing and the list update run inside a Runnable posted to
                        // AppClass.handler, not inside the callback itself.
                        AppClass.handler.post(Runnable {
                            try {
                                val responseJson = JSONObject(result)
                                Log.d(TAG, "spam-reason result: $result")
                                if (responseJson.getBoolean("isSuccess")) {
                                    val uploadedImage = responseJson.getJSONArray("data")
                                    if (uploadedImage.length() > 0) {
                                        for (i in 0 until uploadedImage.length()) {
                                            val spamReasonItem = uploadedImage.getString(i)
                                            reportReasonsList.add(spamReasonItem)
                                        }
                                    }
                                } else {
                                    val errorMessage = responseJson.getJSONObject("data").getString("message")
                                    Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        })
                    } else {
                        Log.i(TAG, "nothing")
                    }
                }
                override fun onErrorResponse(error: String) {
                    Log.i(TAG, "error: $error")
                }
            }, params, "https://api-host.example/api/v2/app/spam-reason")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Binds the paging adapter to the recycler and maps load states onto the swipe spinner, list,
     * retry button and empty label.
     */
    private fun initAdapter() {
        mAdapter = PostAdapter(this, childFragmentManager)
        binding.recyclerViewCoiwall.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerViewCoiwall.setHasFixedSize(true)
        binding.recyclerViewCoiwall.adapter = mAdapter
        // The recycler ends up showing the adapter wrapped with a footer that shows append load
        // state; the footer's retry calls mAdapter.retry.
        binding.recyclerViewCoiwall.adapter = mAdapter.withLoadStateFooter(PostFooterLoadStateAdapter { mAdapter.retry() })

        // Source refresh state decides the layout. Loading shows the spinner, NotLoading shows the
        // list, and Error hides the list and shows the retry button. For example, a refresh Error
        // gives spinner off, list gone and retry visible.
        mAdapter.addLoadStateListener { loadState ->
            // show empty list
            binding.swipeRefreshCoiwall.isRefreshing = loadState.source.refresh is LoadState.Loading
            binding.recyclerViewCoiwall.visibility =
                if (loadState.source.refresh is LoadState.NotLoading) View.VISIBLE else View.GONE
            binding.retryButton.visibility =
                if (loadState.source.refresh is LoadState.Error) View.VISIBLE else View.GONE
            // Takes the first error found in source append, then source prepend, then the combined
            // append and prepend states, and toasts it together with the error text.
            val errorState = loadState.source.append as? LoadState.Error
                ?: loadState.source.prepend as? LoadState.Error
                ?: loadState.append as? LoadState.Error
                ?: loadState.prepend as? LoadState.Error
            errorState?.let {
                Toast.makeText(
                    mContext,
                    "\uD83D\uDE28 Wooops " + it.error,
                    Toast.LENGTH_LONG
                ).show()
            }

            // The empty label is only updated once append reports the end of pages. An empty first
            // page that also ends pagination has itemCount 0, so the label is shown.
            if (loadState.append.endOfPaginationReached) { //check when pages are end
                if (mAdapter.itemCount < 1) { //check if list is empty
                    binding.coiwallListEmpty.visibility = View.VISIBLE
                    binding.coiwallListEmpty.text = resources.getString(R.string.coiwall_list_is_empty)
                } else {
                    binding.coiwallListEmpty.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Picks the menu by ownership: if the post's user id equals the stored user token, ignoring
     * case, the own-post menu is used; otherwise the menu for other users' posts. Both menus offer
     * share and repost. Own posts add reactions, edit and delete, while others' posts add spam
     * report and not interested.
     */
    private fun showPopupMenu(anchor: View, postItem: PostsDataItem, fragmentManager: FragmentManager) {
            val builder =
                DroppyMenuPopup.Builder(mContext, anchor)

        binding.let {
            // A fresh UserLocalStore is created on each call from the root view's context.
            val userToken = UserLocalStore(it.root.context).userToken
            if (postItem.userId?.id.equals(userToken, true)) {
                builder
                    .fromMenu(R.menu.article_item_extra_options_mine)
                    .triggerOnAnchorClick(false)
                    .setOnClick { _, id ->
                        when (id) {
                            R.id.article_reaction_menu_reactions -> {
                                val activityOptions = ActivityOptions.makeCustomAnimation(
                                    mContext,
                                    R.anim.fade_in,
                                    R.anim.fade_out
                                )
                                // The reactions screen receives the post id under the extra key
                                // article_id.
                                val reactionIntent = Intent(mContext, ArticleReactionsActivity::class.java)
                                reactionIntent.putExtra("article_id",postItem.id)
                                mContext.startActivity(reactionIntent, activityOptions.toBundle())
                            }
                            R.id.article_reaction_menu_edit -> {
                                // Menu actions only hand the post to the view model; the fragment
                                // does nothing more at this point.
                                viewModel.editPost(postItem)
                            }
                            R.id.article_reaction_menu_delete -> {
                                viewModel.postDelete(postItem)
                            }
                            R.id.article_reaction_menu_repost -> {
                                viewModel.postRepost(postItem)
                            }
                            R.id.article_reaction_menu_share -> {
                                viewModel.postShareLink(postItem)
                            }
                        }
                    }
                    .setPopupAnimation(DroppyFadeInAnimation())
                    .setXOffset(5)
                    .addSeparator()
                    .build()
                    .show()
            } else {
                builder
                    .fromMenu(R.menu.article_item_extra_options_others)
                    .triggerOnAnchorClick(false)
                    .setOnClick { _, id ->
                        when (id) {
                            R.id.article_reaction_menu_spam -> {
                                viewModel.reportPost(postItem)
                            }
                            R.id.article_reaction_menu_share -> {
                                viewModel.postShareLink(postItem)
                            }
                            R.id.article_reaction_menu_not_interested -> {
                                viewModel.postBlockPost(postItem)
                            }
                            R.id.article_reaction_menu_repost -> {
                                viewModel.postRepost(postItem)
                            }
                        }
                    }
                    .setPopupAnimation(DroppyFadeInAnimation())
                    .setXOffset(5)
                    .addSeparator()
                    .build()
                    .show()
            }
        }
    }

    /**
     * Called when a bottom sheet reports it closed; reloads the whole feed.
     */
    override fun dissmissDialog() {
        mAdapter.refresh()
    }

    /**
     * Entry point the adapter uses to open a row's options menu anchored on the tapped view.
     */
    override fun showPostOptionMenu(v: View, postItem: PostsDataItem, fragmentManager: FragmentManager){
        showPopupMenu(v, postItem, fragmentManager)
    }

    override fun setReactionsToPost(
        reactionType: String,
        postItem: PostsDataItem,
        positionItem: Int,
        userStateReaction: Boolean?
    ) {
        // Forwards the reaction to the view model; the responseReactionOfPost observer updates a
        // single row from its result map.
        viewModel.postReactionofPosts(reactionType, postItem, positionItem, userStateReaction)
    }
    companion object {
        private const val TAG = "CoiwallFragment"
    }
}
