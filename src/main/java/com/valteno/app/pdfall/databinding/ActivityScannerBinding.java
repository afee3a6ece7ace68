/*
 * Binds the activity_scanner layout to one object that holds a typed, non-null reference to each
 * of its 40 required child views, plus a nested binding for the bottom banner container. Callers
 * either inflate the layout through one of the inflate overloads, which then delegate to bind, or
 * call bind directly on a view tree they already have. bind looks up every id in a fixed order and
 * reaches the private constructor only after all lookups succeed, so an instance never exists with
 * a field left null. Any id that is absent from the tree stops binding with an exception naming
 * that id.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.otaliastudios.cameraview.CameraView;
import com.valteno.app.pdfall.R;

import me.pqpo.smartcropperlib.view.CropImageView;

/**
 * Instances are immutable: every field is final and assigned once in the private constructor. A
 * layout change that adds or removes one of these views therefore needs matching edits to the
 * field list, to bind and to the constructor's parameter order.
 */
public final class ActivityScannerBinding implements ViewBinding {
  /**
   * Holds the inflated layout root, which stays private and is exposed through getRoot. bind casts
   * it to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a LayoutBannerBottomBinding rather than a raw View, because bind wraps the found
   * container with LayoutBannerBottomBinding.bind; the banner's own children are reached through
   * this nested object.
   */
  @NonNull
  public final LayoutBannerBottomBinding adBottomViewContainer;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView idCardImg;

  @NonNull
  public final ImageView infoImg;

  @NonNull
  public final ImageView ivBackCamera;

  @NonNull
  public final ImageView ivBackCrop;

  @NonNull
  public final ImageView ivBackFilter;

  @NonNull
  public final CropImageView ivCardCrop;

  @NonNull
  public final PhotoView ivCardFilter;

  @NonNull
  public final TextView ivColor;

  @NonNull
  public final TextView ivContinue;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivDoneFilter;

  @NonNull
  public final ImageView ivFullCrop;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final TextView ivOcvBlack;

  @NonNull
  public final TextView ivOriginal;

  @NonNull
  public final TextView ivRetake;

  @NonNull
  public final TextView ivSharpBlack;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final ImageView ivSwitchFlash;

  @NonNull
  public final ImageView ivTakePicture;

  @NonNull
  public final LinearLayout lyBottom;

  @NonNull
  public final LinearLayout lyBottomFilter;

  @NonNull
  public final LinearLayout lyCamera;

  @NonNull
  public final LinearLayout lyCrop;

  @NonNull
  public final LinearLayout lyCurrentFilter;

  @NonNull
  public final LinearLayout lyFilter;

  @NonNull
  public final LinearLayout lyRotateDoc;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBookView;

  @NonNull
  public final RelativeLayout rlIdcardView;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvDocument;

  /**
   * tvIdCard and tvIdcard are two distinct fields bound to different ids, tv_id_card and
   * tv_idcard. Both ids must exist in the layout for bind to succeed.
   */
  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvIdcard;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final View vBook;

  @NonNull
  public final View vDocument;

  @NonNull
  public final View vIdcard;

  @NonNull
  public final View vPhoto;

  /**
   * Only bind calls this constructor, and it passes arguments in exactly this parameter order.
   * Many neighbouring parameters share a type, so swapping two of them in that call would still
   * compile but would wire the wrong view to a field.
   */
  private ActivityScannerBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBannerBottomBinding adBottomViewContainer, @NonNull CameraView cameraView,
      @NonNull ImageView idCardImg, @NonNull ImageView infoImg, @NonNull ImageView ivBackCamera,
      @NonNull ImageView ivBackCrop, @NonNull ImageView ivBackFilter,
      @NonNull CropImageView ivCardCrop, @NonNull PhotoView ivCardFilter,
      @NonNull TextView ivColor, @NonNull TextView ivContinue, @NonNull ImageView ivDone,
      @NonNull ImageView ivDoneFilter, @NonNull ImageView ivFullCrop, @NonNull ImageView ivGallery,
      @NonNull TextView ivOcvBlack, @NonNull TextView ivOriginal, @NonNull TextView ivRetake,
      @NonNull TextView ivSharpBlack, @NonNull ImageView ivSwitchCamera,
      @NonNull ImageView ivSwitchFlash, @NonNull ImageView ivTakePicture,
      @NonNull LinearLayout lyBottom, @NonNull LinearLayout lyBottomFilter,
      @NonNull LinearLayout lyCamera, @NonNull LinearLayout lyCrop,
      @NonNull LinearLayout lyCurrentFilter, @NonNull LinearLayout lyFilter,
      @NonNull LinearLayout lyRotateDoc, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlBookView, @NonNull RelativeLayout rlIdcardView,
      @NonNull TextView tvBook, @NonNull TextView tvDocument, @NonNull TextView tvIdCard,
      @NonNull TextView tvIdcard, @NonNull TextView tvPhoto, @NonNull View vBook,
      @NonNull View vDocument, @NonNull View vIdcard, @NonNull View vPhoto) {
    this.rootView = rootView;
    this.adBottomViewContainer = adBottomViewContainer;
    this.cameraView = cameraView;
    this.idCardImg = idCardImg;
    this.infoImg = infoImg;
    this.ivBackCamera = ivBackCamera;
    this.ivBackCrop = ivBackCrop;
    this.ivBackFilter = ivBackFilter;
    this.ivCardCrop = ivCardCrop;
    this.ivCardFilter = ivCardFilter;
    this.ivColor = ivColor;
    this.ivContinue = ivContinue;
    this.ivDone = ivDone;
    this.ivDoneFilter = ivDoneFilter;
    this.ivFullCrop = ivFullCrop;
    this.ivGallery = ivGallery;
    this.ivOcvBlack = ivOcvBlack;
    this.ivOriginal = ivOriginal;
    this.ivRetake = ivRetake;
    this.ivSharpBlack = ivSharpBlack;
    this.ivSwitchCamera = ivSwitchCamera;
    this.ivSwitchFlash = ivSwitchFlash;
    this.ivTakePicture = ivTakePicture;
    this.lyBottom = lyBottom;
    this.lyBottomFilter = lyBottomFilter;
    this.lyCamera = lyCamera;
    this.lyCrop = lyCrop;
    this.lyCurrentFilter = lyCurrentFilter;
    this.lyFilter = lyFilter;
    this.lyRotateDoc = lyRotateDoc;
    this.progressBar = progressBar;
    this.rlBookView = rlBookView;
    this.rlIdcardView = rlIdcardView;
    this.tvBook = tvBook;
    this.tvDocument = tvDocument;
    this.tvIdCard = tvIdCard;
    this.tvIdcard = tvIdcard;
    this.tvPhoto = tvPhoto;
    this.vBook = vBook;
    this.vDocument = vDocument;
    this.vIdcard = vIdcard;
    this.vPhoto = vPhoto;
  }

  /**
   * Returns the same view that bind received. The ViewBinding interface declares getRoot as
   * returning View, and this override narrows the return type to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, inflation builds no layout params for the root from any container, and nothing
   * is attached.
   */
  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is added with
   * parent.addView. When attachToParent is false, parent may be null and is used only during
   * inflation.
   */
  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent's type without adding the root to it. Attachment is done separately below so that
    // bind always receives the layout's own root rather than the parent, which the inflater would
    // return if it attached the view itself.
    View root = inflater.inflate(R.layout.activity_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if an id is missing, the root may already be inside
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Each call repeats every lookup and returns a new binding. On success the binding is fully
   * populated; at the first missing id the method throws instead of returning.
   */
  @NonNull
  public static ActivityScannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and falling
    // through to the throw below with id still set to the failing lookup's id. Lookups run in a
    // fixed order and stop at the first miss. For example, if both iv_retake and v_photo were
    // absent, only iv_retake would be reported.
    missingId: {
      id = R.id.ad_bottom_view_container;
      // findChildViewById returns null rather than throwing when no view with this id is found
      // under rootView, which is what lets each step test for null.
      View adBottomViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adBottomViewContainer == null) {
        break missingId;
      }
      // The container is null-checked first so that LayoutBannerBottomBinding.bind always receives
      // a found view. If that nested bind throws, its exception propagates out of this method
      // unchanged rather than producing the message below.
      LayoutBannerBottomBinding binding_adBottomViewContainer = LayoutBannerBottomBinding.bind(adBottomViewContainer);

      id = R.id.cameraView;
      // The declared type of the variable drives the generic return type of findChildViewById. A
      // view with this id but of a different class therefore fails here with ClassCastException,
      // not with a missing-id error.
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.id_card_img;
      ImageView idCardImg = ViewBindings.findChildViewById(rootView, id);
      if (idCardImg == null) {
        break missingId;
      }

      id = R.id.info_img;
      ImageView infoImg = ViewBindings.findChildViewById(rootView, id);
      if (infoImg == null) {
        break missingId;
      }

      id = R.id.iv_back_camera;
      ImageView ivBackCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivBackCamera == null) {
        break missingId;
      }

      id = R.id.iv_back_crop;
      ImageView ivBackCrop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackCrop == null) {
        break missingId;
      }

      id = R.id.iv_back_filter;
      ImageView ivBackFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivBackFilter == null) {
        break missingId;
      }

      id = R.id.iv_card_crop;
      CropImageView ivCardCrop = ViewBindings.findChildViewById(rootView, id);
      if (ivCardCrop == null) {
        break missingId;
      }

      id = R.id.iv_card_filter;
      PhotoView ivCardFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivCardFilter == null) {
        break missingId;
      }

      id = R.id.iv_color;
      TextView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.iv_continue;
      TextView ivContinue = ViewBindings.findChildViewById(rootView, id);
      if (ivContinue == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.iv_done_filter;
      ImageView ivDoneFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivDoneFilter == null) {
        break missingId;
      }

      id = R.id.iv_full_crop;
      ImageView ivFullCrop = ViewBindings.findChildViewById(rootView, id);
      if (ivFullCrop == null) {
        break missingId;
      }

      id = R.id.iv_gallery;
      ImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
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

      id = R.id.iv_retake;
      TextView ivRetake = ViewBindings.findChildViewById(rootView, id);
      if (ivRetake == null) {
        break missingId;
      }

      id = R.id.iv_sharp_black;
      TextView ivSharpBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivSharpBlack == null) {
        break missingId;
      }

      id = R.id.iv_switch_camera;
      ImageView ivSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchCamera == null) {
        break missingId;
      }

      id = R.id.iv_switch_flash;
      ImageView ivSwitchFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchFlash == null) {
        break missingId;
      }

      id = R.id.iv_take_picture;
      ImageView ivTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePicture == null) {
        break missingId;
      }

      id = R.id.ly_bottom;
      LinearLayout lyBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyBottom == null) {
        break missingId;
      }

      id = R.id.ly_bottom_filter;
      LinearLayout lyBottomFilter = ViewBindings.findChildViewById(rootView, id);
      if (lyBottomFilter == null) {
        break missingId;
      }

      id = R.id.ly_camera;
      LinearLayout lyCamera = ViewBindings.findChildViewById(rootView, id);
      if (lyCamera == null) {
        break missingId;
      }

      id = R.id.ly_crop;
      LinearLayout lyCrop = ViewBindings.findChildViewById(rootView, id);
      if (lyCrop == null) {
        break missingId;
      }

      id = R.id.ly_current_filter;
      LinearLayout lyCurrentFilter = ViewBindings.findChildViewById(rootView, id);
      if (lyCurrentFilter == null) {
        break missingId;
      }

      id = R.id.ly_filter;
      LinearLayout lyFilter = ViewBindings.findChildViewById(rootView, id);
      if (lyFilter == null) {
        break missingId;
      }

      id = R.id.ly_rotate_doc;
      LinearLayout lyRotateDoc = ViewBindings.findChildViewById(rootView, id);
      if (lyRotateDoc == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_book_view;
      RelativeLayout rlBookView = ViewBindings.findChildViewById(rootView, id);
      if (rlBookView == null) {
        break missingId;
      }

      id = R.id.rl_idcard_view;
      RelativeLayout rlIdcardView = ViewBindings.findChildViewById(rootView, id);
      if (rlIdcardView == null) {
        break missingId;
      }

      id = R.id.tv_book;
      TextView tvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tv_document;
      TextView tvDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvDocument == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_idcard;
      TextView tvIdcard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcard == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.v_book;
      View vBook = ViewBindings.findChildViewById(rootView, id);
      if (vBook == null) {
        break missingId;
      }

      id = R.id.v_document;
      View vDocument = ViewBindings.findChildViewById(rootView, id);
      if (vDocument == null) {
        break missingId;
      }

      id = R.id.v_idcard;
      View vIdcard = ViewBindings.findChildViewById(rootView, id);
      if (vIdcard == null) {
        break missingId;
      }

      id = R.id.v_photo;
      View vPhoto = ViewBindings.findChildViewById(rootView, id);
      if (vPhoto == null) {
        break missingId;
      }

      // Reaching this line means every required view was found. The cast still assumes the root is
      // a RelativeLayout and throws ClassCastException if it is not.
      return new ActivityScannerBinding((RelativeLayout) rootView, binding_adBottomViewContainer,
          cameraView, idCardImg, infoImg, ivBackCamera, ivBackCrop, ivBackFilter, ivCardCrop,
          ivCardFilter, ivColor, ivContinue, ivDone, ivDoneFilter, ivFullCrop, ivGallery,
          ivOcvBlack, ivOriginal, ivRetake, ivSharpBlack, ivSwitchCamera, ivSwitchFlash,
          ivTakePicture, lyBottom, lyBottomFilter, lyCamera, lyCrop, lyCurrentFilter, lyFilter,
          lyRotateDoc, progressBar, rlBookView, rlIdcardView, tvBook, tvDocument, tvIdCard, tvIdcard,
          tvPhoto, vBook, vDocument, vIdcard, vPhoto);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // full resource name in package:type/entry form, so a missing iv_gallery shows up in the
    // message as a name ending in :id/iv_gallery.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with a null field
    // and need no null checks on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
