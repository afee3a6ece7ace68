/*
 * Gives typed access to the faq_item layout: a LinearLayout root holding the app's AppButton, an
 * ImageView, two AppTextViews and a nested LinearLayout. Both inflate overloads build the tree and
 * pass it to bind. bind resolves all five children in a fixed order and calls the private
 * constructor only when every one is present. Because all fields are final and checked, code that
 * shows a row can read any of them without null checks.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.widgets.AppButton;
import com.valteno.app.pdfall.ui.widgets.AppTextView;

public final class FaqItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppButton actionButton;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final AppTextView descriptionTextView;

  @NonNull
  public final LinearLayout detailView;

  @NonNull
  public final AppTextView titleTextView;

  /**
   * Private, so every instance comes from bind and carries five non-null children.
   */
  private FaqItemBinding(@NonNull LinearLayout rootView, @NonNull AppButton actionButton,
      @NonNull ImageView arrowImageView, @NonNull AppTextView descriptionTextView,
      @NonNull LinearLayout detailView, @NonNull AppTextView titleTextView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.arrowImageView = arrowImageView;
    this.descriptionTextView = descriptionTextView;
    this.detailView = detailView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent gives the root its layout params without attaching it. The later addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.faq_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in the order actionButton, arrowImageView, descriptionTextView, detail_view,
      // titleTextView. If arrowImageView and titleTextView are both absent, arrowImageView is
      // reported.
      id = R.id.actionButton;
      // The result is assigned to AppButton, so a view of another class under this ID throws
      // ClassCastException instead of hitting the null check.
      AppButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      // Same typing rule as actionButton: a plain view of another class under this ID fails the
      // AppTextView assignment with ClassCastException.
      AppTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.detail_view;
      LinearLayout detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new FaqItemBinding((LinearLayout) rootView, actionButton, arrowImageView,
          descriptionTextView, detailView, titleTextView);
    }
    // Converts the first missing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
