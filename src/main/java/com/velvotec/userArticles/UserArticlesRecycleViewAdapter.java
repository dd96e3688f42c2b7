/*
 * Shows a user's articles from a PagedList in a RecyclerView, with an optional status row at the
 * end. Articles come from the PagedListAdapter's diffed list. setNetworkState drives the status
 * row: it stores the state and sends the matching insert, remove or change notice. getItemViewType
 * picks the row type by position, and onCreateViewHolder and onBindViewHolder build and fill the
 * matching holder.
 */
package com.velvotec.userArticles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.velvotec.databinding.MyArticlesItemBinding;
import com.velvotec.databinding.NetworkItemBinding;
import com.velvotec.domain.models.ArticleModel;
import com.velvotec.mixedSearchPaging.NetworkState;
import com.velvotec.myListview.PicassoClient;

/**
 * Binds article rows. While the network state is set and not LOADED, a status row follows the
 * articles.
 */
public class UserArticlesRecycleViewAdapter extends PagedListAdapter<ArticleModel, RecyclerView.ViewHolder> {
    private static final String debugTag = "UserArticlesRecycleViewAdapter";
    /**
     * TYPE_PROGRESS is used only for the last position while the status row is shown.
     */
    private static final int TYPE_PROGRESS = 0;
    private static final int TYPE_ITEM = 1;
    /**
     * Null until setNetworkState is called; both null and LOADED hide the status row.
     */
    private NetworkState networkState;
    private Context context;

    public UserArticlesRecycleViewAdapter(Context context) {
        super(ArticleModel.DIFF_CALLBACK);
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_PROGRESS) {
            NetworkItemBinding networkItemBinding = NetworkItemBinding.inflate(layoutInflater, parent, false);
            return new NetworkStateItemViewHolder(networkItemBinding);
        }
        MyArticlesItemBinding myArticlesItemBinding = MyArticlesItemBinding.inflate(layoutInflater, parent, false);
        return new MyArticlesHolder(myArticlesItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder type, chosen by getItemViewType, decides whether getItem is called; the
        // status row's position lies past the paged list and must not reach getItem.
        if (holder instanceof MyArticlesHolder) {
            ((MyArticlesHolder) holder).bindTo(getItem(position));
        } else {
            ((NetworkStateItemViewHolder) holder).bindView(networkState);
        }
    }

    @Override
    public int getItemCount() {
        // The status row adds one to the count.
        return super.getItemCount() + (hasExtraRow() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: 4 articles with a LOADING state give a count of 5, so position 4 is the status
        // row.
        if (hasExtraRow() && position == getItemCount() - 1) {
            return TYPE_PROGRESS;
        }
        return TYPE_ITEM;
    }

    private boolean hasExtraRow() {
        if (networkState != null && networkState != NetworkState.LOADED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Compares whether the row is present before and after the change. With 4 articles, LOADING to
     * LOADED drops the count to 4, so getItemCount() names the removed old position 4. LOADED to
     * LOADING raises it to 5, with the new row at 4. If the row stays but the state object
     * changes, that row is rebound.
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

    public void setOnItemClickListener() {
    }

    public class MyArticlesHolder extends RecyclerView.ViewHolder {
        private MyArticlesItemBinding binding;

        MyArticlesHolder(MyArticlesItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindTo(ArticleModel articleModel) {
            // Summaries are cut to the first 200 characters; a 250-character text shows characters
            // 0 to 199.
            if (articleModel.getText().length() > 200) {
                binding.myArticlesItemSummary.setText(articleModel.getText().substring(0, 200));
            } else {
                binding.myArticlesItemSummary.setText(articleModel.getText());
            }
            // Keeps only the text before the first "T"; a value without one is shown whole.
            binding.myArticlesItemDateText.setText(articleModel.getDate().split("T")[0]);
            // Only photo articles request an image download; others show the placeholder.
            if (articleModel.getAttachment_type().equalsIgnoreCase("photo")) {
                PicassoClient.downloadImage(context, articleModel.getAttachment().getDir(), binding.myArticlesItemImage);
            } else {
                PicassoClient.downloadImage(context, null, binding.myArticlesItemImage);
            }
        }
    }

    public class NetworkStateItemViewHolder extends RecyclerView.ViewHolder {

        private NetworkItemBinding binding;

        NetworkStateItemViewHolder(NetworkItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The progress bar shows only for status RUNNING and the error text only for FAILED; a
         * null state hides both.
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
