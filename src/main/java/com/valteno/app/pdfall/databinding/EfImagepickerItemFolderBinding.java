/*
 * Gives typed access to the ef_imagepicker_item_folder layout, whose root is the app's
 * SquareFrameLayout, holding an ImageView and two TextViews. Both inflate overloads end in bind.
 * bind finds the three children by ID and builds the holder through the private constructor, so
 * every field of a finished instance is non-null.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.widgets.SquareFrameLayout;

public final class EfImagepickerItemFolderBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private, so instances come only from bind after all lookups succeed.
   */
  private EfImagepickerItemFolderBinding(@NonNull SquareFrameLayout rootView,
      @NonNull ImageView image, @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.image = image;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EfImagepickerItemFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EfImagepickerItemFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; the root is added to it just when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.ef_imagepicker_item_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EfImagepickerItemFolderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run image, tv_name, tv_number. If tv_name and tv_number are both absent, the
      // exception names tv_name.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast requires the top view of the layout to be a SquareFrameLayout; any other type
      // throws ClassCastException.
      return new EfImagepickerItemFolderBinding((SquareFrameLayout) rootView, image, tvName,
          tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
