/*
 * Lists the users who gave one kind of reaction to one article. newInstance stores the article id
 * and reaction type as arguments, and onCreate reads them back. onCreateView gets an
 * activity-scoped ArticleReactionsViewModel built from the stored user token and the article id.
 * onViewCreated observes its reactions and puts in a new adapter for the chosen list each time
 * they change. The host activity must implement OnArticleReactionsFragmentInteractionListener.
 */
package com.velvotec.viewControllers.java.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvotec.R;
import com.velvotec.articleReactions.ArticleReactionsRecyclerViewAdapter;
import com.velvotec.data.local.sharedPreference.UserLocalStore;
import com.velvotec.databinding.FragmentArticleReactionsBinding;
import com.velvotec.viewModel.ArticleReactionsViewModel;
import com.velvotec.viewModel.ArticleReactionsViewModelFactory;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ArticleReactionsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ArticleReactionsFragment extends Fragment {
    /**
     * Bundle keys written by newInstance and read in onCreate; both sides must use the same keys.
     */
    private static final String ARG_ARTICLE_ID = "article_id";
    private static final String ARG_REACTION_TYPE = "reaction_type";

    private String articleId;
    private int reactionType;
    ArticleReactionsViewModel viewModel;
    FragmentArticleReactionsBinding binding;
    private UserLocalStore userLocalStore;
    private ArticleReactionsRecyclerViewAdapter adapter;

    private OnArticleReactionsFragmentInteractionListener mListener;

    public ArticleReactionsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param articleId string article id.
     * @param reactionType int 0=like; 1=coins; 2=handsUp
     * @return A new instance of fragment ArticleReactionsFragment.
     */
    public static ArticleReactionsFragment newInstance(String articleId, int reactionType) {
        ArticleReactionsFragment fragment = new ArticleReactionsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ARTICLE_ID, articleId);
        args.putInt(ARG_REACTION_TYPE, reactionType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            articleId = getArguments().getString(ARG_ARTICLE_ID);
            // getInt returns 0 when the key is absent, and 0 selects likes.
            reactionType = getArguments().getInt(ARG_REACTION_TYPE);
        }

        userLocalStore = new UserLocalStore(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_article_reactions, container,false);

        // The factory is used only when the activity holds no ArticleReactionsViewModel yet.
        // Because the scope is the activity, every fragment of this class in that activity gets
        // the same instance, built with the first fragment's article id.
        ArticleReactionsViewModelFactory factory = new ArticleReactionsViewModelFactory(userLocalStore.getUserToken(),articleId);
        viewModel = ViewModelProviders.of(getActivity(),factory).get(ArticleReactionsViewModel.class);
        binding.setArticleReactionsViewModel(viewModel);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if(getContext() != null) {
            if (viewModel != null) {
                // Observing with the view lifecycle owner stops updates once the view is
                // destroyed. Each emission sets a fresh layout manager and a fresh adapter instead
                // of updating the old ones; a null response leaves the shown list untouched.
                viewModel.getReactions().observe(getViewLifecycleOwner(), articleReactionsResponse -> {
                    binding.articleReactionsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));
                    if(articleReactionsResponse != null){

                        // 0 selects likes, 1 coins and 2 hands. Any other value leaves adapter
                        // unchanged, so on the first response setAdapter gets null and the list is
                        // empty.
                        if (reactionType == 0) {
                            adapter = new ArticleReactionsRecyclerViewAdapter(articleReactionsResponse.getLikes(), getContext());
                        } else if (reactionType == 1) {
                            adapter = new ArticleReactionsRecyclerViewAdapter(articleReactionsResponse.getCoins(), getContext());
                        } else if (reactionType == 2) {
                            adapter = new ArticleReactionsRecyclerViewAdapter(articleReactionsResponse.getHands(), getContext());
                        }

                        binding.articleReactionsRecyclerView.setAdapter(adapter);

                    }
                });
            }
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a context that does not implement the listener fails at once with a
        // RuntimeException.
        if (context instanceof OnArticleReactionsFragmentInteractionListener) {
            mListener = (OnArticleReactionsFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnArticleReactionsFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment drops its reference to the activity it was attached to.
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment.
     */
    public interface OnArticleReactionsFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
