/*
 * Binds the bottom_dialog_filter_files layout, whose root is a CoordinatorLayout, to typed fields
 * for six LinearLayout rows and one TextView. Callers either inflate the layout through an inflate
 * overload or pass an already inflated root to bind. Both paths end in bind, which returns an
 * instance only when all seven ids resolve. The fields are final and set once, so the binding
 * stays tied to the view tree it was built from.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

public final class BottomDialogFilterFilesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout layAll;

  @NonNull
  public final LinearLayout layFilePDF;

  @NonNull
  public final LinearLayout layFileWord;

  @NonNull
  public final LinearLayout layFilesExcel;

  @NonNull
  public final LinearLayout layFilesPPT;

  @NonNull
  public final LinearLayout layFilesTXT;

  @NonNull
  public final TextView tvPdfFileName;

  private BottomDialogFilterFilesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout layAll, @NonNull LinearLayout layFilePDF,
      @NonNull LinearLayout layFileWord, @NonNull LinearLayout layFilesExcel,
      @NonNull LinearLayout layFilesPPT, @NonNull LinearLayout layFilesTXT,
      @NonNull TextView tvPdfFileName) {
    this.rootView = rootView;
    this.layAll = layAll;
    this.layFilePDF = layFilePDF;
    this.layFileWord = layFileWord;
    this.layFilesExcel = layFilesExcel;
    this.layFilesPPT = layFilesPPT;
    this.layFilesTXT = layFilesTXT;
    this.tvPdfFileName = tvPdfFileName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogFilterFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller has to add getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogFilterFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true the root is added with
    // addView afterwards, which throws if parent is null.
    View root = inflater.inflate(R.layout.bottom_dialog_filter_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogFilterFilesBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the one shared error path; id is set
    // before each search, so after a break it names the view that was missing.
    missingId: {
      id = R.id.layAll;
      LinearLayout layAll = ViewBindings.findChildViewById(rootView, id);
      if (layAll == null) {
        break missingId;
      }

      id = R.id.layFilePDF;
      LinearLayout layFilePDF = ViewBindings.findChildViewById(rootView, id);
      if (layFilePDF == null) {
        break missingId;
      }

      id = R.id.layFileWord;
      LinearLayout layFileWord = ViewBindings.findChildViewById(rootView, id);
      if (layFileWord == null) {
        break missingId;
      }

      id = R.id.layFilesExcel;
      LinearLayout layFilesExcel = ViewBindings.findChildViewById(rootView, id);
      if (layFilesExcel == null) {
        break missingId;
      }

      id = R.id.layFilesPPT;
      LinearLayout layFilesPPT = ViewBindings.findChildViewById(rootView, id);
      if (layFilesPPT == null) {
        break missingId;
      }

      id = R.id.layFilesTXT;
      LinearLayout layFilesTXT = ViewBindings.findChildViewById(rootView, id);
      if (layFilesTXT == null) {
        break missingId;
      }

      id = R.id.tvPdfFileName;
      TextView tvPdfFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvPdfFileName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; a root of another type passes
      // every lookup and then fails here with ClassCastException.
      return new BottomDialogFilterFilesBinding((CoordinatorLayout) rootView, layAll, layFilePDF,
          layFileWord, layFilesExcel, layFilesPPT, layFilesTXT, tvPdfFileName);
    }
    // The message carries the missing id's resource name, resolved through the Resources of the
    // root view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
