/*
 * Gives typed access to the views of the activity_billing layout, along with the factory methods
 * that create that access. Each inflate overload either adds the default binding component or
 * passes on the given one. The call then reaches inflateInternal, which inflates
 * R.layout.activity_billing and builds the concrete binding. bind does the same for a view tree
 * that already exists. The concrete subclass fills the public fields once in its constructor, so
 * they can be read as soon as inflate or bind returns.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.activities.billing.BillingItemView;
import com.valteno.app.pdfall.ui.activities.billing.MyPremiumInfo;
import com.valteno.app.pdfall.ui.base.CustomText;
import com.valteno.app.pdfall.ui.base.PrimaryButton;

public abstract class ActivityBillingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final BillingItemView billing1Month;

  @NonNull
  public final BillingItemView billing1Year;

  @NonNull
  public final PrimaryButton billingBuyNowBtn;

  @NonNull
  public final TextView billingTvCancelPro;

  @NonNull
  public final CustomText billingTvExplainSubscription;

  @NonNull
  public final TextView billingTvPrivacy;

  @NonNull
  public final MyPremiumInfo myPremiumInfo;

  @NonNull
  public final LinearLayout myPremiumView;

  @NonNull
  public final TableLayout packageInfo;

  @NonNull
  public final CustomText titleView;

  /**
   * Called only by the concrete subclass, which passes each view it found in the inflated tree.
   * The fields are final, so they are set here once and never replaced.
   */
  protected ActivityBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, BillingItemView billing1Month, BillingItemView billing1Year,
      PrimaryButton billingBuyNowBtn, TextView billingTvCancelPro,
      CustomText billingTvExplainSubscription, TextView billingTvPrivacy,
      MyPremiumInfo myPremiumInfo, LinearLayout myPremiumView, TableLayout packageInfo,
      CustomText titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.billing1Month = billing1Month;
    this.billing1Year = billing1Year;
    this.billingBuyNowBtn = billingBuyNowBtn;
    this.billingTvCancelPro = billingTvCancelPro;
    this.billingTvExplainSubscription = billingTvExplainSubscription;
    this.billingTvPrivacy = billingTvPrivacy;
    this.myPremiumInfo = myPremiumInfo;
    this.myPremiumView = myPremiumView;
    this.packageInfo = packageInfo;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component held by DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ActivityBillingBinding>inflateInternal(inflater, R.layout.activity_billing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, but with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ActivityBillingBinding>inflateInternal(inflater, R.layout.activity_billing, null, false, component);
  }

  public static ActivityBillingBinding bind(@NonNull View view) {
    // Binds an existing tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding's concrete class in the data
    // binding framework.
    return (ActivityBillingBinding)bind(component, view, R.layout.activity_billing);
  }
}
