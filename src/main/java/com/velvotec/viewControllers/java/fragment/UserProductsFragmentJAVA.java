/*
 * Lists the posts of the user named in the arguments, in a paged list fed by a UserPostsViewModel,
 * with an indeterminate progress dialog shown until the first list arrives. The title joins the
 * "type" argument with either the "my" string or the user's name, depending on whether the target
 * id equals the stored user token. Tapping a post replaces this fragment in the profile frame with
 * OpportunityDetailsFragment, and this transaction is put on the back stack.
 */
package com.velvotec.viewControllers.java.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvotec.AppClass;
import com.velvotec.R;
import com.velvotec.data.local.sharedPreference.UserLocalStore;
import com.velvotec.domain.models.PostModel;
import com.velvotec.userPosts.UserPostsRecyclerViewAdapter;
import com.velvotec.userPosts.UserPostsViewModel;
import com.velvotec.userPosts.UserPostsViewModelFactory;
import com.velvotec.viewControllers.kotlin.activity.MainActivity;
import com.velvotec.viewControllers.kotlin.fragments.OpportunityDetailsFragment;

public class UserProductsFragmentJAVA extends Fragment {


    private String targetUserId;
    private String targetUserName;
    /**
     * Label of the listed content, used only to build the page title.
     */
    private String type;

    /**
     * Static, so it is shared by all instances, and it is recreated on every onCreateView.
     */
    private static UserLocalStore userLocalStore;

    private TextView pageTitle;

    private ProgressDialog progress;

    private UserPostsRecyclerViewAdapter adapter;

    /**
     * Stays true when there are no arguments at all, while a missing targetUserId sets it to
     * false.
     */
    private boolean isMyProfile = true;

    /**
     * Hides both app bars of MainActivity, when it is the host, on every resume. Nothing in this
     * class shows them again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof MainActivity) {
            getActivity().findViewById(R.id.app_bar_main_include).setVisibility(View.GONE);
            getActivity().findViewById(R.id.layout_appbar_coimex).setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getActivity() != null) {
            // The indeterminate progress dialog is shown before loading starts. It is dismissed
            // when a posts list arrives or the view is destroyed, and network state changes leave it open.
            progress = new ProgressDialog(getContext());
            progress.setMessage("Loading...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setIndeterminate(true);
            progress.show();
            userLocalStore = new UserLocalStore(AppClass.context);
            Bundle bundle = getArguments();
            if (bundle != null) {
                targetUserId = bundle.getString("targetUserId");
                targetUserName = bundle.getString("targetUserName");
                type = bundle.getString("type");
                if (targetUserId != null) {
                    // The profile is the user's own when the target id equals the locally stored
                    // user token.
                    isMyProfile = targetUserId.equals(userLocalStore.getUserToken());
                } else {
                    isMyProfile = false;
                }
            }
            UserPostsViewModelFactory factory = new UserPostsViewModelFactory(targetUserId);
            // The model is scoped to this fragment. The factory, and so targetUserId, is used only
            // when no UserPostsViewModel exists there yet.
            UserPostsViewModel model = ViewModelProviders.of(this, factory).get(UserPostsViewModel.class);
            // A tapped post is passed to showPostDetails.
            adapter = new UserPostsRecyclerViewAdapter(getContext(), this::showPostDetails);
            model.getPostsLiveData().observe(getViewLifecycleOwner(), list -> {
                // Runs on every new list; dismissing a dialog that is already closed has no
                // effect.
                progress.dismiss();
                adapter.submitList(list);
            });
            model.getNetworkState().observe(getViewLifecycleOwner(), networkState -> adapter.setNetworkState(networkState));

        }
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_user_products, container, false);
    }

    @Override
    public void onDestroyView() {
        // Closes the dialog even when no list arrived, so it does not outlive the view that showed
        // it.
        if (progress != null) {
            progress.dismiss();
        }
        super.onDestroyView();
    }

    /**
     * Sends the post as a Serializable under "post" with p set to 2. The host layout must contain
     * user_profile_frame_layout, and the back stack entry lets back return to this list.
     */
    private void showPostDetails(PostModel post) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("post", post);
        bundle.putInt("p", 2);
        Fragment fragment = new OpportunityDetailsFragment() ;
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();;
        fragmentTransaction.replace(R.id.user_profile_frame_layout, fragment);
        fragmentTransaction.addToBackStack(null);
        // The arguments are set before commit, and commit runs later, so they are present before
        // the fragment is attached.
        fragment.setArguments(bundle);
        fragmentTransaction.commit();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pageTitle = view.findViewById(R.id.myProductsPageHeaderText);
        if (isMyProfile) {
            // With no "type" argument the title ends in "null", as does the other user's title.
            pageTitle.setText(getString(R.string.my) + " " + type);
        } else {
            String title = targetUserName + "'s " + type;
            pageTitle.setText(title);
        }
        // The header back button behaves exactly like the system back key.
        view.findViewById(R.id.myProductsPageHeaderBackBtn).setOnClickListener(v -> requireActivity().onBackPressed());
        RecyclerView recyclerView = view.findViewById(R.id.userPostsRecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);

    }
}
