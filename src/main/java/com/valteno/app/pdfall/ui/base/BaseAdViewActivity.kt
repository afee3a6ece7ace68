/*
 * Adds container-based ads to BaseAdActivity through one AdContainerManager per activity. The
 * manager is created in onCreate, disabled before finishing and destroyed in onDestroy. The first
 * onResume calls onLoadAds when ads are not hidden, and later resumes only refresh native ads.
 * loadAdThen puts an interstitial load in front of an action.
 */
package com.valteno.app.pdfall.ui.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import com.valteno.app.pdfall.AdManager
import com.valteno.app.pdfall.AdViewHost
import com.valteno.app.pdfall.AdContainerManager
import com.valteno.app.pdfall.Logger2
import com.valteno.app.pdfall.BillingManager
import com.valteno.support.ads.core.AdNativeConfig
import com.valteno.support.ads.core.AdmobInterstitialAd
import com.valteno.support.ads.core.ZeAd

abstract class BaseAdViewActivity<VM> : BaseAdActivity<VM>(), AdViewHost {

    lateinit var adViewLoader: AdContainerManager
        protected set

    // Only load ads when the activity resumes for the first time.
    private var firstResume = true

    override fun getAdScreenName(): String {
        return getScreenName()
    }

    override fun getActivity(): Activity? {
        return this
    }

    override fun finishWithAd(canShowAd: Boolean) {
        requireAdViewLoader().setEnabled(false)
        super.finishWithAd(canShowAd)
    }

    override fun getAdContext(): Context {
        return applicationContext
    }

    override fun getNativeFactoryTag(factoryId: AdNativeConfig.FactoryId?): String? {
        return null
    }

    protected open fun onLoadAds() {}

    override fun onCreate(bundle: Bundle?) {
        // Assigned before super.onCreate so the lateinit field is already set for any code the
        // parent onCreate reaches; reading it earlier throws UninitializedPropertyAccessException.
        adViewLoader = AdContainerManager(this)
        super.onCreate(bundle)
    }

    protected fun requireAdViewLoader(): AdContainerManager {
        return adViewLoader
    }
    fun getAdLoader(): AdContainerManager = requireAdViewLoader()
    fun getBannerAdHelper(): AdContainerManager = requireAdViewLoader()
    open fun shouldLoadAds(): Boolean {
        return !AdManager.getInstance().isAdHidden2
    }


    override fun onDestroy() {
        requireAdViewLoader().destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            loadAdsOnFirstResume()
        } else {
            requireAdViewLoader().refreshNativeAds()
        }
    }

    /**
     * A failure inside a subclass's onLoadAds is logged instead of crashing onResume.
     */
    private fun loadAdsOnFirstResume() {
        if (shouldLoadAds()) {
            try {
                onLoadAds()
            } catch (e: Exception) {
                Logger2.logError(e)
            }
        }
    }

    override fun <T : View?> findView(id: Int): T {
        return findViewById<T>(id) as T
    }

    /**
     * The runnable runs through showAdThen once an ad unit is selected, or directly if loading
     * fails; onLoaded does nothing itself.
     */
    fun loadAdThen(runnable: Runnable) {
        AdManager.getInstance().loadAdsWithCallback(true, null, object : ZeAd.LoadListener<AdmobInterstitialAd> {
            override fun onAdUnitSelected(ad: AdmobInterstitialAd, partner: String?) = showAdThen(runnable)
            override fun onLoaded(ad: AdmobInterstitialAd) {}
            override fun onLoadFailed(ad: AdmobInterstitialAd, t: Throwable?) = runnable.run()
        })
    }

    fun loadInterstitialAd() = AdManager.getInstance().loadAds()

    /**
     * Opens the Google Play listing page built from this app's packageName.
     */
    fun openRateApp() = BillingManager.openUrl(this, "https://play.google.com/store/apps/details?id=$packageName")
}
