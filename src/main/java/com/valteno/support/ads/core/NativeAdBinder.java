/*
 * Fills an AdMob NativeAdView from a NativeAd and styles it from an AdNativeConfig, which defaults
 * to AdManager's config for the factory ID. bindWithConfig resolves the layout by the config's
 * factoryId name and inflates the view if none was given. It then attaches the view to the
 * container, registers and fills each asset view, builds gradient backgrounds, and calls
 * setNativeAd last. bind is the same call with no explicit config.
 */
package com.valteno.support.ads.core;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.valteno.app.pdfall.AdManager;
import com.valteno.app.pdfall.AdMargins;
import com.valteno.app.pdfall.ViewIds2;

public final class NativeAdBinder {
    public static void bind(@NonNull Context context, @NonNull NativeAd nativeAd,
                            @NonNull ViewGroup nadContainer, @Nullable NativeAdView adView,
                            float adHeightDp, @NonNull AdNativeConfig.FactoryId factoryId, @Nullable AdMargins margins) {
        bindWithConfig(context, nativeAd, nadContainer, adView, adHeightDp, factoryId, null, margins);
    }

    public static void bindWithConfig(
            @NonNull Context context, @NonNull NativeAd nativeAd,
            @NonNull ViewGroup nadContainer, @Nullable NativeAdView adView,
            float adHeightDp, @NonNull AdNativeConfig.FactoryId factoryId,
            @Nullable AdNativeConfig config,
            @Nullable AdMargins margins) {
        if (config == null) {
            config = AdManager.getInstance().getNativeConfig(factoryId);
        }

        // The layout is looked up by resource name; a name with no matching layout gives 0, and
        // the method returns without attaching anything.
        int layoutResId = context.getResources().getIdentifier(config.factoryId, "layout", context.getPackageName());
        if (nadContainer == null || layoutResId == 0) {
            return;
        }
        // A supplied adView is reused as it is; only a missing one is inflated, with no parent, so
        // its sizing comes from attachToContainer.
        if (adView == null) {
            adView = (NativeAdView) LayoutInflater.from(context).inflate(layoutResId, null);
        }
        if (adView == null || nativeAd == null) {
            return;
        }

        // Append nativeAdView to ad container
        float inputHeight = adHeightDp > 0 ? adHeightDp : factoryId.getHeight();
        // The height passed on is adHeightDp when it is positive, otherwise the factory ID's own
        // height.
        AdViewUtils.attachToContainer(adView, nadContainer, margins, false, inputHeight);

        // MediaView
        MediaView mediaView = adView.findViewById(ViewIds2.adMedia);
        if (mediaView != null) {
            adView.setMediaView(mediaView);
            adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        }
        // The layout must provide the content, media container, headline, call-to-action and
        // rating views, since they are used below without null checks. The body, advertiser, icon,
        // price, store and media views are optional.
        View rootContent = adView.findViewById(ViewIds2.adContent);
        View mediaContainer = adView.findViewById(ViewIds2.adMediaContainer);
        TextView headlineView = adView.findViewById(ViewIds2.adHeadline);
        TextView bodyView = adView.findViewById(ViewIds2.adBody);
        TextView advertiserView = adView.findViewById(ViewIds2.adAdvertiser);
        TextView ctaView = adView.findViewById(ViewIds2.adCallToAction);
        ImageView iconView = adView.findViewById(ViewIds2.adIcon);

        adView.setHeadlineView(headlineView);
        adView.setCallToActionView(ctaView);
        adView.setIconView(iconView);
        if (advertiserView != null) {
            // The advertiser view is registered with the ad only when there is advertiser text;
            // otherwise it is hidden and left unregistered.
            if (TextUtils.isEmpty(nativeAd.getAdvertiser())) {
                advertiserView.setVisibility(View.GONE);
            } else {
                adView.setAdvertiserView(advertiserView);
                advertiserView.setText(nativeAd.getAdvertiser());
                advertiserView.setVisibility(View.VISIBLE);
            }
        }
        // Body text is coloured with config.overlayColor, and the headline text is set in both
        // branches.
        if (bodyView != null && nativeAd.getBody() != null) {
            adView.setBodyView(bodyView);
            headlineView.setText(nativeAd.getHeadline());
            bodyView.setVisibility(View.VISIBLE);
            bodyView.setText(nativeAd.getBody());
            bodyView.setTextColor(config.overlayColor);
        } else {
            if (bodyView != null)
                bodyView.setVisibility(View.GONE);
            // without a body, the headline is shown in upper case
            headlineView.setText(nativeAd.getHeadline().toUpperCase());
        }
        // A null call to action hides the button, but its background and height are still applied
        // below.
        if (nativeAd.getCallToAction() == null) {
            ctaView.setVisibility(View.GONE);
        } else {
            ctaView.setVisibility(View.VISIBLE);
            ctaView.setText(nativeAd.getCallToAction());
        }
        if (iconView != null) {
            if (nativeAd.getIcon() == null) {
                iconView.setVisibility(View.GONE);
            } else {
                iconView.setImageDrawable(nativeAd.getIcon().getDrawable());
                iconView.setVisibility(View.VISIBLE);
            }
        }

        // Gradient background for the call-to-action button
        GradientDrawable ctaButtonBack
                = new GradientDrawable(config.getOrientation(), new int[]{config.primaryColor, config.accentColor});
        // The CTA gradient runs from primaryColor to accentColor in the config's orientation, with
        // cornerRadius given in dp. A 1dp border in tintColor is added unless tintColor is
        // Integer.MIN_VALUE or Integer.MAX_VALUE.
        ctaButtonBack.setCornerRadius(AdViewUtils.dpToPx(context, config.cornerRadius));

        // border color
        if (config.tintColor > Integer.MIN_VALUE && config.tintColor < Integer.MAX_VALUE)
            ctaButtonBack.setStroke(AdViewUtils.dpToPx(context, 1f), config.tintColor);

        ctaView.setBackground(ctaButtonBack);

        // set height
        ViewGroup.LayoutParams layoutParams = ctaView.getLayoutParams();
        // config.ctaHeight is in dp and replaces the layout's height for the button.
        layoutParams.height = AdViewUtils.dpToPx(context, config.ctaHeight);
        ctaView.setLayoutParams(layoutParams);

        GradientDrawable mediaBack = new GradientDrawable();
        // config.paddingTop, in dp, is used as the media container's corner radius, and the
        // container is filled with backgroundColor.
        mediaBack.setCornerRadius(AdViewUtils.dpToPx(context, config.paddingTop));
        mediaBack.setColor(config.backgroundColor);
        mediaContainer.setBackground(mediaBack);

        GradientDrawable mainback = new GradientDrawable();
        // config.paddingBottom, in dp, sets the content background's corner radius, and the
        // background is filled with bodyColor. A 1.5dp stroke in ctaTextColor is added unless that
        // value is Integer.MIN_VALUE or Integer.MAX_VALUE.
        mainback.setCornerRadius(AdViewUtils.dpToPx(context, config.paddingBottom));
        mainback.setColor(config.bodyColor);
        if (config.ctaTextColor > Integer.MIN_VALUE && config.ctaTextColor < Integer.MAX_VALUE)
            mainback.setStroke(AdViewUtils.dpToPx(context, 1.5f), config.ctaTextColor);

        rootContent.setBackground(mainback);

        // The headline takes ctaBackgroundColor, and the button text takes titleColor.
        headlineView.setTextColor(config.ctaBackgroundColor);
        ctaView.setTextColor(config.titleColor);

        TextView ratings = adView.findViewById(ViewIds2.adRating);
        // Integer.MIN_VALUE for ratingColor leaves the layout's own text colour.
        if (config.ratingColor > Integer.MIN_VALUE)
            ratings.setTextColor(config.ratingColor);
        // A non-negative iconSize becomes a dp radius on the rating badge's top-left corner only.
        // The radii array lists x,y pairs clockwise from top-left, so iconSize 8 rounds just that
        // corner by 8dp, filled with badgeColor.
        if (config.iconSize >= 0) {
            float cornerRadius = AdViewUtils.dpToPx(context, config.iconSize);

            GradientDrawable topShape = new GradientDrawable(config.getOrientation(),
                    new int[]{config.badgeColor, config.badgeColor});
            topShape.setCornerRadii(
                    new float[]{
                            cornerRadius, cornerRadius, 0, 0,
                            0, 0, 0, 0
                    });

            ratings.setBackground(topShape);
        }

        // Price and store views are optional: each is registered and shown only when the ad has a
        // value, and hidden otherwise.
        TextView priceView = adView.findViewById(ViewIds2.adPrice);
        if (priceView != null && nativeAd.getPrice() != null) {
            adView.setPriceView(priceView);
            priceView.setText(nativeAd.getPrice());
            priceView.setVisibility(View.VISIBLE);
        } else if (priceView != null)
            priceView.setVisibility(View.GONE);
        TextView storeView = adView.findViewById(ViewIds2.adStore);
        if (storeView != null && nativeAd.getStore() != null) {
            adView.setStoreView(storeView);
            storeView.setText(nativeAd.getStore());
            storeView.setVisibility(View.VISIBLE);
        } else if (storeView != null)
            storeView.setVisibility(View.GONE);

        // Attached only after every asset view above has been registered and filled.
        adView.setNativeAd(nativeAd);
    }

}
