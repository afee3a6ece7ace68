/*
 * Click listener for interstitial ads: each click is recorded with AdTracker, then the optional
 * runnable runs. BaseAdActivity passes its third callback here.
 */
package com.valteno.app.pdfall.ui.base

import com.valteno.app.pdfall.AdTracker
import com.valteno.support.ads.core.AdmobInterstitialAd
import com.valteno.support.ads.core.ZeAd

internal class AdFailureCallback(private val onClicked: Runnable?) : ZeAd.AdClickListener<AdmobInterstitialAd> {
	override fun onAdClicked(admobInterstitialAd: AdmobInterstitialAd, str: String?, str2: String?) {
		AdTracker.getInstance().recordAdEvent()
		onClicked?.run()
	}
}
