/*
 * Holds typed references to the views of the activity_idcard_preview layout, so callers don't
 * repeat findViewById lookups. Both inflate overloads inflate that layout and pass the result to
 * bind. bind resolves each child by id, casts the root to LinearLayout and builds the instance
 * through the private constructor. A caller that already has an inflated root can call bind
 * directly. The fields are final and set once, so views added or replaced in the tree after bind
 * are not picked up.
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

import com.takwolf.android.aspectratio.AspectRatioLayout;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.camskan.scrapbook.StickerHolderView;

/**
 * Implements ViewBinding, so getRoot lets callers pass the whole tree to setContentView or to a
 * parent without knowing its concrete type.
 */
public final class ActivityIdcardPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AspectRatioLayout aspectRatioLayout;

  @NonNull
  public final ImageView ivAddNew;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgColor;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivHorizontal;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivScrap;

  @NonNull
  public final ImageView ivVertical;

  @NonNull
  public final LinearLayout lyAddNew;

  @NonNull
  public final LinearLayout lyColor;

  @NonNull
  public final LinearLayout lyEdit;

  @NonNull
  public final LinearLayout lyHorizontal;

  @NonNull
  public final LinearLayout lyLeftRotate;

  /**
   * This field is not found by id: bind assigns the root view itself here, so lyMain and getRoot()
   * return the same instance.
   */
  @NonNull
  public final LinearLayout lyMain;

  @NonNull
  public final LinearLayout lyRightRotate;

  @NonNull
  public final LinearLayout lyScrap;

  @NonNull
  public final LinearLayout lyScrapView;

  @NonNull
  public final LinearLayout lyVertical;

  @NonNull
  public final RelativeLayout rlMain;

  /**
   * This is a project view type; if the layout put a view of another class under this id, the
   * typed assignment in bind would throw ClassCastException instead of taking the missing-view
   * path.
   */
  @NonNull
  public final StickerHolderView stickerHolderView;

  @NonNull
  public final TextView txtScrap;

  /**
   * The constructor is private, so instances come only from bind, which has checked every argument
   * for null before calling it.
   */
  private ActivityIdcardPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull AspectRatioLayout aspectRatioLayout, @NonNull ImageView ivAddNew,
      @NonNull ImageView ivBack, @NonNull ImageView ivBgColor, @NonNull ImageView ivDone,
      @NonNull ImageView ivEdit, @NonNull ImageView ivHorizontal, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull ImageView ivScrap, @NonNull ImageView ivVertical,
      @NonNull LinearLayout lyAddNew, @NonNull LinearLayout lyColor, @NonNull LinearLayout lyEdit,
      @NonNull LinearLayout lyHorizontal, @NonNull LinearLayout lyLeftRotate,
      @NonNull LinearLayout lyMain, @NonNull LinearLayout lyRightRotate,
      @NonNull LinearLayout lyScrap, @NonNull LinearLayout lyScrapView,
      @NonNull LinearLayout lyVertical, @NonNull RelativeLayout rlMain,
      @NonNull StickerHolderView stickerHolderView, @NonNull TextView txtScrap) {
    this.rootView = rootView;
    this.aspectRatioLayout = aspectRatioLayout;
    this.ivAddNew = ivAddNew;
    this.ivBack = ivBack;
    this.ivBgColor = ivBgColor;
    this.ivDone = ivDone;
    this.ivEdit = ivEdit;
    this.ivHorizontal = ivHorizontal;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivScrap = ivScrap;
    this.ivVertical = ivVertical;
    this.lyAddNew = lyAddNew;
    this.lyColor = lyColor;
    this.lyEdit = lyEdit;
    this.lyHorizontal = lyHorizontal;
    this.lyLeftRotate = lyLeftRotate;
    this.lyMain = lyMain;
    this.lyRightRotate = lyRightRotate;
    this.lyScrap = lyScrap;
    this.lyScrapView = lyScrapView;
    this.lyVertical = lyVertical;
    this.rlMain = rlMain;
    this.stickerHolderView = stickerHolderView;
    this.txtScrap = txtScrap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdcardPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdcardPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only supplies matching layout
    // params here. With true, inflate would return the parent rather than the layout's own root,
    // and bind would search from the wrong view. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_idcard_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdcardPreviewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Labeled block: a failed lookup breaks out while id still holds the id just tried, which
    // skips the return and reaches the exception below. For example, if iv_back is absent, the
    // block exits at the third lookup with id equal to R.id.iv_back, and the message names that
    // resource.
    missingId: {
      id = R.id.aspectRatioLayout;
      // findChildViewById returns null when no descendant of rootView carries the id, and that
      // null is what sends control to the exception.
      AspectRatioLayout aspectRatioLayout = ViewBindings.findChildViewById(rootView, id);
      if (aspectRatioLayout == null) {
        break missingId;
      }

      id = R.id.iv_add_new;
      ImageView ivAddNew = ViewBindings.findChildViewById(rootView, id);
      if (ivAddNew == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg_color;
      ImageView ivBgColor = ViewBindings.findChildViewById(rootView, id);
      if (ivBgColor == null) {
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

      id = R.id.iv_horizontal;
      ImageView ivHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (ivHorizontal == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_scrap;
      ImageView ivScrap = ViewBindings.findChildViewById(rootView, id);
      if (ivScrap == null) {
        break missingId;
      }

      id = R.id.iv_vertical;
      ImageView ivVertical = ViewBindings.findChildViewById(rootView, id);
      if (ivVertical == null) {
        break missingId;
      }

      // The lookups run in a fixed order, so when several views are missing, only the first one in
      // this sequence is reported.
      id = R.id.ly_add_new;
      LinearLayout lyAddNew = ViewBindings.findChildViewById(rootView, id);
      if (lyAddNew == null) {
        break missingId;
      }

      id = R.id.ly_color;
      LinearLayout lyColor = ViewBindings.findChildViewById(rootView, id);
      if (lyColor == null) {
        break missingId;
      }

      id = R.id.ly_edit;
      LinearLayout lyEdit = ViewBindings.findChildViewById(rootView, id);
      if (lyEdit == null) {
        break missingId;
      }

      id = R.id.ly_horizontal;
      LinearLayout lyHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (lyHorizontal == null) {
        break missingId;
      }

      id = R.id.ly_left_rotate;
      LinearLayout lyLeftRotate = ViewBindings.findChildViewById(rootView, id);
      if (lyLeftRotate == null) {
        break missingId;
      }

      // The root is cast here instead of being looked up. A root that is not a LinearLayout fails
      // at this point with ClassCastException, before the remaining lookups run.
      LinearLayout lyMain = (LinearLayout) rootView;

      id = R.id.ly_right_rotate;
      LinearLayout lyRightRotate = ViewBindings.findChildViewById(rootView, id);
      if (lyRightRotate == null) {
        break missingId;
      }

      id = R.id.ly_scrap;
      LinearLayout lyScrap = ViewBindings.findChildViewById(rootView, id);
      if (lyScrap == null) {
        break missingId;
      }

      id = R.id.ly_scrap_view;
      LinearLayout lyScrapView = ViewBindings.findChildViewById(rootView, id);
      if (lyScrapView == null) {
        break missingId;
      }

      id = R.id.ly_vertical;
      LinearLayout lyVertical = ViewBindings.findChildViewById(rootView, id);
      if (lyVertical == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.stickerHolderView;
      StickerHolderView stickerHolderView = ViewBindings.findChildViewById(rootView, id);
      if (stickerHolderView == null) {
        break missingId;
      }

      id = R.id.txtScrap;
      TextView txtScrap = ViewBindings.findChildViewById(rootView, id);
      if (txtScrap == null) {
        break missingId;
      }

      // This line is reached only after all twenty-three id lookups succeed. The first argument is
      // the same root as lyMain, cast again.
      return new ActivityIdcardPreviewBinding((LinearLayout) rootView, aspectRatioLayout, ivAddNew,
          ivBack, ivBgColor, ivDone, ivEdit, ivHorizontal, ivLeft, ivRight, ivScrap, ivVertical,
          lyAddNew, lyColor, lyEdit, lyHorizontal, lyLeftRotate, lyMain, lyRightRotate, lyScrap,
          lyScrapView, lyVertical, rlMain, stickerHolderView, txtScrap);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message names the
    // view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets no partial binding: either every field is filled or this exception
    // propagates.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
