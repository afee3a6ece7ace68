/*
 * Binds the activity_image_preview layout. inflate creates the view tree, and bind looks up two
 * required children, BlurImageView and imageView, under a RelativeLayout root. A constructed
 * binding therefore holds both views, because a missing child ends bind with an exception naming
 * its resource.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jgabrielfreitas.core.BlurImageView;
import com.valteno.app.pdfall.R;

public final class ActivityImagePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BlurImageView BlurImageView;

  @NonNull
  public final ImageView imageView;

  private ActivityImagePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull BlurImageView BlurImageView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.BlurImageView = BlurImageView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout's own root, which bind casts to
    // RelativeLayout. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The lookup order decides which id is reported: if both children are absent, only
    // R.id.BlurImageView appears in the message.
    missingId: {
      id = R.id.BlurImageView;
      BlurImageView BlurImageView = ViewBindings.findChildViewById(rootView, id);
      if (BlurImageView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException instead of
      // producing the missing-view message.
      return new ActivityImagePreviewBinding((RelativeLayout) rootView, BlurImageView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
