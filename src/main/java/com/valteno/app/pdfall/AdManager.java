/*
 * Builds, caches, gates and shows five kinds of ads (interstitial, app-open, native, banner and
 * rewarded) on top of the support library's ad classes, all through one shared instance. Each kind
 * has its own AdPool keyed by placement. Load methods get or build an ad, add it to the pool, then
 * start a load or join one already running. Show methods pop a loaded ad, show it, mark it current
 * and stamp a show time. Those show times, the counters and the settings decide pacing, and
 * setSettings must run before any method that reads settings.
 */
package com.valteno.app.pdfall;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.valteno.support.ads.contract.MediationAdType;
import com.valteno.support.ads.core.AdBottomSheet;
import com.valteno.support.ads.core.AdNativeConfig;
import com.valteno.support.ads.core.AdPool;
import com.valteno.support.ads.core.AdTimer;
import com.valteno.support.ads.core.AdmobBannerAd;
import com.valteno.support.ads.core.AdmobInterstitialAd;
import com.valteno.support.ads.core.AdmobNativeAd;
import com.valteno.support.ads.core.AppLifecycleObserver;
import com.valteno.support.ads.core.AppOpenAdController;
import com.valteno.support.ads.core.RewardedZeAd;
import com.valteno.support.ads.core.ZeAd;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Implements ZeAd.AdClickListener so fullscreen ads can have their click listener reset to this
 * manager; its own onAdClicked does nothing.
 */
public final class AdManager implements ZeAd.AdClickListener {
    /**
     * Set once inside the synchronized block of getOrCreate; volatile so the unsynchronized first
     * check there sees a fully built instance.
     */
    private static volatile AdManager instance;
    private final Application application;
    /**
     * Replaced by getOrCreate whenever a non-null provider is passed, after which refreshFactories
     * re-reads every id group from it.
     */
    private AdUnitIdProvider adUnitIdProvider;
    /**
     * Created in the constructor with preloadOnTimer as its task, so each tick tries
     * preloadInterstitial for the default placement.
     */
    private final AdTimer timer;

    /**
     * Passed to every ad builder. When true, isAdsAllowed returns true and buildAdRequest rethrows
     * errors from extras.
     */
    private boolean isDebug;

    private EventCallback eventTracker;
    /**
     * Null until setSettings runs, and the pacing checks dereference it without a null check.
     */
    private AdConfig settings;

    // =========================================================================
    // Định nghĩa nhóm Ad Unit Id (Group of Ad Unit Id)
    // =========================================================================
    private ZeAd.AdIdProvider bannerFactory; // Banner
    private ZeAd.AdIdProvider nativeFactory; // Native
    /**
     * Filled from placementIds(false). loadAdsInternal asks the provider for placementIds(true)
     * directly for its optional second first-session load.
     */
    private ZeAd.AdIdProvider interstitialFactory; // Interstitial
    private ZeAd.AdIdProvider rewardedFactory; // Rewarded
    private ZeAd.AdIdProvider appOpenFactory; // AppOpen
    private ZeAd.AdIdProvider alternateFactory;

    // =========================================================================
    // Trạng thái
    // =========================================================================
    private long lastCheckTime = 0;
    /**
     * Epoch milliseconds, 0 until the first show. Package-private, so other classes in this
     * package can read and set them.
     */
    long lastInterShowTime = 0;
    long lastNativeShowTime = 0;
    private long lastAppOpenShowTime = 0;
    long lastRewardedShowTime = 0;
    /**
     * interShowCount is compared with interShowTimes and interPreloadTimes. actionCounter is
     * raised by incrementActionCounter. resetCounters resets both.
     */
    int interShowCount = 0;
    int actionCounter = 0;
    /**
     * Read by isWarmupDone. When warmupMode is on, interstitials stay off until
     * incrementActionCounter pushes actionCounter past 2.
     */
    private boolean adsEnabledAfterWarmup = true;
    private boolean warmupMode = false;
    /**
     * Null means no policy: isAdHidden2, isNoAdsMode and isAdPolicyEnabled all return false, and
     * isAdsAllowed depends only on isDebug.
     */
    private ToggleState adPolicy = null;

    // =========================================================================
    // Bộ nhớ đệm quảng cáo
    // =========================================================================
    final AdPool<AdmobInterstitialAd> interstitialCache = new AdPool<>("ZeAdInterstitial");
    /**
     * One pool per ad kind, keyed by placement; the string passed to each pool is its name tag.
     */
    final AdPool<AppOpenAdController> appOpenCache = new AdPool<>("ZeAdAppOpen");
    private final AdPool<AdmobNativeAd> nativeCache = new AdPool<>("ZeAdNative");
    private final AdPool<AdmobBannerAd> bannerCache = new AdPool<>("ZeAdBanner");
    final AdPool<RewardedZeAd> rewardedCache = new AdPool<>("ZeAdRewarded");

    // =========================================================================
    // Danh sách theo dõi thời gian tải lại và cấu hình
    // =========================================================================
    final ArrayList pendingCallbacks = new ArrayList();
    final ArrayList failedCallbacks = new ArrayList();
    private final ArrayList mediationExtras = new ArrayList();
    /**
     * Keys are a unit id, or id_instance as built by canLoadAdUnit and markLoadTime; values are
     * the epoch milliseconds of the last marked load.
     */
    private final HashMap lastLoadTimes = new HashMap();
    /**
     * Maps factory id strings to the native configs stored by registerNativeConfig.
     */
    private final HashMap nativeConfigs = new HashMap();
    Runnable pendingTask;

    /**
     * Order matters. refreshFactories fills the id groups before any ad can be built, the medium
     * native configs are registered, then the lifecycle observer and timer are created, and
     * checkLicense runs last on the package name.
     */
    private AdManager(Application application, boolean isDebug, AdUnitIdProvider adUnitIdProvider) {
        this.application = application;
        this.isDebug = isDebug;
        this.adUnitIdProvider = adUnitIdProvider;

        this.refreshFactories();
        // The two builder copies differ from MEDIUM_CONFIG only in factory id, so they are stored
        // under their own keys in nativeConfigs.
        AdNativeConfig baseConfig = AdNativeConfig.MEDIUM_CONFIG;
        this.registerNativeConfig(baseConfig);
        this.registerNativeConfig(
                new AdNativeConfig.NativeConfigBuilder(baseConfig)
                        .setFactoryId(AdNativeConfig.FactoryId.MEDIUM_CALL_ACTION_ABOVE)
                        .build()
        );
        this.registerNativeConfig(
                new AdNativeConfig.NativeConfigBuilder(baseConfig)
                        .setFactoryId(AdNativeConfig.FactoryId.MEDIUM_CALL_ACTION_BELOW)
                        .build()
        );
        new AppLifecycleObserver(application);
        this.timer = new AdTimer(-1L, () -> this.preloadOnTimer());
        checkLicense(application.getPackageName());
    }

    /**
     * Cancels the running schedule before restarting it with delayMs as the period, which is how
     * callers change how often preloadOnTimer fires.
     */
    static void resetTimerWith(AdManager manager, long delayMs) {
        manager.timer.cancel();
        manager.timer.restartWithPeriod(delayMs);
    }

    /**
     * Heuristic on Build fields. It is true for a manufacturer containing Genymotion or equal to
     * unknown, or for a model that starts with sdk, equals google_sdk, or contains Emulator or
     * Android SDK.
     */
    public static boolean isEmulator() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        return (manufacturer != null && (manufacturer.contains("Genymotion") || manufacturer.equals("unknown"))) ||
                (model.startsWith("sdk") || "google_sdk".equals(model) || model.contains("Emulator") || model.contains("Android SDK"));
    }

    /**
     * Runs for a click on a shown interstitial. It first resets the ad's click listener to this
     * manager, then notifies this manager, then notifies the caller's listener when that listener
     * is non-null.
     */
    private void dispatchInterstitialEvent(AdmobInterstitialAd ad, ZeAd.AdClickListener clickListener, ZeAd zeAd, String adId, String network) {
        ad.resetClickListener(this);
        this.onAdClicked(zeAd, adId, network);
        if (clickListener != null) {
            clickListener.onAdClicked(zeAd, adId, network);
        }
    }

    /**
     * Same flow as dispatchInterstitialEvent, for a shown rewarded ad.
     */
    private void dispatchRewardedEvent(RewardedZeAd ad, ZeAd.AdClickListener clickListener, ZeAd zeAd, String adId, String network) {
        ad.resetClickListener(this);
        this.onAdClicked(zeAd, adId, network);
        if (clickListener != null) {
            clickListener.onAdClicked(zeAd, adId, network);
        }
    }

    /**
     * MD5-hashes the first 10 characters of the package name and compares the hex with a fixed
     * digest. On a mismatch, it hashes the first 14 characters and compares with a second digest.
     * If neither matches, scheduleDelayedThrow makes the main thread throw 10 seconds later. The
     * name must have at least 10 characters, and at least 14 on the mismatch path, or substring
     * throws.
     */
    private static void checkLicense(@NonNull String packageName) {
        String prefix10 = packageName.substring(0, 10);
        String md5Hex = null;

        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] md5Bytes = digest.digest(prefix10.getBytes());
            // Signum 1 makes the digest a positive number, so toString(16) has no minus sign; it
            // drops leading zeros, which the padding loop puts back to reach 32 digits.
            BigInteger bigInteger = new BigInteger(1, md5Bytes);
            md5Hex = bigInteger.toString(16);

            while (md5Hex.length() < 32) {
                md5Hex = "0" + md5Hex;
            }
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }

        if (!"4d243605cd059c712404e252b2d2ed45".equals(md5Hex)) {
            String prefix14 = packageName.substring(0, 14);

            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                byte[] md5Bytes = digest.digest(prefix14.getBytes());
                BigInteger bigInteger = new BigInteger(1, md5Bytes);
                md5Hex = bigInteger.toString(16);

                while (md5Hex.length() < 32) {
                    md5Hex = "0" + md5Hex;
                }
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException(e);
            }

            if (!"a5a64089a8122c88ad97eebef2c43484".equals(md5Hex)) {
                scheduleDelayedThrow();
            }
        }
    }

    /**
     * Gets or builds the interstitial pooled under placement, then loads it unless it is already
     * ready to show. A new ad is added to the pool before loading, so repeat calls for the same
     * placement reuse it instead of building another.
     */
    private void loadInterstitialInternal(
            @NonNull String[] adIds,
            @Nullable String placement,
            @NonNull ZeAd.AdIdProvider factory,
            @Nullable ZeAd.LoadListener listener) {
        try {
            AdmobInterstitialAd ad = this.interstitialCache.get(placement);
            if (ad == null) {
                ad = (AdmobInterstitialAd) new AdmobInterstitialAd.AdmobInterstitialBuilder()
                        .setContext(this.application)
                        .setDebugMode(this.isDebug)
                        .setAdIds(AdInspector.normalizeIds(adIds))
                        .setIdProvider(factory)
                        .setPlacement(placement)
                        .build();

                ad.setEventCallback(this.eventTracker);
                this.interstitialCache.add(placement, ad);
            }

            if (!ad.isReadyToShow()) {
                Logger3.debug("AdManager", () -> describeInterLoad());

                InterstitialLoadCallback callback = new InterstitialLoadCallback(this, listener);

                // When hasLoadableAd is true, the callback is attached with addLoadListener
                // instead of starting loadWithIds; otherwise the event callback is set again and a
                // load starts with the raw adIds.
                if (ad.hasLoadableAd()) {
                    ad.addLoadListener(callback);
                } else {
                    ad.setEventCallback(this.eventTracker);
                    ad.loadWithIds(callback, adIds);
                }
            }

        } catch (Exception e) {
            // Errors are only logged; the listener gets no failure call from this method.
            Logger3.logException(e);
        }

    }

    /**
     * Uses the deprecated NetworkInfo API. A null active network counts as offline, and any
     * exception, such as a null ConnectivityManager, also returns false.
     */
    public static boolean isNetworkAvailable(@NonNull Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            return networkInfo == null ? false : networkInfo.isConnected();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Gate for starting an interstitial load, not for showing one. It refuses when ads are hidden
     * or in no-ads mode, when the pool already hasLoaded or isReady for the placement, or once
     * interShowTimes is reached. Blocking calls, and sessions below interPreloadTimes shows, may
     * load at once; other calls wait for the preload window.
     */
    private boolean canShowInterstitialCheck(boolean isBlockingOrUserTriggered, @Nullable String placement) {
        this.resetCounterIfExpired();

        if (Logger3.enabled) {
            Logger3.debug("AdManager", () -> describeInterstitialState());
        }

        if (this.isAdHidden2() || this.isNoAdsMode()
                || this.interstitialCache.hasLoaded(placement)
                || this.interstitialCache.isReady(placement)
                || this.interShowCount >= this.settings.interShowTimes) {
            return false;
        }
        // Example: with interPreloadTimes 1 and one show so far, a non-blocking call reaches the
        // time window check below.
        if (!isBlockingOrUserTriggered && this.interShowCount >= this.settings.interPreloadTimes) {
            long nextShowTime = this.settings.fullScreenShowMode == 1
                    ? this.getInterShowTimeWithLast()
                    : this.computeInterWaitTime();

            // Loading opens interPreloadTime ms before nextShowTime, which already includes the
            // interval. Example: next = 130 000, preload = 10 000 gives loading from time
            // 120 000.
            return nextShowTime - this.settings.interPreloadTime < now();
        }
        return true;
    }

    /**
     * Next allowed interstitial time, measured from the last interstitial only: the interval plus
     * one progression step for each show after the first. Example: interval 60 000, progression 10
     * 000, count 3 and last 1 000 000 give 1 080 000. With lastInterShowTime 0 it returns 0, which
     * any current time passes.
     */
    final long computeInterWaitTime() {
        return this.lastInterShowTime > 0L
                ? this.settings.fullScreenShowInterval + Math.max(0, this.interShowCount - 1) * this.settings.interArithmeticProgression + this.lastInterShowTime
                : 0L + this.lastInterShowTime;
    }

    /**
     * Seconds until nextShowTime, negative once that time has passed. Integer division truncates,
     * so next 130 500 and current 100 000 log 30s.
     */
    private static String buildInter2Log(boolean result, long nextShowTime, long currentTime) {
        long delta = (nextShowTime - currentTime) / 1000L;
        return "canShowInter2: " + result + " show after: " + delta + "s";
    }

    /**
     * Timer-driven load that skips when the pool hasLoaded the placement. With no pooled ad, it
     * goes through loadAdsInternal, which applies the network and canShowInterstitialCheck gates.
     * With a pooled ad, it joins or starts the load directly with the normalized
     * partnersInterstitial ids, without those gates.
     */
    final void preloadInterstitial(@Nullable String placement) {
        try {
            if (this.interstitialCache.hasLoaded(placement)) {
                return;
            }

            Logger3.debug("AdManager", () -> describeInterLoadByTimer());

            InterstitialLoadCallback callback = new InterstitialLoadCallback(this, null);
            AdmobInterstitialAd ad = this.interstitialCache.get(placement);
            if (ad == null) {
                this.loadAdsInternal(true, AdInspector.normalizeIds(this.settings.partnersInterstitial), placement, null);

            } else if (ad.hasLoadableAd()) {
                ad.addLoadListener(callback);
            } else {
                ad.loadWithIds(callback, AdInspector.normalizeIds(this.settings.partnersInterstitial));
            }

        } catch (Exception e) {
            Logger3.logException(e);
        }
    }

    private String describeInterstitialState() {
        return "Interstitial: isReady: " + this.interstitialCache.hasAnyLoaded()
                + ", isLoading: " + this.interstitialCache.isAnyReady()
                + ", mShowInterstitialTimes >= mAdSetting.interShowTimes: " + (this.interShowCount >= this.settings.interShowTimes);
    }

    private String describeActionCounter() {
        return "logActionToShowInter::mAdActionCounterToShow=" + this.actionCounter;
    }

    /**
     * Posted by scheduleDelayedThrow, so this exception is thrown on the main thread and nothing
     * here catches it.
     */
    private static void throwDelayedError() {
        throw new IllegalArgumentException("");
    }

    /**
     * Double-checked locking on the volatile field. The provider must be non-null only on the
     * first call. Every call, including later ones, replaces the debug flag, replaces the
     * provider when one is given, and re-reads the factories.
     */
    public static AdManager getOrCreate(Application application, boolean isDebug, AdUnitIdProvider adUnitIdProvider) {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    if (adUnitIdProvider == null) {
                        throw new IllegalArgumentException("IAdUnitIdCreator must be difference null");
                    }

                    instance = new AdManager(application, isDebug, adUnitIdProvider);
                }
            }
        }

        if (adUnitIdProvider != null) {
            instance.adUnitIdProvider = adUnitIdProvider;
        }
        instance.isDebug = isDebug;
        instance.refreshFactories();

        return instance;
    }

    private static String describeLastInterShow() {
        return "lastShowInterstitial: " + AdInspector.timestamp();
    }

    private String describeAppOpenState() {
        return "loadAppOpenAd: !isNetworkAvailable(mContext): " + AdInspector.timestamp() + " :: " + !isNetworkAvailable(this.application) + "isAdHidden()" + this.isAdHidden2();
    }

    private static String describeAppOpenLoad() {
        return "loadAppOpenAd: " + AdInspector.timestamp();
    }

    private static String describeInterLoad() {
        return "loadInterstitialAd: " + AdInspector.timestamp();
    }

    private static String describeInterLoadByTimer() {
        return "loadInterstitialAd: " + AdInspector.timestamp();
    }

    private static String describeRewardedShow() {
        return "lastShowRewardedVideo: " + AdInspector.timestamp();
    }

    /**
     * Returns null until getOrCreate has run once.
     */
    public static AdManager getInstance() {
        return instance;
    }

    /**
     * Timer task; it always targets the default null placement.
     */
    private void preloadOnTimer() {
        Logger3.info("AdManager", () -> describeTimerLoad());
        this.preloadInterstitial(null);
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    /**
     * Posting to the main looper means the throw happens on the main thread 10 000 ms later,
     * whatever thread called checkLicense.
     */
    private static void scheduleDelayedThrow() {
        (new Handler(Looper.getMainLooper())).postDelayed(AdManager::throwDelayedError, 10000L);
    }

    /**
     * Does nothing with a null provider and leaves the earlier groups in place.
     */
    private void refreshFactories() {
        AdUnitIdProvider provider = this.adUnitIdProvider;
        if (provider == null) return;
        
        this.bannerFactory = provider.bannerIds();
        this.nativeFactory = provider.nativeIds();
        this.alternateFactory = provider.interstitialIds();
        this.interstitialFactory = provider.placementIds(false);
        this.rewardedFactory = provider.rewardedIds();
        this.appOpenFactory = provider.appOpenIds();
    }

    private static String describeTimerLoad() {
        return "loadInterByTimer at: " + AdInspector.timestamp();
    }

    /**
     * Like computeInterWaitTime, but measured from getLastShowTime, so a recent app-open, rewarded
     * or native show also pushes the next interstitial back. fullScreenShowMode 1 selects this
     * variant in both interstitial gates.
     */
    final long getInterShowTimeWithLast() {
        return this.getLastShowTime() > 0L
                ? this.settings.fullScreenShowInterval + Math.max(0, this.interShowCount - 1) * this.settings.interArithmeticProgression + this.getLastShowTime()
                : 0L + this.getLastShowTime();
    }

    private static String describeRewardedFrom(Activity activity) {
        return "showRewardedAd from: " + activity.getClass().getSimpleName();
    }

    private static String describeInterError(Exception e) {
        return "showInterstitial error: " + e.getMessage();
    }

    private static String describeRewardLoad() {
        return "loadRewardVideoAd: " + AdInspector.timestamp();
    }

    private static String describeRewardedError(Throwable e) {
        return "showRewardedAd error: " + e.getMessage();
    }

    private static String buildInter1Log(boolean result, long nextShowTime, long currentTime) {
        long delta = (nextShowTime - currentTime) / 1000L;
        return "canShowInter1: " + result + " nextTimeCounterMax show after: " + delta + "s";
    }

    public boolean isAdFree() {
        return false;
    }

    public void setAdPolicy(ToggleState state) {
        this.adPolicy = state;
    }

    /**
     * True only when a policy exists, reports visible, and firstOpenShowMode is 0 or negative.
     */
    public boolean isNoAdsMode() {
        return this.isAdPolicyEnabled() && this.settings.firstOpenShowMode <= 0;
    }

    public boolean isAdPolicyEnabled() {
        if (this.adPolicy != null) {
            return this.adPolicy.isVisible();
        } else {
            return false;
        }
    }

    /**
     * Start of the chain showAppOpenForced, showAppOpenFlags and showAppOpenWithLoad, which ends
     * with null current and exit placements.
     */
    public void showAppOpen(Activity activity, ZeAd.DisplayListener listener) {
        showAppOpenForced(activity, false, listener);
    }

    /**
     * True when the interstitial, app-open or rewarded pool reports its current ad as showing.
     * Show methods check it so fullscreen ads do not stack.
     */
    public boolean isAnyFullscreenLoaded() {
        if (this.interstitialCache.isCurrentShowing()) {
            return true;
        }
        if (this.appOpenCache.isCurrentShowing()) {
            return true;
        }
        return this.rewardedCache.isCurrentShowing();
    }

    /**
     * listener.onAdShown also acts as the continue signal. It fires at once when ads are hidden,
     * another fullscreen ad is showing, or no ad can be shown, so the caller resumes its flow.
     * Only the show path passes the listener to AppOpenShowCallback instead.
     */
    public void showAppOpenWithLoad(Activity activity, @Nullable String placement, @Nullable String exitPlacement, boolean allowFallback, boolean skipActivityCheck, ZeAd.DisplayListener listener) {
        if (this.isAdHidden2() || this.isAnyFullscreenLoaded()) {
            if (listener != null) {
                listener.onAdShown();
            }
            return;
        }

        if (this.canShowAppOpenAd(activity, placement, allowFallback)) {
            // 1. Lấy quảng cáo đã tải sẵn ra từ pool và gỡ bỏ ngay lập tức
            AppOpenAdController ad = this.appOpenCache.popLoaded(placement);
            
            // 2. Hiển thị quảng cáo
            ad.show(activity, skipActivityCheck, new AppOpenShowCallback(this, listener));
            // Stamped right after show is called. This starts the app-open cooldown that
            // canShowAppOpenAd checks through getLastShowTime.
            this.lastAppOpenShowTime = now();
            
            // Đánh dấu quảng cáo hiện tại
            this.appOpenCache.setCurrent(ad);

        } else {
            // Không đủ điều kiện hiển thị, gọi nạp bình thường để lưu vào Pool cho lần sau
            this.loadAppOpenInternal(exitPlacement, new AppOpenLoadCallback(this, null));
            if (listener != null) {
                listener.onAdShown();
            }
        }
    }

    /**
     * Returns the pool's hasLoaded for the placement; canShowInterstitialAd treats true as having
     * an ad available to show.
     */
    public boolean isInterstitialLoading(@Nullable String placement) {
        return this.interstitialCache.hasLoaded(placement);
    }

    public void showAppOpenForced(Activity activity, boolean skipActivityCheck, ZeAd.DisplayListener listener) {
        showAppOpenFlags(activity, skipActivityCheck, false, listener);
    }

    public boolean isNativeLoading(@Nullable String placement) {
        return this.nativeCache.hasLoaded(placement);
    }

    public void showAppOpenFlags(Activity activity, boolean skipActivityCheck, boolean allowFallback, ZeAd.DisplayListener listener) {
        showAppOpenWithLoad(activity, null, null, skipActivityCheck, allowFallback, listener);
    }

    /**
     * Synchronized, so two callers of this method cannot pop and show a pooled ad at the same
     * time. Every path that does not show calls listener.onAdShown, and the show path hands the
     * listener to InterstitialShowCallback.
     */
    public synchronized void showInterstitialAd(@NonNull Activity activity, @Nullable String currentPlacement, @Nullable String exitPlacement, @Nullable ZeAd.DisplayListener listener, @Nullable ZeAd.AdClickListener clickListener, boolean isBlockingOrUserTriggered, boolean isFallbackExit) {
        if (activity == null || this.isAnyFullscreenLoaded()) {
            if (listener != null) {
                listener.onAdShown();
            }
            return;
        }

        Logger3.log("showInterstitialAd from: " + activity.getClass().getSimpleName());
        // Counted before the gate, so this call itself can push actionCounter up to
        // interActionMaxToShow.
        this.incrementActionCounter();

        if (!this.canShowInterstitialAd(isBlockingOrUserTriggered, currentPlacement)) {
            if (listener != null) {
                listener.onAdShown();
            }

            if (!this.isInterstitialLoading(currentPlacement)) {
                // Example: interPreloadTimes 1 with interShowCount 2 gives true, as does
                // actionCounter 5 with interActionMaxToShow 5. The load then uses exitPlacement
                // and, since adIds is null, partnersInterstitial.
                boolean shouldPreload = isFallbackExit || (this.settings.interPreloadTimes < this.interShowCount || this.actionCounter >= this.settings.interActionMaxToShow);
                if (shouldPreload) {
                    this.loadAdsInternal(true, null, exitPlacement, null);
                }
            }

        } else {
            try {
                // 1. Lấy quảng cáo và hủy bỏ ngay từ đầu
                AdmobInterstitialAd ad = this.interstitialCache.popLoaded(currentPlacement);

                // 2. Gán trực tiếp AdClickListener
                final AdManager manager = this;
                // Each show installs a fresh wrapper around the caller's click listener;
                // dispatchInterstitialEvent resets the ad's listener to this manager when a click
                // arrives.
                ad.setClickListener((zeAd, zePlacement, adId) -> {
                    manager.dispatchInterstitialEvent(ad, clickListener, zeAd, zePlacement, adId);
                });
                
                // 3. Hiển thị quảng cáo
                ad.showAd(activity, new InterstitialShowCallback(this, listener));
                
                // Đánh dấu quảng cáo hiện tại
                this.interstitialCache.setCurrent(ad);
                
                // 4. Ghi LOG
                Logger3.debug("AdManager", () -> describeLastInterShow());

            } catch (Exception e) {
                Logger3.logException(e);
                Logger3.debug("AdManager", () -> describeInterError(e));
                if (listener != null) {
                    listener.onAdShown();
                }
            }
        }
    }

    public boolean isRewardedLoadingAny() {
        return this.isRewardedLoading(null);
    }

    /**
     * Uses preloadedAd, or else pops any pooled native ad. When no ready ad exists or attachAd
     * fails, onComplete runs, or onAction if onComplete is null, so the caller's exit flow still
     * continues. Otherwise the sheet is shown, and its dismiss and action events go to onDismiss
     * and onAction.
     */
    public void showNativeExitDialog(@NonNull AppCompatActivity activity, @Nullable AdmobNativeAd preloadedAd, @Nullable AdNativeConfig.FactoryId factoryId, @NonNull Runnable onComplete, Runnable onDismiss, Runnable onAction) {
        AdmobNativeAd ad = preloadedAd != null ? preloadedAd : this.nativeCache.popAny(true);
        if (ad != null && ad.isReadyToShow()) {
            ad.setFactoryId(factoryId);
            AdBottomSheet fragment = new AdBottomSheet();
            fragment.setListener(new ExitDialogCallbacks(onDismiss, onAction));
            boolean attached = fragment.attachAd(activity, ad);
            if (!attached) {
                if (onComplete != null) {
                    onComplete.run();
                } else if (onAction != null) {
                    onAction.run();
                }


            } else {
                fragment.show(activity.getSupportFragmentManager(), "ADS_NATIVE_EXIT_DIALOG");
            }

        } else {
            if (onComplete != null) {
                onComplete.run();
            } else if (onAction != null) {
                onAction.run();
            }

        }
    }

    /**
     * Starts a new session window at now. Outside warm-up, actionCounter is preset to
     * interActionMaxToShow, so the action test in canShowInterstitialAd is already met; in warm-up
     * it restarts at 0.
     */
    public void resetCounters() {
        this.lastCheckTime = now();
        this.interShowCount = 0;
        this.actionCounter = this.warmupMode ? 0 : this.settings.interActionMaxToShow;
    }

    public boolean isRewardedLoading(@Nullable String placement) {
        return this.rewardedCache.hasLoaded(placement);
    }

    public void showNativeExitDialogDefault(@NonNull AppCompatActivity activity, @Nullable AdmobNativeAd preloadedAd, @NonNull Runnable onComplete, Runnable onDismiss, Runnable onAction) {
        this.showNativeExitDialog(activity, preloadedAd, AdNativeConfig.FactoryId.COMMON, onComplete, onDismiss, onAction);
    }

    /**
     * Debug mode allows ads without a policy; otherwise a policy must exist and report ready.
     */
    public boolean isAdsAllowed() {
        return this.isDebug || (this.adPolicy != null && this.adPolicy.isReady());
    }

    /**
     * Pops only from the default null placement. When nothing is loaded, the listener is told at
     * once, as on every other path that does not show. Any Throwable is caught, not just
     * Exception.
     */
    public synchronized void showRewardedAd(Activity activity, ZeAd.DisplayListener listener, ZeAd.AdClickListener clickListener) {
        if (activity == null || this.isAnyFullscreenLoaded()) {
            if (listener != null) {
                listener.onAdShown();
            }
            return;
        }

        Logger3.info("AdManager", () -> describeRewardedFrom(activity));

        try {
            // 1. Lấy quảng cáo và hủy bỏ ngay
            RewardedZeAd ad = this.rewardedCache.popLoaded(null);
            
            if (ad != null) {
                // 2. Gán trực tiếp AdClickListener
                final AdManager manager = this;
                ad.setClickListener((zeAd, placement, adId) -> {
                    manager.dispatchRewardedEvent(ad, clickListener, zeAd, placement, adId);
                });
                
                // 3. Hiển thị quảng cáo
                ad.show(activity, new RewardedShowCallback(this, listener));
                // The rewarded show time feeds getLastShowTime, which delays the next interstitial
                // and app-open.
                this.lastRewardedShowTime = now();
                
                // Đánh dấu quảng cáo hiện tại
                this.rewardedCache.setCurrent(ad);
                
                // 4. Ghi LOG
                Logger3.debug("AdManager", () -> describeRewardedShow());
            } else if (listener != null) {
                listener.onAdShown();
            }
        } catch (Throwable e) {
            Logger3.logException(e);
            Logger3.debug("AdManager", () -> describeRewardedError(e));
            if (listener != null) {
                listener.onAdShown();
            }
        }
    }

    /**
     * Modes 0 and 3 of fullScreenAppResumeShowMode count as hidden, and modes 1 and 2 as partial.
     * isInterstitialActive is true for those four values and false for any other.
     */
    public boolean isInterstitialHidden() {
        int mode = this.settings.fullScreenAppResumeShowMode;
        return mode == 0 || mode == 3;
    }

    /**
     * Calls remove on the native pool and returns its result, so this call also takes the ad out
     * of the pool.
     */
    public boolean isNativeCached(@NonNull AdmobNativeAd ad) {
        return this.nativeCache.remove(ad);
    }

    /**
     * Same split as isInterstitialHidden, applied to appStartShowMode and read by isAppOpenActive.
     */
    public boolean isAppOpenHidden() {
        int mode = this.settings.appStartShowMode;
        return mode == 0 || mode == 3;
    }

    @Nullable
    public AdmobBannerAd getBanner(@Nullable String placement, boolean allowFallback) {
        return this.bannerCache.popPreferred(placement, allowFallback);
    }

    public boolean isInterstitialActive() {
        return this.isInterstitialPartial() || this.isInterstitialHidden();
    }

    @Nullable
    public AdmobNativeAd getNative(@Nullable String placement) {
        return this.getNativeOrDefault(placement, true);
    }

    public boolean isAppOpenActive() {
        return this.isAppOpenPartial() || this.isAppOpenHidden();
    }

    @Nullable
    public AdmobNativeAd getNativeOrDefault(@Nullable String placement, boolean fallbackToDefault) {
        return this.nativeCache.popPreferred(placement, fallbackToDefault);
    }

    public boolean isInterstitialPartial() {
        int mode = this.settings.fullScreenAppResumeShowMode;
        return mode == 1 || mode == 2;
    }

    /**
     * Calls trimUnused on all five pools.
     */
    public void clearCaches() {
        this.interstitialCache.trimUnused();
        this.appOpenCache.trimUnused();
        this.nativeCache.trimUnused();
        this.bannerCache.trimUnused();
        this.rewardedCache.trimUnused();
    }

    public boolean isAppOpenPartial() {
        int mode = this.settings.appStartShowMode;
        return mode == 1 || mode == 2;
    }

    /**
     * Key is baseId, or baseId_instanceId with the instance trimmed. A unit never marked can load.
     * Example: last load 50 000, unitIdLoadInterval 30 000 and now 90 000 give 80 000 < 90 000, so
     * it is true.
     */
    public boolean canLoadAdUnit(@NonNull String baseId, @Nullable String instanceId) {
        if (TextUtils.isEmpty(baseId)) {
            return false;
        }
        if (!TextUtils.isEmpty(instanceId)) {
            baseId = String.format(Locale.US, "%s_%s", baseId, instanceId.trim());
        }

        Long lastLoad = (Long) this.lastLoadTimes.get(baseId);
        return lastLoad == null ? true : lastLoad + this.settings.unitIdLoadInterval < now();
    }

    /**
     * Counts as blocking only while interShowCount is 0, so the first interstitial of a session
     * skips the warm-up and time tests.
     */
    public boolean canShowInterstitialNow() {
        return canShowInterstitialAd(this.interShowCount < 1, null);
    }

    /**
     * Show gate. It needs an ad the pool hasLoaded for the placement, no fullscreen ad showing,
     * and no no-ads mode. Blocking calls then pass at once. Other calls also need warm-up done and
     * then either the action test or the time test below.
     */
    public boolean canShowInterstitialAd(boolean isBlockingOrUserTriggered, @Nullable String placement) {
        this.resetCounterIfExpired();
        if (this.isAdHidden2()) {
            return false;
        } else {
            if (this.isInterstitialLoading(placement) && !this.isAnyFullscreenLoaded() && !this.isNoAdsMode()) {
                if (isBlockingOrUserTriggered) {
                    return true;
                } else if (!this.isWarmupDone()) {
                    return false;
                } else {
                    long currentTime = now();

                    // nextTimeCounterMax is used only in the log, while result1 measures from
                    // getLastShowTime. Example: last show 100 000, interval 30 000, now 140 000
                    // and actionCounter 4 with interActionMaxToShow 4 give true.
                    long nextTimeCounterMax = this.lastInterShowTime + this.settings.interActionMaxToShowInterval;
                    boolean result1 = this.getLastShowTime() + this.settings.interActionMaxToShowInterval < currentTime
                            && this.actionCounter >= this.settings.interActionMaxToShow;
                    
                    Logger3.info("AdManager", () -> buildInter1Log(result1, nextTimeCounterMax, currentTime));
                    if (result1) {
                        return true;
                    }

                    // Logic thời gian chờ giữa các Interstitial
                    long nextTimeInterShow = this.settings.fullScreenShowMode == 1
                            ? this.getInterShowTimeWithLast()
                            : this.computeInterWaitTime();

                    // Time test: the session cap is not reached and the next show time has passed.
                    // Example: cap 3, count 2, next 1 080 000 and now 1 090 000 give true.
                    boolean result2 = this.interShowCount < this.settings.interShowTimes
                            && nextTimeInterShow < currentTime;

                    Logger3.info("AdManager", () -> buildInter2Log(result2, nextTimeInterShow, currentTime));
                    return result2;
                }
            } else {
                return false;
            }
        }
    }

    /**
     * Because lastCheckTime starts at 0, the first call resets the counters unless sessionLength
     * exceeds the current epoch time.
     */
    public void resetCounterIfExpired() {
        if (this.lastCheckTime + this.settings.sessionLength < now()) {
            this.resetCounters();
        }
    }

    /**
     * Returns null for a null or offline context, when ads are hidden, or when building throws;
     * otherwise loading has already started when the banner is returned. A height of 0 or less is
     * not passed to the builder.
     */
    @Nullable
    public AdmobBannerAd createBanner(@NonNull Context context, @Nullable ViewGroup container, String placement, int requestedWidth, int requestedHeight, @Nullable ZeAd.LoadListener loadListener, @Nullable ZeAd.DisplayListener<AdmobBannerAd> displayListener) {
        if (context != null && isNetworkAvailable(context)) {
            this.resetCounterIfExpired();
            if (this.isAdHidden2()) {
                return null;
            } else {
                try {
                    AdmobBannerAd.AdmobBannerBuilder builder = new AdmobBannerAd.AdmobBannerBuilder();
                    builder.setAdWidth(requestedWidth)
                            .setContainer(container)
                            .setContext(context)
                            .setIdProvider(this.bannerFactory)
                            .setPlacement(placement)
                            .setDebugMode(this.isDebug);
                    if (requestedHeight > 0) {
                        builder.setAdHeight(requestedHeight);
                    }

                    AdmobBannerAd ad = builder.build();
                    if (ad != null) {
                        ad.setDisplayListener(displayListener);
                        ad.setEventCallback(this.eventTracker);
                        ad.load(loadListener);
                    }

                    return ad;
                } catch (Exception e) {
                    Logger3.logException(e);
                    return null;
                }
            }
        } else {
            return null;
        }
    }

    /**
     * Uses the default null placement.
     */
    public void loadAppOpenAd(ZeAd.LoadListener listener) {
        this.loadAppOpenInternal(null, listener);
    }

    /**
     * A pooled ad for the placement that is neither ready nor shown is taken out of the pool and
     * returned after its load is started or joined. Otherwise a new ad is built and loaded but not
     * pooled here; preloadNativeInternal does the pooling.
     */
    public AdmobNativeAd createNativeAd(@NonNull Context context, ViewGroup container, @Nullable String placement, @NonNull AdNativeConfig.FactoryId factoryId, @Nullable ZeAd.LoadListener<AdmobNativeAd> listener) {
        if (this.isAdHidden2()) {
            return null;
        } else {
            // Passed through setAdUnitIds to every newly built native ad.
            String[] fallbackAdIds = new String[]{"admob"};
            AdmobNativeAd cachedAd = this.nativeCache.get(placement);
            if (cachedAd != null && !cachedAd.isReadyToShow() && !cachedAd.isShown()) {
                this.nativeCache.remove(cachedAd);

                if (!cachedAd.hasLoadableAd()) {
                    cachedAd.load(listener);
                } else {
                    cachedAd.addLoadListener(listener);
                }

                return cachedAd;
            } else {
                try {
                    AdmobNativeAd newAd = new AdmobNativeAd.AdmobNativeBuilder()
                            .setContext(context)
                            .setContainer(container)
                            .setPlacement(placement)
                            .setIdProvider(this.nativeFactory)
                            .setDebugMode(this.isDebug)
                            .setFactoryId(factoryId)
                            .setAdUnitIds(fallbackAdIds)
                            .build();
                    newAd.setEventCallback(this.eventTracker);
                    newAd.load(listener);

                    return newAd;
                } catch (Throwable e) {
                    Logger3.logException(e);
                    return null;
                }
            }
        }
    }

    /**
     * Only logs when offline or when ads are hidden. A pooled app-open ad that is ready or already
     * shown is left alone. Otherwise AppOpenLoadCallback joins a running load, or a new load
     * starts with the normalized AdConfig.defaultPartners ids.
     */
    public void loadAppOpenInternal(@Nullable String placement, @Nullable ZeAd.LoadListener listener) {
        if (isNetworkAvailable(this.application) && !this.isAdHidden2()) {
            try {
                AppOpenAdController ad = (AppOpenAdController) this.appOpenCache.get(placement);
                if (ad == null) {
                    ad = (AppOpenAdController) new AppOpenAdController.AppOpenAdBuilder()
                            .setContext(this.application)
                            .setAdIds(AdInspector.normalizeIds(AdConfig.defaultPartners))
                            .setDebugMode(this.isDebug)
                            .setPlacement(placement)
                            .setIdProvider(this.appOpenFactory)
                            .build();

                    ad.setEventCallback(this.eventTracker);
                    this.appOpenCache.add(placement, ad);
                }

                if (!ad.isReadyToShow() && !ad.isShown()) {
                    Logger3.debug("AdManager", () -> describeAppOpenLoad());
                    AppOpenLoadCallback cb = new AppOpenLoadCallback(this, listener);
                        
                    if (ad.hasLoadableAd()) {
                        ad.addLoadListener(cb);
                    } else {
                        ad.setEventCallback(this.eventTracker);
                        ad.load(cb);
                    }
                }
            } catch (Exception e) {
                Logger3.logException(e);
            }

        } else {
            Logger3.debug("AdManager", () -> describeAppOpenState());
        }
    }

    @Nullable
    public AdmobNativeAd createNativeAdDefault(@NonNull Context context, @Nullable ViewGroup container, @Nullable String placement, @Nullable ZeAd.LoadListener<AdmobNativeAd> listener) {
        return createNativeAd(context, container, placement, AdNativeConfig.FactoryId.COMMON, listener);
    }

    /**
     * The chain ends in loadAdsInternal with a non-blocking call, default ids, the default
     * placement and no listener.
     */
    public void loadAds() {
        loadAdsFlag(false);
    }

    public void loadAdsFlag(boolean isBlockingOrUserTriggered) {
        loadAdsWith(isBlockingOrUserTriggered, null);
    }

    /**
     * Does nothing. dispatchInterstitialEvent and dispatchRewardedEvent call it before the
     * caller's listener.
     */
    @Override
    public void onAdClicked(@NonNull ZeAd zeAd, String placement, String networkName) {
    }

    public void loadAdsWith(boolean isBlockingOrUserTriggered, String[] adIds) {
        loadAdsWithCallback(isBlockingOrUserTriggered, adIds, null);
    }

    public void loadAdsWithCallback(boolean isBlockingOrUserTriggered, String[] adIds, ZeAd.LoadListener listener) {
        loadAdsInternal(isBlockingOrUserTriggered, adIds, null, listener);
    }

    /**
     * Needs a network and a pass from canShowInterstitialCheck. Null or empty adIds fall back to
     * partnersInterstitial. While interShowCount is 0, if interPreloadNumOnFirstTime is 2 and
     * fewer than two interstitials are pooled, a second load runs with the placementIds(true)
     * group.
     */
    public void loadAdsInternal(boolean isBlockingOrUserTriggered, String[] adIds, String placement, ZeAd.LoadListener listener) {
        if (isNetworkAvailable(this.application) && this.canShowInterstitialCheck(isBlockingOrUserTriggered, placement)) {
            if (adIds == null || adIds.length == 0) {
                adIds = this.settings.partnersInterstitial;
            }

            this.loadInterstitialInternal(adIds, placement, this.interstitialFactory, listener);
            if (this.settings.interPreloadNumOnFirstTime == 2 && this.interShowCount == 0
                    && this.interstitialCache.size() < this.settings.interPreloadNumOnFirstTime) {
                this.loadInterstitialInternal(
                        adIds,
                        placement,
                        this.adUnitIdProvider.placementIds(true),
                        listener);
            }

        }
    }

    /**
     * Passes true, so the hidden-ads check applies to this load.
     */
    public void loadRewarded() {
        this.loadRewardedWithCallback(true, null);
    }

    public void loadRewardedWithCallback(boolean isBlockingOrUserTriggered, ZeAd.LoadListener listener) {
        loadRewardedInternal(isBlockingOrUserTriggered, null, listener);
    }

    /**
     * The hidden check applies only when isForceLoad is true; with false, only being offline
     * blocks. Each failure path calls onLoadFailed with a null ad. A pooled ad that is already
     * ready returns without any callback.
     */
    public void loadRewardedInternal(boolean isForceLoad, String placement, ZeAd.LoadListener listener) {
        if ((!isForceLoad || !this.isAdHidden2()) && isNetworkAvailable(this.application)) {
            try {
                String[] adIds = AdInspector.normalizeIds(this.settings.partnersRewarded);
                RewardedZeAd ad = this.rewardedCache.get(placement);
                if (ad == null) {
                    ad = (RewardedZeAd) new RewardedZeAd.Factory()
                            .setContext(this.application)
                            .setDebugMode(this.isDebug)
                            .setIdProvider(this.rewardedFactory)
                            .setPlacement(placement)
                            .setAdIds(adIds)
                            .build();

                    ad.setEventCallback(this.eventTracker);
                    this.rewardedCache.add(placement, ad);
                }

                if (!ad.isReadyToShow()) {
                    Logger3.debug("AdManager", () -> describeRewardLoad());
                    RewardedLoadCallback cb = new RewardedLoadCallback(listener);
                    
                    if (ad.hasLoadableAd()) {
                        ad.addLoadListener(cb);
                    } else {
                        ad.setEventCallback(this.eventTracker);
                        ad.loadWithIds(cb, adIds);
                    }
                }
            } catch (Exception e) {
                Logger3.logException(e);
                if (listener != null) {
                    listener.onLoadFailed(null, e);
                }
            }

        } else if (listener != null) {
            listener.onLoadFailed(null, new Exception("Không thể tải Quảng cáo"));
        }
    }

    /**
     * Example: in warm-up the third call makes actionCounter 3, which is above 2, so
     * adsEnabledAfterWarmup turns on and isWarmupDone becomes true.
     */
    public void incrementActionCounter() {
        ++this.actionCounter;
        if (!this.adsEnabledAfterWarmup && this.actionCounter > 2) {
            this.adsEnabledAfterWarmup = true;
        }

        Logger3.info("AdManager", () -> this.describeActionCounter());
    }

    /**
     * Looks up by the factory id string, and unknown ids fall back to DEFAULT_CONFIG. Either way,
     * withFactoryId puts the requested id on the result.
     */
    @NonNull
    public AdNativeConfig getNativeConfig(@NonNull AdNativeConfig.FactoryId factoryId) {
        AdNativeConfig config = (AdNativeConfig) this.nativeConfigs.get(factoryId.getFactoryId());
        return config == null ? AdNativeConfig.DEFAULT_CONFIG.withFactoryId(factoryId) : config.withFactoryId(factoryId);
    }

    @Nullable
    public AdmobNativeAd getNativeFromCache(boolean allowNonReady) {
        return this.nativeCache.getAnyAd(allowNonReady);
    }

    /**
     * Each registered MediationExtras may add a keyword and one extras bundle. Entries are applied
     * in list order.
     */
    public AdRequest buildAdRequest(@NonNull MediationAdType adType, @Nullable String placement) {
        com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();

        for (MediationExtras extras : (ArrayList<MediationExtras>) this.mediationExtras) {
            try {
                String keywords = extras.getKeywords();
                if (!TextUtils.isEmpty(keywords)) {
                    builder.addKeyword(keywords);
                }

                Bundle extrasBundle = extras.buildExtras(adType, placement);
                if (extrasBundle != null) {
                    // A custom event class takes precedence; the adapter class is used only when
                    // no custom event class is given.
                    Class customEventClass = extras.getCustomEventClass(adType);
                    if (customEventClass != null) {
                        builder.addCustomEventExtrasBundle(customEventClass, extrasBundle);
                    } else {
                        Class adapterClass = extras.getAdapterClass(adType);
                        if (adapterClass != null) {
                            builder.addNetworkExtrasBundle(adapterClass, extrasBundle);
                        }
                    }
                }
            } catch (Throwable e) {
                Logger3.logException(e);
                if (this.isDebug) {
                    // With isDebug, the error is rethrown so broken extras surface. Otherwise the
                    // failing entry is skipped and the rest still apply.
                    throw e;
                }
            }
        }

        return builder.build();
    }

    /**
     * Read by getLastShowTime, where a native show moves the shared reference time.
     */
    public void markLastNativeTime() {
        this.lastNativeShowTime = now();
    }

    public AdConfig getSettings() {
        return this.settings;
    }

    public void onStart() {
    }

    /**
     * Returns appOpenShowInterval; canShowAppOpenAd requires this gap since getLastShowTime.
     */
    public long getInterCooldownMs() {
        return this.settings.appOpenShowInterval;
    }

    public int getInterStrategy() {
        return this.settings.fullScreenAppResumeShowMode;
    }

    /**
     * preloadBannerInterval passes its int as the banner height with width 0, so this asks for
     * height 60 at the default placement.
     */
    public void preloadBannerDefault(@NonNull Context context) {
        this.preloadBannerInterval(context, 60);
    }

    public int getAppOpenStrategy() {
        return this.settings.appStartShowMode;
    }

    public void preloadBannerInterval(@NonNull Context context, int i) {
        preloadBanner(context, null, 0, i, null);
    }

    /**
     * Latest full-screen reference time. A newer native show counts, but moved back by
     * fullScreenShowInterval minus appOpenShowInterval, floored at 0. Example: inter 100 000,
     * native 150 000, intervals 60 000 and 20 000 give 150 000 - 40 000 = 110 000. Later app-open
     * or rewarded times then win.
     */
    public long getLastShowTime() {
        long ts = this.lastInterShowTime;
        if (ts < this.lastNativeShowTime) {
            long gap = this.settings.fullScreenShowInterval - this.settings.appOpenShowInterval;
            if (gap <= 0L) {
                gap = 0L;
            }

            ts = this.lastNativeShowTime - gap;
        }

        if (ts < this.lastAppOpenShowTime) {
            ts = this.lastAppOpenShowTime;
        }

        if (ts < this.lastRewardedShowTime) {
            ts = this.lastRewardedShowTime;
        }

        return ts;
    }

    public void preloadBanner(@NonNull Context context, @Nullable String placement, int width, int height, @Nullable ZeAd.LoadListener listener) {
        preloadBannerInternal(context, false, placement, width, height, listener);
    }

    public long getLastInterShowTime() {
        return this.lastInterShowTime;
    }

    /**
     * The placement is normalized so the hasLoaded and isReady checks and the add use the same
     * key. Unless forced, it skips when a banner is loaded or ready. A null banner from
     * createBanner is not pooled.
     */
    public void preloadBannerInternal(@NonNull Context context, boolean isForceLoad, @Nullable String placement, int width, int height, @Nullable ZeAd.LoadListener listener) {
        placement = AdPool.normalizePlacement(placement);

        if (isForceLoad || !this.bannerCache.hasLoaded(placement) && !this.bannerCache.isReady(placement)) {
            AdmobBannerAd ad = this.createBanner(context, null, placement, width, height, listener, null);
            if (ad != null) {
                this.bannerCache.add(placement, ad);
            }

        }
    }

    public void preloadNativeDefault(@NonNull Context context) {
        this.preloadNativeWithCallback(context, null, null);
    }

    public void preloadNativeWithCallback(@NonNull Context context, @Nullable String placement, @Nullable ZeAd.LoadListener loadListener) {
        this.preloadNativeInternal(context, false, placement, loadListener);
    }

    /**
     * True whenever warm-up mode is off.
     */
    public boolean isWarmupDone() {
        return !this.warmupMode || this.adsEnabledAfterWarmup;
    }

    /**
     * Same flow as preloadBannerInternal, for native ads built through createNativeAdDefault.
     */
    public void preloadNativeInternal(@NonNull Context context, boolean isForceLoad, @Nullable String placement, @Nullable ZeAd.LoadListener loadListener) {
        placement = AdPool.normalizePlacement(placement);

        if (isForceLoad || !this.nativeCache.hasLoaded(placement) && !this.nativeCache.isReady(placement)) {
            AdmobNativeAd ad = this.createNativeAdDefault(context, null, placement, loadListener);
            if (ad != null) {
                this.nativeCache.add(placement, ad);
            }

        }
    }

    /**
     * Uses the same key form as canLoadAdUnit, so a load marked here blocks that unit until
     * unitIdLoadInterval passes. An empty baseId is ignored.
     */
    public void markLoadTime(@NonNull String baseId, @Nullable String instanceId) {
        if (TextUtils.isEmpty(baseId)) {
            return;
        }

        if (!TextUtils.isEmpty(instanceId)) {
            baseId = String.format(Locale.US, "%s_%s", baseId, instanceId.trim());
        }

        this.lastLoadTimes.put(baseId, now());
    }

    /**
     * Configs without a factory id are ignored, and a repeated id replaces the earlier config.
     */
    public void registerNativeConfig(@NonNull AdNativeConfig config) {
        if (TextUtils.isEmpty(config.factoryId)) {
            return;
        }

        this.nativeConfigs.put(config.factoryId, config);
    }

    public boolean isAdHidden() {
        return isAdHidden2();
    }

    /**
     * Only forwards to preloadNativeInternal and records nothing itself.
     */
    public void markOnboardingNativeShown(@NonNull Context context, boolean isForceLoad, @Nullable String placement, @Nullable ZeAd.LoadListener loadListener) {
        preloadNativeInternal(context, isForceLoad, placement, loadListener);
    }

    /**
     * Starts a height-60 banner, a default native ad and a non-blocking interstitial load, in that
     * order.
     */
    public void preloadAds(@NonNull Context context) {
        preloadBannerDefault(context);
        preloadNativeDefault(context);
        loadAds();
    }

    /**
     * Hides all ads when the policy is enabled, or when it is visible and firstOpenShowMode is
     * exactly -1. isNoAdsMode, by contrast, uses visible with any mode up to 0.
     */
    public boolean isAdHidden2() {
        return this.adPolicy != null && (this.adPolicy.isEnabled() || this.adPolicy.isVisible() && this.settings.firstOpenShowMode == -1);
    }

    /**
     * Searches from the end for an entry with the same adapter class name and inserts the new one
     * at that index, ahead of it, so both stay in the list. With no match it appends.
     */
    public void addMediationExtras(@NonNull MediationExtras extras) {
        if (extras == null) {
            return;
        }

        int index = -1;
        for (int i = this.mediationExtras.size() - 1; i >= 0; --i) {
            if (((MediationExtras) this.mediationExtras.get(i)).getAdapterClassName().equals(extras.getAdapterClassName())) {
                index = i;
                break;
            }
        }

        if (index >= 0 && index < this.mediationExtras.size()) {
            this.mediationExtras.add(index, extras);
        } else {
            this.mediationExtras.add(extras);
        }

    }

    /**
     * With skipCheck, only a loaded ad is needed. Otherwise the cooldown must have passed and the
     * activity must allow app-open. Example: last show 100 000, cooldown 30 000 and now 120 000
     * mean 20 000 < 30 000, so it is still in cooldown and returns false.
     */
    public boolean canShowAppOpenAd(@NonNull Activity activity, @Nullable String placement, boolean skipCheck) {
        if (this.isAdHidden2()) {
            return false;
        } else {
            boolean hasLoaded = this.appOpenCache.hasLoaded(placement);
            if (skipCheck) {
                return hasLoaded;
            } else {
                boolean isInCooldown = now() - this.getLastShowTime() < this.getInterCooldownMs();
                boolean hasValidActivity = activity instanceof AdAwareActivity && ((AdHost) activity).isAppOpenAllowed();
                return hasLoaded && !isInCooldown && hasValidActivity;
            }
        }
    }

    /**
     * Stores the result of AdConfig.copyOf, not the caller's object.
     */
    public void setSettings(@NonNull AdConfig config) {
        this.settings = AdConfig.copyOf(config);
    }

    public boolean isAppOpenReady() {
        return this.appOpenCache.hasAnyLoaded();
    }

    public void setEventTracker(EventCallback tracker) {
        this.eventTracker = tracker;
    }

    /**
     * Both interfaces add nothing to the ZeAd listener types they extend.
     */
    public interface AdLoadListener extends ZeAd.LoadListener {
    }

    public interface AdShowListener extends ZeAd.DisplayListener {
    }
}
