/*
 * Wraps the user_profile_post_item layout, whose root MaterialCardView is exposed both as the
 * binding root and as myArticleItem, along with a date row, date icon, date text, an image and a
 * summary. The inflate overloads build the tree and pass it to bind, which looks up the five
 * children one by one and builds the binding only when all of them are found. A missing child ends
 * bind with a NullPointerException that names its resource, and an instance only holds the view
 * references it was given.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotec.R;
import com.google.android.material.card.MaterialCardView;

public final class UserProfilePostItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView myArticleItem;

    @NonNull
    public final RelativeLayout myArticlesItemDate;

    @NonNull
    public final ImageView myArticlesItemDateIcon;

    @NonNull
    public final TextView myArticlesItemDateText;

    @NonNull
    public final ImageView myArticlesItemImage;

    @NonNull
    public final TextView myArticlesItemSummary;

    /**
     * Only bind reaches this, after each lookup has returned a view, so every field is non-null.
     */
    private UserProfilePostItemBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView myArticleItem, @NonNull RelativeLayout myArticlesItemDate,
            @NonNull ImageView myArticlesItemDateIcon, @NonNull TextView myArticlesItemDateText,
            @NonNull ImageView myArticlesItemImage, @NonNull TextView myArticlesItemSummary) {
        this.rootView = rootView;
        this.myArticleItem = myArticleItem;
        this.myArticlesItemDate = myArticlesItemDate;
        this.myArticlesItemDateIcon = myArticlesItemDateIcon;
        this.myArticlesItemDateText = myArticlesItemDateText;
        this.myArticlesItemImage = myArticlesItemImage;
        this.myArticlesItemSummary = myArticlesItemSummary;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static UserProfilePostItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached, with no parent to supply its layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserProfilePostItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can build layout params for the root; the root
        // is added below, so a true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.user_profile_post_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserProfilePostItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block to the shared error path, with id set to the
        // view that could not be found.
        missingId: {
            // Taken before any lookup, so a root that is not a MaterialCardView throws
            // ClassCastException before any child ID is checked.
            MaterialCardView myArticleItem = (MaterialCardView) rootView;

            // ViewBindings.findChildViewById searches the root's descendants for this ID and
            // returns null when it is absent, which is the signal checked after each lookup.
            id = R.id.myArticlesItemDate;
            RelativeLayout myArticlesItemDate = ViewBindings.findChildViewById(rootView, id);
            if (myArticlesItemDate == null) {
                break missingId;
            }

            id = R.id.myArticlesItemDateIcon;
            ImageView myArticlesItemDateIcon = ViewBindings.findChildViewById(rootView, id);
            if (myArticlesItemDateIcon == null) {
                break missingId;
            }

            id = R.id.myArticlesItemDateText;
            TextView myArticlesItemDateText = ViewBindings.findChildViewById(rootView, id);
            if (myArticlesItemDateText == null) {
                break missingId;
            }

            id = R.id.myArticlesItemImage;
            ImageView myArticlesItemImage = ViewBindings.findChildViewById(rootView, id);
            if (myArticlesItemImage == null) {
                break missingId;
            }

            id = R.id.myArticlesItemSummary;
            TextView myArticlesItemSummary = ViewBindings.findChildViewById(rootView, id);
            if (myArticlesItemSummary == null) {
                break missingId;
            }

            return new UserProfilePostItemBinding((MaterialCardView) rootView, myArticleItem,
                    myArticlesItemDate, myArticlesItemDateIcon, myArticlesItemDateText,
                    myArticlesItemImage, myArticlesItemSummary);
        }
        // Only the first missing view is reported; if both the date icon and the summary are
        // missing, the message names myArticlesItemDateIcon, because that lookup runs first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
