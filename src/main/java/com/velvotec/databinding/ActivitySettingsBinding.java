/*
 * Wraps the settings screen's layout: a ConstraintLayout root with a header that holds a back
 * image and a title, plus a logout text view. inflate builds R.layout.activity_settings and defers
 * to bind, which requires all four views and throws a NullPointerException naming the first one
 * that is absent.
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

import com.velvotec.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backAddArticleTitle;

  @NonNull
  public final ImageView imgSettingsBack;

  @NonNull
  public final RelativeLayout lyoHeader;

  @NonNull
  public final TextView tvSettingsLogout;

  /**
   * Only bind calls this, with every view already found.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backAddArticleTitle, @NonNull ImageView imgSettingsBack,
      @NonNull RelativeLayout lyoHeader, @NonNull TextView tvSettingsLogout) {
    this.rootView = rootView;
    this.backAddArticleTitle = backAddArticleTitle;
    this.imgSettingsBack = imgSettingsBack;
    this.lyoHeader = lyoHeader;
    this.tvSettingsLogout = tvSettingsLogout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it names the view that was not
    // found; for example, a missing lyoHeader leaves R.id.lyoHeader for the message.
    missingId: {
      id = R.id.back_add_article_title;
      TextView backAddArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (backAddArticleTitle == null) {
        break missingId;
      }

      id = R.id.img_settings_Back;
      ImageView imgSettingsBack = ViewBindings.findChildViewById(rootView, id);
      if (imgSettingsBack == null) {
        break missingId;
      }

      id = R.id.lyoHeader;
      RelativeLayout lyoHeader = ViewBindings.findChildViewById(rootView, id);
      if (lyoHeader == null) {
        break missingId;
      }

      id = R.id.tv_settings_logout;
      TextView tvSettingsLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsLogout == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root element to be a ConstraintLayout.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, backAddArticleTitle,
          imgSettingsBack, lyoHeader, tvSettingsLogout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
