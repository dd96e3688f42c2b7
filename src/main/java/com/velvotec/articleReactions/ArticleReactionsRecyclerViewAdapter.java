/*
 * Fills a RecyclerView with one row per reaction, showing the reacting user's full name, company
 * and photo. Rows are inflated from article_reaction_model, and their views are looked up once in
 * the view holder. onBindViewHolder then copies one ArticleReactionModel into those views per
 * position.
 */
package com.velvotec.articleReactions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvotec.R;
import com.velvotec.customViews.CircleImageView;
import com.velvotec.domain.models.ArticleReactionModel;
import com.velvotec.myListview.PicassoClient;

import java.util.List;

public class ArticleReactionsRecyclerViewAdapter extends RecyclerView.Adapter<ArticleReactionsRecyclerViewAdapter.ArticleReactionsViewHolder> {

    private List<ArticleReactionModel> articleReactions;
    private Context context;

    public ArticleReactionsRecyclerViewAdapter(List<ArticleReactionModel> articleReactions, Context context) {
        this.articleReactions = articleReactions;
        this.context = context;
    }

    @NonNull
    @Override
    public ArticleReactionsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.article_reaction_model, parent, false);
        ArticleReactionsViewHolder holder = new ArticleReactionsViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ArticleReactionsViewHolder holder, int position) {
        // getUser() and getCompany() are dereferenced without checks. ArticleReactionsRepository
        // gives every parsed reaction a user and a company object, though the company name may be
        // unset.
        ArticleReactionModel reaction = articleReactions.get(position);
        // First name and last name are joined by one space, so Ana and Ruiz give "Ana Ruiz".
        String name = "" + reaction.getUser().getName() + " " + reaction.getUser().getLastname();
        holder.userName.setText(name);
        String company = reaction.getUser().getCompany().getName();
        // Visibility is set in both branches because holders are reused, so a row without a
        // company must hide text left by an earlier row.
        if(company != null && !company.isEmpty()) {
            holder.userCompany.setVisibility(View.VISIBLE);
            holder.userCompany.setText(company);
        } else {
            holder.userCompany.setVisibility(View.GONE);
        }
        // A user without an image yields a null directory, which is still passed to PicassoClient
        // for that row.
        String imageDir = reaction.getUser().getImage() != null ? reaction.getUser().getImage().getDir() : null;
        PicassoClient.downloadImage(context, imageDir, holder.userPhoto);
    }

    @Override
    public int getItemCount() {
        return articleReactions.size();
    }

    /**
     * Holds the three row views so each bind skips findViewById.
     */
    static class ArticleReactionsViewHolder extends RecyclerView.ViewHolder {

        TextView userName;
        TextView userCompany;
        CircleImageView userPhoto;

        ArticleReactionsViewHolder(View itemView) {
            super(itemView);
            userName = itemView.findViewById(R.id.article_reaction_item_user_info_name);
            userCompany = itemView.findViewById(R.id.article_reaction_item_user_info_company);
            userPhoto = itemView.findViewById(R.id.article_reaction_item_user_photo);
        }
    }
}
