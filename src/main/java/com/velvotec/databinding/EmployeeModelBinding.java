/*
 * Binds the employee_model layout, a CardView holding an employee's name and description text
 * views, a CircleImageView and two ConstraintLayout guidelines. inflate inflates unattached and
 * passes the root to bind. bind resolves the five children by id in declaration order, throws on
 * the first absent one, and returns a binding that keeps the card as its root.
 */
package com.velvotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvotec.R;
import com.velvotec.customViews.CircleImageView;

public final class EmployeeModelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The capitalised field names follow the view ids Employee_descriptionTxt and Employee_nameTxt;
   * the constructor's lower-case parameters map onto them.
   */
  @NonNull
  public final TextView EmployeeDescriptionTxt;

  @NonNull
  public final TextView EmployeeNameTxt;

  @NonNull
  public final CircleImageView employeeUserImage;

  @NonNull
  public final Guideline postsGuidelineBottom;

  @NonNull
  public final Guideline poststGuidelineLeft;

  private EmployeeModelBinding(@NonNull CardView rootView,
      @NonNull TextView employeeDescriptionTxt, @NonNull TextView employeeNameTxt,
      @NonNull CircleImageView employeeUserImage, @NonNull Guideline postsGuidelineBottom,
      @NonNull Guideline poststGuidelineLeft) {
    this.rootView = rootView;
    this.EmployeeDescriptionTxt = employeeDescriptionTxt;
    this.EmployeeNameTxt = employeeNameTxt;
    this.employeeUserImage = employeeUserImage;
    this.postsGuidelineBottom = postsGuidelineBottom;
    this.poststGuidelineLeft = poststGuidelineLeft;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmployeeModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployeeModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the card as the returned view; with attachToParent true the card is added to a
    // parent that must be non-null.
    View root = inflater.inflate(R.layout.employee_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployeeModelBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in this order: description, name, image, bottom guideline, left guideline; e.g. a
    // layout lacking only the image fails with R.id.employee_UserImage after both text views pass,
    // and the guidelines go unchecked.
    missingId: {
      TextView EmployeeDescriptionTxt = ViewBindings.findChildViewById(rootView, R.id.Employee_descriptionTxt);
      if (EmployeeDescriptionTxt == null) {
        id = R.id.Employee_descriptionTxt;
        break missingId;
      }

      TextView EmployeeNameTxt = ViewBindings.findChildViewById(rootView, R.id.Employee_nameTxt);
      if (EmployeeNameTxt == null) {
        id = R.id.Employee_nameTxt;
        break missingId;
      }

      CircleImageView employeeUserImage = ViewBindings.findChildViewById(rootView, R.id.employee_UserImage);
      if (employeeUserImage == null) {
        id = R.id.employee_UserImage;
        break missingId;
      }

      Guideline postsGuidelineBottom = ViewBindings.findChildViewById(rootView, R.id.posts_guideline_bottom);
      if (postsGuidelineBottom == null) {
        id = R.id.posts_guideline_bottom;
        break missingId;
      }

      Guideline poststGuidelineLeft = ViewBindings.findChildViewById(rootView, R.id.postst_guideline_left);
      if (poststGuidelineLeft == null) {
        id = R.id.postst_guideline_left;
        break missingId;
      }

      // The root must be a CardView, otherwise the cast throws ClassCastException.
      return new EmployeeModelBinding((CardView) rootView, EmployeeDescriptionTxt, EmployeeNameTxt,
          employeeUserImage, postsGuidelineBottom, poststGuidelineLeft);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
