/*
 * Binds the share_group_doc layout: a LinearLayout root with a FrameLayout container, a close
 * icon, and three RelativeLayout rows, each paired with an ImageView. inflate builds the tree and
 * defers to bind. bind resolves the eight child ids in a fixed order, and the first absent one
 * ends the labelled block and raises a NullPointerException naming that id. The root view fills
 * both the private root field and the public main field.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

public final class ShareGroupDocBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout admobNativeContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivPdf;

  @NonNull
  public final ImageView ivPdfPswrd;

  /**
   * Same object as the root: bind fills it by casting the root view, not by an id lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout rlShareImg;

  @NonNull
  public final RelativeLayout rlSharePdf;

  @NonNull
  public final RelativeLayout rlSharePdfPswrd;

  private ShareGroupDocBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout admobNativeContainer, @NonNull ImageView ivClose,
      @NonNull ImageView ivImg, @NonNull ImageView ivPdf, @NonNull ImageView ivPdfPswrd,
      @NonNull LinearLayout main, @NonNull RelativeLayout rlShareImg,
      @NonNull RelativeLayout rlSharePdf, @NonNull RelativeLayout rlSharePdfPswrd) {
    this.rootView = rootView;
    this.admobNativeContainer = admobNativeContainer;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.ivPdf = ivPdf;
    this.ivPdfPswrd = ivPdfPswrd;
    this.main = main;
    this.rlShareImg = rlShareImg;
    this.rlSharePdf = rlSharePdf;
    this.rlSharePdfPswrd = rlSharePdfPswrd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareGroupDocBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the layout's root params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareGroupDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; if attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.share_group_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareGroupDocBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id, searches the root's descendants and breaks on null. That order
    // decides which id is reported when several are absent, for example iv_close before iv_img.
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

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_pdf;
      ImageView ivPdf = ViewBindings.findChildViewById(rootView, id);
      if (ivPdf == null) {
        break missingId;
      }

      id = R.id.iv_pdf_pswrd;
      ImageView ivPdfPswrd = ViewBindings.findChildViewById(rootView, id);
      if (ivPdfPswrd == null) {
        break missingId;
      }

      // This cast sits between lookups but does no search. A root of another type throws
      // ClassCastException here, before rl_share_img is checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rl_share_img;
      RelativeLayout rlShareImg = ViewBindings.findChildViewById(rootView, id);
      if (rlShareImg == null) {
        break missingId;
      }

      id = R.id.rl_share_pdf;
      RelativeLayout rlSharePdf = ViewBindings.findChildViewById(rootView, id);
      if (rlSharePdf == null) {
        break missingId;
      }

      id = R.id.rl_share_pdf_pswrd;
      RelativeLayout rlSharePdfPswrd = ViewBindings.findChildViewById(rootView, id);
      if (rlSharePdfPswrd == null) {
        break missingId;
      }

      // Only reached once all eight children were found.
      return new ShareGroupDocBinding((LinearLayout) rootView, admobNativeContainer, ivClose, ivImg,
          ivPdf, ivPdfPswrd, main, rlShareImg, rlSharePdf, rlSharePdfPswrd);
    }
    // Converts the recorded int id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
