/*
 * Wraps an AdMob AdView banner for one placement, with "admob" as its only partner. The builder's
 * width and height become one AdSize, computed in the constructor and reused for every load
 * attempt. requestAd starts loadAdmobBanner, which takes the next unit id from nextAdUnitId and
 * retries itself on each load failure; an empty id hands over to tryNextPartner, which also
 * reports the failure to the display listener. On success the listener keeps the new view,
 * destroys any older one, attaches it to the pending container if there is one, and then drops
 * that container. destroy releases the view and the container.
 */
package com.valteno.support.ads.core;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.valteno.app.pdfall.Logger3;
import com.valteno.support.ads.contract.MediationAdType;

/**
 * Admob Banner
 */
public final class AdmobBannerAd extends ZeAd {
  private static final String PARTNER_ADMOB = "admob";
  private final AdSize adSize;
  private ViewGroup container;
  private AdView adView;

  /**
   * Builder entry point; it forwards every argument except the last int to the private
   * constructor.
   */
  AdmobBannerAd(Context context,
                ViewGroup container,
                String placement,
                AdIdProvider adIdProvider,
                boolean debugMode,
                int adWidth,
                int maxAdHeight,
                int reserved) {
    this(context, container, placement, adIdProvider, debugMode, adWidth, maxAdHeight);
  }

  private AdmobBannerAd(@NonNull Context context,
                        @NonNull ViewGroup container,
                        @NonNull String placement,
                        @NonNull AdIdProvider adIdProvider,
                        boolean debugMode,
                        int adWidth,
                        int maxAdHeight) {

    super(context, new String[]{PARTNER_ADMOB}, placement, adIdProvider, debugMode);
    this.container = container;
    // Computed once, so every AdView created by loadAdmobBanner gets the same size.
    adSize = createAdSize(this.context, adWidth, maxAdHeight, placement);
  }

  /**
   * Chooses the size by case, in order: 300x250 exactly gives MEDIUM_RECTANGLE; width 0 or less
   * becomes the screen width; a placement containing "collapsible" gives an anchored adaptive size
   * and ignores the height; a negative height gives inline adaptive at 320 wide; height 0 gives
   * inline adaptive at the given width; any other height is clamped to 60..300.
   */
  private static AdSize createAdSize(@NonNull Context context, int adWidth, int maxAdHeight, String placement) {
    // This runs before the width default, so only an explicit 300 wide and 250 high request
    // matches.
    if (adWidth == 300 && maxAdHeight == 250) {
      // Lambdas need an effectively final variable, and adWidth is reassigned a few lines below.
      final int mediumWidth = adWidth;
      Logger3.log(() -> "Banner AdSize: " + AdSize.MEDIUM_RECTANGLE + ", adWidth: " + mediumWidth + ", AdSize.MEDIUM_RECTANGLE");
      return AdSize.MEDIUM_RECTANGLE;
    }
    if (adWidth <= 0) {
      adWidth = ZeAd.screenWidthDp(context);
    }
    final int width = adWidth;
    AdSize adSize;
    // The placement test wins over every height rule, so a collapsible placement with height 250
    // still gets an anchored size.
    if (!TextUtils.isEmpty(placement) && placement.contains("collapsible")) {
      adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, width);
      Logger3.log(() -> "Banner AdSize: " + adSize + ", adWidth: " + width + ", getCurrentOrientationAnchoredAdaptiveBannerAdSize");
    } else if (maxAdHeight < 0) {
      // Negative height: inline adaptive banner with a fixed width of 320
      adSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, 320);
      Logger3.log(() -> "Banner AdSize: " + adSize + ", adWidth: 320, getCurrentOrientationInlineAdaptiveBanner");
    } else if (maxAdHeight == 0) {
      adSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, width);
      Logger3.log(() -> "Banner AdSize: " + adSize + ", adWidth: " + width + ", getCurrentOrientationInlineAdaptiveBanner");
    } else {
      // Keep the banner height between 60 and 300 dp
      int bannerHeight = Math.max(60, maxAdHeight);
      // Examples: 40 becomes 60, 500 becomes 300, and the builder default of 300 stays 300.
      bannerHeight = Math.min(bannerHeight, 300);
      adSize = AdSize.getInlineAdaptiveBannerAdSize(width, bannerHeight);
      // Copy for the lambda, because bannerHeight is reassigned.
      final int height = bannerHeight;
      final AdSize expected = adSize;
      Logger3.log(() -> "Banner AdSize: " + expected + ", adWidth: " + width + ", bannerHeight: " + height + ", getInlineAdaptiveBanner");
    }
    return adSize;
  }

  @Override
  @NonNull
  public MediationAdType getAdType() {
    return MediationAdType.Banner;
  }

  /**
   * Returns null after a successful load or after destroy, since both clear the field.
   */
  public ViewGroup getContainer() {
    return container;
  }

  /**
   * Attaches the loaded banner to the given container if it has not been shown yet.
   *
   * @param containerInput container để chứa ads.
   */
  public void attachToContainer(ViewGroup containerInput) {

    if (containerInput == null) {
      return;
    }
    // A fresh load sets loadRequested, so a banner that was shown earlier is attached again after
    // a reload.
    boolean needToShow = loadRequested || (isLoaded() && !isShown());
    if (!needToShow) {
      return;
    }
    // Cleared before the view check, so the flag is consumed even when there is no view to attach.
    loadRequested = false;
    if (adView != null) {
      // The caller's container replaces the stored one and receives the banner.
      if (container != containerInput) {
        container = containerInput;
      }
      adView.setOnPaidEventListener(getPaidListener());
      AdViewUtils.attachToContainer(adView, container, null, true, 0f);
      // Besides the base bookkeeping, this sends the display event with previousPartner.
      markShown();
    }
  }

  @Override
  public boolean isLoaded() {
    return adView != null;
  }

  @Override
  protected void requestAd(String adPartner) {

    // Loads only when a load is requested or nothing is ready to show; otherwise the call does
    // nothing.
    if (loadRequested || !isReadyToShow()) {
      previousPartner = "";
      partnerId = adPartner;
      if (PARTNER_ADMOB.equals(partnerId)) {
        runInContext(this::loadAdmobBanner);
      } else {
        tryNextPartner(partnerId);
      }
    }
  }

  @Override
  protected void markShown() {
    super.markShown();
    if (displayListener != null) {
      displayListener.onAdEvent(this, placement, previousPartner);
    }
  }

  @Override
  public void destroy() {
    super.destroy();
    if (adView != null) {
      adView.destroy();
      adView = null;
    }
    container = null;
  }

  @Override
  protected boolean tryNextPartner(String partner) {
    // Captured before the base call, so the failure report names the partner that was active when
    // this call began.
    String failedPartner = partnerId;
    boolean result = super.tryNextPartner(partner);
    if (displayListener != null) {
      displayListener.onAdFailed(this, null, placement, failedPartner);
    }
    return result;
  }

  private void loadAdmobBanner() {
    String adId = nextAdUnitId();
    // An empty id ends the chain of unit ids and falls back to the next partner.
    if (TextUtils.isEmpty(adId)) {
      Logger3.info(getTAG(), () -> "LoadAdError: adId = " + adId);
      tryNextPartner(PARTNER_ADMOB);
      return;
    }
    reportUnitId(adId);
    // A new AdView is created for each attempt; the current adView stays in place until a
    // replacement loads.
    AdView admobAd = new AdView(context);
    final AdView finalAdView = admobAd;
    admobAd.setAdUnitId(adId);
    admobAd.setAdSize(adSize);
    admobAd.setAdListener(new AdListener() {

      @Override
      public void onAdLoaded() {
        reportLoadSuccess();
        // A load that finishes after destroy is thrown away, so nothing is attached to a released
        // ad.
        if (isDestroyed()) {
          finalAdView.destroy();
          return;
        }

        Logger3.info(getTAG(), () -> "onAdLoaded: " + finalAdView.getAdUnitId() + " mAdmobAd == null ? " + (adView == null));
        // Only one banner is kept; the older one is destroyed unless it is this same view.
        if (adView != null && adView != finalAdView) {
          adView.destroy();
        }
        adView = finalAdView;
        loadedAt = ZeAd.now();
        resetLoadState();
        // Makes the attachToContainer call below, or a later one, attach this view even if an
        // earlier banner was already marked shown.
        loadRequested = true;

        // Without a pending container the view waits until a caller passes one to
        // attachToContainer.
        if (container != null) {
          attachToContainer(container);
        }

        if (loadListener != null) {
          loadListener.onAdUnitSelected(AdmobBannerAd.this, PARTNER_ADMOB);
        }

        // Cleared after the attach, so each later placement needs an explicit container argument.
        container = null;
        recordResponse(finalAdView.getResponseInfo());
      }

      @Override
      public void onAdImpression() {
        reportShowSuccess();
      }

      @Override
      public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        Logger3.info(getTAG(), () -> "LoadAdError: " + loadAdError);
        reportLoadFailed();
        // Retries with the next unit id; the chain ends when nextAdUnitId returns an empty id.
        loadAdmobBanner();
      }

      @Override
      public void onAdClicked() {
        onClicked(AdmobBannerAd.this, PARTNER_ADMOB);
      }
    });
    admobAd.loadAd(buildRequest());
    reportLoadStart();
  }

  public static class AdmobBannerBuilder extends Builder<AdmobBannerAd> {
    private ViewGroup container;
    /**
     * Default height 300 falls in the clamped branch of createAdSize and stays 300.
     */
    private int adHeight = 300;
    private int adWidth = 0;

    @Override
    protected AdmobBannerAd createAd() {
      return new AdmobBannerAd(context, container, placement, idProvider, debugMode, adWidth, adHeight, 0);
    }

    /**
     * @param adWidth 0 for auto fits screen width
     */
    public AdmobBannerBuilder setAdWidth(int adWidth) {
      this.adWidth = adWidth;
      return this;
    }

    /**
     * Negative means inline adaptive at 320 wide, 0 means inline adaptive at the chosen width, and
     * any positive value is clamped to 60..300 unless the size is exactly 300x250.
     */
    public AdmobBannerBuilder setAdHeight(int adHeight) {
      this.adHeight = adHeight;
      return this;
    }

    public AdmobBannerBuilder setContainer(ViewGroup container) {
      this.container = container;
      return this;
    }
  }
}
