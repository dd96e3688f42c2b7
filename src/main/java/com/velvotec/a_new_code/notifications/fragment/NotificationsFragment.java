/*
 * Shows the user's notifications in a RecyclerView and reacts to taps. The view model fetches the
 * list as a JsonObject; showNotifications parses its "data" array into the list the adapter
 * shares, and shows an info text when the list is empty or an error arrives. openNotification
 * records the tapped item as read on the device, redraws that row and opens
 * NotificationDetailsFragment. That fragment gets either the whole notification or only its title
 * and message.
 */
package com.velvotec.a_new_code.notifications.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvotec.a_new_code.notifications.model.NotificationItemModel;
import com.velvotec.a_new_code.notifications.view_model.NotificationViewModel;
import com.velvotec.databinding.FragmentNotificationsBinding;
import com.velvotec.viewControllers.java.adapter.NotificationsRecyclerViewAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The user's notifications, opened ones dimmed. Opening one marks it read on the device and shows
 * its details: the related post, or else its title and message.
 */
public class NotificationsFragment extends Fragment {

    private FragmentNotificationsBinding binding;
    private NotificationViewModel viewModel;
    private NotificationsRecyclerViewAdapter adapter;
    /**
     * The same list object is handed to the adapter, so it is refilled in place and never
     * reassigned; a new list would leave the adapter showing the old one.
     */
    private final ArrayList<NotificationItemModel> notifications = new ArrayList<>();

    /**
     * The answer a rating dialog hands to this fragment's onActivityResult.
     */
    public static Intent newIntent(String rating) {
        // The answer travels under the extra key "rating".
        Intent intent = new Intent();
        intent.putExtra("rating", rating);
        return intent;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNotificationsBinding.inflate(inflater, container, false);
        // Scoped to this fragment, so the same view model comes back across configuration changes.
        viewModel = new ViewModelProvider(this).get(NotificationViewModel.class);

        adapter = new NotificationsRecyclerViewAdapter(this, notifications);
        // Each row carries its holder as its tag.
        adapter.setOnItemClickListener(v -> openNotification(((RecyclerView.ViewHolder) v.getTag()).getAdapterPosition()));
        binding.recyclerViewMessagesList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewMessagesList.setAdapter(adapter);

        // Observed with the view's lifecycle, so the observers go away with the view and are not
        // doubled when the view is rebuilt.
        viewModel.getResponseLiveData().observe(getViewLifecycleOwner(), this::showNotifications);
        viewModel.getResponseError().observe(getViewLifecycleOwner(), error -> {
            // A true error shows the info text; false leaves its visibility unchanged.
            if (error) binding.txtMessagesInfo.setVisibility(View.VISIBLE);
        });
        // Starts the fetch only after both observers are in place, so no answer is missed.
        viewModel.getAllNotifications();
        return binding.getRoot();
    }

    /**
     * The answer is {"isSuccess": true, "data": [notification, ...]}; it is null before the first
     * one arrives.
     */
    private void showNotifications(JsonObject response) {
        if (response == null) return;
        // Cleared first so a repeated answer does not duplicate rows. An unsuccessful answer
        // leaves the list empty, and the info text then shows.
        notifications.clear();
        if (response.get("isSuccess").getAsBoolean()) {
            notifications.addAll(new Gson().<ArrayList<NotificationItemModel>>fromJson(response.get("data"),
                    new TypeToken<ArrayList<NotificationItemModel>>() {}.getType()));
            // Passes the parsed items to the view model before the adapter redraws.
            viewModel.setNotificationStatus(notifications);
        }
        adapter.notifyDataSetChanged();
        binding.txtMessagesInfo.setVisibility(notifications.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void openNotification(int position) {
        // Guards against the NO_POSITION that the click listener can pass.
        if (position == RecyclerView.NO_POSITION) return;
        NotificationItemModel notification = notifications.get(position);
        // Stored on the device first, then set on the in-memory item, then only that row is
        // redrawn, so the dimmed look appears without reloading.
        viewModel.addNotificationStatusToLocal(notification.getId(), true);
        notification.setStatus(true);
        adapter.notifyItemChanged(position);

        Bundle args = new Bundle();
        // A non-empty postId sends the whole item under "Match_Message". A null or empty postId,
        // for example "", sends only "Title" and "Message" strings.
        if (notification.getPostId() != null && !notification.getPostId().isEmpty()) {
            args.putSerializable("Match_Message", notification);
        } else {
            args.putString("Title", notification.getTitle());
            args.putString("Message", notification.getMessageBody());
        }
        NotificationDetailsFragment details = new NotificationDetailsFragment();
        details.setArguments(args);
        // Shown through the activity's manager, where the details put a tapped post in frame_container.
        details.show(getParentFragmentManager(), "NotificationDetailsFragment");
    }
}
