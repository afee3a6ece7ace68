/*
 * Binds the item_mul_edit_page layout: a LinearLayout root with nine required descendants, among
 * them a smartcropper CropImageView, several containers and image views. inflate builds the tree
 * and passes its root to bind. bind looks up each view by id in a fixed order and either returns a
 * binding holding all nine or throws naming the first one missing. The fields are final and set
 * once in the constructor, so a binding keeps referring to the views of the tree it was built
 * from.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

import me.pqpo.smartcropperlib.view.CropImageView;

public final class ItemMulEditPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cameraImageView;

  @NonNull
  public final ImageView imgAnimate;

  @NonNull
  public final ImageView imgAnimateAlpha;

  @NonNull
  public final ImageView imgDelete;

  /**
   * Typed as the library's CropImageView, so the lookup result is cast to it, and a different view
   * under iv_preview_crop fails with ClassCastException.
   */
  @NonNull
  public final CropImageView ivPreviewCrop;

  @NonNull
  public final RelativeLayout rlAnimateAlphaContainer;

  @NonNull
  public final RelativeLayout rlCamera;

  /**
   * bind requires a FrameLayout under rl_cropimage_container, unlike the RelativeLayout containers
   * around it.
   */
  @NonNull
  public final FrameLayout rlCropimageContainer;

  @NonNull
  public final RelativeLayout rlImageContainer;

  private ItemMulEditPageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cameraImageView, @NonNull ImageView imgAnimate,
      @NonNull ImageView imgAnimateAlpha, @NonNull ImageView imgDelete,
      @NonNull CropImageView ivPreviewCrop, @NonNull RelativeLayout rlAnimateAlphaContainer,
      @NonNull RelativeLayout rlCamera, @NonNull FrameLayout rlCropimageContainer,
      @NonNull RelativeLayout rlImageContainer) {
    this.rootView = rootView;
    this.cameraImageView = cameraImageView;
    this.imgAnimate = imgAnimate;
    this.imgAnimateAlpha = imgAnimateAlpha;
    this.imgDelete = imgDelete;
    this.ivPreviewCrop = ivPreviewCrop;
    this.rlAnimateAlphaContainer = rlAnimateAlphaContainer;
    this.rlCamera = rlCamera;
    this.rlCropimageContainer = rlCropimageContainer;
    this.rlImageContainer = rlImageContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMulEditPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMulEditPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root; with true the inflater would return
    // parent, and bind would search that instead. Passing parent still gives the root LayoutParams
    // for that container type, and a true attachToParent needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_mul_edit_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMulEditPageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // Nine lookups run in declaration order. id is reassigned before each one, so after a break it
    // identifies the view that was not found.
    missingId: {
      id = R.id.cameraImageView;
      ImageView cameraImageView = ViewBindings.findChildViewById(rootView, id);
      if (cameraImageView == null) {
        break missingId;
      }

      id = R.id.img_animate;
      ImageView imgAnimate = ViewBindings.findChildViewById(rootView, id);
      if (imgAnimate == null) {
        break missingId;
      }

      id = R.id.img_animate_alpha;
      ImageView imgAnimateAlpha = ViewBindings.findChildViewById(rootView, id);
      if (imgAnimateAlpha == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.iv_preview_crop;
      CropImageView ivPreviewCrop = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewCrop == null) {
        break missingId;
      }

      id = R.id.rl_animate_alpha_container;
      RelativeLayout rlAnimateAlphaContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlAnimateAlphaContainer == null) {
        break missingId;
      }

      id = R.id.rl_camera;
      RelativeLayout rlCamera = ViewBindings.findChildViewById(rootView, id);
      if (rlCamera == null) {
        break missingId;
      }

      id = R.id.rl_cropimage_container;
      FrameLayout rlCropimageContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlCropimageContainer == null) {
        break missingId;
      }

      id = R.id.rl_image_container;
      RelativeLayout rlImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlImageContainer == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout here, so a layout with another root type fails
      // with ClassCastException only after all lookups succeed.
      return new ItemMulEditPageBinding((LinearLayout) rootView, cameraImageView, imgAnimate,
          imgAnimateAlpha, imgDelete, ivPreviewCrop, rlAnimateAlphaContainer, rlCamera,
          rlCropimageContainer, rlImageContainer);
    }
    // Example: if img_delete is absent, id still holds R.id.img_delete, and the message gives its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
