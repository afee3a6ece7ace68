/*
 * Wraps the activity_result_list layout. bind finds the banner container, a NavigationBar, a
 * PDFView and a RecyclerView inside the RelativeLayout root and stores them. The banner container
 * is turned into a nested LayoutBannerBottomBinding. inflate feeds the unattached inflated root to
 * bind and attaches it to parent only when asked.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.base.NavigationBar;

public final class ActivityResultListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding built from the container view, not the view itself.
   */
  @NonNull
  public final LayoutBannerBottomBinding adBottomViewContainer;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityResultListBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBannerBottomBinding adBottomViewContainer,
      @NonNull NavigationBar navigationBar, @NonNull PDFView pdfView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.adBottomViewContainer = adBottomViewContainer;
    this.navigationBar = navigationBar;
    this.pdfView = pdfView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout itself; parent, when given, only supplies
    // layout parameters until addView below.
    View root = inflater.inflate(R.layout.activity_result_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.ad_bottom_view_container;
      // Looked up as a plain View because it is passed on to LayoutBannerBottomBinding.bind
      // instead of being stored directly.
      View adBottomViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adBottomViewContainer == null) {
        break missingId;
      }
      // Bound as soon as it is found, before navigation_bar is checked, so its own binding runs
      // first.
      LayoutBannerBottomBinding binding_adBottomViewContainer = LayoutBannerBottomBinding.bind(adBottomViewContainer);

      id = R.id.navigation_bar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.pdfView;
      // A view under pdfView of another type throws ClassCastException at this assignment, not the
      // missing-view error.
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityResultListBinding((RelativeLayout) rootView, binding_adBottomViewContainer,
          navigationBar, pdfView, recyclerView);
    }
    // If recycler_view alone is absent, id is R.id.recycler_view and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
