/*
 * Binds the CSV viewer's bottom-sheet menu to typed fields: four LinearLayoutCompat rows for
 * convert-to-PDF, print, scroll-to-bottom and scroll-to-top, two AppCompatTextView labels, and the
 * root ConstraintLayout. The inflate overloads create the view tree from the layout resource and
 * pass its root to bind. bind searches for each child in a fixed order and builds the binding only
 * when all six are present. Otherwise it throws NullPointerException with the resource name of the
 * first child it could not find.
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

public final class LayoutBottomSheetCsvMenuBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llConvertToPdf;

  @NonNull
  public final LinearLayoutCompat llPrint;

  @NonNull
  public final LinearLayoutCompat llScrollToBottom;

  @NonNull
  public final LinearLayoutCompat llScrollToTop;

  @NonNull
  public final AppCompatTextView tvConvertToPdf;

  @NonNull
  public final AppCompatTextView tvScrollToTop;

  private LayoutBottomSheetCsvMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llConvertToPdf, @NonNull LinearLayoutCompat llPrint,
      @NonNull LinearLayoutCompat llScrollToBottom, @NonNull LinearLayoutCompat llScrollToTop,
      @NonNull AppCompatTextView tvConvertToPdf, @NonNull AppCompatTextView tvScrollToTop) {
    this.rootView = rootView;
    this.llConvertToPdf = llConvertToPdf;
    this.llPrint = llPrint;
    this.llScrollToBottom = llScrollToBottom;
    this.llScrollToTop = llScrollToTop;
    this.tvConvertToPdf = tvConvertToPdf;
    this.tvScrollToTop = tvScrollToTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetCsvMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetCsvMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params; the view is added to it afterwards
    // if attachToParent is true, and addView throws if that parent is null.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_csv_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetCsvMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before its lookup, so a failed check can break out of the block and
      // leave id pointing at the missing view. For example, if ll_print is absent, the message
      // names ll_print and the four later lookups are skipped.
      id = R.id.ll_convert_to_pdf;
      LinearLayoutCompat llConvertToPdf = ViewBindings.findChildViewById(rootView, id);
      if (llConvertToPdf == null) {
        break missingId;
      }

      id = R.id.ll_print;
      LinearLayoutCompat llPrint = ViewBindings.findChildViewById(rootView, id);
      if (llPrint == null) {
        break missingId;
      }

      id = R.id.ll_scroll_to_bottom;
      LinearLayoutCompat llScrollToBottom = ViewBindings.findChildViewById(rootView, id);
      if (llScrollToBottom == null) {
        break missingId;
      }

      id = R.id.ll_scroll_to_top;
      LinearLayoutCompat llScrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (llScrollToTop == null) {
        break missingId;
      }

      id = R.id.tv_convert_to_pdf;
      AppCompatTextView tvConvertToPdf = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertToPdf == null) {
        break missingId;
      }

      id = R.id.tv_scroll_to_top;
      AppCompatTextView tvScrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (tvScrollToTop == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose root is another type throws
      // ClassCastException here, after all child lookups have passed.
      return new LayoutBottomSheetCsvMenuBinding((ConstraintLayout) rootView, llConvertToPdf,
          llPrint, llScrollToBottom, llScrollToTop, tvConvertToPdf, tvScrollToTop);
    }
    // getResourceName resolves the integer ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
