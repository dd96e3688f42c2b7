/*
 * Declares the data-binding handle for the user_posts_recycler_view_list_item layout: one final
 * field per view with an ID, set once through the constructor. The static inflate and bind
 * overloads all go through ViewDataBinding, which creates the concrete subclass for this layout.
 * The overloads without a component argument pass DataBindingUtil's default component, and the
 * deprecated overloads forward that component to inflateInternal or bind.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvotec.R;
import com.velvotec.customViews.CircleImageView;

public abstract class UserPostItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout postItem;

    @NonNull
    public final TextView userPostCountry;

    @NonNull
    public final LinearLayout userPostDate;

    @NonNull
    public final ImageView userPostDateIcon;

    @NonNull
    public final TextView userPostDateText;

    @NonNull
    public final CircleImageView userPostImage;

    @NonNull
    public final TextView userPostSummary;

    @NonNull
    public final TextView userPostTitle;

    /**
     * The subclass passes the views in this parameter order after mapping them from the layout;
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected UserPostItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout postItem, TextView userPostCountry, LinearLayout userPostDate,
            ImageView userPostDateIcon, TextView userPostDateText, CircleImageView userPostImage,
            TextView userPostSummary, TextView userPostTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.postItem = postItem;
        this.userPostCountry = userPostCountry;
        this.userPostDate = userPostDate;
        this.userPostDateIcon = userPostDateIcon;
        this.userPostDateText = userPostDateText;
        this.userPostImage = userPostImage;
        this.userPostSummary = userPostSummary;
        this.userPostTitle = userPostTitle;
    }

    @NonNull
    public static UserPostItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil, which may be null if
        // none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserPostItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout ID fixes which generated binding ViewDataBinding creates; root and
        // attachToRoot behave as they do for LayoutInflater.inflate.
        return ViewDataBinding.<UserPostItemBinding>inflateInternal(inflater, R.layout.user_posts_recycler_view_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static UserPostItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is not attached to any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserPostItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<UserPostItemBinding>inflateInternal(inflater, R.layout.user_posts_recycler_view_list_item, null, false, component);
    }

    @NonNull
    public static UserPostItemBinding bind(@NonNull View view) {
        // Binds an existing view tree that was inflated from this layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserPostItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast matches the binding that ViewDataBinding creates for this layout ID.
        return (UserPostItemBinding)bind(component, view, R.layout.user_posts_recycler_view_list_item);
    }
}
