/*
 * Holds typed references to every view of the activity_create_new_security_code layout: a back
 * button, a background image, a step indicator, title and state texts, PIN and pattern inputs, a
 * mode button, fingerprint panels with a switch and a settings button, and the bottom banner
 * include. The static inflate and bind overloads all end in two library calls keyed by that layout
 * id. The library returns the concrete subclass, which fills each final field once through the
 * protected constructor. A binding therefore stays tied to the one view tree it was made for.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andrognito.patternlockview.PatternLockView;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.activities.passcode.components.PinCodeView;
import com.valteno.app.pdfall.ui.activities.passcode.components.StepRoute;
import com.valteno.app.pdfall.ui.base.OutlineButton;
import com.valteno.app.pdfall.ui.base.PrimaryButton;
import com.valteno.app.pdfall.ui.widgets.AppTextView;

public abstract class ActivityCreateNewSecurityCodeBinding extends ViewDataBinding {
  /**
   * The included banner is held as its own nested binding rather than a raw view, so its children
   * are reached through that object.
   */
  @NonNull
  public final LayoutBannerBottomBinding adBottomViewContainer;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final AppTextView fingerprintEnabledText;

  @NonNull
  public final LinearLayout fingerprintEnabledView;

  @NonNull
  public final AppTextView fingerprintNotEnabledText;

  @NonNull
  public final LinearLayout fingerprintSetupView;

  @NonNull
  public final SwitchCompat fingerprintSwitch;

  @NonNull
  public final LinearLayout fingerprintView;

  @NonNull
  public final OutlineButton gotoSettingBtn;

  @NonNull
  public final PatternLockView patternLockView;

  @NonNull
  public final PinCodeView pinCodeView;

  @NonNull
  public final StepRoute stepRouteView;

  @NonNull
  public final PrimaryButton switchModeBtn;

  @NonNull
  public final AppTextView titleText;

  @NonNull
  public final AppTextView viewState;

  /**
   * Each argument is stored exactly as given, so a subclass must match this parameter order. Three
   * AppTextView and three LinearLayout parameters sit among the others, so a swap would still
   * compile and silently bind the wrong view.
   */
  protected ActivityCreateNewSecurityCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBannerBottomBinding adBottomViewContainer, ImageView backBtn,
      ImageView backgroundImg, AppTextView fingerprintEnabledText,
      LinearLayout fingerprintEnabledView, AppTextView fingerprintNotEnabledText,
      LinearLayout fingerprintSetupView, SwitchCompat fingerprintSwitch,
      LinearLayout fingerprintView, OutlineButton gotoSettingBtn, PatternLockView patternLockView,
      PinCodeView pinCodeView, StepRoute stepRouteView, PrimaryButton switchModeBtn,
      AppTextView titleText, AppTextView viewState) {
    // The base class gets the root view and the number of observed local fields before any field
    // here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adBottomViewContainer = adBottomViewContainer;
    this.backBtn = backBtn;
    this.backgroundImg = backgroundImg;
    this.fingerprintEnabledText = fingerprintEnabledText;
    this.fingerprintEnabledView = fingerprintEnabledView;
    this.fingerprintNotEnabledText = fingerprintNotEnabledText;
    this.fingerprintSetupView = fingerprintSetupView;
    this.fingerprintSwitch = fingerprintSwitch;
    this.fingerprintView = fingerprintView;
    this.gotoSettingBtn = gotoSettingBtn;
    this.patternLockView = patternLockView;
    this.pinCodeView = pinCodeView;
    this.stepRouteView = stepRouteView;
    this.switchModeBtn = switchModeBtn;
    this.titleText = titleText;
    this.viewState = viewState;
  }

  @NonNull
  public static ActivityCreateNewSecurityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component set through DataBindingUtil, so callers need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateNewSecurityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and builds the binding in one step, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityCreateNewSecurityCodeBinding>inflateInternal(inflater, R.layout.activity_create_new_security_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateNewSecurityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the tree is inflated detached and the root's layout attributes
    // are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateNewSecurityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateNewSecurityCodeBinding>inflateInternal(inflater, R.layout.activity_create_new_security_code, null, false, component);
  }

  /**
   * For a view tree that already exists; the default component is supplied as in inflate.
   */
  public static ActivityCreateNewSecurityCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateNewSecurityCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding for this layout id, so view is expected to be the root of
    // activity_create_new_security_code.
    return (ActivityCreateNewSecurityCodeBinding)bind(component, view, R.layout.activity_create_new_security_code);
  }
}
