/*
 * Binds save_pdf_dialog_sub: a LinearLayout root with an EditText for the file name, cancel, done
 * and title texts, and a FrameLayout container. inflate builds the tree detached and hands it to
 * bind. bind looks up five children by id in turn and throws naming the first id it cannot find,
 * so a returned binding has every field non-null.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

public final class SavePdfDialogSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout admobNativeContainer;

  /**
   * Typed as EditText; if the view under R.id.et_pdf_name is of another class, bind throws
   * ClassCastException, because findChildViewById's generic result is cast only when assigned.
   */
  @NonNull
  public final EditText etPdfName;

  /**
   * main and rootView are the same LinearLayout; bind sets both from the root.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTitle;

  private SavePdfDialogSubBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout admobNativeContainer, @NonNull EditText etPdfName,
      @NonNull LinearLayout main, @NonNull TextView tvCancel, @NonNull TextView tvDone,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.admobNativeContainer = admobNativeContainer;
    this.etPdfName = etPdfName;
    this.main = main;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavePdfDialogSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavePdfDialogSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps root as the layout's own view; passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.save_pdf_dialog_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavePdfDialogSubBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view is missing; id then names it.
    int id;
    missingId: {
      id = R.id.admob_native_container;
      FrameLayout admobNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeContainer == null) {
        break missingId;
      }

      id = R.id.et_pdf_name;
      EditText etPdfName = ViewBindings.findChildViewById(rootView, id);
      if (etPdfName == null) {
        break missingId;
      }

      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SavePdfDialogSubBinding((LinearLayout) rootView, admobNativeContainer, etPdfName,
          main, tvCancel, tvDone, tvTitle);
    }
    // For example, if et_pdf_name is present but tv_cancel is not, id is R.id.tv_cancel when the
    // block is left, and getResourceName yields its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
