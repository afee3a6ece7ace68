/*
 * Wraps the activity_remove_ad_by_subscription layout in a holder of twenty-two child views plus
 * the RelativeLayout root. inflate builds the tree and bind checks each of the 22 IDs in a fixed
 * order, then passes all of them with the root to the private constructor. The fields mix
 * TextView, AppTextView, AppGradientTextView, ImageView, LinearLayout, ProgressBar and
 * ShimmerLayout, and each lookup must find a view of its declared type. One missing ID aborts the
 * whole bind, so no partly filled binding can exist.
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

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.widgets.AppGradientTextView;
import com.valteno.app.pdfall.ui.widgets.AppTextView;
import com.valteno.app.pdfall.widgets.ShimmerLayout;

public final class ActivityRemoveAdBySubscriptionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain TextView, so any TextView subclass under this ID is accepted.
   */
  @NonNull
  public final TextView alreadySubMonthly;

  /**
   * Typed AppTextView, so the view under alreadySubYearly must be that class or a subclass, unlike
   * alreadySubMonthly, which accepts any TextView.
   */
  @NonNull
  public final AppTextView alreadySubYearly;

  @NonNull
  public final AppTextView autoRenewingMonthlyTv;

  @NonNull
  public final AppTextView autoRenewingYearlyTv;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final LinearLayout continueAsLayout;

  @NonNull
  public final TextView continueSubTitle;

  @NonNull
  public final ImageView image;

  /**
   * Three fields use AppGradientTextView; bind requires that class or a subclass under each of
   * these IDs.
   */
  @NonNull
  public final AppGradientTextView learnMoreAboutAboutRefundPolicyTv;

  @NonNull
  public final AppGradientTextView manageSubscriptionOnGooglePlayTv;

  @NonNull
  public final AppTextView perMonthFreeTrial;

  @NonNull
  public final LinearLayout perMonthSubscriptionLayout;

  @NonNull
  public final AppTextView perYearFreeTrial;

  @NonNull
  public final LinearLayout perYearSubscriptionLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed ShimmerLayout from com.valteno.app.pdfall.widgets; a view of any other class under
   * shimmer_layout_first fails the cast in bind.
   */
  @NonNull
  public final ShimmerLayout shimmerLayoutFirst;

  @NonNull
  public final TextView subscriptionMessageTv;

  @NonNull
  public final TextView subscriptionPricePerMonthTv;

  @NonNull
  public final AppTextView subscriptionPricePerYearTv;

  @NonNull
  public final LinearLayout tryAgainLayout;

  @NonNull
  public final AppGradientTextView upGradeToPremiumTv;

  @NonNull
  public final LinearLayout watchVideoAdLayout;

  /**
   * Parameter order matches field order and the order in which bind passes arguments. Several
   * neighbours share a type, such as the LinearLayout and AppTextView pairs, so swapping two
   * arguments would still compile and silently misassign views.
   */
  private ActivityRemoveAdBySubscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alreadySubMonthly, @NonNull AppTextView alreadySubYearly,
      @NonNull AppTextView autoRenewingMonthlyTv, @NonNull AppTextView autoRenewingYearlyTv,
      @NonNull ImageView cancel, @NonNull LinearLayout continueAsLayout,
      @NonNull TextView continueSubTitle, @NonNull ImageView image,
      @NonNull AppGradientTextView learnMoreAboutAboutRefundPolicyTv,
      @NonNull AppGradientTextView manageSubscriptionOnGooglePlayTv,
      @NonNull AppTextView perMonthFreeTrial, @NonNull LinearLayout perMonthSubscriptionLayout,
      @NonNull AppTextView perYearFreeTrial, @NonNull LinearLayout perYearSubscriptionLayout,
      @NonNull ProgressBar progressBar, @NonNull ShimmerLayout shimmerLayoutFirst,
      @NonNull TextView subscriptionMessageTv, @NonNull TextView subscriptionPricePerMonthTv,
      @NonNull AppTextView subscriptionPricePerYearTv, @NonNull LinearLayout tryAgainLayout,
      @NonNull AppGradientTextView upGradeToPremiumTv, @NonNull LinearLayout watchVideoAdLayout) {
    this.rootView = rootView;
    this.alreadySubMonthly = alreadySubMonthly;
    this.alreadySubYearly = alreadySubYearly;
    this.autoRenewingMonthlyTv = autoRenewingMonthlyTv;
    this.autoRenewingYearlyTv = autoRenewingYearlyTv;
    this.cancel = cancel;
    this.continueAsLayout = continueAsLayout;
    this.continueSubTitle = continueSubTitle;
    this.image = image;
    this.learnMoreAboutAboutRefundPolicyTv = learnMoreAboutAboutRefundPolicyTv;
    this.manageSubscriptionOnGooglePlayTv = manageSubscriptionOnGooglePlayTv;
    this.perMonthFreeTrial = perMonthFreeTrial;
    this.perMonthSubscriptionLayout = perMonthSubscriptionLayout;
    this.perYearFreeTrial = perYearFreeTrial;
    this.perYearSubscriptionLayout = perYearSubscriptionLayout;
    this.progressBar = progressBar;
    this.shimmerLayoutFirst = shimmerLayoutFirst;
    this.subscriptionMessageTv = subscriptionMessageTv;
    this.subscriptionPricePerMonthTv = subscriptionPricePerMonthTv;
    this.subscriptionPricePerYearTv = subscriptionPricePerYearTv;
    this.tryAgainLayout = tryAgainLayout;
    this.upGradeToPremiumTv = upGradeToPremiumTv;
    this.watchVideoAdLayout = watchVideoAdLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoveAdBySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes have no container to produce layout
    // parameters from until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoveAdBySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as the inflated RelativeLayout rather than parent, which bind
    // casts below.
    View root = inflater.inflate(R.layout.activity_remove_ad_by_subscription, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoveAdBySubscriptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each break leaves id at the failing lookup, so later lookups are skipped and the message
    // below names exactly one view.
    missingId: {
      id = R.id.alreadySubMonthly;
      TextView alreadySubMonthly = ViewBindings.findChildViewById(rootView, id);
      if (alreadySubMonthly == null) {
        break missingId;
      }

      id = R.id.alreadySubYearly;
      // If alreadySubYearly exists but is a plain TextView, this assignment throws
      // ClassCastException instead of reaching the missing-view path.
      AppTextView alreadySubYearly = ViewBindings.findChildViewById(rootView, id);
      if (alreadySubYearly == null) {
        break missingId;
      }

      id = R.id.autoRenewingMonthlyTv;
      AppTextView autoRenewingMonthlyTv = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewingMonthlyTv == null) {
        break missingId;
      }

      id = R.id.autoRenewingYearlyTv;
      AppTextView autoRenewingYearlyTv = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewingYearlyTv == null) {
        break missingId;
      }

      id = R.id.cancel;
      // cancel and image are the two ImageView lookups; a different view class under either ID
      // fails the cast.
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.continueAsLayout;
      // First of five LinearLayout lookups; a view of another class under any of these IDs throws
      // ClassCastException.
      LinearLayout continueAsLayout = ViewBindings.findChildViewById(rootView, id);
      if (continueAsLayout == null) {
        break missingId;
      }

      id = R.id.continueSubTitle;
      TextView continueSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (continueSubTitle == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.learnMoreAboutAboutRefundPolicyTv;
      AppGradientTextView learnMoreAboutAboutRefundPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreAboutAboutRefundPolicyTv == null) {
        break missingId;
      }

      id = R.id.manageSubscriptionOnGooglePlayTv;
      AppGradientTextView manageSubscriptionOnGooglePlayTv = ViewBindings.findChildViewById(rootView, id);
      if (manageSubscriptionOnGooglePlayTv == null) {
        break missingId;
      }

      id = R.id.perMonthFreeTrial;
      AppTextView perMonthFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (perMonthFreeTrial == null) {
        break missingId;
      }

      id = R.id.perMonthSubscriptionLayout;
      LinearLayout perMonthSubscriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (perMonthSubscriptionLayout == null) {
        break missingId;
      }

      id = R.id.perYearFreeTrial;
      AppTextView perYearFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (perYearFreeTrial == null) {
        break missingId;
      }

      id = R.id.perYearSubscriptionLayout;
      LinearLayout perYearSubscriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (perYearSubscriptionLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shimmer_layout_first;
      // A null result only means no view with this ID exists inside rootView; a wrongly typed one
      // throws instead.
      ShimmerLayout shimmerLayoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutFirst == null) {
        break missingId;
      }

      id = R.id.subscriptionMessageTv;
      TextView subscriptionMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionMessageTv == null) {
        break missingId;
      }

      id = R.id.subscriptionPricePerMonthTv;
      TextView subscriptionPricePerMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPricePerMonthTv == null) {
        break missingId;
      }

      id = R.id.subscriptionPricePerYearTv;
      // Unlike subscriptionPricePerMonthTv just above, this lookup needs an AppTextView.
      AppTextView subscriptionPricePerYearTv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPricePerYearTv == null) {
        break missingId;
      }

      id = R.id.tryAgainLayout;
      LinearLayout tryAgainLayout = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainLayout == null) {
        break missingId;
      }

      id = R.id.upGradeToPremiumTv;
      AppGradientTextView upGradeToPremiumTv = ViewBindings.findChildViewById(rootView, id);
      if (upGradeToPremiumTv == null) {
        break missingId;
      }

      id = R.id.watchVideoAdLayout;
      // Last check; only getting past it guarantees that all twenty-two views were found.
      LinearLayout watchVideoAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (watchVideoAdLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast needs the layout's root to be that class; the remaining arguments
      // follow the constructor's parameter order.
      return new ActivityRemoveAdBySubscriptionBinding((RelativeLayout) rootView, alreadySubMonthly,
          alreadySubYearly, autoRenewingMonthlyTv, autoRenewingYearlyTv, cancel, continueAsLayout,
          continueSubTitle, image, learnMoreAboutAboutRefundPolicyTv,
          manageSubscriptionOnGooglePlayTv, perMonthFreeTrial, perMonthSubscriptionLayout,
          perYearFreeTrial, perYearSubscriptionLayout, progressBar, shimmerLayoutFirst,
          subscriptionMessageTv, subscriptionPricePerMonthTv, subscriptionPricePerYearTv,
          tryAgainLayout, upGradeToPremiumTv, watchVideoAdLayout);
    }
    // For example, if every view up to tryAgainLayout is found but upGradeToPremiumTv is not, id
    // is R.id.upGradeToPremiumTv and the message ends with its resource name in the form
    // package:id/upGradeToPremiumTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
