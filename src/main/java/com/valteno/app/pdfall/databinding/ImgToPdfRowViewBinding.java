/*
 * Binds the img_to_pdf_row_view layout, whose root is a SquareFrameLayout, to six typed child
 * views: a checked-state layout, file and preview images, a play icon and a video time text.
 * Callers get an instance through either inflate overload, which inflates and then calls bind, or
 * by calling bind directly on an existing view. bind resolves the children in a fixed order and
 * throws on the first absent one, so every public field of a returned instance is non-null.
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

public final class ImgToPdfRowViewBinding implements ViewBinding {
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

  private ImgToPdfRowViewBinding(@NonNull SquareFrameLayout rootView,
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
  public static ImgToPdfRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgToPdfRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is deferred to the next step so
    // the root view, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.img_to_pdf_row_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgToPdfRowViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.checkedLayout;
      // findChildViewById searches only the descendants of rootView, so an id placed on the root
      // itself would not be found.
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

      // The root cast is checked only here. A root that is not a SquareFrameLayout but has all six
      // children throws ClassCastException rather than NullPointerException.
      return new ImgToPdfRowViewBinding((SquareFrameLayout) rootView, checkedLayout, fileIcon,
          fileLayout, iconPlay, videoTimeTv, viewImage);
    }
    // For example, com.valteno.app.pdfall:id/videoTimeTv when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
