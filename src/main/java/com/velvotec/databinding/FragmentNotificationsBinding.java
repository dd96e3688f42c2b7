/*
 * Finds and holds the views of the fragment_notifications layout, whose root must be a
 * ConstraintLayout. inflate builds the tree and passes its root to bind. bind checks four required
 * children by id, in a fixed order, and either returns a binding with all of them or throws,
 * naming the first id not found. The binding holds only these final references and the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotec.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backAddArticleTitle;

  @NonNull
  public final LinearLayout lyoMessagesHeader;

  @NonNull
  public final RecyclerView recyclerViewMessagesList;

  @NonNull
  public final TextView txtMessagesInfo;

  /**
   * Private, so every instance comes from bind after all four lookups have returned non-null.
   */
  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backAddArticleTitle, @NonNull LinearLayout lyoMessagesHeader,
      @NonNull RecyclerView recyclerViewMessagesList, @NonNull TextView txtMessagesInfo) {
    this.rootView = rootView;
    this.backAddArticleTitle = backAddArticleTitle;
    this.lyoMessagesHeader = lyoMessagesHeader;
    this.recyclerViewMessagesList = recyclerViewMessagesList;
    this.txtMessagesInfo = txtMessagesInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so bind gets the layout's own root; if attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id naming the
    // view that was not found.
    missingId: {
      id = R.id.back_add_article_title;
      TextView backAddArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (backAddArticleTitle == null) {
        break missingId;
      }

      id = R.id.lyoMessagesHeader;
      LinearLayout lyoMessagesHeader = ViewBindings.findChildViewById(rootView, id);
      if (lyoMessagesHeader == null) {
        break missingId;
      }

      id = R.id.recycler_view_messages_list;
      RecyclerView recyclerViewMessagesList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMessagesList == null) {
        break missingId;
      }

      id = R.id.txtMessagesInfo;
      TextView txtMessagesInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtMessagesInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentNotificationsBinding((ConstraintLayout) rootView, backAddArticleTitle,
          lyoMessagesHeader, recyclerViewMessagesList, txtMessagesInfo);
    }
    // getResourceName gives the full package:type/entry form; if lyoMessagesHeader is the first
    // missing view, the message ends in id/lyoMessagesHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
