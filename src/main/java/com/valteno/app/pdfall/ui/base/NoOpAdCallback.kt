/*
 * Click listener for rewarded ads that only records each click with AdTracker and starts no other
 * action.
 */
package com.valteno.app.pdfall.ui.base

import com.valteno.app.pdfall.AdTracker
import com.valteno.support.ads.core.RewardedZeAd
import com.valteno.support.ads.core.ZeAd

internal class NoOpAdCallback : ZeAd.AdClickListener<RewardedZeAd> {
	override fun onAdClicked(rewardedZeAd: RewardedZeAd, str: String?, str2: String?) {
		AdTracker.getInstance().recordAdEvent()
	}
}
