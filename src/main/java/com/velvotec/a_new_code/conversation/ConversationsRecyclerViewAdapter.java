/*
 * Shows a list of conversations as rows with the other user's name, company, photo and unread
 * count, and hands a tapped row's Conversation to the onConversationItemClicked given to the
 * constructor. The list is supplied through setConversationsList, which swaps the reference and
 * redraws every row. Each ViewHolder reads its entry by position from that list at bind time.
 */
package com.velvotec.a_new_code.conversation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velvotec.R;
import com.velvotec.customViews.CircleImageView;
import com.velvotec.domain.models.Conversation;

import java.util.ArrayList;

public class ConversationsRecyclerViewAdapter extends RecyclerView.Adapter<ConversationsRecyclerViewAdapter.ConversationHolder> {
    private static final String TAG = "ConversationsRecyclerViewAdapter";
    /**
     * Kept by reference, so getConversationList returns the same list object that was passed in.
     */
    ArrayList<Conversation> conversationsList;
    Context context;

    private View.OnClickListener contactsItemClickListener;
    private onConversationItemClicked onItemClick;

    public ConversationsRecyclerViewAdapter(Context ctx, onConversationItemClicked onItemClick) {
        this.onItemClick = onItemClick;
        this.context = ctx;
    }

    @NonNull
    @Override
    public ConversationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View childView = LayoutInflater.from(parent.getContext()).inflate(R.layout.contacts_model, parent, false);
        return new ConversationHolder(childView);
    }

    @Override
    public void onBindViewHolder(@NonNull ConversationHolder conversationHolder, int position) {
        conversationHolder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return conversationsList.size();
    }

    private Conversation getItem(int position) {
        return conversationsList.get(position);
    }

    class ConversationHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView otherSideUserFullName;
        TextView otherSideUserCompanyName;
        TextView unreadMessagesCount;
        CircleImageView otherSideUserProfilePhoto;



        ConversationHolder(@NonNull View itemView) {
            super(itemView);
            otherSideUserFullName = itemView.findViewById(R.id.contact_nameTxt);
            otherSideUserProfilePhoto = itemView.findViewById(R.id.contact_Image);
            otherSideUserCompanyName = itemView.findViewById(R.id.contact_companyNameTxt);
            unreadMessagesCount = itemView.findViewById(R.id.tv_contacts_notification);
        }

        /**
         * Runs on every bind because holders are recycled between positions, so each field must be
         * set again from the entry at this position.
         */
        public void onBind(int position) {
            Conversation entry = getItem(position);

            // The company line is hidden when the name is null or empty, using INVISIBLE so the
            // row keeps its layout space.
            otherSideUserCompanyName.setVisibility((entry.getOtherSideUserCompany().getName() != null && !entry.getOtherSideUserCompany().getName().isEmpty()) ? View.VISIBLE : View.INVISIBLE);
            otherSideUserCompanyName.setText(entry.getOtherSideUserCompany().getName());

            // The image path from getDir is appended to a fixed host URL, and Glide loads it
            // asynchronously into the circular view.
            Glide.with(context).load("https://app-host.example/" + entry.getOtherSideUserImage().getDir()).into(otherSideUserProfilePhoto);

            // Both parts are trimmed before they are joined with one space, so " Ann " and "Lee "
            // display as "Ann Lee".
            String name = entry.getOtherSideUserFirstName().trim() + " " + entry.getOtherSideUserLastName().trim();
            otherSideUserFullName.setText(name);

            // A count of 0 hides the badge, and any other value shows it.
            unreadMessagesCount.setVisibility((entry.getUnreadMessagesCount() == 0) ? View.INVISIBLE : View.VISIBLE);
            unreadMessagesCount.setText(String.valueOf(entry.getUnreadMessagesCount()));

            setOnItemClick(entry);

        }

        private void setOnItemClick(Conversation entry) {
            // The entry is stored as the view's tag so onClick can get it back; retagging on every
            // bind keeps a recycled row from reporting its previous conversation.
            itemView.setOnClickListener(this);
            itemView.setTag(entry);
        }

        @Override
        public void onClick(View v) {
            // Casts the tag set in setOnItemClick back to Conversation and passes it to the
            // listener.
            onItemClick.onItemClicked((Conversation) v.getTag());
        }
    }

    public void setConversationsList(ArrayList<Conversation> conversationsList) {
        this.conversationsList = conversationsList;
        // Rebinds every row, since which items changed is not worked out.
        notifyDataSetChanged();
    }

    public ArrayList<Conversation> getConversationList() {
        return this.conversationsList;
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the item id, so an id follows the slot, not the conversation,
        // when the list changes.
        return position;
    }
}
