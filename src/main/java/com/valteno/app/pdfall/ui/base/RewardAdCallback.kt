/*
 * Load listener for showRewardAd: once an ad unit is selected, it shows the rewarded ad with the
 * caller's three callbacks, and a failed load runs onError; onLoaded does nothing.
 */
package com.valteno.app.pdfall.ui.base

import com.valteno.support.ads.core.RewardedZeAd
import com.valteno.support.ads.core.ZeAd

internal class RewardAdCallback(
	private val onError: Runnable,
	private val activity: BaseAdActivity<*>,
	private val onReceiveReward: Runnable,
	private val onCancel: Runnable
) : ZeAd.LoadListener<RewardedZeAd?> {
	override fun onLoaded(rewardedZeAd: RewardedZeAd?) {
	}

	override fun onLoadFailed(rewardedZeAd: RewardedZeAd?, th: Throwable?) {
		onError.run()
	}

	override fun onAdUnitSelected(rewardedZeAd: RewardedZeAd?, str: String?) {
		BaseAdActivity.showAdWithCallbacks(activity, onReceiveReward, onCancel, onError)
	}
}
