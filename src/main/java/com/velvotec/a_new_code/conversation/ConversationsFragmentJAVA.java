/*
 * Shows the user's conversations in a vertical list with a search box and pull-to-refresh, and
 * opens a chat dialog when a conversation is tapped. It takes a ConversationViewModel scoped to
 * itself in onCreateView, observes its loading flag and its list in onViewCreated, and asks for
 * fresh data on every resume and on each swipe. The list observer builds a new adapter each time
 * and applies the current search text, while typing re-filters the view model's full list with
 * ConversationFilter. onResume relies on viewModel having been set in onCreateView, which the
 * fragment lifecycle runs first.
 */
package com.velvotec.a_new_code.conversation;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvotec.R;
import com.velvotec.databinding.FragmentConversationsBinding;
import com.velvotec.domain.models.Conversation;
import com.velvotec.interfaces.DissmisBottomsheet;
import com.velvotec.user_restrictions.RestrictionDialogsHelper;
import com.velvotec.viewControllers.java.fragment.ChatFragmentJAVA;
import com.google.common.collect.Collections2;

import java.util.ArrayList;
import java.util.Collection;

public class ConversationsFragmentJAVA extends Fragment {

    private final static String TAG = "ConversationsFragmentJAVA";

    private FragmentConversationsBinding binding;
    private ConversationViewModel viewModel;
    private ConversationsRecyclerViewAdapter adapter;
    private DissmisBottomsheet mCallback;

    /**
     * Last full list delivered by the view model, set by the list observer.
     */
    public ArrayList<Conversation> conversationArrayList;
    public ArrayList<Conversation> conversationFilteredArrayList;


    /**
     * Passed to each adapter; a tap calls openChatPage with the tapped conversation.
     */
    private final onConversationItemClicked itemClickedListener = this::openChatPage;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity has to implement DissmisBottomsheet; any other host fails here
            // with a ClassCastException.
            mCallback = (DissmisBottomsheet) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnHeadlineSelectedListener");
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }



    @Override
    public void onResume() {
        super.onResume();
        // Both activity app bars are hidden while this screen shows, and the list is fetched again
        // on every resume, including a return from a chat.
        requireActivity().findViewById(R.id.app_bar_main_include).setVisibility(View.GONE);
        requireActivity().findViewById(R.id.layout_appbar_coimex).setVisibility(View.GONE);
        viewModel.getConversationRequest();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {



        // Scoped to this fragment, so the same view model and its data survive a view rebuild or a
        // configuration change.
        viewModel = new ViewModelProvider(this).get(ConversationViewModel.class);

        binding = FragmentConversationsBinding.inflate(inflater, container, false);

        binding.conversationsRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));

        binding.conversationsRecyclerView.setHasFixedSize(true);

        binding.conversationsSearchBox.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Conversations may not be loaded yet while the user types
                if (viewModel.getConversationData() != null && viewModel.getConversationData().getValue() != null && !viewModel.getConversationData().getValue().isEmpty()) {

                    // Filters the view model's full list, not the adapter's current one, so
                    // deleting characters widens the result again; an empty query matches every
                    // name.
                    Collection<Conversation> filtered = Collections2.filter(viewModel.getConversationData().getValue(), new ConversationFilter(s.toString()));

                    adapter.setConversationsList(new ArrayList<>(filtered));

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        return binding.getRoot();
    }


    private void openChatPage(Conversation conversation) {

        // Conversations the user may not open show the upgrade dialog instead of the chat.
        if (!conversation.getIsVisitable()) {
            RestrictionDialogsHelper.INSTANCE.showUpgradeDialog(requireActivity(), null, null, null, true, null);
            return;
        }

        DialogFragment chatFragment = new ChatFragmentJAVA();
        FragmentTransaction ft = null;
        // Without a fragment manager no transaction is made and the chat is not shown.
        if (getFragmentManager() != null)
            ft = getFragmentManager().beginTransaction();
        if (ft != null) {
            // Putting the transaction on the back stack lets Back pop the chat dialog.
            ft.addToBackStack(null);
        }

        Bundle arg = new Bundle();
        // The conversation travels serialized in the arguments, with a marker naming this screen
        // as the opener.
        arg.putSerializable("conversation",conversation);
        arg.putString("FragmentOpenFrom", "ConversationsFragment");


        // Registers this fragment as the dialog's target, with request code 1.
        chatFragment.setTargetFragment(this, 1);

        chatFragment.setArguments(arg);
        if (ft != null) {
            chatFragment.show(ft, "ChatFragment");
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Pulling down starts a new fetch; the loading observer below stops the spinner once the
        // view model clears its flag.
        binding.conversationSwipRefresh.setOnRefreshListener(() ->
                viewModel.getConversationRequest()
        );

        // Bound to the view lifecycle, so the observers stop when the view is destroyed and are
        // added again with the next view.
        viewModel.getLoadingData().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean != null) {
                binding.conversationSwipRefresh.setRefreshing(aBoolean);
            }
        });

        viewModel.getConversationData().observe(getViewLifecycleOwner(), conversationArrayList -> {
            if (conversationArrayList != null) {

                // An empty list shows the placeholder, and the list turns INVISIBLE, keeping its
                // place in the layout.
                if (conversationArrayList.isEmpty()) {
                    binding.noConversations.setVisibility(View.VISIBLE);
                    binding.conversationsRecyclerView.setVisibility(View.INVISIBLE);
                } else {
                    binding.noConversations.setVisibility(View.GONE);
                    binding.conversationsRecyclerView.setVisibility(View.VISIBLE);
                    // A fresh adapter for each delivery; the current search text is applied again,
                    // so a refresh keeps the user's filter, e.g. with query "ann" only matching
                    // names show after a swipe.
                    adapter = new ConversationsRecyclerViewAdapter(requireContext(), itemClickedListener);
                    String query = binding.conversationsSearchBox.getText().toString();
                    if (query.isEmpty()) {
                        adapter.setConversationsList(conversationArrayList);
                    } else {
                        adapter.setConversationsList(new ArrayList<>(Collections2.filter(conversationArrayList, new ConversationFilter(query))));
                    }
                    this.conversationArrayList = conversationArrayList;
                    binding.conversationsRecyclerView.setAdapter(adapter);
                }

            }

        });

    }
}
