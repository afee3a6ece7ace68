package com.valteno.app.pdfall

import androidx.lifecycle.ViewModel

/**
 * The ad unit ids per format as remote config serves them: JSON arrays of
 * {"placement": ..., "ids": [...]}, read from the current ad settings.
 */
open class ConfigSource : ViewModel() {
    private val settings: AdConfig? get() = AdManager.getInstance()?.getSettings()

    open fun appOpenConfig(network: String?): String? = settings?.admobIdAppOpen

    open fun bannerConfig(network: String?): String? = settings?.admobIdAppBanner

    open fun nativeConfig(network: String?): String? = settings?.admobIdNative

    open fun interstitialConfig(network: String?): String? = settings?.admobIdInter

    open fun rewardedConfig(network: String?): String? = settings?.admobIdRewarded

    open fun placementConfig(network: String?): String? = settings?.admobIdInter
}
