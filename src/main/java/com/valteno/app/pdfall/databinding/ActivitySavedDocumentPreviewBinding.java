/*
 * Binds the activity_saved_document_preview layout to typed fields under a LinearLayout root: back
 * and home ImageViews, a RecyclerView, a TextView and a ViewPagerFixed. Both inflate overloads
 * inflate the layout and delegate to bind. bind resolves the five ids in order and builds the
 * binding only if each one is present; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.camskan.document_view.ViewPagerFixed;

public final class ActivitySavedDocumentPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final RecyclerView rvSavedTools;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final ViewPagerFixed viewPager;

  private ActivitySavedDocumentPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivHome, @NonNull RecyclerView rvSavedTools,
      @NonNull TextView tvPage, @NonNull ViewPagerFixed viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHome = ivHome;
    this.rvSavedTools = rvSavedTools;
    this.tvPage = tvPage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the full overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attaching is requested; the root is then added to
    // parent directly, which needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_saved_document_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedDocumentPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order iv_back, iv_home, rv_saved_tools, tv_page, viewPager; if several
    // views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.rv_saved_tools;
      RecyclerView rvSavedTools = ViewBindings.findChildViewById(rootView, id);
      if (rvSavedTools == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Assigning the lookup result to ViewPagerFixed means a view of another class under this id
      // throws ClassCastException instead of returning null.
      ViewPagerFixed viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout makes bind fail with ClassCastException for a tree whose
      // root is another type.
      return new ActivitySavedDocumentPreviewBinding((LinearLayout) rootView, ivBack, ivHome,
          rvSavedTools, tvPage, viewPager);
    }
    // id holds the failed lookup's id, e.g. R.id.tv_page when the TextView is absent, and
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
