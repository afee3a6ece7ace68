/*
 * Loads an AdMob native ad through AdLoader and binds it into a container held only weakly.
 * requestAd for "admob" reaches buildAdLoader through loadAdmobNative and runInContext. The
 * loader's failure runnable re-enters loadAdmobNative for the next unit id, and an empty id hands
 * over to tryNextPartner. onNativeAdLoaded replaces any previous ad, sets loadRequested and binds
 * the ad at once if the container still exists. Every public attach method leads into attachTo,
 * which binds with NativeAdBinder using the current factoryId, and uses its height unless the
 * caller passes one.
 */
package com.valteno.support.ads.core;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.valteno.app.pdfall.AdMargins;
import com.valteno.app.pdfall.Logger3;
import com.valteno.support.ads.contract.MediationAdType;

import java.lang.ref.WeakReference;

/**
 * Đại diện cho Admob Native Ad
 * <p>
 * Attach vào container view được chỉ định trước khi init
 */
public final class AdmobNativeAd extends ZeAd {
  private static final String PARTNER_ADMOB = "admob";
  private NativeAd nativeAd = null;
  /**
   * A weak reference, so this ad does not keep a removed view alive; getContainer can therefore
   * return null.
   */
  private WeakReference<ViewGroup> containerRef;
  private AdNativeConfig.FactoryId factoryId;

  AdmobNativeAd(@NonNull Context context,
                @NonNull ViewGroup container,
                String[] adIds,
                @NonNull String placement,
                AdNativeConfig.FactoryId factoryId,
                @NonNull AdIdProvider adIdProvider,
                boolean debugMode) {
    super(context, adIds, placement, adIdProvider, debugMode);
    containerRef = new WeakReference<>(container);
    this.factoryId = factoryId;
  }

  @Override
  @NonNull
  public MediationAdType getAdType() {
    return MediationAdType.Native;
  }

  public AdNativeConfig.FactoryId getFactoryId() {
    return factoryId;
  }

  public @Nullable
  ViewGroup getContainer() {
    return containerRef != null ? containerRef.get() : null;
  }

  @Override
  protected void requestAd(String adPartner) {

    // Loads only when a load is requested or nothing is ready to show.
    if (loadRequested || !isReadyToShow()) {
      previousPartner = "";
      partnerId = adPartner;
      if (PARTNER_ADMOB.equals(partnerId)) {
        loadAdmobNative();
      } else {
        tryNextPartner(partnerId);
      }
    }
  }

  public void setFactoryId(@NonNull AdNativeConfig.FactoryId factoryId) {
    // A null argument is ignored and the current factory is kept.
    if (factoryId == null) {
      return;
    }
    this.factoryId = factoryId;
  }

  /**
   * Attaches the ad to the given parent using the height of the current factoryId.
   */
  public void attachView(ViewGroup parentView) {
    // Uses no margins and the current factory's height, so calling setFactoryId first changes the
    // binding.
    attachWithStyle(parentView, null);
  }

  /**
   * Gắn vào container với margins được chỉ định.
   */
  public void attachTo(ViewGroup parentView, @Nullable NativeAdView adView, @Nullable AdMargins adMargins, float adHeightDp) {
    // Same rule as the banner: a fresh load forces an attach, otherwise only a loaded ad that is
    // not yet shown is attached.
    boolean needToShow = loadRequested || (isLoaded() && !isShown());
    if (parentView == null || !needToShow) {
      return;
    }
    // Cleared even when no ad is loaded, so the next attach falls back to the loaded-and-not-shown
    // test.
    loadRequested = false;
    if (nativeAd != null) {
      // Points the weak reference at the new parent, so a later reload binds there automatically.
      if (containerRef == null || containerRef.get() != parentView) {
        // rebuild weak container here.
        containerRef = new WeakReference<>(parentView);
      }

      nativeAd.setOnPaidEventListener(getPaidListener());
      // The NativeAdView may be null; both attachWithStyle and attachWithScale pass null here.
      NativeAdBinder.bind(context, nativeAd, parentView, adView, adHeightDp, factoryId, adMargins);
      markShown();
    }
  }

  public void attachWithStyle(ViewGroup parent, @Nullable AdMargins adMargins) {
    attachWithScale(parent, adMargins, factoryId.getHeight());
  }

  public void attachWithScale(ViewGroup parent, @Nullable AdMargins adMargins, float adNativeHeightDp) {
    attachTo(parent, null, adMargins, adNativeHeightDp);
  }

  @Override
  public boolean isLoaded() {
    return nativeAd != null;
  }

  @Override
  public void destroy() {
    super.destroy();
    if (nativeAd != null) {
      nativeAd.destroy();
      nativeAd = null;
    }
    containerRef = null;
  }

  /**
   * Load success is reported before the destroyed check, so a discarded ad still counts as a load.
   * Any Throwable is caught and logged, so nothing thrown here leaves the loader callback.
   */
  private void onNativeAdLoaded(String adId, NativeAd ad) {
    try {
      reportLoadSuccess();
      if (isDestroyed()) {
        ad.destroy();
        return;
      }

      // The previous native ad is destroyed before the new one replaces it, so only one is held.
      if (nativeAd != null) {
        nativeAd.destroy();
        nativeAd = null;
      }

      nativeAd = ad;
      loadedAt = ZeAd.now();
      // Set so attachView below, or a later attach call, binds this ad even if an earlier ad was
      // marked shown.
      loadRequested = true;
      resetLoadState();
      // Binds now only if the weakly held container still exists; otherwise a caller must attach
      // it later.
      if (containerRef != null && containerRef.get() != null) {
        Logger3.debug(getTAG(), () -> showedLogMessage(adId));
        attachView(containerRef.get());
      }

      if (loadListener != null) {
        loadListener.onAdUnitSelected(this, PARTNER_ADMOB);
      }

      recordResponse(nativeAd.getResponseInfo());
    } catch (Throwable e) {
      Logger3.logException(e);
      Logger3.error(getTAG(), () -> errorLogMessage(e));
    }
  }

  private void buildAdLoader(String adId) {
    Context context = this.context;
    NativeAd.OnNativeAdLoadedListener successListener = (nativeAd) -> {
      onNativeAdLoaded(adId, nativeAd);
    };

    // Passed to BannerListener as the failure action; it moves on to the next unit id.
    Runnable failedListener = () -> loadAdmobNative();
    Runnable clickListener = this::onNativeAdClicked;
    AdLoader.Builder builder;

    builder = new AdLoader.Builder(context, adId);

    builder.forNativeAd(successListener);
    VideoOptions videoOptions = new VideoOptions.Builder().build();
    NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
    builder.withNativeAdOptions(adOptions);
    // A new AdLoader is built for each attempt, with default video options.
    builder.withAdListener(new BannerListener(this, clickListener, failedListener)).build().loadAd(buildRequest());
    reportLoadStart();
  }

  private void onNativeAdClicked() {
    onClicked(this, PARTNER_ADMOB);
  }

  private String adIdStepLogMessage(String adId) {
    // The number in the message is the length of adIds, not the index of this attempt.
    return "loadAdmob adId step" + adIds.length + " = " + adId;
  }

  private static String errorLogMessage(Throwable throwable) {
    return "Error: " + throwable;
  }

  private static String showedLogMessage(String adId) {
    return "onAdShowed adId: " + adId;
  }

  private void loadAdmobNative() {
    String adId = nextAdUnitId();
    // An empty id ends the chain of unit ids and falls back to the next partner.
    if (TextUtils.isEmpty(adId)) {
      tryNextPartner(PARTNER_ADMOB);
      return;
    }
    Logger3.debug(getTAG(), () -> adIdStepLogMessage(adId));
    reportUnitId(adId);
    runInContext(() -> buildAdLoader(adId));
  }

  /**
   * A standalone builder, not the shared Builder; fields that are never set reach the constructor
   * as null or false, and factoryId defaults to COMMON.
   */
  public static class AdmobNativeBuilder {

    private AdIdProvider idProvider;
    private String[] adUnitIds;
    private String placement;
    private Context context;
    private boolean debugMode;
    private ViewGroup container;
    private AdNativeConfig.FactoryId factoryId = AdNativeConfig.FactoryId.COMMON;

    public AdmobNativeAd build() {
      return new AdmobNativeAd(context, container, adUnitIds, placement, factoryId, idProvider, debugMode);
    }

    public AdmobNativeBuilder setIdProvider(AdIdProvider idProvider) {
      this.idProvider = idProvider;
      return this;
    }

    public AdmobNativeBuilder setContext(Context context) {
      this.context = context;
      return this;
    }

    public AdmobNativeBuilder setDebugMode(boolean debugMode) {
      this.debugMode = debugMode;
      return this;
    }

    public AdmobNativeBuilder setFactoryId(AdNativeConfig.FactoryId factoryId) {
      this.factoryId = factoryId;
      return this;
    }

    public AdmobNativeBuilder setContainer(ViewGroup container) {
      this.container = container;
      return this;
    }

    public AdmobNativeBuilder setAdUnitIds(String[] adUnitIds) {
      this.adUnitIds = adUnitIds;
      return this;
    }

    public AdmobNativeBuilder setPlacement(String placement) {
      this.placement = placement;
      return this;
    }
  }
}
