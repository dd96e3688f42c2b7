package com.velvotec.PostsListView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvotec.R;
import com.velvotec.domain.models.PostModel;
import com.velvotec.interfaces.RecyclerItemClick;
import com.velvotec.myListview.PicassoClient;
import com.velvotec.utils.CoimexGeneralUtils;

import java.util.ArrayList;

/**
 * A company's posts as list rows: flag, title, specification, date and first photo. Tapping a row
 * hands its post to the listener.
 */
public class PostsListAdapter extends BaseAdapter {
    Context c;
    ArrayList<PostModel> posts;
    RecyclerItemClick listener;

    /**
     * isBuyerList tells which of the company's lists this is; each row shows the same either way.
     */
    public PostsListAdapter(Context c, ArrayList<PostModel> posts, boolean isBuyerList, RecyclerItemClick listener) {
        this.c = c;
        this.posts = posts;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return posts.size();
    }

    @Override
    public Object getItem(int position) {
        return posts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null)
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_posts_recycler_view_list_item, parent, false);
        PostModel post = posts.get(position);

        String title = post.getProductName();
        // Titles over 15 characters are cut to 15 plus "...", as in the user's own post list.
        if (title.length() > 15) title = title.substring(0, 15) + "...";
        ((TextView) view.findViewById(R.id.user_post_title)).setText(title);
        ((TextView) view.findViewById(R.id.user_post_summary)).setText(post.getSpecification());
        ((TextView) view.findViewById(R.id.user_post_date_text)).setText(CoimexGeneralUtils.DateTime.getCoimexDate(post.getDate()));
        ((TextView) view.findViewById(R.id.user_post_country)).setText(CoimexGeneralUtils.getFlag(post.getCompany().getCountry().getAlpha2()));
        ImageView image = view.findViewById(R.id.user_post_image);
        if (post.getPhotos().size() > 0)
            PicassoClient.downloadImage(c, post.getPhotos().get(0).getDir(), image);
        else
            image.setImageResource(R.drawable.item_defult_placeholder);

        view.findViewById(R.id.postItem).setOnClickListener(v -> listener.itemClickListener(post));
        return view;
    }
}
