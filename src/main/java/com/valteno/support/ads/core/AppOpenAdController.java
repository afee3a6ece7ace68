/*
 * Loads and shows an AdMob app-open ad inside the ZeAd mediation flow. requestAd picks the
 * partner: only "admob" is loaded here, and any other name goes to tryNextPartner. loadAd takes
 * IDs from nextAdUnitId, and the shared loadCallback stores the loaded ad or retries with another
 * ID. show attaches a FullScreenContentCallback that reports to the display listener, and also to
 * the activity when it implements AppOpenAdFinishListener. isLoaded is simply whether an ad is
 * held.
 */
package com.valteno.support.ads.core;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.valteno.app.pdfall.AdManager;
import com.valteno.app.pdfall.Logger3;
import com.valteno.app.pdfall.AppOpenAdFinishListener;
import com.valteno.support.ads.contract.MediationAdType;

public final class AppOpenAdController extends ZeAd {
    private AppOpenAd appOpenAd = null;
    /**
     * One callback serves every load. On failure it clears the held ad and calls loadAd again,
     * which asks nextAdUnitId for another ID, so failures keep retrying until an empty ID sends
     * control to tryNextPartner.
     */
    private final AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {

        @Override
        public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            Logger3.logDebugLazy(getTag(), () -> {
                String errorMsg = String.valueOf(loadAdError);
                return "onAdFailedToLoad: " + errorMsg;
            });
            appOpenAd = null;
            reportLoadFailed();
            loadAd(); // retry
        }

        @Override
        public final void onAdLoaded(@NonNull AppOpenAd ad) {
            Logger3.logDebug(getTag(), "onAppOpenAdLoaded");
            appOpenAd = ad;
            reportLoadSuccess();
            resetLoadState();

            recordResponse(ad.getResponseInfo());

            if (loadListener != null) {
                loadListener.onAdUnitSelected(AppOpenAdController.this, "admob");
            }
        }
    };

    /**
     * The trailing int is ignored; it gives the builder a way to reach the private constructor
     * below.
     */
    AppOpenAdController(Context context, String[] defaultIds, String category, AdIdProvider adUnitIdProvider, boolean isDebug, int unused) {
        this(context, defaultIds, category, adUnitIdProvider, isDebug);
    }

    private void loadAd() {
        String id = nextAdUnitId();
        // An empty or null ID hands the request to the next partner instead of loading.
        if (TextUtils.isEmpty(id)) {
            tryNextPartner("admob");
            return;
        }
        reportUnitId(id);
        // Errors while building the request or starting the load are logged and also move on to
        // the next partner, so the chain does not stop here.
        try {
            AdRequest request = buildRequest();
            runInContext(() -> performLoad(id, request));
        } catch (Throwable e) {
            Logger3.logException(e);
            tryNextPartner("admob");
        }
    }

    private void performLoad(String id, AdRequest request) {
        reportLoadStart();
        AppOpenAd.load(context, id, request, this.loadCallback);
    }

    public void show(Activity activity, boolean isDialog, DisplayListener<ZeAd> listener) {
        if (isShown()) return;

        setDisplayListener(listener);

        // Without a loaded ad, the listener gets onAdFailed with a null error and a null partner
        // name, and nothing is shown.
        if (!isLoaded()) {
            DisplayListener<ZeAd> displayListener = this.displayListener;
            if (displayListener != null) {
                displayListener.onAdFailed(this, null, this.placement, null);
            }
            return;
        }

        // Showing only goes ahead when previousPartner is "admob"; otherwise the call returns
        // after storing the listener.
        if ("admob".equals(this.previousPartner)) {
            AppOpenAd ad = this.appOpenAd;
            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public final void onAdClicked() {
                    AppOpenAdController appOpenAdController = AppOpenAdController.this;
                    appOpenAdController.onClicked(appOpenAdController, "admob");
                }

                @Override
                public final void onAdDismissedFullScreenContent() {
                    // Clearing the ad makes isLoaded false, so a later show reports failure until
                    // a new load completes.
                    appOpenAd = null;
                    if (activity instanceof AppOpenAdFinishListener) {
                        ((AppOpenAdFinishListener) activity).onAdFinished();
                    }

                    AdManager.getInstance().markLastNativeTime();

                    DisplayListener<ZeAd> displayListener = AppOpenAdController.this.displayListener;
                    if (displayListener != null) {
                        displayListener.onAdClosed(AppOpenAdController.this, placement, "admob", false);
                    }
                    destroy();
                }

                @Override
                public final void onAdFailedToShowFullScreenContent(AdError error) {
                    reportShowFailed();
                    Logger3.logError(getTag(), "LoadAdError: " + error);
                    if (activity instanceof AppOpenAdFinishListener) {
                        ((AppOpenAdFinishListener) activity).onAdFinished();
                    }
                    DisplayListener<ZeAd> displayListener = AppOpenAdController.this.displayListener;
                    if (displayListener != null) {
                        displayListener.onAdFailed(AppOpenAdController.this, error, placement, "admob");
                    }
                }

                @Override
                public final void onAdShowedFullScreenContent() {
                    reportShowSuccess();
                    // The activity is told the ad is finished as soon as it appears, not only on
                    // dismiss or on failure.
                    if (activity instanceof AppOpenAdFinishListener) {
                        ((AppOpenAdFinishListener) activity).onAdFinished();
                    }
                    Logger3.logDebug(getTag(), "onAdShowed adId: " + ad.getAdUnitId());
                }
            });
            ad.setImmersiveMode(isDialog);
            ad.setOnPaidEventListener(getPaidListener());
            ad.show(activity);
            // Marked right after the show request, not in onAdShowedFullScreenContent.
            markShown();
        }
    }

    @NonNull
    @Override
    public MediationAdType getAdType() {
        return MediationAdType.AppOpen;
    }

    @Override
    public boolean isLoaded() {
        return appOpenAd != null;
    }

    @Override
    protected void requestAd(String str) {
        // When an ad is already held and no new load was requested, the existing ad is kept and no
        // request goes out.
        if (!loadRequested && isReadyToShow()) {
            // AppOpen ads still valid.
            return;
        }
        // previousPartner is cleared here, so show does nothing until it is set to "admob" again.
        this.previousPartner = "";
        this.partnerId = str;

        Logger3.logDebug(getTag(), "partner: " + str);
        if ("admob".equals(str)) {
            loadAd();
            return;
        }
        tryNextPartner(str);
    }

    private AppOpenAdController(@NonNull Context context, @NonNull String[] defaultIds, @NonNull String category, @NonNull AdIdProvider adUnitIdProvider, boolean isDebug) {
        super(context, defaultIds, category, adUnitIdProvider, isDebug);
    }

    public static class AppOpenAdBuilder extends ZeAd.Builder<AppOpenAdController> {
        @Override
        protected AppOpenAdController createAd() {
            // Passes 0 for the ignored int so the builder can reach the private constructor.
            return new AppOpenAdController(this.context, this.adIds, this.placement, this.idProvider, this.debugMode, 0);
        }
    }

}
