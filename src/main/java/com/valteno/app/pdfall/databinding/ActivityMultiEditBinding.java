/*
 * Binds the multi-page edit screen. inflate reads its layout and passes the root to bind, which
 * fetches 25 child views by id in a fixed order and casts each to its declared type. Any missing
 * id stops the sequence and raises a NullPointerException naming that id, so no binding is built
 * with some views absent. The included bottom banner is bound separately through
 * LayoutBannerBottomBinding. The rest are stored as plain final references for the screen's code
 * to use directly.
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

import com.youth.banner.Banner;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.camskan.utils.ViewPagerNoScroll;

import me.pqpo.smartcropperlib.view.CropImageView;

public final class ActivityMultiEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Wraps the included bottom banner layout in its own binding, so callers reach its children
   * through this object instead of searching the tree again.
   */
  @NonNull
  public final LayoutBannerBottomBinding adBottomViewContainer;

  /**
   * Typed with a view class from an outside library, as are ivPreviewCrop and vpContainer. The
   * layout must declare those exact classes, or subclasses, at these ids for bind to succeed.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPageLeft;

  @NonNull
  public final ImageView imgPageRight;

  @NonNull
  public final TextView ivColor;

  @NonNull
  public final TextView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView ivOcvBlack;

  @NonNull
  public final TextView ivOriginal;

  @NonNull
  public final CropImageView ivPreviewCrop;

  @NonNull
  public final TextView ivRotateDoc;

  @NonNull
  public final TextView ivSharpBlack;

  @NonNull
  public final LinearLayout llPageSwiperContainer;

  @NonNull
  public final LinearLayout lyBottom;

  @NonNull
  public final LinearLayout lyCurrentFilter;

  @NonNull
  public final LinearLayout lyFilterBottom;

  @NonNull
  public final LinearLayout lyRotateDoc;

  @NonNull
  public final TextView saveAndNextBtn;

  @NonNull
  public final SeekBar seekBarBrightness;

  @NonNull
  public final RelativeLayout toolbarView;

  @NonNull
  public final TextView tvNumbers;

  @NonNull
  public final TextView tvTapCrop;

  @NonNull
  public final TextView txvCommonTitle;

  @NonNull
  public final ViewPagerNoScroll vpContainer;

  /**
   * Private, so instances come only from bind, which passes a found view for every parameter.
   * Argument order must match the call at the end of bind, since many parameters share a type and
   * a swapped pair would still compile.
   */
  private ActivityMultiEditBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBannerBottomBinding adBottomViewContainer, @NonNull Banner banner,
      @NonNull ImageView imgBack, @NonNull ImageView imgPageLeft, @NonNull ImageView imgPageRight,
      @NonNull TextView ivColor, @NonNull TextView ivDelete, @NonNull ImageView ivEdit,
      @NonNull TextView ivOcvBlack, @NonNull TextView ivOriginal,
      @NonNull CropImageView ivPreviewCrop, @NonNull TextView ivRotateDoc,
      @NonNull TextView ivSharpBlack, @NonNull LinearLayout llPageSwiperContainer,
      @NonNull LinearLayout lyBottom, @NonNull LinearLayout lyCurrentFilter,
      @NonNull LinearLayout lyFilterBottom, @NonNull LinearLayout lyRotateDoc,
      @NonNull TextView saveAndNextBtn, @NonNull SeekBar seekBarBrightness,
      @NonNull RelativeLayout toolbarView, @NonNull TextView tvNumbers, @NonNull TextView tvTapCrop,
      @NonNull TextView txvCommonTitle, @NonNull ViewPagerNoScroll vpContainer) {
    this.rootView = rootView;
    this.adBottomViewContainer = adBottomViewContainer;
    this.banner = banner;
    this.imgBack = imgBack;
    this.imgPageLeft = imgPageLeft;
    this.imgPageRight = imgPageRight;
    this.ivColor = ivColor;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivOcvBlack = ivOcvBlack;
    this.ivOriginal = ivOriginal;
    this.ivPreviewCrop = ivPreviewCrop;
    this.ivRotateDoc = ivRotateDoc;
    this.ivSharpBlack = ivSharpBlack;
    this.llPageSwiperContainer = llPageSwiperContainer;
    this.lyBottom = lyBottom;
    this.lyCurrentFilter = lyCurrentFilter;
    this.lyFilterBottom = lyFilterBottom;
    this.lyRotateDoc = lyRotateDoc;
    this.saveAndNextBtn = saveAndNextBtn;
    this.seekBarBrightness = seekBarBrightness;
    this.toolbarView = toolbarView;
    this.tvNumbers = tvNumbers;
    this.tvTapCrop = tvTapCrop;
    this.txvCommonTitle = txvCommonTitle;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without parent layout params
    // and detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, the root is added below with
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_multi_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the constructor and lands on the error path, with
    // id still holding the id that was just looked up.
    missingId: {
      id = R.id.ad_bottom_view_container;
      View adBottomViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adBottomViewContainer == null) {
        break missingId;
      }
      // The included banner is bound right after its container is found, before the remaining
      // lookups. So any exception from that bind call surfaces ahead of checks on later views.
      LayoutBannerBottomBinding binding_adBottomViewContainer = LayoutBannerBottomBinding.bind(adBottomViewContainer);

      id = R.id.banner;
      // The generic lookup result is cast to Banner at this assignment, so a view at this id of
      // another class throws ClassCastException, not the missing-view error.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_page_left;
      ImageView imgPageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgPageLeft == null) {
        break missingId;
      }

      id = R.id.img_page_right;
      ImageView imgPageRight = ViewBindings.findChildViewById(rootView, id);
      if (imgPageRight == null) {
        break missingId;
      }

      id = R.id.iv_color;
      // ivColor and the other fields declared TextView need a TextView or subclass at their ids;
      // an ImageView there would fail the cast.
      TextView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      TextView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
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
      CropImageView ivPreviewCrop = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewCrop == null) {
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

      id = R.id.ll_page_swiper_container;
      LinearLayout llPageSwiperContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPageSwiperContainer == null) {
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

      id = R.id.saveAndNextBtn;
      TextView saveAndNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveAndNextBtn == null) {
        break missingId;
      }

      id = R.id.seekBarBrightness;
      SeekBar seekBarBrightness = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBrightness == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      RelativeLayout toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.tv_numbers;
      TextView tvNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvNumbers == null) {
        break missingId;
      }

      id = R.id.tv_tap_crop;
      TextView tvTapCrop = ViewBindings.findChildViewById(rootView, id);
      if (tvTapCrop == null) {
        break missingId;
      }

      id = R.id.txv_common_title;
      TextView txvCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvCommonTitle == null) {
        break missingId;
      }

      id = R.id.vp_container;
      // vpContainer is the last lookup, so reaching the constructor below means all 25 child views
      // were found and cast.
      ViewPagerNoScroll vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // Unlike the merge-screen binding, the root is cast to RelativeLayout only here, after every
      // child lookup. So a wrong root type shows up as ClassCastException only when all children
      // exist.
      return new ActivityMultiEditBinding((RelativeLayout) rootView, binding_adBottomViewContainer,
          banner, imgBack, imgPageLeft, imgPageRight, ivColor, ivDelete, ivEdit, ivOcvBlack,
          ivOriginal, ivPreviewCrop, ivRotateDoc, ivSharpBlack, llPageSwiperContainer, lyBottom,
          lyCurrentFilter, lyFilterBottom, lyRotateDoc, saveAndNextBtn, seekBarBrightness,
          toolbarView, tvNumbers, tvTapCrop, txvCommonTitle, vpContainer);
    }
    // Example: if seekBarBrightness is absent, the lookups up to saveAndNextBtn succeed and the
    // break leaves id as R.id.seekBarBrightness. The message then ends with a name of the form
    // package:id/seekBarBrightness.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
