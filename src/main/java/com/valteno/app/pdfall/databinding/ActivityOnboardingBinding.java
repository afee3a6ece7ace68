/*
 * Exposes the root RelativeLayout and the ViewPager2 of R.layout.activity_onboarding. Bindings are
 * created through static helpers that inflate the layout or bind an existing view, both with the
 * default data binding component.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valteno.app.pdfall.R;

public abstract class ActivityOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout activityRoot;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 onboardingViewpager;

  /**
   * Protected, so only a subclass that has looked up both views can construct one.
   * _localFieldCount passes straight through to ViewDataBinding.
   */
  protected ActivityOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout activityRoot, androidx.viewpager2.widget.ViewPager2 onboardingViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRoot = activityRoot;
    this.onboardingViewpager = onboardingViewpager;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the layout id to select what is inflated, and attachToRoot to decide whether the result
    // joins root.
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  public static ActivityOnboardingBinding bind(@NonNull View view) {
    // Works on a view already inflated from activity_onboarding rather than inflating a new one.
    return (ActivityOnboardingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_onboarding);
  }
}
