/*
 * Gives typed, non-null access to the views of the fragment_credit_card layout. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up fourteen child views by id and
 * passes them, together with the FrameLayout root, to the private constructor. Because the fields
 * are final, the set of views is fixed once bind succeeds. bind either returns a complete binding
 * or throws, naming the first id that could not be found.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotec.R;

public final class FragmentCreditCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backAddArticleTitle;

  @NonNull
  public final TextView creditCartPrice;

  @NonNull
  public final CheckBox creditcardCheckBox1;

  @NonNull
  public final CheckBox creditcardCheckBox2;

  @NonNull
  public final Button creditcartBtnApprove;

  /**
   * The six Guideline fields are checked like the other views, so removing any one of them from
   * the layout makes bind throw.
   */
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
  public final ImageView imgCreditcardBack;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout lyoMessagesHeader;

  private FragmentCreditCardBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backAddArticleTitle, @NonNull TextView creditCartPrice,
      @NonNull CheckBox creditcardCheckBox1, @NonNull CheckBox creditcardCheckBox2,
      @NonNull Button creditcartBtnApprove, @NonNull Guideline guidelineCredit1,
      @NonNull Guideline guidelineCredit2, @NonNull Guideline guidelineCredit3,
      @NonNull Guideline guidelineCredit4, @NonNull Guideline guidelineCredit5,
      @NonNull Guideline guidelineCredit6, @NonNull ImageView imgCreditcardBack,
      @NonNull LinearLayout linearLayout, @NonNull RelativeLayout lyoMessagesHeader) {
    this.rootView = rootView;
    this.backAddArticleTitle = backAddArticleTitle;
    this.creditCartPrice = creditCartPrice;
    this.creditcardCheckBox1 = creditcardCheckBox1;
    this.creditcardCheckBox2 = creditcardCheckBox2;
    this.creditcartBtnApprove = creditcartBtnApprove;
    this.guidelineCredit1 = guidelineCredit1;
    this.guidelineCredit2 = guidelineCredit2;
    this.guidelineCredit3 = guidelineCredit3;
    this.guidelineCredit4 = guidelineCredit4;
    this.guidelineCredit5 = guidelineCredit5;
    this.guidelineCredit6 = guidelineCredit6;
    this.imgCreditcardBack = imgCreditcardBack;
    this.linearLayout = linearLayout;
    this.lyoMessagesHeader = lyoMessagesHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, and attachment is done by hand below, so bind receives the
    // layout's own root rather than the parent that a true flag would return.
    View root = inflater.inflate(R.layout.fragment_credit_card, parent, false);
    // A null parent combined with attachToParent set to true ends in a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so when a break leaves the block, id holds the view
    // that was missing and later views are never looked up. For example, if credit_cart_price is
    // absent, the break after it skips the remaining twelve lookups and the exception names
    // credit_cart_price.
    missingId: {
      id = R.id.back_add_article_title;
      // findChildViewById searches below rootView. The result is cast to the declared type at the
      // assignment, so a view with the right id but a different class throws ClassCastException
      // instead of breaking to the missing-id path.
      ImageView backAddArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (backAddArticleTitle == null) {
        break missingId;
      }

      id = R.id.credit_cart_price;
      TextView creditCartPrice = ViewBindings.findChildViewById(rootView, id);
      if (creditCartPrice == null) {
        break missingId;
      }

      id = R.id.creditcard_checkBox1;
      CheckBox creditcardCheckBox1 = ViewBindings.findChildViewById(rootView, id);
      if (creditcardCheckBox1 == null) {
        break missingId;
      }

      id = R.id.creditcard_checkBox2;
      CheckBox creditcardCheckBox2 = ViewBindings.findChildViewById(rootView, id);
      if (creditcardCheckBox2 == null) {
        break missingId;
      }

      id = R.id.creditcart_btnApprove;
      Button creditcartBtnApprove = ViewBindings.findChildViewById(rootView, id);
      if (creditcartBtnApprove == null) {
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

      id = R.id.img_creditcard_Back;
      ImageView imgCreditcardBack = ViewBindings.findChildViewById(rootView, id);
      if (imgCreditcardBack == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lyoMessagesHeader;
      RelativeLayout lyoMessagesHeader = ViewBindings.findChildViewById(rootView, id);
      if (lyoMessagesHeader == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the root cast to FrameLayout happens here,
      // after every child is found.
      return new FragmentCreditCardBinding((FrameLayout) rootView, backAddArticleTitle,
          creditCartPrice, creditcardCheckBox1, creditcardCheckBox2, creditcartBtnApprove,
          guidelineCredit1, guidelineCredit2, guidelineCredit3, guidelineCredit4, guidelineCredit5,
          guidelineCredit6, imgCreditcardBack, linearLayout, lyoMessagesHeader);
    }
    // Resolves to the full resource name, e.g. "com.velvotec:id/credit_cart_price", so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Runs only after a break, so the id named here is always one that was looked up and not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
