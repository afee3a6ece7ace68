/*
 * Binds the pick_file_row_view grid cell, whose root is a SquareFrameLayout, to typed references
 * for a checked overlay, a file icon, a file layout, a play icon, a video time text and a preview
 * image. inflate creates the tree and passes it to bind. bind looks up each of the six children by
 * id in field order and returns a holder whose final fields stay bound to that tree. The first
 * absent child ends bind with a NullPointerException naming it.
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
import com.valteno.app.pdfall.widgets.SquareFrameLayout;

public final class PickFileRowViewBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final LinearLayout checkedLayout;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final RelativeLayout fileLayout;

  @NonNull
  public final ImageView iconPlay;

  @NonNull
  public final TextView videoTimeTv;

  @NonNull
  public final ImageView viewImage;

  private PickFileRowViewBinding(@NonNull SquareFrameLayout rootView,
      @NonNull LinearLayout checkedLayout, @NonNull ImageView fileIcon,
      @NonNull RelativeLayout fileLayout, @NonNull ImageView iconPlay,
      @NonNull TextView videoTimeTv, @NonNull ImageView viewImage) {
    this.rootView = rootView;
    this.checkedLayout = checkedLayout;
    this.fileIcon = fileIcon;
    this.fileLayout = fileLayout;
    this.iconPlay = iconPlay;
    this.videoTimeTv = videoTimeTv;
    this.viewImage = viewImage;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickFileRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickFileRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the SquareFrameLayout as the returned root for bind.
    View root = inflater.inflate(R.layout.pick_file_row_view, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickFileRowViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is updated before every search. For example, a cell whose iconPlay is missing breaks
      // with id equal to R.id.iconPlay after checkedLayout, fileIcon and fileLayout were found,
      // and the last two views are never looked up.
      id = R.id.checkedLayout;
      LinearLayout checkedLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkedLayout == null) {
        break missingId;
      }

      id = R.id.fileIcon;
      ImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.fileLayout;
      RelativeLayout fileLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileLayout == null) {
        break missingId;
      }

      id = R.id.iconPlay;
      ImageView iconPlay = ViewBindings.findChildViewById(rootView, id);
      if (iconPlay == null) {
        break missingId;
      }

      id = R.id.videoTimeTv;
      TextView videoTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (videoTimeTv == null) {
        break missingId;
      }

      id = R.id.viewImage;
      ImageView viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      // The root must be a SquareFrameLayout; otherwise ClassCastException is thrown even though
      // all six children resolved.
      return new PickFileRowViewBinding((SquareFrameLayout) rootView, checkedLayout, fileIcon,
          fileLayout, iconPlay, videoTimeTv, viewImage);
    }
    // Converts the failing id into its resource name so that the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
