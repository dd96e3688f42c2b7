/*
 * Renders a chat thread with two row layouts: one for messages the user sent and one for messages
 * received, chosen per position from isFromMe. Both holders show either a photo or the message
 * text, plus a relative time parsed from the UTC creation timestamp. The photo is loaded from the
 * first attached file's path placed under a fixed media base. Sent rows also show a seen or
 * not-seen mark. When a received, unseen row is attached to the window, the adapter reports it to
 * the listener and sets the model's seen flag locally. As long as that flag stays set, each
 * message is reported only once.
 */
package com.velvotec.viewControllers.java.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvotec.AppClass;
import com.velvotec.R;
import com.velvotec.domain.models.MessageFirebaseModel;
import com.velvotec.myListview.PicassoClient;
import com.velvotec.utils.CoimexGeneralUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class MessageListAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<MessageFirebaseModel> messagesList;
    private OnMessageUserInteractionListener callback;

    Boolean isLoading = false;
    private static final String TAG = "MessageListAdapter";

    /**
     * These two codes are returned by getItemViewType and pick both the layout and the holder
     * class, so they must stay distinct.
     */
    private static final int VIEW_TYPE_MESSAGE_SENT = 1;
    private static final int VIEW_TYPE_MESSAGE_RECEIVED = 2;

    public MessageListAdapter(Context context, List<MessageFirebaseModel> messageList,
                              OnMessageUserInteractionListener callback) {
        mContext = context;
        messagesList = messageList;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return messagesList.size();
    }

    /**
     * A message whose isFromMe is true gets type 1 and the sent layout; every other message gets
     * type 2 and the received layout.
     */
    @Override
    public int getItemViewType(int position) {

        if (messagesList.get(position).isFromMe()) {

            return VIEW_TYPE_MESSAGE_SENT;

        } else {

            return VIEW_TYPE_MESSAGE_RECEIVED;

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        if (viewType == VIEW_TYPE_MESSAGE_SENT) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_message_sent, parent, false);
            return new SentMessageHolder(view);
        } else if (viewType == VIEW_TYPE_MESSAGE_RECEIVED) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_message_received, parent, false);
            return new ReceivedMessageHolder(view);
        }

        // Reached only for a view type other than the two above, which getItemViewType never
        // returns.
        return null;

    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        MessageFirebaseModel message = messagesList.get(position);

        // The switch reads the holder's own view type. RecyclerView creates holders per type, so
        // that type matches what onCreateViewHolder built, and the casts below rely on this.
        switch (holder.getItemViewType()) {


            case VIEW_TYPE_MESSAGE_SENT:

                ((SentMessageHolder) holder).bind(message);

                break;


            case VIEW_TYPE_MESSAGE_RECEIVED:

                ((ReceivedMessageHolder) holder).bind(message);

                break;

        }

    }

    /**
     * This runs every time a row becomes visible, not only on its first bind. Without the seen
     * flag set below, scrolling back over a row would report it again.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        // A holder that is being removed or not yet laid out has no adapter position. Indexing the
        // list with NO_POSITION (-1) would throw.
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        MessageFirebaseModel message = messagesList.get(holder.getAdapterPosition());
        if (message != null && !message.isFromMe() && !message.isSeen()) {

            callback.onSeenMessage(message);

            // Setting the flag after the callback is what stops later attaches from reporting the
            // same message again. It changes only the in-memory model and does not rebind the row.
            messagesList.get(holder.getAdapterPosition()).setIsSeen(true);

        }

    }

    private class SentMessageHolder extends RecyclerView.ViewHolder {

        ImageView photo, seenStatus;
        TextView messageText, dateTime;
        ProgressBar progressBar;

        SentMessageHolder(View itemView) {

            super(itemView);

            messageText = itemView.findViewById(R.id.text_message_body);
            dateTime = itemView.findViewById(R.id.messageDateTime);
            photo = itemView.findViewById(R.id.img_message_body);
            seenStatus = itemView.findViewById(R.id.messageSeenStatus);
            progressBar = itemView.findViewById(R.id.progress_circular);


        }

        void bind(MessageFirebaseModel message) {

            // Photo rows hide the text and the progress bar. If files is null, nothing is loaded
            // and only the empty URL is logged. A non-null files list must hold at least one
            // entry, because its first file supplies the path.
            if (message.getMessageType().equals("photo")) {

                messageText.setVisibility(View.GONE);
                photo.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);

                String photoMessageUrl = "";
                if (message.getFiles() != null) {
                    photoMessageUrl = "https://media.example/" + message.getFiles().get(0).getDir();
                    PicassoClient.downloadImage(mContext, photoMessageUrl, photo);
                }

                Log.d(TAG, "photoMessageUrl sent: " + photoMessageUrl);

            } else if (message.getMessageType().equals("text")) {

                messageText.setVisibility(View.VISIBLE);
                photo.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);

                messageText.setText(message.getText());

            }

            Date messageCreateDate = null;
            try {

                // The timestamp must match this pattern exactly, with a literal T between date and
                // time and no zone suffix, and it is read as UTC. If parsing fails, the trace is
                // printed and the date stays null.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                messageCreateDate = sdf.parse(message.getCreateDate());

            } catch (ParseException e) {
                e.printStackTrace();
            }

            // timeAgo receives epoch milliseconds. An unparsable date gives an empty label, which
            // also clears any label left over from a recycled row.
            String dateLabel = messageCreateDate == null ? ""
                    : CoimexGeneralUtils.DateTime.timeAgo(AppClass.context, messageCreateDate.getTime());
            dateTime.setText(dateLabel);

            // Both branches set the icon because holders are recycled. The flag shown is whatever
            // the model carries, since the attach handler only sets it on received messages.
            if (message.isSeen()) {

                seenStatus.setImageResource(R.drawable.msg_seen);

            } else {

                seenStatus.setImageResource(R.drawable.msg_not_seen);

            }

        }
    }

    /**
     * Has the same photo, text and time handling as the sent holder, but no seen mark and no
     * progress bar.
     */
    private class ReceivedMessageHolder extends RecyclerView.ViewHolder {

        TextView messageText, dateTime;

        ImageView photo;

        ReceivedMessageHolder(View itemView) {
            super(itemView);

            messageText = itemView.findViewById(R.id.text_message_body);
            dateTime = itemView.findViewById(R.id.messageDateTime);
            photo = itemView.findViewById(R.id.img_message_body);

        }

        void bind(MessageFirebaseModel message) {

            if (message.getMessageType().equals("photo")) {

                messageText.setVisibility(View.GONE);
                photo.setVisibility(View.VISIBLE);

                String photoMessageUrl = "";
                if (message.getFiles() != null) {
                    photoMessageUrl = "https://media.example/" + message.getFiles().get(0).getDir();
                    PicassoClient.downloadImage(mContext, photoMessageUrl, photo);
                }

                Log.d(TAG, "photoMessageUrl: " + photoMessageUrl);

            } else if (message.getMessageType().equals("text")) {

                messageText.setVisibility(View.VISIBLE);
                photo.setVisibility(View.GONE);

                messageText.setText(message.getText());

            }

            Date messageCreateDate = null;
            try {

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                messageCreateDate = sdf.parse(message.getCreateDate());

            } catch (ParseException e) {
                e.printStackTrace();
            }

            String dateLabel = messageCreateDate == null ? ""
                    : CoimexGeneralUtils.DateTime.timeAgo(AppClass.context, messageCreateDate.getTime());
            dateTime.setText(dateLabel);

        }
    }

    /**
     * Implemented by the screen to record that a received message has been viewed. It is called on
     * attach only while the model's seen flag is false.
     */
    public interface OnMessageUserInteractionListener {

        void onSeenMessage(MessageFirebaseModel message);

    }
}
