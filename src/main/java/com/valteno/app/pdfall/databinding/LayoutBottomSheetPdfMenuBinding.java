/*
 * Binds the PDF viewer's bottom-sheet menu and exposes the print and share rows plus the share
 * label under a ConstraintLayout root. inflate creates the view tree and passes its root to bind.
 * bind confirms that all three children exist before it builds the object, and it throws
 * NullPointerException naming the first ID it cannot find.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

public final class LayoutBottomSheetPdfMenuBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llPrint;

  @NonNull
  public final LinearLayoutCompat llShare;

  @NonNull
  public final AppCompatTextView tvShare;

  private LayoutBottomSheetPdfMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llPrint, @NonNull LinearLayoutCompat llShare,
      @NonNull AppCompatTextView tvShare) {
    this.rootView = rootView;
    this.llPrint = llPrint;
    this.llShare = llShare;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetPdfMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetPdfMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that its own root is returned for binding;
    // attaching through addView, if requested, happens as a separate step.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_pdf_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetPdfMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is ll_print, then ll_share, then tv_share, and id tracks the current one.
      // When a lookup returns null, the break skips the rest and leaves that view's ID for the
      // error message.
      id = R.id.ll_print;
      LinearLayoutCompat llPrint = ViewBindings.findChildViewById(rootView, id);
      if (llPrint == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayoutCompat llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new LayoutBottomSheetPdfMenuBinding((ConstraintLayout) rootView, llPrint, llShare,
          tvShare);
    }
    // Reached only after a break; converts the missing ID to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
