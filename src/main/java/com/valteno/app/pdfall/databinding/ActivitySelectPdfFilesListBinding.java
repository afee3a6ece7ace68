/*
 * Binds the activity_select_pdf_files_list layout to an object with typed, non-null references to
 * its root, the nested banner binding and four required child views. The inflate overloads inflate
 * the layout and delegate to bind. bind looks up each id in order and calls the private
 * constructor only when every lookup succeeds; otherwise it throws with the missing id's name.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.base.NavigationBar;

public final class ActivitySelectPdfFilesListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself and passes it for
   * both arguments. This field is a public alias for the root.
   */
  @NonNull
  public final RelativeLayout activityRoot;

  @NonNull
  public final LayoutBannerBottomBinding adBottomViewContainer;

  @NonNull
  public final TextView guideTextView;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivitySelectPdfFilesListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityRoot,
      @NonNull LayoutBannerBottomBinding adBottomViewContainer, @NonNull TextView guideTextView,
      @NonNull NavigationBar navigationBar, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.adBottomViewContainer = adBottomViewContainer;
    this.guideTextView = guideTextView;
    this.navigationBar = navigationBar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPdfFilesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPdfFilesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only shapes the root's layout params. Attachment happens afterwards through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_pdf_files_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPdfFilesListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root needs no lookup, so no id is recorded for it. A root that is not a RelativeLayout
      // fails here with ClassCastException before any child is checked.
      RelativeLayout activityRoot = (RelativeLayout) rootView;

      id = R.id.ad_bottom_view_container;
      View adBottomViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adBottomViewContainer == null) {
        break missingId;
      }
      LayoutBannerBottomBinding binding_adBottomViewContainer = LayoutBannerBottomBinding.bind(adBottomViewContainer);

      id = R.id.guideTextView;
      TextView guideTextView = ViewBindings.findChildViewById(rootView, id);
      if (guideTextView == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivitySelectPdfFilesListBinding((RelativeLayout) rootView, activityRoot,
          binding_adBottomViewContainer, guideTextView, navigationBar, progressBar, recyclerView);
    }
    // This line is reached only through a break, with id holding the first lookup that returned
    // null. For example, if guideTextView is absent, the message ends in :id/guideTextView even
    // when later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
