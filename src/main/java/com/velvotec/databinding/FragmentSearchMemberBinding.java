/*
 * Binds the search-member layout's views into typed fields. inflate loads the layout without
 * attaching it, adds it to the parent if asked, and then passes the root to bind. bind looks up
 * each required child by id and stops at the first one that is absent. The result holds the root
 * FrameLayout along with a tab strip, two guidelines and a ViewPager2, so callers reach those
 * views without doing their own lookups.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.velvotec.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentSearchMemberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout memberCompanyTabLayout;

  @NonNull
  public final Guideline postsGuidelineRight;

  @NonNull
  public final Guideline poststGuidelineLeft;

  /**
   * This is the same object as rootView, because bind assigns the root itself here instead of
   * looking up a child.
   */
  @NonNull
  public final FrameLayout searchMemberCompanyFrameLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentSearchMemberBinding(@NonNull FrameLayout rootView,
      @NonNull TabLayout memberCompanyTabLayout, @NonNull Guideline postsGuidelineRight,
      @NonNull Guideline poststGuidelineLeft, @NonNull FrameLayout searchMemberCompanyFrameLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.memberCompanyTabLayout = memberCompanyTabLayout;
    this.postsGuidelineRight = postsGuidelineRight;
    this.poststGuidelineLeft = poststGuidelineLeft;
    this.searchMemberCompanyFrameLayout = searchMemberCompanyFrameLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false and added manually below. This way bind
    // always receives the layout's own root, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_search_member, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.member_company_tab_layout;
      TabLayout memberCompanyTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberCompanyTabLayout == null) {
        break missingId;
      }

      id = R.id.posts_guideline_right;
      Guideline postsGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (postsGuidelineRight == null) {
        break missingId;
      }

      id = R.id.postst_guideline_left;
      Guideline poststGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (poststGuidelineLeft == null) {
        break missingId;
      }

      // There is no lookup for this one. The root is cast to FrameLayout, which throws
      // ClassCastException if the layout's root is another type.
      FrameLayout searchMemberCompanyFrameLayout = (FrameLayout) rootView;

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentSearchMemberBinding((FrameLayout) rootView, memberCompanyTabLayout,
          postsGuidelineRight, poststGuidelineLeft, searchMemberCompanyFrameLayout, viewPager);
    }
    // This point is reached only through a break, so id holds the lookup that failed. For example,
    // if only the ViewPager2 is absent, id is R.id.view_pager and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
