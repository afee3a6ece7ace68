/*
 * Binds the activity_saved_edit_document layout to typed fields under a LinearLayout root: back
 * and home ImageViews, a PhotoView for the edited preview, a RecyclerView, a TextView and a
 * ViewPagerFixed. Both inflate overloads inflate the layout and pass the result to bind. bind
 * resolves all six ids and constructs the binding only when each lookup returns a view. A missing
 * view aborts with a NullPointerException, so a returned binding never holds a null field.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.camskan.document_view.ViewPagerFixed;

public final class ActivitySavedEditDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHome;

  /**
   * Typed as the PhotoView library class rather than ImageView, so callers reach its own methods
   * without a cast.
   */
  @NonNull
  public final PhotoView ivPreviewEdited;

  @NonNull
  public final RecyclerView rvSavedTools;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final ViewPagerFixed viewPager;

  private ActivitySavedEditDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivHome, @NonNull PhotoView ivPreviewEdited,
      @NonNull RecyclerView rvSavedTools, @NonNull TextView tvPage,
      @NonNull ViewPagerFixed viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHome = ivHome;
    this.ivPreviewEdited = ivPreviewEdited;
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
  public static ActivitySavedEditDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedEditDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call; when attachToParent is true, the root is added
    // to parent after inflation, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_saved_edit_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedEditDocumentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The six lookups run top to bottom and stop at the first missing view; later ids are never
    // checked once one fails.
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

      id = R.id.iv_preview_edited;
      // The layout element with this id must be a PhotoView, because assigning the generic lookup
      // result here throws ClassCastException for any other view class.
      PhotoView ivPreviewEdited = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewEdited == null) {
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
      ViewPagerFixed viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Every argument has passed its null check by this point, and the root must be a
      // LinearLayout or the cast throws.
      return new ActivitySavedEditDocumentBinding((LinearLayout) rootView, ivBack, ivHome,
          ivPreviewEdited, rvSavedTools, tvPage, viewPager);
    }
    // Only a break from the block reaches here. If iv_preview_edited were missing, id would equal
    // R.id.iv_preview_edited, and the exception message would end with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
