/*
 * Shows a paged list of posts in a RecyclerView, plus one footer row at the end while the page
 * load state is anything other than null or LOADED. PagedListAdapter supplies the post rows and
 * diffs them with PostModel.DIFF_CALLBACK. setNetworkState decides whether the footer exists and
 * tells the RecyclerView which single position was inserted, removed or changed. getItemCount and
 * getItemViewType share the hasExtraRow test, so the footer is always the last position and every
 * earlier position maps to getItem. Post rows pass clicks to the listener given to the
 * constructor.
 */
package com.velvotec.viewControllers.java.adapter.posts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velvotec.R;
import com.velvotec.databinding.NetworkItemBinding;
import com.velvotec.databinding.PostItemBinding;
import com.velvotec.domain.models.Image;
import com.velvotec.domain.models.PostModel;
import com.velvotec.mixedSearchPaging.NetworkState;
import com.velvotec.utils.CoimexGeneralUtils;

public class PostsRecyclerViewAdapter extends PagedListAdapter<PostModel, RecyclerView.ViewHolder> {

    /**
     * View type numbers returned by getItemViewType and read back in onCreateViewHolder: the
     * footer uses TYPE_PROGRESS and every post row uses TYPE_ITEM.
     */
    private static final int TYPE_PROGRESS = 0;
    private static final int TYPE_ITEM = 1;

    private Context context;
    private OnPostUserInteractionListener callback;
    private static final String debugTag = "PostsRvAdapter";

    //for data loading(paging)
    private NetworkState networkState;

    public PostsRecyclerViewAdapter(Context context,OnPostUserInteractionListener callback) {
        super(PostModel.DIFF_CALLBACK);
        this.context = context;
        this.callback = callback;
    }

    public interface OnPostUserInteractionListener {
        void onPostItemClicked(PostModel postModel);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it follows the row's place in the list, not the post
        // shown there.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        if (viewType == TYPE_PROGRESS) {
            NetworkItemBinding networkItemBinding = NetworkItemBinding.inflate(layoutInflater, parent, false);
            return new NetworkStateItemViewHolder(networkItemBinding);
        } else {
            PostItemBinding postItemBinding = PostItemBinding.inflate(layoutInflater,parent,false);
            return new PostHolder(postItemBinding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders are the only other type, so the else branch casts without checking; the
        // footer is bound to the adapter's current state, not to a list item.
        if (holder instanceof PostHolder) {
            PostModel postModel = getItem(position);
            ((PostHolder) holder).bindTo(postModel);
        } else {
            ((NetworkStateItemViewHolder) holder).bindView(networkState);
        }
    }

    @Override
    public int getItemCount() {
        // One row is added for the footer; with 10 loaded posts and a non-LOADED state the count
        // is 11.
        return super.getItemCount() + (hasExtraRow() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be the footer, and only while hasExtraRow is true; with 11
        // rows the footer is position 10.
        if (hasExtraRow() && position == getItemCount() - 1) {
            return TYPE_PROGRESS;
        } else {
            // Return the value checked in onCreateViewHolder()
            return TYPE_ITEM;
        }
    }

    private boolean hasExtraRow() {
        // Null (no state set yet) and LOADED both mean no footer; any other state adds one.
        return networkState != null && networkState != NetworkState.LOADED;
    }

    /**
     * Set the current network state to the adapter
     *
     * @param newNetworkState the new network state
     */
    public void setNetworkState(NetworkState newNetworkState) {
        // Both old values are read before the field changes, since hasExtraRow reads the field.
        // With 10 posts, dropping the footer leaves getItemCount() at 10, which is the footer's
        // old index; adding it makes getItemCount() - 1 equal to 10 as well.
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
            // The != test compares references, so passing the same NetworkState object again
            // causes no rebind.
            notifyItemChanged(getItemCount() - 1);
        }
    }

    public class PostHolder extends RecyclerView.ViewHolder {

        private PostItemBinding binding;

        PostHolder(PostItemBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindTo(PostModel postItemViewModel) {

            // Name, space and last name; when both parts are empty only a space is left, which
            // trim turns empty, so the fallback text is shown. Over 20 characters keeps the first
            // 20 plus "...", so a 25-character name shows 20 characters and the dots.
            String theShortUserName = postItemViewModel.getUser().getName() + " " + postItemViewModel.getUser().getLastname();

            if(theShortUserName.trim().isEmpty()){
                theShortUserName = "Unknown user";
            } else {
                if (theShortUserName.length() > 20) {
                    theShortUserName = theShortUserName.substring(0, 20)+"...";
                }
            }

            binding.postOwner.setText(theShortUserName);

            // Company names are cut to 20 characters without dots; an empty name clears the text
            // so a reused row does not keep the previous post's company.
            if(!postItemViewModel.getCompany().getName().isEmpty()) {
                String theShortCompanyName = postItemViewModel.getCompany().getName();
                if (theShortCompanyName.length() > 20) {
                    theShortCompanyName = theShortCompanyName.substring(0, 20);
                }

                binding.postCompany.setText(theShortCompanyName);
                binding.postCompany.setSelected(true);
            } else {
                binding.postCompany.setText("");
            }

            String theShortPrductName = postItemViewModel.getProductName();

            // Product names over 15 characters keep the first 15 and gain "...".
            if(postItemViewModel.getProductName().length() > 15){
                theShortPrductName = theShortPrductName.substring(0,15)+"...";
            }

            binding.postName.setText(theShortPrductName);
            binding.postSummary.setText(postItemViewModel.getProductSummary());
            binding.postDateText.setText(CoimexGeneralUtils.DateTime.getCoimexDate(postItemViewModel.getDate()));

            // A rate of "-1" shows as 0 with an empty star. Any other value is shown as text and
            // divided by 5 for the rating bar, so "4" sets 0.8. A value that is not a number makes
            // Float.parseFloat throw.
            if(!postItemViewModel.getUser().getRate().equals("-1")){
                binding.postRateText.setText(postItemViewModel.getUser().getRate());
                binding.postStar.setRating(Float.parseFloat(postItemViewModel.getUser().getRate())/5);
            } else {
                binding.postRateText.setText("0");
                binding.postStar.setRating(0);
            }

            // The two-letter country code is turned into a flag string for the text view; an empty
            // code clears the field.
            if(!postItemViewModel.getCompany().getCountry().getAlpha2().equals("")){
                binding.postImgCountry.setText(CoimexGeneralUtils.getFlag(postItemViewModel.getCompany().getCountry().getAlpha2()));
            } else {
                binding.postImgCountry.setText("");
            }

            // Null or empty photos, or a null first photo, show the placeholder; otherwise only the
            // first photo is loaded.
            Image imagePost = postItemViewModel.getPhotos() != null && postItemViewModel.getPhotos().size() > 0
                    ? postItemViewModel.getPhotos().get(0) : null;
            // The placeholder stays shown while the first photo's dir is loading.
            if (imagePost != null) {
                Glide
                        .with(context)
                        .asBitmap()
                        .load(imagePost.getDir())
                        .placeholder(R.drawable.item_defult_placeholder)
                        .into(binding.postUserImage);
            } else {
                Glide
                        .with(context)
                        .asBitmap()
                        .load(R.drawable.item_defult_placeholder)
                        .into(binding.postUserImage);
            }

            // The position is read at click time, not captured at bind time, so the listener gets
            // the post currently in this row; NO_POSITION, returned while the row is being removed
            // or laid out, is ignored.
            binding.postItem.setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    callback.onPostItemClicked(getItem(position));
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

        void bindView(NetworkState networkState) {

            // loading
            if (networkState != null && networkState.getStatus() == NetworkState.Status.RUNNING) {
                binding.progressBar.setVisibility(View.VISIBLE);
            } else {
                binding.progressBar.setVisibility(View.GONE);
            }

            // error message
            if (networkState != null && networkState.getStatus() == NetworkState.Status.FAILED) {
                binding.errorMsg.setVisibility(View.VISIBLE);
                binding.errorMsg.setText(networkState.getMsg());
            } else {
                binding.errorMsg.setVisibility(View.GONE);
            }
        }

    }
}
