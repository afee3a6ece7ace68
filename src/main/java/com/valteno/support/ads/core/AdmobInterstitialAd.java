/*
 * Loads and shows an AdMob full-screen interstitial. requestAd for "admob" calls
 * loadAdmobInterstitial, which takes the next unit id, hands over to tryNextPartner if that id is
 * blocked, and otherwise loads through runInContext. One shared loadCallback stores the ad on
 * success, or clears it and moves on to the next unit id on failure. showAd is called later with
 * an Activity. It shows the ad only when previousPartner is "admob" and sends the full-screen
 * callbacks on to the display listener; otherwise it only reports a close with a null partner.
 */
package com.valteno.support.ads.core;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.valteno.app.pdfall.Logger3;
import com.valteno.support.ads.contract.MediationAdType;

/**
 * Admob Interstitial
 */
public final class AdmobInterstitialAd extends ZeAd {
  private static final String PARTNER_ADMOB = "admob";
  private InterstitialAd interstitialAd;

  AdmobInterstitialAd(@NonNull Context context,
                      @NonNull String[] adIds,
                      @NonNull String placement,
                      @NonNull AdIdProvider adIdProvider,
                      boolean debugMode) {
    super(context, adIds, placement, adIdProvider, debugMode);
  }

  @Override
  @NonNull
  public MediationAdType getAdType() {
    return MediationAdType.Interstitial;
  }

  @Override
  public boolean hasLoadableAd() {
    return super.hasLoadableAd();
  }

  @Override
  public boolean isLoaded() {
    return interstitialAd != null;
  }

  @Override
  protected void requestAd(String adPartner) {
    // Loads only when a load is requested or nothing is ready to show.
    if (loadRequested || !isReadyToShow()) {
      previousPartner = "";
      partnerId = adPartner;
      if (PARTNER_ADMOB.equals(partnerId)) {
        loadAdmobInterstitial();
      } else {
        tryNextPartner(partnerId);
      }
    }
  }

  /**
   * Does nothing when there is no loaded ad or it was already shown; the listener is set before
   * any branch so either outcome reaches it.
   */
  public void showAd(Activity activity, DisplayListener listener) {
    if (!isShown() && isLoaded()) {
      setDisplayListener(listener);
      if (PARTNER_ADMOB.equals(previousPartner)) {
        // Marked shown before show() is called, so a repeated showAd call during presentation does
        // nothing.
        markShown();
        final InterstitialAd admobAd = interstitialAd;

        admobAd.setFullScreenContentCallback(new FullScreenContentCallback() {
          @Override
          public void onAdClicked() {
            onClicked(AdmobInterstitialAd.this, PARTNER_ADMOB);
          }

          @Override
          public void onAdDismissedFullScreenContent() {
            if (displayListener != null) {
              displayListener.onAdClosed(AdmobInterstitialAd.this, placement, PARTNER_ADMOB, false);
            }
          }

          @Override
          public void onAdShowedFullScreenContent() {
            Logger3.debug(getTAG(), () -> "onAdShowed adId: " + admobAd.getAdUnitId());
            reportShowSuccess();
            if (displayListener != null) {
              displayListener.onAdEvent(AdmobInterstitialAd.this, placement, PARTNER_ADMOB);
            }
          }

          @Override
          public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            reportShowFailed();
            if (displayListener != null) {
              displayListener.onAdFailed(AdmobInterstitialAd.this, adError, AdmobInterstitialAd.this.placement, PARTNER_ADMOB);
            }
          }
        });
        admobAd.setImmersiveMode(isEnabled());
        admobAd.setOnPaidEventListener(getPaidListener());
        admobAd.show(activity);
        // Cleared after showing, so this branch cannot present the same ad a second time.
        previousPartner = null;
      } else {
        // No ad is presented here; the caller gets a close event with a null partner.
        if (displayListener != null) {
          displayListener.onAdClosed(this, placement, null, false);
        }
      }
    }
  }

  private String adIdStepLogMessage(String adId) {
    // The number in the message is the length of adIds, not the index of this attempt.
    return "adId step" + adIds.length + " = " + adId;
  }

  /**
   * One callback object is reused for every load attempt of this instance.
   */
  private final InterstitialAdLoadCallback loadCallback = new InterstitialAdLoadCallback() {
    private static String adFailedMessage(LoadAdError loadAdError) {
      return "Admob Inter onAdFailedToLoad: " + loadAdError;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
      Logger3.debug(getTAG(), () -> adFailedMessage(loadAdError));
      // Cleared first, so isLoaded reports false while the next unit id is tried.
      interstitialAd = null;
      reportLoadFailed();
      // Retries with the next unit id until isUnitBlocked stops the chain.
      loadAdmobInterstitial();
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd ad) {
      interstitialAd = ad;
      reportLoadSuccess();
      resetLoadState();
      recordResponse(interstitialAd.getResponseInfo());
      if (loadListener != null) {
        loadListener.onAdUnitSelected(AdmobInterstitialAd.this, PARTNER_ADMOB);
      }
    }
  };

  private void loadInterstitial(String adId) {
    reportLoadStart();
    InterstitialAd.load(context, adId, buildRequest(), loadCallback);
  }

  /**
   * Unlike the banner, this checks isUnitBlocked instead of an empty id before falling back to the
   * next partner.
   */
  private void loadAdmobInterstitial() {
    String adId = nextAdUnitId();
    if (isUnitBlocked(adId)) {
      tryNextPartner(PARTNER_ADMOB);
      return;
    }
    reportUnitId(adId);
    Logger3.debug(getTAG(), () -> adIdStepLogMessage(adId));
    // The load and its reportLoadStart run only when runInContext runs the task.
    runInContext(() -> loadInterstitial(adId));
  }

  public static class AdmobInterstitialBuilder extends Builder<AdmobInterstitialAd> {
    @Override
    protected AdmobInterstitialAd createAd() {
      return new AdmobInterstitialAd(context, adIds, placement, idProvider, debugMode);
    }
  }
}
