/*
 * Relays interstitial display events into BaseAdActivity's adShown flag and the caller's
 * runnables. The flag goes true on close or on any ad event, and false on show or on failure.
 * Failure also runs onClosed, so the waiting action still continues.
 */
package com.valteno.app.pdfall.ui.base

import com.valteno.app.pdfall.AdTracker
import com.valteno.support.ads.core.AdmobInterstitialAd
import com.valteno.support.ads.core.ZeAd

internal class AdShownCallback(
	private val activity: BaseAdActivity<*>,
	private val onShown: Runnable?,
	private val onClosed: Runnable?
) : ZeAd.DisplayListener<AdmobInterstitialAd> {
	override fun onAdShown() {
		BaseAdActivity.setAdShown(activity, false)
		onShown?.run()
	}

	/**
	 * Closing also re-enables canShowAd and records the event before the caller's action runs.
	 */
	override fun onAdClosed(admobInterstitialAd: AdmobInterstitialAd, str: String?, str2: String?, rewarded: Boolean) {
		AdTracker.getInstance().recordAdEvent()
		BaseAdActivity.setAdShown(activity, true)
		BaseAdActivity.setCanShowAd(activity, true)
		onClosed?.run()
	}

	override fun onAdEvent(admobInterstitialAd: AdmobInterstitialAd, str: String?, str2: String?) {
		BaseAdActivity.setAdShown(activity, true)
	}

	override fun onAdFailed(admobInterstitialAd: AdmobInterstitialAd?, extra: Any?, str: String?, str2: String?) {
		BaseAdActivity.setAdShown(activity, false)
		onClosed?.run()
	}
}
