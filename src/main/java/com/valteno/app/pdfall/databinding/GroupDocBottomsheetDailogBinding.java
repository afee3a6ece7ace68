/*
 * Binds the views of the group_doc_bottomsheet_dailog layout to typed final fields, so callers can
 * reach them without repeated findViewById calls. The inflate overloads build the view tree and
 * pass its root to bind. bind looks up each required child by id, stops at the first one that is
 * absent, and throws a NullPointerException naming that id's resource. If every child is found, it
 * hands them all to the private constructor. The root must be a LinearLayout, and it also serves
 * as dialogMain.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

/**
 * Only bind creates instances, so every public field holds a view that was actually found. The
 * fields are final and never reassigned after construction.
 */
public final class GroupDocBottomsheetDailogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogMain;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSaveGallery;

  @NonNull
  public final ImageView ivSavePdf;

  @NonNull
  public final ImageView ivSendMail;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlSaveAsPdf;

  @NonNull
  public final RelativeLayout rlSaveToGallery;

  @NonNull
  public final RelativeLayout rlSendToMail;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final ScrollView scrLayout;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtGallery;

  @NonNull
  public final TextView txtSavePdf;

  @NonNull
  public final TextView txtShare;

  /**
   * Private, so bind is the only way to build one. It only stores each argument; the rootView and
   * dialogMain parameters receive the same view.
   */
  private GroupDocBottomsheetDailogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogMain, @NonNull ImageView ivDelete,
      @NonNull ImageView ivSaveGallery, @NonNull ImageView ivSavePdf,
      @NonNull ImageView ivSendMail, @NonNull ImageView ivShare, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlDelete, @NonNull RelativeLayout rlSaveAsPdf,
      @NonNull RelativeLayout rlSaveToGallery, @NonNull RelativeLayout rlSendToMail,
      @NonNull RelativeLayout rlShare, @NonNull ScrollView scrLayout,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvPage, @NonNull TextView txtDelete,
      @NonNull TextView txtEmail, @NonNull TextView txtGallery, @NonNull TextView txtSavePdf,
      @NonNull TextView txtShare) {
    this.rootView = rootView;
    this.dialogMain = dialogMain;
    this.ivDelete = ivDelete;
    this.ivSaveGallery = ivSaveGallery;
    this.ivSavePdf = ivSavePdf;
    this.ivSendMail = ivSendMail;
    this.ivShare = ivShare;
    this.llTop = llTop;
    this.rlDelete = rlDelete;
    this.rlSaveAsPdf = rlSaveAsPdf;
    this.rlSaveToGallery = rlSaveToGallery;
    this.rlSendToMail = rlSendToMail;
    this.rlShare = rlShare;
    this.scrLayout = scrLayout;
    this.tvDialogTitle = tvDialogTitle;
    this.tvPage = tvPage;
    this.txtDelete = txtDelete;
    this.txtEmail = txtEmail;
    this.txtGallery = txtGallery;
    this.txtSavePdf = txtSavePdf;
    this.txtShare = txtShare;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupDocBottomsheetDailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupDocBottomsheetDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while a non-null parent still lets
    // it produce matching layout params for the root. Any attaching is done in the next step.
    View root = inflater.inflate(R.layout.group_doc_bottomsheet_dailog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a LinearLayout, and NullPointerException if any
   * required child is absent.
   */
  @NonNull
  public static GroupDocBottomsheetDailogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block gives one exit for every failure. Each null lookup breaks out with id
    // still holding the missing view's id, and only a complete set of views reaches the return
    // inside the block.
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, so
      // the root is cast here instead of looked up.
      LinearLayout dialogMain = (LinearLayout) rootView;

      // Lookups run in a fixed order. If several views are missing, only the first in this
      // sequence is reported: a layout lacking both iv_delete and txtShare reports iv_delete.
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_save_gallery;
      ImageView ivSaveGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveGallery == null) {
        break missingId;
      }

      id = R.id.iv_save_pdf;
      ImageView ivSavePdf = ViewBindings.findChildViewById(rootView, id);
      if (ivSavePdf == null) {
        break missingId;
      }

      id = R.id.iv_send_mail;
      ImageView ivSendMail = ViewBindings.findChildViewById(rootView, id);
      if (ivSendMail == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.rl_save_as_pdf;
      RelativeLayout rlSaveAsPdf = ViewBindings.findChildViewById(rootView, id);
      if (rlSaveAsPdf == null) {
        break missingId;
      }

      id = R.id.rl_save_to_gallery;
      RelativeLayout rlSaveToGallery = ViewBindings.findChildViewById(rootView, id);
      if (rlSaveToGallery == null) {
        break missingId;
      }

      id = R.id.rl_send_to_mail;
      RelativeLayout rlSendToMail = ViewBindings.findChildViewById(rootView, id);
      if (rlSendToMail == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.scrLayout;
      ScrollView scrLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrLayout == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.txtDelete;
      TextView txtDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtGallery;
      TextView txtGallery = ViewBindings.findChildViewById(rootView, id);
      if (txtGallery == null) {
        break missingId;
      }

      id = R.id.txtSavePdf;
      TextView txtSavePdf = ViewBindings.findChildViewById(rootView, id);
      if (txtSavePdf == null) {
        break missingId;
      }

      id = R.id.txtShare;
      TextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      // Reached only when all 19 child lookups have returned non-null views.
      return new GroupDocBottomsheetDailogBinding((LinearLayout) rootView, dialogMain, ivDelete,
          ivSaveGallery, ivSavePdf, ivSendMail, ivShare, llTop, rlDelete, rlSaveAsPdf,
          rlSaveToGallery, rlSendToMail, rlShare, scrLayout, tvDialogTitle, tvPage, txtDelete,
          txtEmail, txtGallery, txtSavePdf, txtShare);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/iv_delete, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of inflate to the caller unless caught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
