/*
 * Holds typed references to the views of the activity_saved_document layout: a LinearLayout root,
 * six ImageViews and five LinearLayouts, one of them the bottom container. Callers either inflate
 * the layout through one of the two inflate overloads or pass an already-inflated tree to bind,
 * and both routes end in bind. bind looks up every required id and calls the private constructor
 * only when all eleven views are found. The fields are final and set once, so a binding stays tied
 * to the view tree it was built from.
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

public final class ActivitySavedDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivPreviewSaved;

  @NonNull
  public final ImageView ivRetake;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llRetake;

  @NonNull
  public final LinearLayout llRotate;

  @NonNull
  public final LinearLayout lyBottom;

  private ActivitySavedDocumentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDelete, @NonNull ImageView ivEdit, @NonNull ImageView ivPreviewSaved,
      @NonNull ImageView ivRetake, @NonNull ImageView ivRotate, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llRetake, @NonNull LinearLayout llRotate,
      @NonNull LinearLayout lyBottom) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivPreviewSaved = ivPreviewSaved;
    this.ivRetake = ivRetake;
    this.ivRotate = ivRotate;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.llRetake = llRetake;
    this.llRotate = llRotate;
    this.lyBottom = lyBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Overrides the View return type of ViewBinding with LinearLayout, so callers get the concrete
    // root without a cast.
    return rootView;
  }

  @NonNull
  public static ActivitySavedDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still supplies the root's
    // layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_saved_document, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedDocumentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each successful lookup falls through to the return inside this block. The first null lookup
    // breaks out with id still holding that lookup's id, so the order of the lookups decides which
    // missing view is reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_preview_saved;
      ImageView ivPreviewSaved = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewSaved == null) {
        break missingId;
      }

      id = R.id.iv_retake;
      ImageView ivRetake = ViewBindings.findChildViewById(rootView, id);
      if (ivRetake == null) {
        break missingId;
      }

      id = R.id.iv_rotate;
      ImageView ivRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivRotate == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.llRetake;
      LinearLayout llRetake = ViewBindings.findChildViewById(rootView, id);
      if (llRetake == null) {
        break missingId;
      }

      id = R.id.llRotate;
      LinearLayout llRotate = ViewBindings.findChildViewById(rootView, id);
      if (llRotate == null) {
        break missingId;
      }

      id = R.id.ly_bottom;
      LinearLayout lyBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyBottom == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivitySavedDocumentBinding((LinearLayout) rootView, ivBack, ivDelete, ivEdit,
          ivPreviewSaved, ivRetake, ivRotate, llDelete, llEdit, llRetake, llRotate, lyBottom);
    }
    // Reached only through a break. For example, if iv_delete is absent, id equals R.id.iv_delete,
    // and getResourceName yields a name in package:type/entry form ending in id/iv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
