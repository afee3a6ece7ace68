/*
 * View binding for the crop-document screen. It inflates the crop layout, resolves eighteen
 * required child views by id, and exposes them as final fields beside the LinearLayout root. Both
 * inflate overloads lead into bind, which looks up each id in order inside a labeled block. The
 * first missing view breaks out, and the id still held in id names it in a NullPointerException. A
 * successful pass builds the instance through the private constructor, so every field is non-null
 * once the object exists.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

import me.pqpo.smartcropperlib.view.CropImageView;

public final class ActivityCropDocumentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; callers reach it only through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddNewScan;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivColor;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivFullCrop;

  @NonNull
  public final TextView ivOcvBlack;

  @NonNull
  public final TextView ivOriginal;

  /**
   * Cropping view from the smartcropper library, held like any other child; this class never
   * configures it.
   */
  @NonNull
  public final CropImageView ivPreviewCrop;

  @NonNull
  public final TextView ivRetake;

  @NonNull
  public final TextView ivRotateDoc;

  @NonNull
  public final TextView ivSharpBlack;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final LinearLayout lyBottom;

  @NonNull
  public final LinearLayout lyCurrentFilter;

  @NonNull
  public final LinearLayout lyFilterBottom;

  @NonNull
  public final LinearLayout lyRotateDoc;

  @NonNull
  public final SeekBar seekBarBrightness;

  /**
   * Private so that only bind can build an instance, after every lookup has succeeded.
   */
  private ActivityCropDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddNewScan, @NonNull ImageView ivBack, @NonNull TextView ivColor,
      @NonNull ImageView ivDone, @NonNull ImageView ivEdit, @NonNull ImageView ivFullCrop,
      @NonNull TextView ivOcvBlack, @NonNull TextView ivOriginal,
      @NonNull CropImageView ivPreviewCrop, @NonNull TextView ivRetake,
      @NonNull TextView ivRotateDoc, @NonNull TextView ivSharpBlack, @NonNull RelativeLayout llTop,
      @NonNull LinearLayout lyBottom, @NonNull LinearLayout lyCurrentFilter,
      @NonNull LinearLayout lyFilterBottom, @NonNull LinearLayout lyRotateDoc,
      @NonNull SeekBar seekBarBrightness) {
    this.rootView = rootView;
    this.ivAddNewScan = ivAddNewScan;
    this.ivBack = ivBack;
    this.ivColor = ivColor;
    this.ivDone = ivDone;
    this.ivEdit = ivEdit;
    this.ivFullCrop = ivFullCrop;
    this.ivOcvBlack = ivOcvBlack;
    this.ivOriginal = ivOriginal;
    this.ivPreviewCrop = ivPreviewCrop;
    this.ivRetake = ivRetake;
    this.ivRotateDoc = ivRotateDoc;
    this.ivSharpBlack = ivSharpBlack;
    this.llTop = llTop;
    this.lyBottom = lyBottom;
    this.lyCurrentFilter = lyCurrentFilter;
    this.lyFilterBottom = lyFilterBottom;
    this.lyRotateDoc = lyRotateDoc;
    this.seekBarBrightness = seekBarBrightness;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets it supply layout params, while the
    // returned view stays the layout's own root, which bind needs; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_crop_document, parent, false);
    if (attachToParent) {
      // With attachToParent true the caller must pass a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropDocumentBinding bind(@NonNull View rootView) {
    // Declared outside the block so the code after it knows which lookup failed.
    int id;
    // Each lookup below leaves this block on null and skips the return; the order only decides
    // which missing id is reported first.
    missingId: {
      id = R.id.iv_add_new_scan;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing matches.
      ImageView ivAddNewScan = ViewBindings.findChildViewById(rootView, id);
      if (ivAddNewScan == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_color;
      TextView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_full_crop;
      ImageView ivFullCrop = ViewBindings.findChildViewById(rootView, id);
      if (ivFullCrop == null) {
        break missingId;
      }

      id = R.id.iv_ocv_black;
      TextView ivOcvBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivOcvBlack == null) {
        break missingId;
      }

      id = R.id.iv_original;
      TextView ivOriginal = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginal == null) {
        break missingId;
      }

      id = R.id.iv_preview_crop;
      // The result is cast to the library view type; a view with this id of another class fails
      // with a ClassCastException.
      CropImageView ivPreviewCrop = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewCrop == null) {
        break missingId;
      }

      id = R.id.iv_retake;
      TextView ivRetake = ViewBindings.findChildViewById(rootView, id);
      if (ivRetake == null) {
        break missingId;
      }

      id = R.id.iv_Rotate_Doc;
      TextView ivRotateDoc = ViewBindings.findChildViewById(rootView, id);
      if (ivRotateDoc == null) {
        break missingId;
      }

      id = R.id.iv_sharp_black;
      TextView ivSharpBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivSharpBlack == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ly_bottom;
      LinearLayout lyBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyBottom == null) {
        break missingId;
      }

      id = R.id.ly_current_filter;
      LinearLayout lyCurrentFilter = ViewBindings.findChildViewById(rootView, id);
      if (lyCurrentFilter == null) {
        break missingId;
      }

      id = R.id.ly_filter_bottom;
      LinearLayout lyFilterBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyFilterBottom == null) {
        break missingId;
      }

      id = R.id.ly_rotate_doc;
      LinearLayout lyRotateDoc = ViewBindings.findChildViewById(rootView, id);
      if (lyRotateDoc == null) {
        break missingId;
      }

      id = R.id.seekBarBrightness;
      // Last lookup; once past it, all eighteen views are present.
      SeekBar seekBarBrightness = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBrightness == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout assumes the layout's root is one; calling bind on another
      // view type throws ClassCastException here.
      return new ActivityCropDocumentBinding((LinearLayout) rootView, ivAddNewScan, ivBack, ivColor,
          ivDone, ivEdit, ivFullCrop, ivOcvBlack, ivOriginal, ivPreviewCrop, ivRetake, ivRotateDoc,
          ivSharpBlack, llTop, lyBottom, lyCurrentFilter, lyFilterBottom, lyRotateDoc,
          seekBarBrightness);
    }
    // Reached only after a break. Example: if iv_back is absent, id still holds R.id.iv_back and
    // getResourceName yields a name in package:id/iv_back form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing instead of returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
