/*
 * Finds and holds the views of the fragment_my_followers_or_followings layout, whose root must be
 * a FrameLayout. inflate builds the view tree and hands its root to bind. bind looks up four
 * required children by id in a fixed order and either returns a binding holding all of them or
 * throws, naming the first id it could not find. The binding keeps no state beyond these final
 * references and the root returned by getRoot.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotec.R;

public final class FragmentMyFollowersOrFollowingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout myFollowersOrFollowingsPageHeader;

  @NonNull
  public final ImageView myFollowersOrFollowingsPageHeaderBackBtn;

  @NonNull
  public final TextView myFollowersOrFollowingsPageTitle;

  @NonNull
  public final RecyclerView myFollowersOrFollowingsRecyclerView;

  /**
   * Private, so instances come only from bind, which has already checked that none of the four
   * views is null.
   */
  private FragmentMyFollowersOrFollowingsBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout myFollowersOrFollowingsPageHeader,
      @NonNull ImageView myFollowersOrFollowingsPageHeaderBackBtn,
      @NonNull TextView myFollowersOrFollowingsPageTitle,
      @NonNull RecyclerView myFollowersOrFollowingsRecyclerView) {
    this.rootView = rootView;
    this.myFollowersOrFollowingsPageHeader = myFollowersOrFollowingsPageHeader;
    this.myFollowersOrFollowingsPageHeaderBackBtn = myFollowersOrFollowingsPageHeaderBackBtn;
    this.myFollowersOrFollowingsPageTitle = myFollowersOrFollowingsPageTitle;
    this.myFollowersOrFollowingsRecyclerView = myFollowersOrFollowingsRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFollowersOrFollowingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container, and the caller must add
    // it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFollowersOrFollowingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the layout's own root is returned and passed to bind;
    // parent, if given, only shapes its layout parameters. When attachToParent is true, parent
    // must be non-null or the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_followers_or_followings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFollowersOrFollowingsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id first, so a failed lookup breaks out with id naming
    // the view that was not found, and the code after the block builds the message from it.
    missingId: {
      id = R.id.myFollowersOrFollowingsPageHeader;
      RelativeLayout myFollowersOrFollowingsPageHeader = ViewBindings.findChildViewById(rootView, id);
      if (myFollowersOrFollowingsPageHeader == null) {
        break missingId;
      }

      id = R.id.myFollowersOrFollowingsPageHeaderBackBtn;
      ImageView myFollowersOrFollowingsPageHeaderBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (myFollowersOrFollowingsPageHeaderBackBtn == null) {
        break missingId;
      }

      id = R.id.myFollowersOrFollowingsPageTitle;
      TextView myFollowersOrFollowingsPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (myFollowersOrFollowingsPageTitle == null) {
        break missingId;
      }

      id = R.id.myFollowersOrFollowingsRecyclerView;
      RecyclerView myFollowersOrFollowingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myFollowersOrFollowingsRecyclerView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new FragmentMyFollowersOrFollowingsBinding((FrameLayout) rootView,
          myFollowersOrFollowingsPageHeader, myFollowersOrFollowingsPageHeaderBackBtn,
          myFollowersOrFollowingsPageTitle, myFollowersOrFollowingsRecyclerView);
    }
    // getResourceName returns the full package:type/entry form; if the title is the first view
    // missing, the name ends in id/myFollowersOrFollowingsPageTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
