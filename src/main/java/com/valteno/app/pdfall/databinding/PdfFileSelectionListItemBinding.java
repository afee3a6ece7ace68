/*
 * Binds the pdf_file_selection_list_item row. Its RelativeLayout root is also exposed as
 * dataLayout, alongside a divider, name and size texts, two images, two LinearLayouts and a path
 * text. inflate creates the tree and routes it to bind. bind resolves the eight children in a
 * fixed order and builds a holder with final fields, or throws NullPointerException naming the
 * first id it could not find.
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

public final class PdfFileSelectionListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same view as rootView and getRoot().
   */
  @NonNull
  public final RelativeLayout dataLayout;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final TextView fileSizeTv;

  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final ImageView itemFileImIcon;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout selectionLayout;

  @NonNull
  public final TextView tvPath;

  private PdfFileSelectionListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dataLayout, @NonNull View divider, @NonNull TextView fileNameTv,
      @NonNull TextView fileSizeTv, @NonNull ImageView imageSelect,
      @NonNull ImageView itemFileImIcon, @NonNull LinearLayout ll3,
      @NonNull LinearLayout selectionLayout, @NonNull TextView tvPath) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.divider = divider;
    this.fileNameTv = fileNameTv;
    this.fileSizeTv = fileSizeTv;
    this.imageSelect = imageSelect;
    this.itemFileImIcon = itemFileImIcon;
    this.ll3 = ll3;
    this.selectionLayout = selectionLayout;
    this.tvPath = tvPath;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfFileSelectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfFileSelectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the row root that bind
    // expects.
    View root = inflater.inflate(R.layout.pdf_file_selection_list_item, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfFileSelectionListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // findChildViewById looks only below the root, so the root that serves as dataLayout is cast
      // rather than searched. A non-RelativeLayout root throws ClassCastException.
      RelativeLayout dataLayout = (RelativeLayout) rootView;

      // Each of the eight lookups sets id before searching, so a null result leaves id pointing at
      // that view. For example, a row lacking imageSelect reports that id even though divider,
      // fileNameTv and fileSizeTv were found.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.imageSelect;
      ImageView imageSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageSelect == null) {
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

      id = R.id.selectionLayout;
      LinearLayout selectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectionLayout == null) {
        break missingId;
      }

      id = R.id.tvPath;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as dataLayout.
      return new PdfFileSelectionListItemBinding((RelativeLayout) rootView, dataLayout, divider,
          fileNameTv, fileSizeTv, imageSelect, itemFileImIcon, ll3, selectionLayout, tvPath);
    }
    // The id still holds the failed lookup's value, resolved here to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
