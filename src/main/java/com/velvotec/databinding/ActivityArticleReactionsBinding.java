/*
 * Gives typed, non-null access to five child views of the activity_article_reactions layout and to
 * its ConstraintLayout root. The inflate overloads create the layout and hand its root to bind.
 * bind looks up each child by id in a fixed order, then either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velvotec.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Built only through bind, because the constructor is private; all fields are final and set once,
 * so a binding never changes which views it refers to.
 */
public final class ActivityArticleReactionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout articleReactionsTabLayout;

  @NonNull
  public final ViewPager articleReactionsViewPager;

  @NonNull
  public final TextView backAddArticleTitle;

  @NonNull
  public final ImageView imgBackAddArticle;

  @NonNull
  public final RelativeLayout lyoMessagesHeader;

  private ActivityArticleReactionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout articleReactionsTabLayout, @NonNull ViewPager articleReactionsViewPager,
      @NonNull TextView backAddArticleTitle, @NonNull ImageView imgBackAddArticle,
      @NonNull RelativeLayout lyoMessagesHeader) {
    this.rootView = rootView;
    this.articleReactionsTabLayout = articleReactionsTabLayout;
    this.articleReactionsViewPager = articleReactionsViewPager;
    this.backAddArticleTitle = backAddArticleTitle;
    this.imgBackAddArticle = imgBackAddArticle;
    this.lyoMessagesHeader = lyoMessagesHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleReactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleReactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to resolve layout params and never attaches during inflation, so bind
    // receives the new root rather than the parent.
    View root = inflater.inflate(R.layout.activity_article_reactions, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root and a ConstraintLayout, or the cast before the constructor
   * call throws ClassCastException.
   */
  @NonNull
  public static ActivityArticleReactionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups stop at the first null. For example, if img_Back_add_article is absent, id still
    // holds that id at the break, and lyoMessagesHeader is never searched for.
    missingId: {
      id = R.id.articleReactionsTabLayout;
      TabLayout articleReactionsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (articleReactionsTabLayout == null) {
        break missingId;
      }

      id = R.id.articleReactionsViewPager;
      ViewPager articleReactionsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (articleReactionsViewPager == null) {
        break missingId;
      }

      id = R.id.back_add_article_title;
      TextView backAddArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (backAddArticleTitle == null) {
        break missingId;
      }

      id = R.id.img_Back_add_article;
      ImageView imgBackAddArticle = ViewBindings.findChildViewById(rootView, id);
      if (imgBackAddArticle == null) {
        break missingId;
      }

      id = R.id.lyoMessagesHeader;
      RelativeLayout lyoMessagesHeader = ViewBindings.findChildViewById(rootView, id);
      if (lyoMessagesHeader == null) {
        break missingId;
      }

      return new ActivityArticleReactionsBinding((ConstraintLayout) rootView,
          articleReactionsTabLayout, articleReactionsViewPager, backAddArticleTitle,
          imgBackAddArticle, lyoMessagesHeader);
    }
    // Converts the numeric id to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
