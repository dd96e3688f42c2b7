/*
 * Shows a user's paged posts as cards and, while the last known network state is anything but
 * LOADED, one extra row at the end with a progress bar or an error message. Post rows are bound
 * from PostModel items in the paged list, and binding a row also tells that list which position is
 * in view, which is how further pages get requested. setNetworkState must be called with each new
 * state, because it stores the state and tells RecyclerView whether the extra row appeared,
 * vanished or changed. Clicks on a post go to the OnUserInterAction callback with the clicked
 * item.
 */
package com.velvotec.userPosts;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.velvotec.databinding.NetworkItemBinding;
import com.velvotec.databinding.UserPostItemBinding;
import com.velvotec.domain.models.PostModel;
import com.velvotec.mixedSearchPaging.NetworkState;
import com.velvotec.myListview.PicassoClient;
import com.velvotec.utils.CoimexGeneralUtils;

public class UserPostsRecyclerViewAdapter extends PagedListAdapter<PostModel, RecyclerView.ViewHolder> {

    /**
     * View type 0 is the trailing progress or error row, and 1 is a post.
     */
    private static final int TYPE_PROGRESS = 0;
    private static final int TYPE_ITEM = 1;
    private final static String TAG = UserPostsRecyclerViewAdapter.class.getSimpleName();

    private OnUserInterAction callback;

    private Context context;

    /**
     * Null until setNetworkState is first called; null and LOADED both mean there is no extra row.
     */
    private NetworkState networkState;

    /**
     * DIFF_CALLBACK lets the adapter compare old and new pages of posts; context is kept for image
     * loading.
     */
    public UserPostsRecyclerViewAdapter(Context context, OnUserInterAction callback) {
        super(PostModel.DIFF_CALLBACK);
        this.context = context;
        this.callback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_PROGRESS) {
            NetworkItemBinding binding = NetworkItemBinding.inflate(layoutInflater, parent, false);
            return new UserPostsRecyclerViewAdapter.NetworkStateItemViewHolder(binding);
        } else {
            UserPostItemBinding binding = UserPostItemBinding.inflate(layoutInflater, parent, false);
            return new UserPostsRecyclerViewAdapter.UserPostsViewHolder(binding);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Post rows use getItem, which also tells the paged list which position is being shown;
        // any other holder is the trailing row and gets the current state.
        if (holder instanceof UserPostsRecyclerViewAdapter.UserPostsViewHolder) {
            ((UserPostsRecyclerViewAdapter.UserPostsViewHolder) holder).bindTo(getItem(position));
        } else {
            ((UserPostsRecyclerViewAdapter.NetworkStateItemViewHolder) holder).bindView(networkState);
        }

    }

    @Override
    public int getItemCount() {
        // The extra row adds one to the count.
        return super.getItemCount() + (hasExtraRow() ? 1 : 0);
    }

    /**
     * With 10 posts and a LOADING state the count is 11, so position 10 is the progress row and
     * positions 0 to 9 are posts.
     */
    @Override
    public int getItemViewType(int position) {
        if (hasExtraRow() && position == getItemCount() - 1) {
            return TYPE_PROGRESS;
        } else {
            return TYPE_ITEM;
        }
    }

    private boolean hasExtraRow() {
        // Compares by reference with the shared LOADED constant, so any other state object,
        // including a failure, keeps the row.
        if (networkState != null && networkState != NetworkState.LOADED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Compares whether the row exists before and after the change. With 10 posts, losing the row
     * removes position 10 (the count is now 10), and gaining it inserts at position 10 (the count
     * is now 11). A different state while the row stays redraws position 10.
     */
    public void setNetworkState(NetworkState newNetworkState) {
        NetworkState previousState = this.networkState;
        boolean previousExtraRow = hasExtraRow();
        this.networkState = newNetworkState;
        boolean newExtraRow = hasExtraRow();
        if (previousExtraRow != newExtraRow) {
            if (previousExtraRow) {
                notifyItemRemoved(getItemCount());
            } else {
                notifyItemInserted(getItemCount() - 1);
            }
        } else if (newExtraRow && previousState != newNetworkState) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface OnUserInterAction {
        void onPostItemClicked(PostModel postModel);
    }

    public class UserPostsViewHolder extends RecyclerView.ViewHolder {

        private UserPostItemBinding binding;

        UserPostsViewHolder(UserPostItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The title is cut to 15 characters plus "...", so a 20-character name shows as 18
         * characters; shorter names are unchanged.
         */
        void bindTo(PostModel postModel) {

            binding.userPostCountry.setText(CoimexGeneralUtils.getFlag(postModel.getCompany().getCountry().getAlpha2()));
            String tempTitle = postModel.getProductName();
            if (tempTitle.length() > 15) {
                tempTitle = tempTitle.substring(0, 15) + "...";
            }
            binding.userPostTitle.setText(tempTitle);
            binding.userPostSummary.setText(postModel.getSpecification());
            binding.userPostDateText.setText(CoimexGeneralUtils.DateTime.getCoimexDate(postModel.getDate()));

            // Only the first photo is loaded; posts without photos show the placeholder.
            if (postModel.getPhotos().size() > 0) {
                String postImageUrl = postModel.getPhotos().get(0).getDir();
                Log.d(TAG, "postImageUrl: " + postImageUrl);
                PicassoClient.downloadImage(context, postImageUrl, binding.userPostImage);
            } else {
                PicassoClient.downloadImage(context, null, binding.userPostImage);
            }

            // The listener reads the position at click time, so it reports the item now in that
            // row and ignores clicks while the row has no position.
            binding.postItem.setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    UserPostsRecyclerViewAdapter.this.callback.onPostItemClicked(UserPostsRecyclerViewAdapter.this.getItem(position));
                }
            });

        }
    }

    public class NetworkStateItemViewHolder extends RecyclerView.ViewHolder {

        private NetworkItemBinding binding;

        NetworkStateItemViewHolder(NetworkItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * RUNNING shows the spinner and FAILED shows the message; any other status, or null, hides
         * both.
         */
        void bindView(NetworkState networkState) {
            if (networkState != null && networkState.getStatus() == NetworkState.Status.RUNNING) {
                binding.progressBar.setVisibility(View.VISIBLE);
            } else {
                binding.progressBar.setVisibility(View.GONE);
            }

            if (networkState != null && networkState.getStatus() == NetworkState.Status.FAILED) {
                binding.errorMsg.setVisibility(View.VISIBLE);
                binding.errorMsg.setText(networkState.getMsg());
            } else {
                binding.errorMsg.setVisibility(View.GONE);
            }
        }
    }
}
