/*
 * Lists notifications, each row showing a title, a body and a date, and dims rows whose status
 * flag is set. One shared click listener is attached to every row when its holder is created. Each
 * row stores its holder as a tag, so that listener can tell which row was tapped.
 */
package com.velvotec.viewControllers.java.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvotec.R;
import com.velvotec.a_new_code.notifications.fragment.NotificationsFragment;
import com.velvotec.a_new_code.notifications.model.NotificationItemModel;

import java.util.ArrayList;

public class NotificationsRecyclerViewAdapter extends RecyclerView.Adapter<NotificationsRecyclerViewAdapter.ViewHolder> {

    private ArrayList<NotificationItemModel> mDataset;
    private NotificationsFragment mContext;

    private View.OnClickListener mOnItemClickListener;



    /**
     * Must be called before any rows are created. Each ViewHolder copies the listener current at
     * that moment into its row in the constructor, so a later call does not reach rows that
     * already exist.
     */
    public void setOnItemClickListener(View.OnClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public NotificationsRecyclerViewAdapter(NotificationsFragment context, ArrayList<NotificationItemModel> messagesArrayList) {
        this.mContext = context;
        this.mDataset = messagesArrayList;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_messages, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {
        viewHolder.txtRecyclerMessageTitle.setText(mDataset.get(i).getTitle());
        viewHolder.txtRecyclerMessageText.setText(mDataset.get(i).getMessageBody());
        viewHolder.txtRecyclerViewMessageDate.setText(mDataset.get(i).getDate());

        // A set status flag draws the row at 30% opacity; otherwise the row is fully opaque. Both
        // branches are needed because recycled rows keep their last alpha.
        if (mDataset.get(i).isStatus())
            viewHolder.lyoRecyclerMessage.setAlpha((float) 0.3);
        else
            viewHolder.lyoRecyclerMessage.setAlpha((float) 1);

    }



    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtRecyclerMessageText;
        TextView txtRecyclerMessageTitle;
        TextView txtRecyclerViewMessageDate;

        ViewGroup lyoRecyclerMessage;



        public ViewHolder(View rowView) {
            super(rowView);

            findViews();
            // The tag lets the shared listener call getTag on the clicked view to reach this
            // holder and, through it, the row's position.
            rowView.setTag(this);
            rowView.setOnClickListener(mOnItemClickListener);

        }



        public void findViews() {

            lyoRecyclerMessage = itemView.findViewById(R.id.lyoRecyclerMessage);
            txtRecyclerMessageText = itemView.findViewById(R.id.txtRecyclerMessageText);
            txtRecyclerMessageTitle = itemView.findViewById(R.id.txtRecyclerMessageTitle);
            txtRecyclerViewMessageDate = itemView.findViewById(R.id.txtRecyclerViewMessageDate);


        }
    }
}
