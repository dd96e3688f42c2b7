/*
 * Gives typed access to the article_reaction_model layout: a ConstraintLayout root with a
 * LinearLayout, two TextViews and a CircleImageView below it. The inflate overloads build the tree
 * and call bind, which looks the four ids up in a fixed order and passes them to the private
 * constructor. The first missing id makes bind throw a NullPointerException naming it, so a
 * returned binding holds no null view.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotec.R;
import com.velvotec.customViews.CircleImageView;

public final class ArticleReactionModelBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout only after all four lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout articleReactionItemUserInfo;

  @NonNull
  public final TextView articleReactionItemUserInfoCompany;

  @NonNull
  public final TextView articleReactionItemUserInfoName;

  /**
   * A view of another class under this id fails with ClassCastException at its assignment in bind,
   * since findChildViewById returns the view under a generic type.
   */
  @NonNull
  public final CircleImageView articleReactionItemUserPhoto;

  /**
   * Called only from bind, with four non-null views.
   */
  private ArticleReactionModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout articleReactionItemUserInfo,
      @NonNull TextView articleReactionItemUserInfoCompany,
      @NonNull TextView articleReactionItemUserInfoName,
      @NonNull CircleImageView articleReactionItemUserPhoto) {
    this.rootView = rootView;
    this.articleReactionItemUserInfo = articleReactionItemUserInfo;
    this.articleReactionItemUserInfoCompany = articleReactionItemUserInfoCompany;
    this.articleReactionItemUserInfoName = articleReactionItemUserInfoName;
    this.articleReactionItemUserPhoto = articleReactionItemUserPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes yield no LayoutParams until a parent
   * adds it.
   */
  @NonNull
  public static ArticleReactionModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleReactionModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the new root. The root is added to parent only in the
    // next step, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.article_reaction_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleReactionModelBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the failed lookup's id for the message after this block.
    missingId: {
      id = R.id.article_reaction_item_user_info;
      LinearLayout articleReactionItemUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (articleReactionItemUserInfo == null) {
        break missingId;
      }

      id = R.id.article_reaction_item_user_info_company;
      TextView articleReactionItemUserInfoCompany = ViewBindings.findChildViewById(rootView, id);
      if (articleReactionItemUserInfoCompany == null) {
        break missingId;
      }

      id = R.id.article_reaction_item_user_info_name;
      TextView articleReactionItemUserInfoName = ViewBindings.findChildViewById(rootView, id);
      if (articleReactionItemUserInfoName == null) {
        break missingId;
      }

      id = R.id.article_reaction_item_user_photo;
      CircleImageView articleReactionItemUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (articleReactionItemUserPhoto == null) {
        break missingId;
      }

      return new ArticleReactionModelBinding((ConstraintLayout) rootView,
          articleReactionItemUserInfo, articleReactionItemUserInfoCompany,
          articleReactionItemUserInfoName, articleReactionItemUserPhoto);
    }
    // For example, a missing article_reaction_item_user_photo gives "Missing required view with
    // ID: com.velvotec:id/article_reaction_item_user_photo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
