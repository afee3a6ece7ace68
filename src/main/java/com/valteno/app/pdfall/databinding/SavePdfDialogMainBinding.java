/*
 * Binds the save_pdf_dialog_main layout: a LinearLayout root holding a close icon, two image rows
 * under rl_save_pdf and rl_save_pdf_pswrd, and a FrameLayout container. inflate creates the tree
 * detached and passes it to bind. bind checks six child ids in order and either returns a fully
 * populated binding or throws for the first absent one.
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

public final class SavePdfDialogMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout admobNativeContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPdf;

  @NonNull
  public final ImageView ivPdfPswrd;

  /**
   * main is the root cast to LinearLayout, the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout rlSavePdf;

  @NonNull
  public final RelativeLayout rlSavePdfPswrd;

  private SavePdfDialogMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout admobNativeContainer, @NonNull ImageView ivClose,
      @NonNull ImageView ivPdf, @NonNull ImageView ivPdfPswrd, @NonNull LinearLayout main,
      @NonNull RelativeLayout rlSavePdf, @NonNull RelativeLayout rlSavePdfPswrd) {
    this.rootView = rootView;
    this.admobNativeContainer = admobNativeContainer;
    this.ivClose = ivClose;
    this.ivPdf = ivPdf;
    this.ivPdfPswrd = ivPdfPswrd;
    this.main = main;
    this.rlSavePdf = rlSavePdf;
    this.rlSavePdfPswrd = rlSavePdfPswrd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavePdfDialogMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavePdfDialogMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the dialog's own root instead of parent;
    // addView then attaches it only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.save_pdf_dialog_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavePdfDialogMainBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view is missing; id then names it.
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

      // Taken from the root rather than looked up, so no id check guards it; a root that is not a
      // LinearLayout throws ClassCastException here after the four preceding lookups pass.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rl_save_pdf;
      RelativeLayout rlSavePdf = ViewBindings.findChildViewById(rootView, id);
      if (rlSavePdf == null) {
        break missingId;
      }

      id = R.id.rl_save_pdf_pswrd;
      RelativeLayout rlSavePdfPswrd = ViewBindings.findChildViewById(rootView, id);
      if (rlSavePdfPswrd == null) {
        break missingId;
      }

      // The root cast repeats the one used for main, so both constructor arguments reference one
      // view.
      return new SavePdfDialogMainBinding((LinearLayout) rootView, admobNativeContainer, ivClose,
          ivPdf, ivPdfPswrd, main, rlSavePdf, rlSavePdfPswrd);
    }
    // id holds the last id tried, so the message names exactly the first missing view; for
    // example, a layout lacking iv_pdf_pswrd passes three lookups and reports iv_pdf_pswrd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
