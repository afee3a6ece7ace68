/*
 * Declares the data-binding base for the overlay validation screen. It keeps final references to
 * fourteen views and a bindable view-state variable. The static inflate and bind methods route
 * through ViewDataBinding, using DataBindingUtil's default component unless a component is given.
 * The concrete class is then picked by layout id. A subclass must implement setViewState to store
 * the state and schedule a rebind that pushes state values into the views.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andrognito.patternlockview.PatternLockView;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.OverlayValidationViewState;
import com.valteno.app.pdfall.ui.activities.passcode.components.PinCodeView;

public abstract class ActivityOverlayValidationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionButtons;

  @NonNull
  public final RelativeLayout appInfoView;

  @NonNull
  public final AppCompatImageView avatarLock;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final FrameLayout codeView;

  @NonNull
  public final AppCompatImageView fingerprintBtn;

  @NonNull
  public final RelativeLayout layoutOverlayMain;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final RelativeLayout overlayValidationPrompt;

  @NonNull
  public final PatternLockView patternLockView;

  @NonNull
  public final PinCodeView pinCodeView;

  @NonNull
  public final AppCompatTextView textViewPrompt;

  @NonNull
  public final AppCompatImageView themeBtn;

  @NonNull
  public final View viewBottom;

  /**
   * This holds the last state passed to setViewState; it is null until one is set, and
   * getViewState returns it unchanged.
   */
  @Bindable
  protected OverlayValidationViewState mViewState;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the view arguments
   * fill the public fields in this order.
   */
  protected ActivityOverlayValidationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionButtons, RelativeLayout appInfoView,
      AppCompatImageView avatarLock, ImageView backgroundImg, FrameLayout codeView,
      AppCompatImageView fingerprintBtn, RelativeLayout layoutOverlayMain,
      FrameLayout nativeAdContainer, RelativeLayout overlayValidationPrompt,
      PatternLockView patternLockView, PinCodeView pinCodeView, AppCompatTextView textViewPrompt,
      AppCompatImageView themeBtn, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtons = actionButtons;
    this.appInfoView = appInfoView;
    this.avatarLock = avatarLock;
    this.backgroundImg = backgroundImg;
    this.codeView = codeView;
    this.fingerprintBtn = fingerprintBtn;
    this.layoutOverlayMain = layoutOverlayMain;
    this.nativeAdContainer = nativeAdContainer;
    this.overlayValidationPrompt = overlayValidationPrompt;
    this.patternLockView = patternLockView;
    this.pinCodeView = pinCodeView;
    this.textViewPrompt = textViewPrompt;
    this.themeBtn = themeBtn;
    this.viewBottom = viewBottom;
  }

  /**
   * An implementation stores the state in mViewState and requests a rebind; null is accepted.
   */
  public abstract void setViewState(@Nullable OverlayValidationViewState viewState);

  @Nullable
  public OverlayValidationViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static ActivityOverlayValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is passed along when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOverlayValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOverlayValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding the data-binding framework maps
    // to it, cast to this type.
    return ViewDataBinding.<ActivityOverlayValidationBinding>inflateInternal(inflater, R.layout.activity_overlay_validation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOverlayValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and nothing is attached, so the caller must place the returned root in a
    // hierarchy.
    return ViewDataBinding.<ActivityOverlayValidationBinding>inflateInternal(inflater, R.layout.activity_overlay_validation, null, false, component);
  }

  /**
   * This binds a view that is already inflated from activity_overlay_validation rather than
   * inflating a new one.
   */
  public static ActivityOverlayValidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOverlayValidationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the framework choose the matching implementation; the result is cast to
    // this abstract type.
    return (ActivityOverlayValidationBinding)bind(component, view, R.layout.activity_overlay_validation);
  }
}
