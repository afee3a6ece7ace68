/*
 * Gives typed access to the views of the barcode_result_dialog layout, whose root is a
 * LinearLayout. inflate builds the layout and passes its root to bind, which finds five children
 * by id and also exposes the root itself as the field main. The instance is constructed only after
 * every lookup succeeds.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

public final class BarcodeResultDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a FrameLayout found by id, and bind only checks that it exists, leaving its contents
   * untouched.
   */
  @NonNull
  public final FrameLayout admobNativeContainer;

  @NonNull
  public final ImageView ivClose;

  /**
   * This is the same object as rootView, so getRoot and main are interchangeable, and it is never
   * searched for by id.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvShare;

  private BarcodeResultDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout admobNativeContainer, @NonNull ImageView ivClose,
      @NonNull LinearLayout main, @NonNull TextView tvResult, @NonNull TextView tvSearch,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.admobNativeContainer = admobNativeContainer;
    this.ivClose = ivClose;
    this.main = main;
    this.tvResult = tvResult;
    this.tvSearch = tvSearch;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodeResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attaching, if asked for, is done by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.barcode_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeResultDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.admob_native_container;
      FrameLayout admobNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // main is taken from the root rather than by id search, so id is not updated and no
      // missing-view error can come from this step. A root that is not a LinearLayout fails here
      // with ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      return new BarcodeResultDialogBinding((LinearLayout) rootView, admobNativeContainer, ivClose,
          main, tvResult, tvSearch, tvShare);
    }
    // If, for instance, tv_search is absent, id still holds R.id.tv_search from its assignment,
    // and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
