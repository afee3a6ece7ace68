/*
 * Declares the typed view fields of the onboarding page layout for the data binding library, while
 * a concrete subclass fills them in. Its static inflate and bind methods only choose a binding
 * component and a layout id. The library's ViewDataBinding then inflates or binds the layout and
 * returns the binding it creates for that layout. The shorter overloads pass DataBindingUtil's
 * default component, so they act the same as the deprecated ones called with that value.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valteno.app.pdfall.R;

public abstract class FragmentOnboardingPageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final TextView onboardingPageBtNext;

  @NonNull
  public final FrameLayout onboardingPageDot1;

  @NonNull
  public final FrameLayout onboardingPageDot2;

  @NonNull
  public final FrameLayout onboardingPageDot3;

  @NonNull
  public final LinearLayout onboardingPageDotContainer;

  @NonNull
  public final View onboardingPageDotSpacer;

  @NonNull
  public final ImageView onboardingPageImIntro;

  @NonNull
  public final FrameLayout onboardingPageLayoutBottom;

  @NonNull
  public final LinearLayout onboardingPageLayoutPolicy;

  @NonNull
  public final TextView onboardingPageTvAgree;

  @NonNull
  public final TextView onboardingPageTvContent;

  @NonNull
  public final TextView onboardingPageTvPolicy;

  @NonNull
  public final TextView onboardingPageTvTitle;

  /**
   * The first three arguments go straight to ViewDataBinding, and _localFieldCount is the number
   * of observable fields the binding tracks. The view arguments arrive already resolved, so this
   * constructor does no lookups of its own.
   */
  protected FragmentOnboardingPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout nativeAdContainer, TextView onboardingPageBtNext, FrameLayout onboardingPageDot1,
      FrameLayout onboardingPageDot2, FrameLayout onboardingPageDot3,
      LinearLayout onboardingPageDotContainer, View onboardingPageDotSpacer,
      ImageView onboardingPageImIntro, FrameLayout onboardingPageLayoutBottom,
      LinearLayout onboardingPageLayoutPolicy, TextView onboardingPageTvAgree,
      TextView onboardingPageTvContent, TextView onboardingPageTvPolicy,
      TextView onboardingPageTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeAdContainer = nativeAdContainer;
    this.onboardingPageBtNext = onboardingPageBtNext;
    this.onboardingPageDot1 = onboardingPageDot1;
    this.onboardingPageDot2 = onboardingPageDot2;
    this.onboardingPageDot3 = onboardingPageDot3;
    this.onboardingPageDotContainer = onboardingPageDotContainer;
    this.onboardingPageDotSpacer = onboardingPageDotSpacer;
    this.onboardingPageImIntro = onboardingPageImIntro;
    this.onboardingPageLayoutBottom = onboardingPageLayoutBottom;
    this.onboardingPageLayoutPolicy = onboardingPageLayoutPolicy;
    this.onboardingPageTvAgree = onboardingPageTvAgree;
    this.onboardingPageTvContent = onboardingPageTvContent;
    this.onboardingPageTvPolicy = onboardingPageTvPolicy;
    this.onboardingPageTvTitle = onboardingPageTvTitle;
  }

  @NonNull
  public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Through the two-argument overload, the layout is inflated with no parent and not attached,
    // matching the three-argument form called with null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingPageBinding>inflateInternal(inflater, R.layout.fragment_onboarding_page, null, false, component);
  }

  @NonNull
  public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is handed to the library unchanged rather than handled here with addView as in
    // the view bindings.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingPageBinding>inflateInternal(inflater, R.layout.fragment_onboarding_page, root, attachToRoot, component);
  }

  public static FragmentOnboardingPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id. The cast succeeds only if the
    // binding built for that layout is a FragmentOnboardingPageBinding.
    return (FragmentOnboardingPageBinding)bind(component, view, R.layout.fragment_onboarding_page);
  }
}
