/*
 * Binds the pdf_rearrange_list_item row, which pairs a file entry (name, size, path, icon) with an
 * action area holding view, up, down and remove images. inflate builds the tree and calls bind.
 * bind resolves eleven children by id, reuses the root as dataLayout, and returns a holder whose
 * final fields stay tied to that one tree. A missing child stops bind with a NullPointerException
 * naming its id.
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

public final class PdfRearrangeListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The LinearLayout that holds the per-row action images.
   */
  @NonNull
  public final LinearLayout actionView;

  /**
   * The same object as rootView, taken from the root instead of found by id.
   */
  @NonNull
  public final RelativeLayout dataLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView downFile;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final TextView fileSizeTv;

  @NonNull
  public final ImageView itemFileImIcon;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final ImageView upFile;

  @NonNull
  public final ImageView viewFile;

  private PdfRearrangeListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionView, @NonNull RelativeLayout dataLayout, @NonNull View divider,
      @NonNull ImageView downFile, @NonNull TextView fileNameTv, @NonNull TextView fileSizeTv,
      @NonNull ImageView itemFileImIcon, @NonNull LinearLayout ll3, @NonNull ImageView remove,
      @NonNull TextView tvPath, @NonNull ImageView upFile, @NonNull ImageView viewFile) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.dataLayout = dataLayout;
    this.divider = divider;
    this.downFile = downFile;
    this.fileNameTv = fileNameTv;
    this.fileSizeTv = fileSizeTv;
    this.itemFileImIcon = itemFileImIcon;
    this.ll3 = ll3;
    this.remove = remove;
    this.tvPath = tvPath;
    this.upFile = upFile;
    this.viewFile = viewFile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfRearrangeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfRearrangeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the row root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.pdf_rearrange_list_item, parent, false);
    // A true attachToParent requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfRearrangeListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // actionView is searched before the root is cast. A row missing action_view therefore
      // reports that id, even when its root is not a RelativeLayout.
      id = R.id.action_view;
      LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which searches only descendants, so it is
      // cast directly. A non-RelativeLayout root throws ClassCastException here.
      RelativeLayout dataLayout = (RelativeLayout) rootView;

      // The remaining lookups follow field order. For example, if remove and tvPath resolve but
      // up_file does not, the message names up_file and view_file is never searched.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.down_file;
      ImageView downFile = ViewBindings.findChildViewById(rootView, id);
      if (downFile == null) {
        break missingId;
      }

      id = R.id.fileNameTv;
      TextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTv == null) {
        break missingId;
      }

      id = R.id.fileSizeTv;
      TextView fileSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeTv == null) {
        break missingId;
      }

      id = R.id.item_file_im_icon;
      ImageView itemFileImIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemFileImIcon == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.tvPath;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.up_file;
      ImageView upFile = ViewBindings.findChildViewById(rootView, id);
      if (upFile == null) {
        break missingId;
      }

      id = R.id.view_file;
      ImageView viewFile = ViewBindings.findChildViewById(rootView, id);
      if (viewFile == null) {
        break missingId;
      }

      // rootView appears twice, as the private root and as dataLayout.
      return new PdfRearrangeListItemBinding((RelativeLayout) rootView, actionView, dataLayout,
          divider, downFile, fileNameTv, fileSizeTv, itemFileImIcon, ll3, remove, tvPath, upFile,
          viewFile);
    }
    // Turns the last assigned id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
