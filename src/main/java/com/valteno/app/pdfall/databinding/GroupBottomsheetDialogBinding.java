/*
 * Holds typed references to the views of the group_bottomsheet_dialog layout, whose root is a
 * LinearLayout. The layout has seven RelativeLayouts and seven ImageViews for the actions (delete,
 * move folder, rename, save as PDF, save to gallery, send to mail, share), plus title, date and
 * save-PDF text views. inflate creates the view tree and hands its root to bind, which looks up
 * all seventeen children by id and only then calls the private constructor. A binding cannot
 * change once built, and getRoot returns the LinearLayout that the lookups started from.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

/**
 * Uses view binding rather than data binding, so it has no dirty flags or rebinding, only fixed
 * references.
 */
public final class GroupBottomsheetDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final ImageView ivRename;

  @NonNull
  public final ImageView ivSaveGallery;

  @NonNull
  public final ImageView ivSavePdf;

  @NonNull
  public final ImageView ivSendMail;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlMoveFolder;

  @NonNull
  public final RelativeLayout rlRename;

  @NonNull
  public final RelativeLayout rlSaveAsPdf;

  @NonNull
  public final RelativeLayout rlSaveToGallery;

  @NonNull
  public final RelativeLayout rlSendToMail;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final TextView tvDialogDate;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView txtSavePdf;

  private GroupBottomsheetDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivMove, @NonNull ImageView ivRename, @NonNull ImageView ivSaveGallery,
      @NonNull ImageView ivSavePdf, @NonNull ImageView ivSendMail, @NonNull ImageView ivShare,
      @NonNull RelativeLayout rlDelete, @NonNull RelativeLayout rlMoveFolder,
      @NonNull RelativeLayout rlRename, @NonNull RelativeLayout rlSaveAsPdf,
      @NonNull RelativeLayout rlSaveToGallery, @NonNull RelativeLayout rlSendToMail,
      @NonNull RelativeLayout rlShare, @NonNull TextView tvDialogDate,
      @NonNull TextView tvDialogTitle, @NonNull TextView txtSavePdf) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivMove = ivMove;
    this.ivRename = ivRename;
    this.ivSaveGallery = ivSaveGallery;
    this.ivSavePdf = ivSavePdf;
    this.ivSendMail = ivSendMail;
    this.ivShare = ivShare;
    this.rlDelete = rlDelete;
    this.rlMoveFolder = rlMoveFolder;
    this.rlRename = rlRename;
    this.rlSaveAsPdf = rlSaveAsPdf;
    this.rlSaveToGallery = rlSaveToGallery;
    this.rlSendToMail = rlSendToMail;
    this.rlShare = rlShare;
    this.tvDialogDate = tvDialogDate;
    this.tvDialogTitle = tvDialogTitle;
    this.txtSavePdf = txtSavePdf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so that parent still
    // provides layout params and the attach happens separately below.
    View root = inflater.inflate(R.layout.group_bottomsheet_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    // Returns whatever bind produces, so inflate throws the same NullPointerException when a child
    // is missing.
    return bind(root);
  }

  @NonNull
  public static GroupBottomsheetDialogBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error path,
    // and the block can only end normally through that return.
    missingId: {
      id = R.id.iv_delete;
      // findChildViewById searches the descendants of rootView for the id and yields null when
      // none matches.
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_move;
      ImageView ivMove = ViewBindings.findChildViewById(rootView, id);
      if (ivMove == null) {
        break missingId;
      }

      id = R.id.iv_rename;
      ImageView ivRename = ViewBindings.findChildViewById(rootView, id);
      if (ivRename == null) {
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

      id = R.id.rl_delete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.rl_move_folder;
      RelativeLayout rlMoveFolder = ViewBindings.findChildViewById(rootView, id);
      if (rlMoveFolder == null) {
        break missingId;
      }

      id = R.id.rl_rename;
      RelativeLayout rlRename = ViewBindings.findChildViewById(rootView, id);
      if (rlRename == null) {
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

      id = R.id.tv_dialog_date;
      TextView tvDialogDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDate == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so with two children missing the message names the earlier
      // one, for example iv_delete before rl_share.
      id = R.id.txtSavePdf;
      TextView txtSavePdf = ViewBindings.findChildViewById(rootView, id);
      if (txtSavePdf == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and any other root type throws ClassCastException
      // after all lookups succeed.
      return new GroupBottomsheetDialogBinding((LinearLayout) rootView, ivDelete, ivMove, ivRename,
          ivSaveGallery, ivSavePdf, ivSendMail, ivShare, rlDelete, rlMoveFolder, rlRename,
          rlSaveAsPdf, rlSaveToGallery, rlSendToMail, rlShare, tvDialogDate, tvDialogTitle,
          txtSavePdf);
    }
    // This gives the full name of the missing id, for example "com.valteno.app.pdfall:id/iv_move".
    // An id unknown to the resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this exception instead of a binding with a null field, which is why every field
    // can be marked @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
