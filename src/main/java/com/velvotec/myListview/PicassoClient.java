/*
 * Loads images into views with Picasso, resized to fit each view. A non-empty URL is fetched with
 * a placeholder shown while it loads. A null or empty URL loads the default placeholder drawable
 * itself. The two overloads of each method do the same work for a CircleImageView or a plain
 * ImageView. The animated variants differ only in using the progress animation drawable as the
 * loading placeholder.
 */
package com.velvotec.myListview;

import android.content.Context;
import android.widget.ImageView;

import com.velvotec.R;
import com.velvotec.customViews.CircleImageView;
import com.squareup.picasso.Picasso;

public class PicassoClient {
    public static void downloadImage(Context c, String url, CircleImageView img) {
        // An empty string counts as no URL, so it never reaches Picasso as a request and the
        // default placeholder is shown instead.
        if (url != null && url.length() > 0) {
            Picasso.get().load(url).fit().placeholder(R.drawable.item_defult_placeholder).into(img);
        } else {
            Picasso.get().load(R.drawable.item_defult_placeholder).fit().into(img);
        }
    }

    public static void downloadImage(Context c, String url, ImageView img) {
        if (url != null && url.length() > 0) {
            Picasso.get().load(url).fit().placeholder(R.drawable.item_defult_placeholder).into(img);
        } else {
            Picasso.get().load(R.drawable.item_defult_placeholder).fit().into(img);
        }
    }

    public static void downloadImageWithAnimation(Context c, String url, CircleImageView img) {
        if (url != null && url.length() > 0) {
            Picasso.get().load(url).fit().placeholder(R.drawable.progress_animation).into(img);
        } else {
            Picasso.get().load(R.drawable.item_defult_placeholder).fit().into(img);
        }
    }

    public static void downloadImageWithAnimation(Context c, String url, ImageView img) {
        if (url != null && url.length() > 0) {
            Picasso.get().load(url).fit().placeholder(R.drawable.progress_animation).into(img);
        } else {
            Picasso.get().load(R.drawable.item_defult_placeholder).fit().into(img);
        }
    }
}
