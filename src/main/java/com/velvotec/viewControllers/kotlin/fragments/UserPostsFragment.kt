/*
 * Shows a paged list of one user's posts, with pull-to-refresh, a back button, a retry footer and
 * an empty-list message. onCreateView reads the target user from the arguments, builds the adapter
 * and its load-state listener. onActivityCreated then observes the view model's list and starts
 * loading for that user, so it relies on onCreateView having run. Each flow the view model emits
 * is fed into the adapter, and load states drive which views are visible. The user store sits in
 * the companion object, so every instance shares it.
 */
package com.velvotec.viewControllers.kotlin.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvotec.R
import com.velvotec.data.local.sharedPreference.UserLocalStore
import com.velvotec.databinding.FragmentUserPostsBinding
import com.velvotec.viewControllers.kotlin.activity.MainActivity
import com.velvotec.viewControllers.kotlin.adapter.userPostPagination.PostAdapter
import com.velvotec.viewControllers.kotlin.adapter.userPostPagination.PostFooterLoadStateAdapter
import com.velvotec.viewModel.fragments.UserProductVM
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class UserPostsFragment : Fragment() {

    private lateinit var binding: FragmentUserPostsBinding
    private var targetUserId: String? = null
    private var targetUserName: String? = null
    /**
     * Stays true when no arguments bundle is given.
     */
    private var isMyProfile = true

    /**
     * Holds the coroutine that collects the current paging flow, so it can be cancelled when a new
     * flow arrives.
     */
    private var searchJob: Job? = null
    lateinit var mAdapter: PostAdapter
    private lateinit var viewModel: UserProductVM
    private lateinit var mContext: Context
    /**
     * The stored context is used for the user store, the layout manager and toasts.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }
    override fun onResume() {
        super.onResume()
        // MainActivity's app bars are hidden again on every resume; other hosts have none.
        (activity as? MainActivity)?.apply {
            findViewById<View>(R.id.app_bar_main_include).visibility = View.GONE
            findViewById<View>(R.id.layout_appbar_coimex).visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val application = requireActivity().application
        val factory = UserProductVM.UserProductVMFactory(application)
        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes.
        viewModel = ViewModelProvider(this, factory).get(UserProductVM::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.
        list.
        observe(viewLifecycleOwner, Observer {
            // Each non-null emission is a flow of PagingData; the previous collector is cancelled
            // first, so only the newest flow feeds the adapter.
            it?.let {
                binding.swipeRefreshUserPosts.isRefreshing = false
                searchJob?.cancel()
                searchJob = viewLifecycleOwner.lifecycleScope.launch {
                    // collectLatest drops an unfinished submitData call when newer paging data
                    // arrives.
                    it.collectLatest { pagingData ->
                        mAdapter.submitData(pagingData)
                    }
                }
            } })

        // targetUserId must have been set from the arguments in onCreateView; if it is null, the
        // !! throws.
        viewModel.getList("", this.targetUserId!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentUserPostsBinding.inflate(inflater, container, false)
        userLocalStore = UserLocalStore(mContext)


        val bundle = arguments
        if (bundle != null) {
            targetUserId = bundle.getString("targetUserId")
            targetUserName = bundle.getString("targetUserName")
            // True only when an id was passed and it equals the stored user token.
            isMyProfile = targetUserId != null && targetUserId == userLocalStore.userToken
        }


        binding.swipeRefreshUserPosts.setOnRefreshListener {
            // Reloads from the first page; the load-state listener then drives the spinner.
            mAdapter.refresh()
        }

        binding.myProductsPageHeaderBackBtn.setOnClickListener {
            activity?.apply {
                onBackPressed()
            }
        }

        initAdapter()


        return binding.root
    }

    private fun initAdapter() {
        mAdapter = PostAdapter()

        binding.userPostRv.apply {
            layoutManager = LinearLayoutManager(mContext)
            setHasFixedSize(true)
            adapter = mAdapter
        }

        // This later assignment is the adapter in effect: the post adapter wrapped with a footer
        // whose retry action calls mAdapter.retry().
        binding.userPostRv.adapter = mAdapter.withLoadStateFooter(
            footer = PostFooterLoadStateAdapter { mAdapter.retry() }
        )

        mAdapter.addLoadStateListener { loadState ->
            binding.apply {
                // The refresh state is Loading, NotLoading or Error, so exactly one of spinner,
                // list and retry button is switched on.
                swipeRefreshUserPosts.isRefreshing = loadState.source.refresh is LoadState.Loading
                userPostRv.isVisible = loadState.source.refresh is LoadState.NotLoading
                retryButton.isVisible = loadState.source.refresh is LoadState.Error

                // Takes the first error found, checking the source's append and prepend before the
                // combined append and prepend, and shows it in a toast.
                val errorState = loadState.source.append as? LoadState.Error
                    ?: loadState.source.prepend as? LoadState.Error
                    ?: loadState.append as? LoadState.Error
                    ?: loadState.prepend as? LoadState.Error

                errorState?.let {
                    Toast.makeText(mContext, "\uD83D\uDE28 Wooops ${it.error}", Toast.LENGTH_LONG).show()
                }

                //check is it the end of the paging, is so, then show the empty text if list is empty
                if (loadState.append.endOfPaginationReached) {
                    // Checked only once appending has reached the end; before that, the empty text
                    // keeps whatever visibility it had.
                    if (mAdapter.itemCount < 1) {
                        userPostsListEmpty.visibility = View.VISIBLE
                        userPostsListEmpty.text =
                            resources.getString(R.string.user_posts_list_is_empty)
                    } else {
                        userPostsListEmpty.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            if(isMyProfile) {
                titleUserPostTxt.text = getString(R.string.yourArticles)
            } else {
                // For example, targetUserName "Ann" gives "Ann's " followed by the extension
                // string.
                titleUserPostTxt.text = "${targetUserName}'s " + resources.getString(R.string.user_posts_title_extension)
            }

        }
    }

    companion object {
        /**
         * A lateinit value on the companion is shared by every fragment instance and is reassigned
         * in each onCreateView.
         */
        private lateinit var userLocalStore: UserLocalStore
    }

}
