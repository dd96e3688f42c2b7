/*
 * Binds each Follower to one RecyclerView row through view binding. The row shows the user's full
 * name, a photo loaded through PicassoClient or a placeholder, and the company name with flag text
 * built from the country's alpha-2 code. It also shows the start date as formatted by the shared
 * date helper. Each ViewHolder keeps its binding, so views are looked up once per row rather than
 * on every bind.
 */
package com.velvotec.MyFollowersRecyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvotec.R;
import com.velvotec.databinding.MyFollowersRecyclerViewListItemBinding;
import com.velvotec.domain.models.CoimexCompanyModel;
import com.velvotec.domain.models.Follower;
import com.velvotec.myListview.PicassoClient;
import com.velvotec.utils.CoimexGeneralUtils;

import java.util.List;

/**
 * Followers or followings: photo, name, company with its country flag, and since when.
 */
public class MyFollowersAdapter extends RecyclerView.Adapter<MyFollowersAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so a caller that changes this list must notify the adapter
     * itself.
     */
    private final List<Follower> followers;
    private final Context context;

    public MyFollowersAdapter(List<Follower> followers, Context context) {
        this.followers = followers;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent on its own.
        return new ViewHolder(MyFollowersRecyclerViewListItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Follower follower = followers.get(position);
        MyFollowersRecyclerViewListItemBinding binding = holder.binding;
        // Full name is first name, one space, then last name, for example "Ana" and "Ruiz" give
        // "Ana Ruiz".
        binding.followerName.setText(follower.getUser().getName() + " " + follower.getUser().getLastname());
        // Every view is set on each bind, since a recycled row may still show someone else.
        if (follower.getUser().getImage() != null)
            PicassoClient.downloadImage(context, follower.getUser().getImage().getDir(), binding.followerImage);
        else
            binding.followerImage.setImageResource(R.drawable.item_defult_placeholder);

        // A follower without a company gets empty company and flag texts rather than a crash. A
        // company without a country gets an empty flag only.
        CoimexCompanyModel company = follower.getCompany();
        binding.followerCompanyName.setText(company != null ? company.getName() : "");
        binding.followerCountryFlag.setText(company != null && company.getCountry() != null
                ? CoimexGeneralUtils.getFlag(company.getCountry().getAlpha2()) : "");
        binding.followerStatus.setText(CoimexGeneralUtils.DateTime.getCoimexDate(follower.getStartDate()));
    }

    @Override
    public int getItemCount() {
        return followers.size();
    }

    /**
     * Holds the inflated binding so onBindViewHolder can reach each view field directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final MyFollowersRecyclerViewListItemBinding binding;

        ViewHolder(MyFollowersRecyclerViewListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
