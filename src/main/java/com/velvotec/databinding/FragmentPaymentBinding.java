/*
 * Gives typed, ready-made access to the views of the fragment_payment layout so a fragment can use
 * them without repeated id lookups. A caller either inflates the layout through one of the two
 * inflate overloads, both of which end in bind, or passes an already inflated root straight to
 * bind. bind resolves every required child by id in a fixed order and calls the private
 * constructor only after all of them are found. As a result, an instance exists only when all
 * fourteen child views are present and the root is a FrameLayout. getRoot returns that root for
 * the fragment to use as its view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotec.R;

public final class FragmentPaymentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backAddArticleTitle;

  @NonNull
  public final Guideline guidelineCredit1;

  @NonNull
  public final Guideline guidelineCredit2;

  @NonNull
  public final Guideline guidelineCredit3;

  @NonNull
  public final Guideline guidelineCredit4;

  @NonNull
  public final Guideline guidelineCredit5;

  @NonNull
  public final Guideline guidelineCredit6;

  @NonNull
  public final ImageView imgPaymentBack;

  @NonNull
  public final RelativeLayout lyoMessagesHeader;

  @NonNull
  public final RecyclerView packagesRecyclerView;

  @NonNull
  public final TextView showExporterPackages;

  @NonNull
  public final TextView showImporterPackages;

  @NonNull
  public final ConstraintLayout tab;

  @NonNull
  public final View topDivider;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each public field really
   * is non-null as its annotation states.
   */
  private FragmentPaymentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backAddArticleTitle, @NonNull Guideline guidelineCredit1,
      @NonNull Guideline guidelineCredit2, @NonNull Guideline guidelineCredit3,
      @NonNull Guideline guidelineCredit4, @NonNull Guideline guidelineCredit5,
      @NonNull Guideline guidelineCredit6, @NonNull ImageView imgPaymentBack,
      @NonNull RelativeLayout lyoMessagesHeader, @NonNull RecyclerView packagesRecyclerView,
      @NonNull TextView showExporterPackages, @NonNull TextView showImporterPackages,
      @NonNull ConstraintLayout tab, @NonNull View topDivider) {
    this.rootView = rootView;
    this.backAddArticleTitle = backAddArticleTitle;
    this.guidelineCredit1 = guidelineCredit1;
    this.guidelineCredit2 = guidelineCredit2;
    this.guidelineCredit3 = guidelineCredit3;
    this.guidelineCredit4 = guidelineCredit4;
    this.guidelineCredit5 = guidelineCredit5;
    this.guidelineCredit6 = guidelineCredit6;
    this.imgPaymentBack = imgPaymentBack;
    this.lyoMessagesHeader = lyoMessagesHeader;
    this.packagesRecyclerView = packagesRecyclerView;
    this.showExporterPackages = showExporterPackages;
    this.showImporterPackages = showImporterPackages;
    this.tab = tab;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not derived from any container; use
    // the three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true. The parent is still used to build the
    // root's layout params, but attaching is done by hand below so that bind receives the inflated
    // root and not the parent, which inflate would return on attach.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in declaration order, and the block is left at the first null. If both
    // back_add_article_title and guideline_credit_1 are absent, only back_add_article_title is
    // named in the exception.
    missingId: {
      id = R.id.back_add_article_title;
      ImageView backAddArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (backAddArticleTitle == null) {
        break missingId;
      }

      id = R.id.guideline_credit_1;
      Guideline guidelineCredit1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCredit1 == null) {
        break missingId;
      }

      id = R.id.guideline_credit_2;
      Guideline guidelineCredit2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCredit2 == null) {
        break missingId;
      }

      id = R.id.guideline_credit_3;
      Guideline guidelineCredit3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCredit3 == null) {
        break missingId;
      }

      id = R.id.guideline_credit_4;
      Guideline guidelineCredit4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCredit4 == null) {
        break missingId;
      }

      id = R.id.guideline_credit_5;
      Guideline guidelineCredit5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCredit5 == null) {
        break missingId;
      }

      id = R.id.guideline_credit_6;
      Guideline guidelineCredit6 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCredit6 == null) {
        break missingId;
      }

      id = R.id.img_payment_Back;
      ImageView imgPaymentBack = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentBack == null) {
        break missingId;
      }

      id = R.id.lyoMessagesHeader;
      RelativeLayout lyoMessagesHeader = ViewBindings.findChildViewById(rootView, id);
      if (lyoMessagesHeader == null) {
        break missingId;
      }

      id = R.id.packagesRecyclerView;
      RecyclerView packagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (packagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.showExporterPackages;
      TextView showExporterPackages = ViewBindings.findChildViewById(rootView, id);
      if (showExporterPackages == null) {
        break missingId;
      }

      id = R.id.showImporterPackages;
      TextView showImporterPackages = ViewBindings.findChildViewById(rootView, id);
      if (showImporterPackages == null) {
        break missingId;
      }

      id = R.id.tab;
      ConstraintLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast still throws ClassCastException
      // if the layout's root is not a FrameLayout.
      return new FragmentPaymentBinding((FrameLayout) rootView, backAddArticleTitle,
          guidelineCredit1, guidelineCredit2, guidelineCredit3, guidelineCredit4, guidelineCredit5,
          guidelineCredit6, imgPaymentBack, lyoMessagesHeader, packagesRecyclerView,
          showExporterPackages, showImporterPackages, tab, topDivider);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns that
    // integer into the readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a missing view surfaces here as a NullPointerException at bind time
    // instead of at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
