/*
 * Shows and tracks the ads for one host screen, which supplies the activity, context, views and a
 * screen name used in logging. For banners, at most one is held in currentBanner, and each banner
 * load first destroys the previous one. The new banner is either the one AdManager already has, if
 * it is loading or ready, or one AdManager creates. For native ads, every ad shown is kept in
 * nativeAds, and reloadAds swaps expired entries in place for fresh ads from AdManager. A ready ad
 * is attached at once, while a loading or new one gets a BannerAdListener or NativeAdListener that
 * attaches it once an ad unit is selected.
 */
package com.valteno.app.pdfall;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valteno.support.ads.core.AdmobBannerAd;
import com.valteno.support.ads.core.AdmobNativeAd;
import com.valteno.support.ads.core.AdNativeConfig;
import com.valteno.support.ads.core.ZeAd;

import java.util.ArrayList;
import java.util.Iterator;

public final class AdContainerManager {
    /**
     * The single banner this manager owns; destroyBanner destroys it and sets it to null.
     */
    private AdmobBannerAd currentBanner;
    /**
     * Every native ad shown through this manager, in the order added; destroy empties it, and
     * reloadAds replaces entries without changing their positions.
     */
    private final ArrayList nativeAds;
    /**
     * Gates only refreshNativeAds; the show and load methods do not check it.
     */
    private boolean enabled;
    private final AdViewHost host;
    /**
     * Age in milliseconds after which reloadAds with onlyExpired treats a loaded native ad as
     * expired.
     */
    private long reloadTimeoutMs;

    public AdContainerManager(@NonNull AdViewHost host) {
        this.host = host;
        this.nativeAds = new ArrayList<>();
        this.enabled = true;
        this.reloadTimeoutMs = 10000L;
    }

    /**
     * Three cases. If there is no banner, or one that is neither loading nor ready, AdManager
     * creates one and minHeight and fallbackHeight are used. If the banner is still loading, it
     * gets a BannerAdListener that attaches it to the container later. If it is ready, it is
     * attached now and the listener is told at once with network "admob".
     */
    private AdmobBannerAd loadBannerAd(@NonNull ViewGroup container, @Nullable String adUnitId, int minHeight, int fallbackHeight, @Nullable ZeAd.DisplayListener<AdmobBannerAd> listener) {
        AdmobBannerAd banner;
        String tag = this.host.getAdScreenName();
        Activity activity = this.host.getActivity();
        Logger3.debug(tag, "showBanner");
        AdmobBannerAd ad = AdManager.getInstance().getBanner(adUnitId, false);
        BannerAdListener loadListener = new BannerAdListener(listener, adUnitId, container);
        if (ad == null || (!ad.hasLoadableAd() && !ad.isReadyToShow())) {
            AdManager instance = AdManager.getInstance();
            return instance.createBanner(activity, container, adUnitId != null ? adUnitId : null, minHeight, fallbackHeight, null, listener);
        }
        if (ad.hasLoadableAd()) {
            Logger3.debug(tag, "onLoadAdView::adNative.isLoading");
            ad.setLoadListener(loadListener);
            banner = ad;
        } else {
            Logger3.debug(tag, "onLoadAdView::adNative.isValid");
            ad.attachToContainer(container);
            if (listener != null) {
                listener.onAdEvent(ad, adUnitId, "admob");
                return ad;
            }
            return ad;
        }
        return banner;
    }

    /**
     * Forwards a click only when a listener was given.
     */
    private static void notifyListener(ZeAd.AdClickListener listener, ZeAd nativeAd, String adUnitId, String factoryId) {
        if (listener != null) {
            listener.onAdClicked(nativeAd, adUnitId, factoryId);
        }
    }

    /**
     * Destroys each native ad before clearing the list, then the banner.
     */
    public void destroy() {
        if (!this.nativeAds.isEmpty()) {
            Iterator it = this.nativeAds.iterator();
            while (it.hasNext()) {
                AdmobNativeAd nativeAd = (AdmobNativeAd) it.next();
                nativeAd.destroy();
            }
            this.nativeAds.clear();
        }
        destroyBanner();
    }

    public void destroyBanner() {
        if (this.currentBanner != null) {
            this.currentBanner.destroy();
            this.currentBanner = null;
        }
    }

    public AdmobBannerAd getBanner() {
        return this.currentBanner;
    }

    /**
     * Only hides the banner's container; the banner is kept, so getBanner still returns it and a
     * later show destroys it.
     */
    public void hideBanner() {
        if (this.currentBanner == null) {
            return;
        }
        View adView = this.currentBanner.getContainer();
        if (adView != null && adView.getVisibility() == View.VISIBLE) {
            adView.setVisibility(View.GONE);
        }
    }

    public void refreshNativeAds() {
        if (!this.enabled) {
            return;
        }
        reloadAds(true);
    }

    /**
     * Walks the list from the end. With onlyExpired false every ad is reloaded; otherwise only ads
     * that are not loading and were loaded more than reloadTimeoutMs ago. For example, an ad
     * loaded 12000 ms ago qualifies and one loaded 5000 ms ago does not.
     */
    public void reloadAds(boolean onlyExpired) {
        ArrayList arrayList = this.nativeAds;
        AdManager manager = AdManager.getInstance();
        if (!arrayList.isEmpty()) {
            for (int i = arrayList.size() - 1; i >= 0; i--) {
                AdmobNativeAd existingAd = (AdmobNativeAd) arrayList.get(i);
                // When only expired ads are requested, skip ads still loading or loaded recently
                boolean shouldReload = !onlyExpired
                        || (!existingAd.hasLoadableAd()
                        && existingAd.getLoadedAt() < System.currentTimeMillis() - this.reloadTimeoutMs);
                if (shouldReload) {
                    AdmobNativeAd refreshedAd = manager.getNative(existingAd.getPlacement());
                    if (refreshedAd != null) {
                        refreshedAd.setFactoryId(existingAd.getFactoryId());
                        refreshedAd.attachView(existingAd.getContainer());
                        // The fresh ad is inserted at i, which pushes the old one to i + 1;
                        // removing that index keeps the list's size and order, and it is safe only
                        // because the walk goes backwards.
                        arrayList.add(i, refreshedAd);
                        existingAd.destroy();
                        arrayList.remove(i + 1);
                    } else {
                        // When AdManager has nothing to swap in, the existing ad reloads itself in
                        // place.
                        existingAd.load();
                    }
                }
            }
        }
    }

    /**
     * A null ad is ignored. The click listener is wrapped only when a listener or an adUnitId is
     * given, and the wrapper passes on the ad unit reported by the click, not this adUnitId.
     */
    public void addNativeAd(@Nullable AdmobNativeAd nativeAd, @Nullable String adUnitId, @Nullable ZeAd.AdClickListener listener) {
        if (nativeAd == null) {
            return;
        }
        this.nativeAds.add(nativeAd);
        if (listener != null || adUnitId != null) {
            nativeAd.addClickListener((adView, adUnit, factoryId) ->
                    notifyListener(listener, adView, adUnit, factoryId));
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void loadNativeAdInto(@NonNull AdNativeConfig.FactoryId factoryId, @Nullable ViewGroup container, @Nullable AdMargins margins, @Nullable ZeAd.Marker<AdmobNativeAd> screenMarker, @Nullable Runnable onShown) {
        showNativeAdInto(factoryId, null, null, container, margins, screenMarker, onShown);
    }

    public void loadNativeAd(@NonNull AdNativeConfig.FactoryId factoryId, @Nullable String adUnitId, @Nullable String chainedWith) {
        showNativeAd(factoryId, adUnitId, null, null, null, 0.0f, null, null, chainedWith, null);
    }

    /**
     * Without a container, it looks up a view with the resource name "native_ad_container" in the
     * host. An empty adUnitId falls back to the host's tag for the factory when a new ad is
     * created. Every path that has an ad records it in nativeAds. When nextAdUnitId is not empty,
     * that unit is preloaded after any of the three cases.
     */
    public void showNativeAd(AdNativeConfig.FactoryId factoryId, @Nullable String adUnitId, @Nullable String nextAdUnitId, @Nullable ViewGroup container, @Nullable AdMargins margins, float maxWidth, @Nullable ZeAd.Marker<AdmobNativeAd> screenMarker, @Nullable Runnable onShown, @Nullable String chainedWith, @Nullable ZeAd.AdClickListener<AdmobNativeAd> listener) {
        String tag = this.host.getAdScreenName();
        Context context = this.host.getAdContext();
        Logger3.debug(tag, "showAdNative");
        AdmobNativeAd ad = AdManager.getInstance().getNative(adUnitId);
        ViewGroup adContainer;
        if (container != null) {
            adContainer = container;
        } else {
            Context hostContext = this.host.getAdContext();
            adContainer = (ViewGroup) this.host.findView(hostContext.getResources().getIdentifier("native_ad_container", "id", hostContext.getPackageName()));
        }
        NativeAdListener nativeAdListener = new NativeAdListener(screenMarker, onShown, factoryId, adContainer, margins, maxWidth, nextAdUnitId, context);
        if (ad == null || (!ad.hasLoadableAd() && !ad.isReadyToShow())) {
            AdManager instance = AdManager.getInstance();
            Context context2 = this.host.getAdContext();
            String resolvedUnitId = !TextUtils.isEmpty(adUnitId) ? adUnitId : this.host.getNativeFactoryTag(factoryId);
            AdmobNativeAd newAd = instance.createNativeAd(context2, adContainer, resolvedUnitId, factoryId, nativeAdListener);
            if (newAd != null) {
                addNativeAd(newAd, chainedWith, listener);
            }
        } else {
            if (ad.hasLoadableAd()) {
                Logger3.debug(tag, "onLoadAdView::adNative.isLoading");
                addNativeAd(ad, chainedWith, listener);
                ad.setLoadListener(nativeAdListener);
            } else {
                Logger3.debug(tag, "onLoadAdView::adNative.isValid");
                addNativeAd(ad, chainedWith, listener);
                // A ready ad runs onShown before it is attached, the same order NativeAdListener
                // uses for ads that finish loading.
                if (onShown != null) {
                    onShown.run();
                }
                ad.setFactoryId(factoryId);
                ad.attachWithScale(adContainer, margins, maxWidth);
            }
        }
        if (!TextUtils.isEmpty(nextAdUnitId)) {
            AdManager.getInstance().preloadNativeWithCallback(context, nextAdUnitId, null);
        }
    }

    public void showNativeAdInto(@NonNull AdNativeConfig.FactoryId factoryId, @Nullable String adUnitId, @Nullable String nextAdUnitId, @Nullable ViewGroup container, @Nullable AdMargins margins, @Nullable ZeAd.Marker<AdmobNativeAd> screenMarker, @Nullable Runnable onShown) {
        showNativeAd(factoryId, adUnitId, nextAdUnitId, container, margins, 0.0f, screenMarker, onShown, null, null);
    }

    public void showNativeAdById(@NonNull AdNativeConfig.FactoryId factoryId, @Nullable String adUnitId, @Nullable String nextAdUnitId, @Nullable String chainedWith) {
        showNativeAd(factoryId, adUnitId, nextAdUnitId, null, null, 0.0f, null, null, chainedWith, null);
    }

    @Nullable
    public AdmobBannerAd showDefaultBanner() {
        return showBottomBanner(null, null);
    }

    @Nullable
    public AdmobBannerAd showBannerWithHeight(@NonNull ViewGroup container, @Nullable String adUnitId, int minHeight, @Nullable ZeAd.DisplayListener<AdmobBannerAd> listener) {
        // With no activity it returns null and leaves the current banner untouched.
        if (this.host.getActivity() == null) {
            return null;
        }
        destroyBanner();
        // The caller's minHeight goes into loadBannerAd's fallbackHeight slot, and the minHeight
        // slot gets 0.
        AdmobBannerAd banner = loadBannerAd(container, adUnitId, 0, minHeight, listener);
        this.currentBanner = banner;
        return banner;
    }

    @Nullable
    public AdmobBannerAd showBannerDefault(@NonNull ViewGroup container, @Nullable String adUnitId, @Nullable ZeAd.DisplayListener<AdmobBannerAd> listener) {
        if (this.host.getActivity() == null) {
            return null;
        }
        destroyBanner();
        // Same flow as showBannerWithHeight, with 0 for minHeight and 60 for fallbackHeight.
        AdmobBannerAd banner = loadBannerAd(container, adUnitId, 0, 60, listener);
        this.currentBanner = banner;
        return banner;
    }

    @Nullable
    public AdmobBannerAd showBottomBanner(@Nullable String adUnitId, @Nullable ZeAd.DisplayListener<AdmobBannerAd> listener) {
        if (this.host.getActivity() == null) {
            return null;
        }
        Context context = this.host.getAdContext();
        // The bottom container is found by its resource name. Only a FrameLayout or RelativeLayout
        // is accepted, so a missing view, which fails both instanceof checks, also returns null.
        int containerId = context.getResources().getIdentifier("bottom_adview_container", "id", context.getPackageName());
        if (containerId == -1) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) this.host.findView(containerId);
        if ((viewGroup instanceof FrameLayout) || (viewGroup instanceof RelativeLayout)) {
            return showBannerDefault(viewGroup, adUnitId, listener);
        }
        return null;
    }

    /**
     * This method and the loadAd, loadBanner, loadDefaultBanner, load, loadNative, showAd, clear
     * and getCurrentAd methods below only delegate to the methods above.
     */
    @Nullable
    public AdmobBannerAd loadAd(@NonNull ViewGroup container, @Nullable String adUnitId, int minHeight, @Nullable ZeAd.DisplayListener<AdmobBannerAd> listener) {
        return showBannerWithHeight(container, adUnitId, minHeight, listener);
    }

    @Nullable
    public AdmobBannerAd loadAd(@Nullable String adUnitId, @Nullable ZeAd.DisplayListener<AdmobBannerAd> listener) {
        return showBottomBanner(adUnitId, listener);
    }

    @Nullable
    public AdmobBannerAd loadBanner(@Nullable String adUnitId, @Nullable ZeAd.DisplayListener<AdmobBannerAd> listener) {
        return showBottomBanner(adUnitId, listener);
    }

    @Nullable
    public AdmobBannerAd loadAd() {
        return showDefaultBanner();
    }

    @Nullable
    public AdmobBannerAd loadDefaultBanner() {
        return showDefaultBanner();
    }

    @Nullable
    public AdmobBannerAd load() {
        return showDefaultBanner();
    }

    public void loadNative(@NonNull AdNativeConfig.FactoryId factoryId, @Nullable ViewGroup container, @Nullable AdMargins margins, @Nullable ZeAd.Marker<AdmobNativeAd> screenMarker, @Nullable Runnable onShown) {
        loadNativeAdInto(factoryId, container, margins, screenMarker, onShown);
    }

    public void loadNative(@NonNull AdNativeConfig.FactoryId factoryId, @Nullable String adUnitId, @Nullable String chainedWith) {
        loadNativeAd(factoryId, adUnitId, chainedWith);
    }

    public void showAd(@Nullable AdmobNativeAd nativeAd, @Nullable String adUnitId, @Nullable ZeAd.AdClickListener listener) {
        addNativeAd(nativeAd, adUnitId, listener);
    }

    public void clear() {
        destroy();
    }

    /**
     * Unlike clear, this releases only the banner and keeps the native ads.
     */
    public void release() {
        destroyBanner();
    }

    public AdmobBannerAd getCurrentAd() {
        return getBanner();
    }
}
