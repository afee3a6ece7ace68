/*
 * Holds typed references to the views of the dialog_successfully_compression_pdf layout: a
 * ScrollView root containing a size-info layout, a file-size label, a message label and open and
 * share buttons. Both inflate methods create the view tree and pass its root to bind. bind
 * requires all five child views and throws on the first one that is absent. Fields are final and
 * set once by the private constructor.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

public final class DialogSuccessfullyCompressionPdfBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Field names keep the view ids exactly as written in the layout, including the capitalised
   * LLsizeinfo, since each field matches its R.id entry.
   */
  @NonNull
  public final LinearLayout LLsizeinfo;

  @NonNull
  public final Button dialogBtnOpen;

  @NonNull
  public final Button dialogShare;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtfilesize;

  private DialogSuccessfullyCompressionPdfBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout LLsizeinfo, @NonNull Button dialogBtnOpen, @NonNull Button dialogShare,
      @NonNull TextView txtMessage, @NonNull TextView txtfilesize) {
    this.rootView = rootView;
    this.LLsizeinfo = LLsizeinfo;
    this.dialogBtnOpen = dialogBtnOpen;
    this.dialogShare = dialogShare;
    this.txtMessage = txtMessage;
    this.txtfilesize = txtfilesize;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessfullyCompressionPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessfullyCompressionPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view itself, so bind always receives the ScrollView. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_successfully_compression_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessfullyCompressionPdfBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Lookups run in field order, so if both dialogShare and txtfilesize are absent the
      // exception names dialogShare.
      id = R.id.LLsizeinfo;
      LinearLayout LLsizeinfo = ViewBindings.findChildViewById(rootView, id);
      if (LLsizeinfo == null) {
        break missingId;
      }

      id = R.id.dialogBtnOpen;
      Button dialogBtnOpen = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnOpen == null) {
        break missingId;
      }

      id = R.id.dialogShare;
      Button dialogShare = ViewBindings.findChildViewById(rootView, id);
      if (dialogShare == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtfilesize;
      TextView txtfilesize = ViewBindings.findChildViewById(rootView, id);
      if (txtfilesize == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException after all lookups
      // have passed.
      return new DialogSuccessfullyCompressionPdfBinding((ScrollView) rootView, LLsizeinfo,
          dialogBtnOpen, dialogShare, txtMessage, txtfilesize);
    }
    // getResourceName turns the failing id into package:id/name form, for example a message ending
    // in id/txtMessage when that label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
