/*
 * Shows a searchable list of posts backed by PostsViewModel, and opens a post's details in place
 * of this screen when one is tapped. Observers for tap results and restriction dialogs are
 * registered once in onCreate on the fragment's own lifecycle. Observers for the list, network
 * state and empty state are registered in onCreateView on the view lifecycle. A tap goes to
 * viewModel.showPost, and details open from the showPost or showConfirmDialog events; the confirm
 * path records usage before opening. The latest emitted list is copied into lists, so the details
 * screen gets the full list and the tapped position. Pressing Back asks for a second press within
 * one second before closing the app's task.
 */
package com.velvotec.viewControllers.java.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvotec.Deligates.DrawableClickListener;
import com.velvotec.R;
import com.velvotec.customViews.CustomEditText;
import com.velvotec.databinding.FragmentPostsJavaBinding;
import com.velvotec.domain.models.FilterData;
import com.velvotec.domain.models.PostModel;
import com.velvotec.user_restrictions.RestrictionDialogsHelper;
import com.velvotec.viewControllers.java.adapter.posts.PostsRecyclerViewAdapter;
import com.velvotec.viewControllers.kotlin.fragments.OpportunityDetailsFragment;
import com.velvotec.viewModel.PostsViewModel;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;

public class PostsFragmentJAVA extends Fragment {

    private static final String debugTag = "PostsFragmentJAVA";

    private PostsViewModel viewModel;
    private FragmentPostsJavaBinding binding;
    private PostsRecyclerViewAdapter adapter;

    /**
     * Host hook, used without a null check in onResume.
     */
    private OnHomeFragmentEvents callback;

    /**
     * Must be called before the first onResume, since onResume invokes the callback directly.
     */
    public void setCallback(OnHomeFragmentEvents callback) {
        this.callback = callback;
    }

    private CustomEditText search;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider(this) scopes the view model to the fragment, so it survives view
        // re-creation and configuration changes together with the observers set up next.
        viewModel = new ViewModelProvider(this).get(PostsViewModel.class);
        // Must run after the view model is obtained. These observers use the fragment as owner, so
        // they are set up only once per fragment instance and stay across view re-creation.
        setObservers();
        // Failures here are only logged, so a missing app bar view does not stop creation.
        try {
            if (getActivity() != null) {
                getActivity().findViewById(R.id.app_bar_main_include).setVisibility(View.VISIBLE);
                getActivity().findViewById(R.id.layout_appbar_coimex).setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            Log.e("TAG", "onCreate: " + ex.getMessage());
        }
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                onbackPressedForExitApp();
            }
        };
        // Because it is registered with the fragment as owner, the callback is active only while
        // this fragment is at least started, and it is removed when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    private void setObservers() {
        viewModel.getShowPost().observe(this, this::showPostDetailsFragment);
        viewModel.getShowConfirmDialog().observe(this, postModel -> {
            // requireNonNull throws if the view limit has no value when a confirm event arrives.
            // Confirming records usage for that post before its details open; the lambda returns
            // Unit because the helper takes a Kotlin function.
            RestrictionDialogsHelper.INSTANCE.showConfirmationDialog(requireActivity(), Objects.requireNonNull(viewModel.getViewOpportunitiesLimit().getValue()), () -> {
                viewModel.updateUserPostUsage(postModel);
                showPostDetailsFragment(postModel);
                return Unit.INSTANCE;
            }, null, true);
        });
        viewModel.getShowUpgradeDialog().observe(this, status -> {
            // The user's membership plan must also be known here, or requireNonNull throws.
            RestrictionDialogsHelper.INSTANCE.showUpgradeDialog(requireActivity(), status, null, null, true, Objects.requireNonNull(viewModel.getUserMembershipPlan()));
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restrictions are checked again every time this screen resumes, including after returning
        // from post details.
        viewModel.checkRestrictions();
        callback.oHomeFragmentLoaded();
        if (getActivity() != null) {
            getActivity().findViewById(R.id.app_bar_main_include).setVisibility(View.VISIBLE);
            getActivity().findViewById(R.id.layout_appbar_coimex).setVisibility(View.VISIBLE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_posts_java, container, false);

        // Lets binding expressions in the layout observe LiveData while the fragment lives.
        binding.setLifecycleOwner(this);

        binding.postsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // Taps go to the view model rather than opening details here; details open only from
        // events observed in setObservers.
        adapter = new PostsRecyclerViewAdapter(getContext(), postModel -> viewModel.showPost(postModel));

        // Each emitted list replaces the contents of lists, which showPostDetailsFragment passes on as the
        // post list and the tapped post's position.
        viewModel.getPostsLiveData().observe(getViewLifecycleOwner(), posts -> {
            adapter.submitList(posts);
            lists.clear();
            if (posts != null) {
                lists.addAll(posts);
            }
            // Every emission, not only the first, scrolls the list back to the top.
            binding.postsRecyclerView.scrollToPosition(0);
        });

        viewModel.getNetworkState().observe(getViewLifecycleOwner(), networkState ->
                adapter.setNetworkState(networkState));

        binding.postsRecyclerView.setAdapter(adapter);
        if (getActivity() != null) {
            getActivity().findViewById(R.id.app_bar_main_include).setVisibility(View.VISIBLE);
        }

        search = binding.postsSearchView;

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each text change stores the query and asks for a reload, so typing triggers one
                // refresh per change.
                viewModel.setSearchQuery(editable.toString());
                viewModel.refreshPosts();
            }
        });

        search.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the keyboard's search action; other actions fall through to
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String query = "";
                // An empty query is used when the field has no text.
                if (search.getText() != null)
                    query = search.getText().toString();
                viewModel.setSearchQuery(query);
                closeKeyboard();
                return true;
            }
            return false;
        });

        search.setDrawableClickListener(position -> {
            // Only the right-hand drawable acts as a search button. It stores the current text,
            // reloads and hides the keyboard.
            if (position == DrawableClickListener.DrawablePosition.RIGHT) {
                viewModel.setSearchQuery(search.getText().toString());
                viewModel.refreshPosts();
                closeKeyboard();
            }
        });


        viewModel.getNoPostExists().observe(getViewLifecycleOwner(), aBoolean -> {
            // True shows the empty notice in place of the list, false shows the list again. Null
            // leaves both as they are.
            if (aBoolean != null) {
                binding.postsRecyclerView.setVisibility(aBoolean ? View.GONE : View.VISIBLE);
                binding.noPostExists.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
            }
        });

        return binding.getRoot();
    }

    public void applyPostsFilter(FilterData data) {
        // Forwards the filter to the view model unchanged.
        viewModel.setPostsFilter(data);
    }

    private void closeKeyboard() {
        if (getActivity() != null) {

            View view = getActivity().getCurrentFocus();

            // With no focused view, the keyboard is left as it is.
            if (view != null) {

                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    private void openFragment(DialogFragment fragment, PostModel postModel) {
        if (getFragmentManager() != null) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.addToBackStack(null);
            Bundle bundle = new Bundle();
            bundle.putSerializable("post", postModel);
            bundle.putInt("p", 2);
            fragment.setArguments(bundle);
            fragment.show(transaction, "");
        }
    }

    /**
     * Replaces the content of frame_container with the details screen and adds that step to the
     * back stack, so Back returns to this list.
     */
    private void showPostDetailsFragment(PostModel postModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("post", postModel);
        bundle.putString("type", "opportunity");
        bundle.putParcelableArrayList("posts", lists);
        // indexOf relies on PostModel equality. For lists A, B, C and a tap on B the position is
        // 1; a post not in lists gives -1.
        bundle.putInt("thisPosition", lists.indexOf(postModel));
        bundle.putInt("p", 2);

        Fragment fragment = new OpportunityDetailsFragment();
        // getFragmentManager is dereferenced directly, so this must run while the fragment is
        // attached.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_container, fragment);
        transaction.addToBackStack(null);
        fragment.setArguments(bundle);
        transaction.commit();
    }

    /**
     * Kept so the exit hint can be cancelled when the second press closes the app.
     */
    Toast toast;

    /**
     * True during the one-second window after a first Back press.
     */
    boolean backPressToExit = false;

    private void onbackPressedForExitApp() {
        // A second press inside the window cancels the hint, then finishes this activity and those
        // below it in the task with the same affinity.
        if (backPressToExit) {
            toast.cancel();
            requireActivity().finishAffinity();
            return;
        }

        this.backPressToExit = true;

        toast = Toast.makeText(requireActivity(),
                R.string.back_pressed_exit_confirm,
                Toast.LENGTH_SHORT);
        toast.show();

        // Handler() binds to the calling thread's looper. After 1000 ms the flag clears, so
        // presses at 0 ms and 800 ms exit, while presses at 0 ms and 1200 ms show the hint twice.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                backPressToExit = false;
            }
        }, 1000);
    }

    /**
     * Copy of the latest list from getPostsLiveData, read only when building the details bundle.
     */
    private ArrayList<PostModel> lists = new ArrayList<>();

    /**
     * Invoked from onResume each time this screen resumes.
     */
    public interface OnHomeFragmentEvents {
        void oHomeFragmentLoaded();
    }
}
