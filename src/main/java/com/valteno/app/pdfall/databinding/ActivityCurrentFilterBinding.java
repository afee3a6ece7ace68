/*
 * View binding for the current-filter screen. The layout is inflated detached, optionally added to
 * a parent, and then bind resolves eight required children by id before calling the private
 * constructor. If any lookup returns null, the labeled block is exited and the failing id, turned
 * into its resource name, is thrown in a NullPointerException, so an instance never holds a null
 * field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.valteno.app.pdfall.R;

public final class ActivityCurrentFilterBinding implements ViewBinding {
  /**
   * Root LinearLayout of the layout; only getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivColor;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final TextView ivOcvBlack;

  @NonNull
  public final TextView ivOriginal;

  /**
   * Zoomable image view from the PhotoView library, bound like the other children with no setup
   * here.
   */
  @NonNull
  public final PhotoView ivPreviewFilter;

  @NonNull
  public final TextView ivSharpBlack;

  @NonNull
  public final LinearLayout lyBottom;

  /**
   * Only bind calls this, after each of the eight lookups has returned a non-null view.
   */
  private ActivityCurrentFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView ivColor, @NonNull ImageView ivDone, @NonNull TextView ivOcvBlack,
      @NonNull TextView ivOriginal, @NonNull PhotoView ivPreviewFilter,
      @NonNull TextView ivSharpBlack, @NonNull LinearLayout lyBottom) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivColor = ivColor;
    this.ivDone = ivDone;
    this.ivOcvBlack = ivOcvBlack;
    this.ivOriginal = ivOriginal;
    this.ivPreviewFilter = ivPreviewFilter;
    this.ivSharpBlack = ivSharpBlack;
    this.lyBottom = lyBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects;
    // attachToParent true with a null parent makes addView below throw.
    View root = inflater.inflate(R.layout.activity_current_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrentFilterBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, read after the block if one fails.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_color;
      TextView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.iv_ocv_black;
      TextView ivOcvBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivOcvBlack == null) {
        break missingId;
      }

      id = R.id.iv_original;
      TextView ivOriginal = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginal == null) {
        break missingId;
      }

      id = R.id.iv_preview_filter;
      // A view with this id that is not a PhotoView fails the cast here with a ClassCastException.
      PhotoView ivPreviewFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewFilter == null) {
        break missingId;
      }

      id = R.id.iv_sharp_black;
      TextView ivSharpBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivSharpBlack == null) {
        break missingId;
      }

      id = R.id.ly_bottom;
      LinearLayout lyBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyBottom == null) {
        break missingId;
      }

      // Needs rootView itself to be a LinearLayout, or the cast throws.
      return new ActivityCurrentFilterBinding((LinearLayout) rootView, ivBack, ivColor, ivDone,
          ivOcvBlack, ivOriginal, ivPreviewFilter, ivSharpBlack, lyBottom);
    }
    // Example: with iv_done absent, id is R.id.iv_done and the message ends in its
    // package:id/iv_done resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
