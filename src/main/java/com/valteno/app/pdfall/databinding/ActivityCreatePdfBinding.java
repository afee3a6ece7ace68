/*
 * Holds typed references to the views of the activity_create_pdf layout: the root and bottom
 * containers, a navigation bar, two WebViews, undo, redo and preview buttons, and a horizontally
 * scrolling row of action icons. It also holds the bottom banner include as a nested binding. The
 * static inflate and bind overloads end in two library calls keyed by that layout id. Those calls
 * return the concrete subclass, which fills every final field once through the protected
 * constructor.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.base.NavigationBar;

public abstract class ActivityCreatePdfBinding extends ViewDataBinding {
  /**
   * Typed as RelativeLayout, so callers can use it without casting the root.
   */
  @NonNull
  public final RelativeLayout activityRoot;

  /**
   * Included banner, held as a nested binding instead of a plain view.
   */
  @NonNull
  public final LayoutBannerBottomBinding adBottomViewContainer;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView btnPreview;

  @NonNull
  public final ImageView btnRedo;

  @NonNull
  public final ImageView btnUndo;

  @NonNull
  public final FrameLayout flAction;

  @NonNull
  public final RelativeLayout flContainer;

  @NonNull
  public final HorizontalScrollView hsvActionBar;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivActionInsertImage;

  @NonNull
  public final ImageView ivActionInsertLink;

  @NonNull
  public final ImageView ivActionLineHeight;

  @NonNull
  public final ImageView ivActionTable;

  @NonNull
  public final ImageView ivActionTxtBgColor;

  @NonNull
  public final ImageView ivActionTxtForColor;

  @NonNull
  public final ImageView ivActionTxtSize;

  @NonNull
  public final LinearLayout llActionBarContainer;

  @NonNull
  public final NavigationBar navigationBar;

  /**
   * wvContainer and wvForPrint are separate fields filled from different views, so code that loads
   * one WebView does not touch the other.
   */
  @NonNull
  public final WebView wvContainer;

  @NonNull
  public final WebView wvForPrint;

  /**
   * Twenty-one view arguments follow the three base arguments, and eleven of them are ImageView. A
   * reordered call still compiles but binds the wrong icons, so the order here must be kept.
   */
  protected ActivityCreatePdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityRoot, LayoutBannerBottomBinding adBottomViewContainer,
      LinearLayout bottomLayout, ImageView btnPreview, ImageView btnRedo, ImageView btnUndo,
      FrameLayout flAction, RelativeLayout flContainer, HorizontalScrollView hsvActionBar,
      ImageView ivAction, ImageView ivActionInsertImage, ImageView ivActionInsertLink,
      ImageView ivActionLineHeight, ImageView ivActionTable, ImageView ivActionTxtBgColor,
      ImageView ivActionTxtForColor, ImageView ivActionTxtSize, LinearLayout llActionBarContainer,
      NavigationBar navigationBar, WebView wvContainer, WebView wvForPrint) {
    // The base class gets the root and observed-field count before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRoot = activityRoot;
    this.adBottomViewContainer = adBottomViewContainer;
    this.bottomLayout = bottomLayout;
    this.btnPreview = btnPreview;
    this.btnRedo = btnRedo;
    this.btnUndo = btnUndo;
    this.flAction = flAction;
    this.flContainer = flContainer;
    this.hsvActionBar = hsvActionBar;
    this.ivAction = ivAction;
    this.ivActionInsertImage = ivActionInsertImage;
    this.ivActionInsertLink = ivActionInsertLink;
    this.ivActionLineHeight = ivActionLineHeight;
    this.ivActionTable = ivActionTable;
    this.ivActionTxtBgColor = ivActionTxtBgColor;
    this.ivActionTxtForColor = ivActionTxtForColor;
    this.ivActionTxtSize = ivActionTxtSize;
    this.llActionBarContainer = llActionBarContainer;
    this.navigationBar = navigationBar;
    this.wvContainer = wvContainer;
    this.wvForPrint = wvForPrint;
  }

  @NonNull
  public static ActivityCreatePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreatePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates activity_create_pdf into root, attaching only if attachToRoot is true,
    // and returns the binding for the new tree.
    return ViewDataBinding.<ActivityCreatePdfBinding>inflateInternal(inflater, R.layout.activity_create_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreatePdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the tree is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreatePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same library call with a null parent and attachToRoot false, matching the one-argument
    // overload.
    return ViewDataBinding.<ActivityCreatePdfBinding>inflateInternal(inflater, R.layout.activity_create_pdf, null, false, component);
  }

  public static ActivityCreatePdfBinding bind(@NonNull View view) {
    // For an already inflated tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreatePdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding by this layout id, so view is expected to be the root of
    // activity_create_pdf.
    return (ActivityCreatePdfBinding)bind(component, view, R.layout.activity_create_pdf);
  }
}
