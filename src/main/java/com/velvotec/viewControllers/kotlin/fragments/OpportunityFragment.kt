/*
 * Shows a paged, searchable list of opportunity posts backed by OpportunityVM. The view model is
 * created in onCreate with an application-based factory, and onCreateView then observes its paged
 * list, network state and empty-result flag. Text edits, the search key on the keyboard and a tap
 * on the right-hand drawable of the search field all pass the field's text to setSearchQuery, and
 * the last two also hide the keyboard. The binding exists only between onCreateView and
 * onDestroyView, and the observers are tied to the view lifecycle.
 */
package com.velvotec.viewControllers.kotlin.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvotec.Deligates.DrawableClickListener
import com.velvotec.R
import com.velvotec.customViews.CustomEditText
import com.velvotec.databinding.FragmentPostsBinding
import com.velvotec.domain.models.FilterData
import com.velvotec.domain.models.PostModel
import com.velvotec.interfaces.RecyclerItemClick
import com.velvotec.mixedSearchPaging.NetworkState
import com.velvotec.viewControllers.java.adapter.posts.PostsRecyclerViewAdapter
import com.velvotec.viewControllers.kotlin.adapter.opportunityPagination.OpportunityAdapter
import com.velvotec.viewControllers.kotlin.adapter.opportunityPagination.OpportunityFooterLoadStateAdapter
import com.velvotec.viewModel.fragments.OpportunityVM
import java.io.Serializable
import kotlinx.coroutines.launch

class OpportunityFragment : Fragment(), RecyclerItemClick {

    private var _binding: FragmentPostsBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, when
     * _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Set in onAttach, which runs before onCreateView, so the layout managers built there can use
     * it.
     */
    private lateinit var mContext : Context
    private var adapter : PostsRecyclerViewAdapter? = null
    private var search : CustomEditText?=null
    private var viewModel : OpportunityVM? = null
    private lateinit var mAdapter : OpportunityAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val app  = requireActivity().application
        val factory = OpportunityVM.OpportunityVMFactory(app)
        // Scoping the provider to this fragment returns the same OpportunityVM for this fragment
        // across configuration changes.
        viewModel = ViewModelProvider(this,factory).get( OpportunityVM::class.java)
    }

    private var callback: OnHomeFragmentEvents? = null

    interface OnHomeFragmentEvents {
        fun oHomeFragmentLoaded()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPostsBinding.inflate(inflater, container, false)
        val root: FrameLayout = binding.root
        binding.postsRecyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)

        mAdapter = OpportunityAdapter(this)
        binding.postsRecyclerView.layoutManager = LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false)
        // The footer adapter is placed after the paged items and shows their load state; its retry
        // callback calls mAdapter.retry() to repeat a failed page load.
        binding.postsRecyclerView.adapter = mAdapter.withLoadStateFooter(
            footer = OpportunityFooterLoadStateAdapter { mAdapter.retry() }
        )

        // submitData is a suspend function, so each emitted PagingData is handed over in a
        // coroutine in the view's lifecycle scope, which is cancelled when the view is destroyed.
        viewModel!!.list.observe(viewLifecycleOwner) { viewLifecycleOwner.lifecycleScope.launch { mAdapter.submitData(it) } }
        viewModel!!.networkState.observe( viewLifecycleOwner) { networkState: NetworkState? -> adapter?.setNetworkState(networkState) }

        search = binding.postsSearchView
        search!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                // Runs on every edit with the whole text, so typing "ab" calls setSearchQuery("a")
                // and then setSearchQuery("ab").
                viewModel!!.setSearchQuery(editable.toString())
            }
        })
        search!!.setOnEditorActionListener { _: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A null text falls back to an empty query.
                val query = if ((search!!.text != null)) search!!.text.toString() else ""
                viewModel!!.setSearchQuery(query)
                closeKeyboard()
                // Returning true consumes the search action; every other action returns false so
                // the default handling still runs.
                return@setOnEditorActionListener true
            }
            false
        }
        search!!.setDrawableClickListener { target: DrawableClickListener.DrawablePosition ->
            if (target === DrawableClickListener.DrawablePosition.RIGHT) {
                viewModel!!.setSearchQuery(search!!.text.toString())
                closeKeyboard()
            }
        }
        viewModel!!.noPostExists.observe(viewLifecycleOwner) {
            // True hides the list, false shows it again. Null leaves the list as it is.
            if((it!=null)) {
                if(it) {
                    binding.postsRecyclerView.visibility = View.GONE
                    binding.noPostExists.visibility = View.VISIBLE
                } else {
                    binding.postsRecyclerView.visibility = View.VISIBLE
                    binding.noPostExists.visibility = View.GONE
                }
            }
        }


        return root
    }

    override fun itemClickListener(postItem: PostModel) {
    }

    fun applyPostsFilter(filterData: FilterData?) {
        // Callers must pass a non-null filter, because a null one throws here before it reaches
        // the view model.
        viewModel!!.setPostsFilter(filterData!!)
    }

    /**
     * Hides the soft keyboard using the window token of the activity's focused view; it does
     * nothing when the fragment has no activity or no view has focus.
     */
    private fun closeKeyboard() {
        if (activity != null) {
            val view = requireActivity().currentFocus
            if (view != null) {
                val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

    /**
     * Shows the dialog on top with the post serialized under "post" and 2 under "p"; adding the
     * transaction to the back stack lets Back dismiss it.
     */
    private fun openFragment( fragment : DialogFragment, post: PostModel){
        getFragmentManager()?.let {
            val transaction = it.beginTransaction()
            transaction.addToBackStack(null)
            val bundle = Bundle()
            bundle.putSerializable("post", post as Serializable)
            bundle.putInt("p", 2)
            fragment.arguments = bundle
            fragment.show(transaction, "")
        }
    }

    /**
     * Swaps frame_container's content for the details screen with the same "post" and "p"
     * arguments. The back stack entry brings this list back on Back, and the arguments are set
     * before commit.
     */
    private fun showPostDetailsFragment(post: PostModel) {
        val bundle = Bundle()
        bundle.putSerializable("post", post as Serializable)
        bundle.putInt("p", 2)
        val fragment: Fragment = OpportunityDetailsFragment()
        val fragmentManager = getFragmentManager()!!
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.frame_container, fragment)
        transaction.addToBackStack(null)
        fragment.setArguments(bundle)
        transaction.commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, for example on the back stack, so the binding is
        // cleared to drop references to the destroyed views.
        _binding = null
    }
}
