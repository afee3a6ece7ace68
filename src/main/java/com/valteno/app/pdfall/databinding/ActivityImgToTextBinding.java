/*
 * Binds the activity_img_to_text layout. inflate creates the tree, and bind resolves eight
 * children under a RelativeLayout root. One of them, ad_bottom_view_container, is wrapped in a
 * nested LayoutBannerBottomBinding, while the image and text views are referenced directly. bind
 * either returns a binding with every field set or throws, so callers get no partly filled
 * binding.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

public final class ActivityImgToTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included banner; its inner views are reached through this object.
   */
  @NonNull
  public final LayoutBannerBottomBinding adBottomViewContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCopyTxt;

  @NonNull
  public final ImageView ivPreviewImg;

  @NonNull
  public final ImageView ivRescanImg;

  @NonNull
  public final ImageView ivShareTxt;

  @NonNull
  public final TextView tvOcrTxt;

  @NonNull
  public final TextView tvTitle;

  private ActivityImgToTextBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBannerBottomBinding adBottomViewContainer, @NonNull ImageView ivBack,
      @NonNull ImageView ivCopyTxt, @NonNull ImageView ivPreviewImg,
      @NonNull ImageView ivRescanImg, @NonNull ImageView ivShareTxt, @NonNull TextView tvOcrTxt,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adBottomViewContainer = adBottomViewContainer;
    this.ivBack = ivBack;
    this.ivCopyTxt = ivCopyTxt;
    this.ivPreviewImg = ivPreviewImg;
    this.ivRescanImg = ivRescanImg;
    this.ivShareTxt = ivShareTxt;
    this.tvOcrTxt = tvOcrTxt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgToTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, not the
    // parent. Attaching happens only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_img_to_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgToTextBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Unlike ActivityImageToPDFBinding, the root is not cast until the return, so a root of the
    // wrong type shows up only after all eight lookups succeed.
    missingId: {
      id = R.id.ad_bottom_view_container;
      View adBottomViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adBottomViewContainer == null) {
        break missingId;
      }
      // This runs only once the container is known to be non-null. An exception from the nested
      // bind propagates directly instead of reaching the missing-view handler below.
      LayoutBannerBottomBinding binding_adBottomViewContainer = LayoutBannerBottomBinding.bind(adBottomViewContainer);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_copy_txt;
      ImageView ivCopyTxt = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyTxt == null) {
        break missingId;
      }

      id = R.id.iv_preview_img;
      ImageView ivPreviewImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewImg == null) {
        break missingId;
      }

      id = R.id.iv_rescan_img;
      ImageView ivRescanImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRescanImg == null) {
        break missingId;
      }

      id = R.id.iv_share_txt;
      ImageView ivShareTxt = ViewBindings.findChildViewById(rootView, id);
      if (ivShareTxt == null) {
        break missingId;
      }

      // A missing tv_ocr_txt would be reported even if tv_title were also absent, because lookups
      // stop at the first failure.
      id = R.id.tv_ocr_txt;
      TextView tvOcrTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvOcrTxt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a root of any other type throws
      // ClassCastException at this line.
      return new ActivityImgToTextBinding((RelativeLayout) rootView, binding_adBottomViewContainer,
          ivBack, ivCopyTxt, ivPreviewImg, ivRescanImg, ivShareTxt, tvOcrTxt, tvTitle);
    }
    // id still holds the failing lookup's id; for example, a missing iv_share_txt yields a message
    // with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
