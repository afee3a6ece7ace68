/*
 * Gives typed access to the content_rotate_pdf layout: a back icon, a loading label, a PDFView and
 * a progress bar under a RelativeLayout root. Instances come only from bind, reached directly or
 * through inflate. Every public field is final, so the view references are fixed for the binding's
 * life.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.valteno.app.pdfall.R;

public final class ContentRotatePdfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final TextView loading;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  private ContentRotatePdfBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icBack,
      @NonNull TextView loading, @NonNull PDFView pdfView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.loading = loading;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRotatePdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes get no container to resolve
    // against and the root is not attached; the caller must add getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRotatePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_rotate_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRotatePdfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.loading;
      TextView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast assumes the layout's root is a
      // RelativeLayout and throws ClassCastException for any other view type passed to bind.
      return new ContentRotatePdfBinding((RelativeLayout) rootView, icBack, loading, pdfView,
          progressBar);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so a missing progress
    // bar is reported by its resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
