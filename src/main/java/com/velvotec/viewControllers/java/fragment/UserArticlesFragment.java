/*
 * Shows a paged list of the articles of the user named in the arguments, loaded through a
 * UserArticlesViewModel that is built for that user's id. The title becomes the "your articles"
 * string when the target id equals the stored user token, and the user's name otherwise. The
 * adapter is created and fed by LiveData in onCreateView, then attached to the RecyclerView in
 * onViewCreated.
 */
package com.velvotec.viewControllers.java.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvotec.AppClass;
import com.velvotec.R;
import com.velvotec.data.local.sharedPreference.UserLocalStore;
import com.velvotec.userArticles.UserArticlesRecycleViewAdapter;
import com.velvotec.userArticles.UserArticlesViewModel;
import com.velvotec.userArticles.UserArticlesViewModelFactory;
import com.velvotec.viewControllers.kotlin.activity.MainActivity;

public class UserArticlesFragment extends Fragment {
    private String targetUserId , targetUserName ;
    /**
     * Static, so it is shared by all instances, and it is recreated on every onCreateView.
     */
    private static UserLocalStore userLocalStore ;

    private TextView pageTitle ;
    private UserArticlesRecycleViewAdapter adapter ;

    /**
     * Stays true when there are no arguments at all, while a missing targetUserId sets it to
     * false.
     */
    private boolean isMyProfile = true;

    /**
     * Hides both app bars of the hosting MainActivity on every resume. Nothing in this class shows
     * them again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(getActivity() != null){
            ((MainActivity) getActivity()).findViewById(R.id.app_bar_main_include).setVisibility(View.GONE);
            ((MainActivity) getActivity()).findViewById(R.id.layout_appbar_coimex).setVisibility(View.GONE);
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
            userLocalStore = new UserLocalStore(AppClass.context);
            Bundle bundle = getArguments() ;
            if(bundle != null) {
                targetUserId = bundle.getString("targetUserId") ;
                targetUserName = bundle.getString("targetUserName") ;
                if(targetUserId != null){
                    // The profile is the user's own when the target id equals the locally stored
                    // user token.
                    isMyProfile = targetUserId.equals(userLocalStore.getUserToken());
                } else {
                    isMyProfile = false ;
                }
            }
            UserArticlesViewModelFactory factory = new UserArticlesViewModelFactory(targetUserId) ;
            // The model is scoped to this fragment, so each fragment instance builds its own
            // UserArticlesViewModel from its own targetUserId.
            UserArticlesViewModel model = new ViewModelProvider(this , factory).get(UserArticlesViewModel.class) ;
            adapter = new UserArticlesRecycleViewAdapter(getContext()) ;
            // Both observers use the view lifecycle, so they stop when the view is destroyed and
            // are added again for each new view.
            model.getArticleLiveData().observe(getViewLifecycleOwner() , list -> adapter.submitList(list));
            model.getNetworkState().observe(getViewLifecycleOwner() , networkState -> adapter.setNetworkState(networkState));

        }
        return inflater.inflate(R.layout.fragment_user_posts, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pageTitle = view.findViewById(R.id.title_user_post_txt);
        if(isMyProfile) {
            pageTitle.setText(getString(R.string.yourArticles));
        } else {
            // With no targetUserName the concatenation yields "null Articles".
            String title = targetUserName + " Articles" ;
            pageTitle.setText(title);
        }
        RecyclerView recyclerView = view.findViewById(R.id.user_post_rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);
    }
}
