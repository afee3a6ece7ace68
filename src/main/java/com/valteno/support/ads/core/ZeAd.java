/*
 * Abstract base for one ad slot. It walks a list of partner ids, maps each partner to ad unit ids
 * through AdIdProvider, and asks the subclass to requestAd. It tracks load and show state and
 * expiry, retries failed loads on an AdTimer, passes clicks to listeners and AdManager, and
 * reports analytics through EventCallback. Subclasses call the protected hooks: resetLoadState
 * after a load succeeds, onLoadFailure on an error, markShown, and the report methods. Builder
 * gathers the constructor arguments that a subclass's createAd uses.
 */
package com.valteno.support.ads.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.valteno.app.pdfall.AdManager;
import com.valteno.app.pdfall.EventCallback;
import com.valteno.app.pdfall.Logger3;
import com.valteno.support.ads.contract.AdEventName;
import com.valteno.support.ads.contract.AdEventParam;
import com.valteno.support.ads.contract.MediationAdType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public abstract class ZeAd {

    public interface AdClickListener<T extends ZeAd> {
        void onAdClicked(@NonNull T ad, String placement, String unitId);
    }

    public interface LoadListener<T extends ZeAd> {
        void onAdUnitSelected(T ad, String partner);
        void onLoaded(T ad);
        void onLoadFailed(T ad, Throwable t);
    }

    public interface DisplayListener<T extends ZeAd> {
        void onAdFailed(@Nullable T ad, @Nullable Object info, @Nullable String placement, @Nullable String unitId);

        void onAdClosed(@NonNull T ad, @Nullable String placement, @Nullable String unitId, boolean clicked);

        void onAdShown();

        void onAdEvent(@NonNull T ad, @Nullable String placement, @Nullable String unitId);
    }

    /**
     * 60 minutes minus 1 minute, so an ad counts as ready for 3,540,000 ms after loadedAt.
     */
    public long getExpiryMillis() {
        return TimeUnit.HOURS.toMillis(1) - TimeUnit.MINUTES.toMillis(1);
    }

    public long getLoadedAt() {
        return loadedAt;
    }

    @Nullable
    protected LoadListener<ZeAd> loadListener;
    @Nullable
    protected DisplayListener<ZeAd> displayListener;
    protected final String placement;
    private boolean enabled;
    protected long creationTime;
    protected final Context context;

    /**
     * Partner list walked by nextAdId; replaced only when a non-empty array is passed to
     * loadWithListenerAndIds.
     */
    protected String[] adIds;
    /**
     * Partner currently being requested. It is non-empty from loadPartner until resetLoadState or
     * tryNextPartner clears it, and hasLoadableAd treats that as busy.
     */
    @Nullable
    protected String partnerId = "";
    @Nullable
    protected String previousPartner = "";

    protected List<AdClickListener<ZeAd>> clickListeners = new ArrayList<>();
    protected String currentAdUnitId;
    protected boolean debugMode;

    @NonNull
    public abstract MediationAdType getAdType();

    private final AdIdProvider idProvider;
    private boolean reloadEnabled;
    private boolean shown;
    /**
     * Raised by each onLoadFailure and never reset to 0 after construction. resetLoadState sets it
     * to 2, which, with maxRetries 2, makes canReload false.
     */
    private int failureCount;
    /**
     * Grows by 3 s on each scheduled retry and returns to 3 s after a successful load.
     */
    private long reloadDelay;

    private long loadStartTime = 0;

    /**
     * Position of the next partner in adIds; reset to 0 at the start of each load.
     */
    private int adIdIndex = 0;

    private int indexStep = 1;

    private int maxRetries = 2;
    private boolean destroyed = false;

    private OnPaidEventListener paidListener;
    private EventCallback eventTracker;
    private String adSourceName;
    /**
     * Stays 0 until the first successful load, so isReadyToShow never reports expiry before then.
     */
    protected long loadedAt = 0;
    /**
     * Cleared by reportLoadStart, so each load reports expiry at most once.
     */
    protected boolean expiredReported = false;
    protected List<String> adUnitIds;
    /**
     * Forces loadWithListenerAndIds past its busy and ready checks; cleared on success, failure,
     * show, or a move to the next partner.
     */
    protected boolean loadRequested;

    private AdTimer reloadTask = null;

    ZeAd(@NonNull Context context,
         @NonNull String[] adIds,
         @NonNull String placementId,
         @NonNull AdIdProvider adIdProvider,
         boolean debugMode
    ) {
        this.context = context;
        enabled = true;
        this.adIds = adIds;
        this.debugMode = debugMode;
        idProvider = adIdProvider;
        this.placement = placementId;
        reloadEnabled = true;
        shown = false;
        failureCount = 0;
        reloadDelay = TimeUnit.SECONDS.toMillis(3);
        creationTime = now();
    }

    /**
     * Truncates to whole dp; for example, 1080 px at density 2.625 gives 411.
     */
    protected static int screenWidthDp(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int width_pixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        return (int) (width_pixels / density);
    }

    @NonNull
    private String describeAdIds() {
        return "prepareAdIds: " + (adUnitIds == null ? null : arrayToString(adUnitIds));
    }

    private static String arrayToString(final List<String> adIds) {
        StringBuilder stringBuilder = new StringBuilder();
        for (String adId : adIds) {
            stringBuilder.append(adId);
            stringBuilder.append("\n");
        }
        return stringBuilder.toString();
    }

    /**
     * Forces a load and also clears any load listener, because null is passed on to
     * setLoadListener.
     */
    public void load() {
        loadForced(null, null);
    }

    public void loadForced(LoadListener loadListener, String[] adIds) {
        loadRequested = true;
        loadWithListenerAndIds(loadListener, adIds);
    }

    @NonNull
    private String describeLoadCall() {
        return "call loadAd at: " + now()
                + ", isLoading: " + hasLoadableAd()
                + ", isReady: " + isReady();
    }

    /**
     * Ignores null and any listener equal to one already registered.
     */
    public void addClickListener(AdClickListener clickListener) {
        if (clickListener == null) return;
        for (AdClickListener<ZeAd> listener : clickListeners) {
            if (listener.equals(clickListener)) {
                return;
            }
        }

        clickListeners.add(clickListener);
    }

    /**
     * Removes at most one equal listener.
     */
    public void removeClickListener(AdClickListener clickListener) {
        if (clickListener == null) return;

        for (int i = clickListeners.size() - 1; i >= 0; i--) {
            if (clickListeners.get(i).equals(clickListener)) {
                clickListeners.remove(i);
                return;
            }
        }
    }

    @NonNull
    private String describeReload() {
        return "onLoadError:: at " + now() + ", reload after: " + (reloadDelay / 1000) + "s";
    }

    protected <T extends ZeAd>
    void onClicked(T ad, @Nullable String adUnitId) {
        for (AdClickListener<ZeAd> listener : clickListeners) {
            listener.onAdClicked(ad, placement, adUnitId);
        }

        AdManager.getInstance().onAdClicked(ad, placement, adUnitId);
    }

    /**
     * The delay grows before use: with a starting value of 3 s, the first retry waits 6 s. Because
     * canReload needs failureCount below 2, one retry at most follows a failure.
     */
    private void scheduleReload() {
        if (canReload()) {
            scheduleReloadIn(reloadDelay += TimeUnit.SECONDS.toMillis(3));
            Logger3.logLazy(getTag(), this::describeReload);
        }
    }

    public boolean isReloadEnabled() {
        return reloadEnabled;
    }

    public void setReloadEnabled(boolean reloadEnabled) {
        this.reloadEnabled = reloadEnabled;
    }

    public void setEventTracker(@Nullable EventCallback tracker) {
        this.eventTracker = tracker;
    }

    public long getCreationTime() {
        return creationTime;
    }

    /**
     * Created once and reused, so every registration receives the same listener instance.
     */
    protected OnPaidEventListener getPaidListener() {
        if (paidListener == null) {
            paidListener = this::onPaidEvent;
        }
        return paidListener;
    }

    public void setLoadListener(@Nullable LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public void setDisplayListener(@Nullable DisplayListener displayListener) {
        this.displayListener = displayListener;
    }

    /**
     * Reuses one timer: it changes the period and restarts, so only one pending retry exists; when
     * it fires, the timer runs retryLoad.
     */
    protected void scheduleReloadIn(long millis) {
        if (reloadTask == null) {
            reloadTask = new AdTimer(millis, this::retryLoad);
        } else {
            reloadTask.setPeriod(millis);
        }

        reloadTask.restart();
    }

    protected boolean isUnitBlocked(String adUnitId) {
        return !AdManager.getInstance().canLoadAdUnit(adUnitId, placement);
    }

    protected void reportUnitId(String adUnitId) {
        Logger3.logLazy(getTag(), () -> describeUnitId(adUnitId));

        // -- report that we are loading this ad unit id
        AdManager.getInstance().markLoadTime(adUnitId, placement);
    }

    final AdRequest buildRequest() {
        return AdManager.getInstance().buildAdRequest(getAdType(), placement);
    }

    @NonNull
    private String describeUnitId(String adUnitId) {
        return "onStartLoadingAdUnitId: " + adUnitId + ", placement: " + placement;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /**
     * All four conditions must hold. For example, foreground with failureCount 1 allows a retry;
     * failureCount 2 or 0 does not.
     */
    public boolean canReload() {
        return AppLifecycleObserver.isForeground && failureCount > 0 && reloadEnabled && failureCount < maxRetries;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Return true if ad has adUnits to load
     */
    @CallSuper
    public boolean hasLoadableAd() {
        // Also true while a partner request is in flight, which is why isLoading simply returns
        // this.
        return !TextUtils.isEmpty(partnerId) || (adUnitIds != null && adUnitIds.size() > 0);
    }

    public final boolean isShown() {
        return shown;
    }

    /**
     * Chains to isLoaded, which is false here, so a subclass must override one of these methods
     * for the ad ever to be ready.
     */
    protected boolean isReady() {
        return isAdLoaded();
    }

    public boolean isLoaded() {
        return false;
    }

    protected boolean isAdLoaded() {
        return isLoaded();
    }

    public boolean isLoading() {
        return hasLoadableAd();
    }

    protected String getTAG() {
        return getTag();
    }

    protected void recordResponse(ResponseInfo info) {
        onResponseInfo(info);
    }

    public void setEventCallback(@Nullable EventCallback tracker) {
        setEventTracker(tracker);
    }

    public void addLoadListener(@Nullable LoadListener loadListener) {
        setLoadListener(loadListener);
    }

    public final void loadWithIds(LoadListener listener, String[] adIds) {
        loadWithListenerAndIds(listener, adIds);
    }

    public void setClickListener(AdClickListener clickListener) {
        addClickListener(clickListener);
    }

    /** Drops every click listener and keeps only this one. */
    public void resetClickListener(AdClickListener clickListener) {
        clickListeners.clear();
        addClickListener(clickListener);
    }

    public final void load(LoadListener listener) {
        loadWithListenerAndIds(listener, null);
    }

    /**
     * Example: loadedAt 1,000,000 and now 4,600,000 give 1,000,000 + 3,540,000 − 4,600,000 =
     * −60,000, so the method returns false and reports expiry once.
     */
    public final boolean isReadyToShow() {
        if (!isReady()) {
            return false;
        }

        boolean result = loadedAt + getExpiryMillis() - now() > 0;

        // Expired
        if (loadedAt > 0 && !result) {
            reportExpired();
        }

        // Ad is not expired
        return result;
    }

    public final void loadWithListenerAndIds(LoadListener listener, String[] adIds) {
        Logger3.logLazy(getTag(), this::describeLoadCall);

        // A forced load always proceeds. Otherwise the call proceeds only when nothing is loading
        // and no ad is ready, so an unforced call during a load does nothing.
        if (loadRequested || !hasLoadableAd() && !isReady()) {
            cancelReload();
            shown = false;

            if (adIds != null && adIds.length > 0) {
                this.adIds = adIds;
            }

            setLoadListener(listener);

            // Each load restarts from the first partner.
            indexStep = 1;
            adIdIndex = 0;

            String id = nextAdId();
            // onLoaded fires as soon as a partner request has been issued, and loadStartTime feeds
            // the loading time that describeLoaded logs.
            if (loadPartner(id)) {
                loadStartTime = now();
                if (loadListener != null) {
                    loadListener.onLoaded(this);
                }
            }
        }
    }

    @Nullable
    protected String nextAdId() {
        // Returns null once the index passes the end, which ends the walk after the last partner;
        // with a step of 1 the modulo never wraps.
        if (adIds.length == 0 || adIdIndex < 0 || adIdIndex >= adIds.length) {
            return null;
        }

        String id = adIds[adIdIndex % adIds.length];
        adIdIndex += indexStep;
        return id;
    }

    protected void runInContext(@NonNull Runnable runnable) {
        runnable.run();
    }

    protected abstract void requestAd(String adUnitId);

    private static String describeAdapter(AdapterResponseInfo info) {
        return "ResponseInfo AdapterClassName: " + info.getAdapterClassName();
    }

    /**
     * Keeps the name of the ad source that served the loaded ad; nothing changes if either level
     * of info is missing.
     */
    protected void onResponseInfo(ResponseInfo info) {
        if (info == null) {
            return;
        }

        AdapterResponseInfo loadedAdapterInfo = info.getLoadedAdapterResponseInfo();
        if (loadedAdapterInfo == null) {
            return;
        }

        adSourceName = loadedAdapterInfo.getAdSourceName();
        Logger3.logLazy(getTag(), () -> describeAdapter(loadedAdapterInfo));
    }

    private static String describeError(Throwable t) {
        return "Error: " + t;
    }

    @NonNull
    private String describeLoaded() {
        return "onAdLoaded placement: " + placement + " ad unit id = " + currentAdUnitId +
                ", loadingTime = " + (System.currentTimeMillis() - loadStartTime);
    }

    /**
     * Records a successful load. Clearing partnerId and adUnitIds makes hasLoadableAd false, and
     * failureCount 2 with reloadEnabled false blocks further retries.
     */
    protected void resetLoadState() {
        Logger3.logLazy(getTag(), this::describeLoaded);

        loadRequested = false;
        previousPartner = partnerId;
        partnerId = "";
        adUnitIds = null;
        loadedAt = now();
        reloadEnabled = false;
        failureCount = 2;
        reloadDelay = TimeUnit.SECONDS.toMillis(3);
    }

    /**
     * Clearing loadRequested means the next unforced load goes through the busy and ready checks
     * again.
     */
    protected void markShown() {
        shown = true;
        previousPartner = null;
        loadRequested = false;
    }

    /**
     * Sends the ad's age in whole seconds at the moment expiry was noticed.
     */
    protected void reportExpired() {
        if (expiredReported) return;

        expiredReported = true;

        if (eventTracker != null) {
            long duration = (now() - loadedAt) / 1000;
            Map<String, String> params = createEventParams();
            params.put(AdEventParam.VALUE.text, String.valueOf(duration));
            eventTracker.onEvent(AdEventName.EXPIRED.text, params);
        }
    }

    /**
     * Stops any pending retry and drops both listeners, so no further callbacks reach them.
     */
    @CallSuper
    public void destroy() {
        Logger3.logInfo(getTag(), "onDestroy");
        previousPartner = "";
        destroyed = true;
        cancelReload();
        setLoadListener(null);
        setDisplayListener(null);
    }

    protected static long now() {
        return System.currentTimeMillis();
    }

    protected void reportLoadStart() {
        expiredReported = false;

        if (eventTracker != null) {
            eventTracker.onEvent(AdEventName.LOAD.text, createEventParams());
        }
    }

    protected void reportLoadFailed() {
        if (eventTracker != null) {
            eventTracker.onEvent(AdEventName.LOAD_FAILED.text, createEventParams());
        }
    }

    protected void reportLoadSuccess() {
        if (eventTracker != null) {
            eventTracker.onEvent(AdEventName.LOAD_SUCCESS.text, createEventParams());
        }
    }

    protected void reportShowFailed() {
        if (eventTracker != null) {
            eventTracker.onEvent(AdEventName.SHOW_FAILED.text, createEventParams());
        }
    }

    protected void reportShowSuccess() {
        if (eventTracker != null) {
            eventTracker.onEvent(AdEventName.SHOW_SUCCESS.text, createEventParams());
        }
    }

    /**
     * Returns a new map on each call, so callers can add their own parameters.
     */
    protected Map<String, String> createEventParams() {
        Map<String, String> params = new HashMap<>();
        params.put(AdEventParam.FORMAT.text, getAdType().name());
        return params;
    }

    /**
     * Converts micros to whole currency units; for example, 1,500 micros becomes 0.0015.
     */
    private void onPaidEvent(@NonNull AdValue adValue) {
        String currencyCode = adValue.getCurrencyCode();
        long value = adValue.getValueMicros();
        int precisionType = adValue.getPrecisionType();

        if (eventTracker != null) {
            Map<String, String> params = createEventParams();
            params.put(AdEventParam.CURRENCY.text, currencyCode);
            params.put(AdEventParam.VALUE.text, String.valueOf(value / 1_000_000d));
            eventTracker.onEvent(AdEventName.PAID.text, params);
        }
    }

    public interface AdIdProvider {
        /**
         * Get list of ad ids
         * @param placement -- placement of the ad
         */
        List<String> getAdIds(@Nullable String placement, @Nullable String name);
    }

    /**
     * A null partner means the list is exhausted and the load fails. An empty partner is skipped.
     * Otherwise unit ids are fetched, partnerId is set and requestAd runs. If either call throws,
     * the next partner is tried, but false is returned even when that next request started.
     * Recursion depth is bounded by the length of adIds.
     */
    private boolean loadPartner(String partner) {
        previousPartner = "";
        partnerId = "";

        if (partner == null) {
            onLoadFailure(new java.lang.Exception("Partner is null"));
            return false;
        }

        if (TextUtils.isEmpty(partner)) {
            if (adUnitIds != null && adUnitIds.size() > 0) {
                Logger3.logInfo(getTag(), "what to leo");
            }
            return tryNextPartner(partner);
        }

        try {
            fetchAdIds(partner);

            this.partnerId = partner;
            requestAd(partner);

            return true;
        }
        catch (Throwable th) {
            Logger3.logError(th);
            tryNextPartner(partner);
            Logger3.logLazy(getTag(), () -> describeError(th));
            return false;
        }
    }

    private static String describeLoadError(Throwable error) {
        return "onLoadError: " + error;
    }

    private static String describeReloadScheduled() {
        return "onLoadError:: will be reload after ";
    }

    /**
     * The listener hears about a failure only when no retry will follow; scheduleReload checks
     * canReload again before starting the timer.
     */
    protected void onLoadFailure(Throwable error) {
        Logger3.logLazy(getTag(), () -> describeLoadError(error));

        loadRequested = false;
        shown = false;
        ++failureCount;

        if (!canReload()) {
            if (loadListener != null) {
                loadListener.onLoadFailed(this, error);
            }
        } else {
            Logger3.logLazy(getTag() ,ZeAd::describeReloadScheduled);
        }

        scheduleReload();
    }

    /**
     * Clears all per-partner state before moving on, so nothing from the skipped partner leaks
     * into the next request.
     */
    protected boolean tryNextPartner(String partner) {
        loadRequested = false;
        partnerId = null;
        previousPartner = null;
        adUnitIds = null;
        currentAdUnitId = null;
        shown = false;
        String adId = nextAdId();
        return loadPartner(adId);
    }

    private static String describeReloadCall() {
        return "reload called: " + ZeAd.now();
    }

    /**
     * Takes ids from the front of the list and removes them; returns null when the list is missing
     * or used up.
     */
    @Nullable
    public String nextAdUnitId() {
        if (adUnitIds != null && !adUnitIds.isEmpty()) {
            currentAdUnitId = adUnitIds.remove(0);
            return currentAdUnitId;
        }

        return null;
    }

    /**
     * Runs from the timer and goes through the same checks in loadWithListenerAndIds, with
     * loadRequested already cleared by onLoadFailure.
     */
    protected void retryLoad() {
        Logger3.logLazy(getTag(), () -> describeReloadCall());
        loadWithListenerAndIds(loadListener, adIds);
    }

    protected void fetchAdIds(String partner) {
        adUnitIds = idProvider.getAdIds(placement, partner);
        Logger3.logLazy(getTag(), this::describeAdIds);
    }

    public interface Marker<T extends ZeAd> {

    }

    protected void cancelReload() {
        if (reloadTask != null) {
            reloadTask.cancel();
            reloadTask = null;
        }
    }

    /**
     * toString calls methods on context and idProvider, so both must be set before build, which
     * logs it.
     */
    public static abstract class Builder<T extends ZeAd> {

        protected abstract T createAd();

        protected String[] adIds;
        protected boolean debugMode;
        protected Context context;
        protected String placement;
        protected AdIdProvider idProvider;

        public Builder<T> setPlacement(String placement) {
            this.placement = placement;
            return this;
        }

        public Builder<T> setAdIds(String[] adIds) {
            this.adIds = adIds;
            return this;
        }

        public Builder<T> setIdProvider(AdIdProvider adIdProvider) {
            this.idProvider = adIdProvider;
            return this;
        }

        public Builder<T> setDebugMode(boolean debug) {
            this.debugMode = debug;
            return this;
        }

        public Builder<T> setContext(Context context) {
            this.context = context;
            return this;
        }

        public T build() {
            T ad = createAd();
            Logger3.logInfo(ad.getTag(), toString());
            return ad;
        }

        @NonNull
        @Override
        public String toString() {
            return "partners: " +Arrays.toString(adIds)+
                    ", isDebugMode: "+debugMode+
                    ", context: "+context.getClass().getSimpleName()+
                    ", adIdProvider: "+idProvider.toString()+
                    ", placement: "+placement;
        }
    }

    public String getPlacement() {
        return placement;
    }

    public String getTag() {
        // In debug mode the creation time modulo 1000 is appended; for example, 1,234,567 gives
        // the suffix _567.
        return debugMode ? getClass().getSimpleName() + "_" + (getCreationTime() % 1000) : getClass().getSimpleName();
    }
}
