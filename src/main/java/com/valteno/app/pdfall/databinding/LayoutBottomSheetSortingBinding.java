/*
 * Binds the sorting bottom sheet and exposes its close icon, three RadioGroups for date, name and
 * size, six ascending and descending AppCompatRadioButtons, a title and a sort-by label, and a
 * divider view under a ConstraintLayout root. Callers either inflate the layout with one of the
 * inflate overloads or hand an existing view to bind. bind looks up all thirteen children in a
 * fixed order and builds the binding only if every one is found. The first missing child stops the
 * search and is named in a NullPointerException.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.widgets.AppTextView;

public final class LayoutBottomSheetSortingBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatRadioButton rbDateWiseAscending;

  @NonNull
  public final AppCompatRadioButton rbDateWiseDescending;

  @NonNull
  public final AppCompatRadioButton rbNameWiseAscending;

  @NonNull
  public final AppCompatRadioButton rbNameWiseDescending;

  @NonNull
  public final AppCompatRadioButton rbSizeWiseAscending;

  @NonNull
  public final AppCompatRadioButton rbSizeWiseDescending;

  /**
   * The three RadioGroups are bound as separate fields, apart from the six radio buttons, so the
   * groups and the buttons can each be reached by name.
   */
  @NonNull
  public final RadioGroup rgDate;

  @NonNull
  public final RadioGroup rgName;

  @NonNull
  public final RadioGroup rgSortBySize;

  @NonNull
  public final AppTextView tvSortBy;

  @NonNull
  public final AppTextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * The constructor is private, so instances come only from bind, which passes it non-null views.
   */
  private LayoutBottomSheetSortingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull AppCompatRadioButton rbDateWiseAscending,
      @NonNull AppCompatRadioButton rbDateWiseDescending,
      @NonNull AppCompatRadioButton rbNameWiseAscending,
      @NonNull AppCompatRadioButton rbNameWiseDescending,
      @NonNull AppCompatRadioButton rbSizeWiseAscending,
      @NonNull AppCompatRadioButton rbSizeWiseDescending, @NonNull RadioGroup rgDate,
      @NonNull RadioGroup rgName, @NonNull RadioGroup rgSortBySize, @NonNull AppTextView tvSortBy,
      @NonNull AppTextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rbDateWiseAscending = rbDateWiseAscending;
    this.rbDateWiseDescending = rbDateWiseDescending;
    this.rbNameWiseAscending = rbNameWiseAscending;
    this.rbNameWiseDescending = rbNameWiseDescending;
    this.rbSizeWiseAscending = rbSizeWiseAscending;
    this.rbSizeWiseDescending = rbSizeWiseDescending;
    this.rgDate = rgDate;
    this.rgName = rgName;
    this.rgSortBySize = rgSortBySize;
    this.tvSortBy = tvSortBy;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetSortingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false to get the sheet's own root back; if
    // attachToParent is true it is added through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_sorting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetSortingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id before it searches, so whichever lookup fails leaves its own ID in id
      // for the error message after the block.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rb_date_wise_ascending;
      AppCompatRadioButton rbDateWiseAscending = ViewBindings.findChildViewById(rootView, id);
      if (rbDateWiseAscending == null) {
        break missingId;
      }

      id = R.id.rb_date_wise_descending;
      AppCompatRadioButton rbDateWiseDescending = ViewBindings.findChildViewById(rootView, id);
      if (rbDateWiseDescending == null) {
        break missingId;
      }

      id = R.id.rb_name_wise_ascending;
      AppCompatRadioButton rbNameWiseAscending = ViewBindings.findChildViewById(rootView, id);
      if (rbNameWiseAscending == null) {
        break missingId;
      }

      id = R.id.rb_name_wise_descending;
      AppCompatRadioButton rbNameWiseDescending = ViewBindings.findChildViewById(rootView, id);
      if (rbNameWiseDescending == null) {
        break missingId;
      }

      id = R.id.rb_size_wise_ascending;
      AppCompatRadioButton rbSizeWiseAscending = ViewBindings.findChildViewById(rootView, id);
      if (rbSizeWiseAscending == null) {
        break missingId;
      }

      id = R.id.rb_size_wise_descending;
      AppCompatRadioButton rbSizeWiseDescending = ViewBindings.findChildViewById(rootView, id);
      if (rbSizeWiseDescending == null) {
        break missingId;
      }

      // The groups are searched after all six buttons. If rg_date is missing but every button is
      // present, the exception names rg_date, and rg_name and later views are never looked up.
      id = R.id.rg_date;
      RadioGroup rgDate = ViewBindings.findChildViewById(rootView, id);
      if (rgDate == null) {
        break missingId;
      }

      id = R.id.rg_name;
      RadioGroup rgName = ViewBindings.findChildViewById(rootView, id);
      if (rgName == null) {
        break missingId;
      }

      id = R.id.rg_sort_by_size;
      RadioGroup rgSortBySize = ViewBindings.findChildViewById(rootView, id);
      if (rgSortBySize == null) {
        break missingId;
      }

      id = R.id.tv_sort_by;
      AppTextView tvSortBy = ViewBindings.findChildViewById(rootView, id);
      if (tvSortBy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The divider is bound as a plain View, so any view type carrying this ID will satisfy the
      // lookup.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // This point is reached only when all thirteen lookups succeeded. The root is cast to
      // ConstraintLayout, which throws ClassCastException if the layout's root is another type.
      return new LayoutBottomSheetSortingBinding((ConstraintLayout) rootView, ivClose,
          rbDateWiseAscending, rbDateWiseDescending, rbNameWiseAscending, rbNameWiseDescending,
          rbSizeWiseAscending, rbSizeWiseDescending, rgDate, rgName, rgSortBySize, tvSortBy,
          tvTitle, viewDivider);
    }
    // getResourceName turns the integer id left by the failed lookup into a readable resource
    // name; the missing view is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
