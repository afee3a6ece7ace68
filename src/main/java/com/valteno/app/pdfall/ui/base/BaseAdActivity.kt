/*
 * Wraps navigation and finishing with interstitial and rewarded ads from the shared AdManager.
 * showAdThen and showAdThenRun lead into showAdOrRun, which either runs the action directly or
 * posts loadInterstitialAd to the UI thread with AdShownCallback and AdFailureCallback. The
 * adShown flag set by those callbacks is copied into each started intent as HAS_AD_ON_START, and
 * an activity launched with it true finishes without another ad. Rewarded ads go through
 * showRewardAd, which either loads through RewardAdCallback or shows at once.
 */
package com.valteno.app.pdfall.ui.base

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import com.valteno.app.pdfall.AdActivity
import com.valteno.app.pdfall.AdExempt
import com.valteno.app.pdfall.AdInspector
import com.valteno.app.pdfall.AdManager
import com.valteno.app.pdfall.AdTracker
import com.valteno.app.pdfall.AppConfig
import com.valteno.app.pdfall.Logger3
import com.valteno.app.pdfall.MobileAdsInitializer
import com.valteno.app.pdfall.ToastUtils
import com.valteno.support.ads.core.RewardedZeAd
import com.valteno.support.ads.core.ZeAd
import com.valteno.support.ads.core.ZeAdError

abstract class BaseAdActivity<VM> : BaseActivity<VM>(), AdActivity {
	/**
	 * Written by the callbacks through setAdShown and forwarded to child activities; onResume
	 * clears it after a recent interstitial.
	 */
	private var adShown = false
	private var canShowAd = true
	private var hasAdOnStart = false

	/**
	 * A screen opened right after an interstitial carries HAS_AD_ON_START true and finishes
	 * immediately; otherwise finish runs as the ad's callback.
	 */
	override fun finishWithAd(canShowAd: Boolean) {
		if (hasAdOnStart) {
			finish()
		} else {
			showAdThenRun(canShowAd, true, this::finish)
		}
	}

	override fun prepareAd() {
		showLoading()
	}

	/**
	 * prepareAd shows the loading indicator before either branch; showAdInternal's listener hides
	 * it again through onAdDismissed.
	 */
	fun showRewardAd(onReceiveReward: Runnable, onCancel: Runnable, onError: Runnable) {
		val adManager = AdManager.getInstance()
		prepareAd()
		// When no rewarded load is running, a new load starts and RewardAdCallback shows the ad
		// once an ad unit is selected, or runs onError if the load fails; otherwise the ad is
		// shown directly.
		if (!adManager.isRewardedLoadingAny) {
			adManager.loadRewardedWithCallback(
				false,
				RewardAdCallback(onError, this, onReceiveReward, onCancel)
			)
		} else {
			showAdInternal(onReceiveReward, onCancel, onError)
		}
	}

    val isAdShown: Boolean
        get() = adShown

    protected open fun shouldLoadAdOnCreate(): Boolean {
        return true
    }

    /**
     * When the ads SDK is already initialized this returns without running the runnable; otherwise
     * the runnable runs from the initialization completion callback.
     */
    protected fun showAppOpenAd(runnable: Runnable?) {
        if (MobileAdsInitializer.getInstance().isInitialized) {
            return
        }
		MobileAdsInitializer.getInstance().initialize(
			getApplication(),
			listOf("YOUR_TEST_DEVICE_ID"),
			{
				runIfNotNull(runnable)
			})
    }

    protected open fun shouldShowAdOnResume(): Boolean {
        return false
    }

	/**
	 * Each launch overload tags the intent with the current adShown value so the child's
	 * finishWithAd can skip its ad.
	 */
	override fun startActivity(intent: Intent?) {
        intent?.putExtra("HAS_AD_ON_START", adShown)
        super.startActivity(intent)
	}

	override fun startActivityForResult(intent: Intent, i: Int) {
        intent.putExtra("HAS_AD_ON_START", adShown)
        super.startActivityForResult(intent, i)
    }

    override fun startActivityForResult(intent: Intent, i: Int, bundle: Bundle?) {
        intent.putExtra("HAS_AD_ON_START", adShown)
        super.startActivityForResult(intent, i, bundle)
    }

    /**
     * A zero or negative delay still posts, so the runnable runs on a later turn of the UI loop
     * rather than inline.
     */
    override fun runDelayed(runnable: Runnable, j: Long) {
        if (j <= 0) {
            getUiHandler().post(runnable)
        } else {
            getUiHandler().postDelayed(runnable, j)
        }
    }

    @Synchronized
	fun showAdThen(runnable: Runnable?) {
        showAdThenRun(false, true, runnable)
    }

	@Synchronized
	fun showAdThenRun(
		canShowAd: Boolean,
		skipHiddenCheck: Boolean,
		runnable: Runnable?
	) {
		// The same runnable is passed as both the shown and the closed action, with no click
		// action.
		showAdOrRun(canShowAd, skipHiddenCheck, null, null, runnable, runnable, null)
	}

	@Synchronized
	open fun showAdOrRun(
		canShowAd: Boolean,
		skipHiddenCheck: Boolean,
		str: String?,
		str2: String?,
		runnable: Runnable?,
		runnable2: Runnable?,
		runnable3: Runnable?
	) {
		// AdExempt screens, and those whose canShowAds returns false, run the action at once on
		// the calling thread; the lock covers only this dispatch because the ad work is posted.
		if (this !is AdExempt && canShowAds()) {
			runOnUiThread(Runnable {
				loadInterstitialAd(
					this,
					str,
					str2,
					canShowAd,
					skipHiddenCheck,
					runnable,
					runnable2,
					runnable3
				)
			})
			return
		}
		runnable?.run()
	}

    override fun onAdDismissed() {
        hideLoading()
    }

	override fun isAdEnabled(): Boolean {
		return true
	}

	open fun canShowAds(): Boolean {
		return true
	}

	protected open fun onAdLoadedFallback() {
	}

	/**
	 * Non-exempt screens open the AdInspector prompt after delayTimer milliseconds, or immediately
	 * when delayTimer is zero or less.
	 */
	open fun scheduleAdCheck(delayTimer: Long) {
        var runnable: Runnable? = null
        if (this !is AdExempt) {
            runnable = Runnable { showAdInspector(this) }
            if (delayTimer > 0) {
                postDelayed(runnable, delayTimer)
            } else {
                runnable!!.run()
            }
        }
    }

	override fun onCreate(bundle: Bundle?) {
		super.onCreate(bundle)
		// The ads SDK is initialized here only when AdManager.getInstance() returns null, and
		// onAdLoadedFallback runs after that initialization finishes.
		if (shouldLoadAdOnCreate() && AdManager.getInstance() == null) {
			showAppOpenAd(this::onAdLoadedFallback)
		}
		hasAdOnStart =
			getIntent().getBooleanExtra("HAS_AD_ON_START", false)
	}

	override fun onResume() {
		super.onResume()
		if (AppConfig.getInstance().isDebug() && shouldShowAdOnResume()) {
			scheduleAdCheck(100)
		}
		// An interstitial shown within the last three seconds resets the flag.
		if (AdManager.getInstance()
				.getLastInterShowTime() > System.currentTimeMillis() - 3000
		) {
			// An interstitial shown 2000 ms ago clears the flag; one shown 5000 ms ago leaves it
			// as it is.
			adShown = false
		}
	}

    fun getScreenKey(): String? = getScreenName()

    fun isScreenExcluded(screenKey: String): Boolean = false

    fun showInterstitialThen(runnable: Runnable?) = showAdThen(runnable)

    fun isAdFree(): Boolean = AdManager.getInstance().isAdHidden2

    fun hasAdOnStartFlag(): Boolean {
        return hasAdOnStart
    }
	companion object Companion {
		private fun runIfNotNull(runnable: Runnable?) {
			runnable?.run()
		}

		private fun showAdInspector(baseAdActivity: BaseAdActivity<*>) {
			// Skipped while a dialog is already showing, so repeated checks do not stack prompts.
			if (baseAdActivity.getCurrentDialog() == null) {
				baseAdActivity.showActionDialog(
					"Hiển thị AdInspector",
					DialogInterface.OnClickListener { dialogInterface: DialogInterface?, which: Int ->
						openAdInspector(
							baseAdActivity,
							dialogInterface,
							which
						)
					})
			}
		}

		private fun openAdInspector(
			activity: BaseAdActivity<*>,
			dialogInterface: DialogInterface?,
			i: Int
		) {
			AdInspector.open(activity, { error: ZeAdError? ->
				logInspectorError(activity, error)
			})
		}

		private fun logInspectorError(activity: BaseAdActivity<*>, error: ZeAdError?) {
			if (error != null) {
				val s =
					"[Inspector] message: " + error.message + ", code: " + error.code + "domain: " + error.domain
				Logger3.log("[Ad]", s)
				ToastUtils.show(activity, "Error: $s")
			}
		}

		private fun loadInterstitialAd(
			activity: BaseAdActivity<*>,
			str: String?,
			str2: String?,
			canShowAd: Boolean,
			skipHiddenCheck: Boolean,
			runnable: Runnable?,
			runnable2: Runnable?,
			runnable3: Runnable?
		) {
			val adManager = AdManager.getInstance()
			var adAllowed = true
			val adShownCallback = AdShownCallback(activity, runnable, runnable2)
			val adFailureCallback = AdFailureCallback(runnable3)
			// isScreenExcluded returns false, so adAllowed ends true for either value of
			// skipHiddenCheck: with false, the expression yields !false, which is true.
			if (!skipHiddenCheck) {
				val s = activity.getScreenKey()
				adAllowed = if (activity.isScreenExcluded(s ?: "")) false else !skipHiddenCheck
			}
			adManager.showInterstitialAd(
				activity,
				str,
				str2,
				adShownCallback,
				adFailureCallback,
				canShowAd,
				adAllowed
			)
		}

		/**
		 * These setters and showAdWithCallbacks give the listener classes access to the private
		 * fields and to showAdInternal.
		 */
		fun setAdShown(baseAdActivity: BaseAdActivity<*>, z: Boolean) {
			baseAdActivity.adShown = z
		}

		fun setCanShowAd(baseAdActivity: BaseAdActivity<*>, z: Boolean) {
			baseAdActivity.canShowAd = z
		}

		fun showAdWithCallbacks(
			baseAdActivity: BaseAdActivity<*>,
			runnable: Runnable,
			runnable2: Runnable,
			runnable3: Runnable
		) {
			baseAdActivity.showAdInternal(runnable, runnable2, runnable3)
		}
	}

	private fun showAdInternal(
		onReceiveReward: Runnable,
		onCancel: Runnable,
		onError: Runnable
	) {
		// On close, the rewarded flag decides between onReceiveReward and onCancel; failure and
		// the shown event run onError, and NoOpAdCallback only records clicks.
		AdManager.getInstance().showRewardedAd(this, object :
			ZeAd.DisplayListener<RewardedZeAd> {
			override fun onAdShown() {
				onAdDismissed()
				onError.run()
			}

			override fun onAdClosed(
				rewardedZeAd: RewardedZeAd,
				str: String?,
				str2: String?,
				rewarded: Boolean
			) {
				AdTracker.getInstance().recordAdEvent()
				onAdDismissed()
				if (rewarded) {
					onReceiveReward.run()
				} else {
					onCancel.run()
				}
			}

			override fun onAdEvent(rewardedZeAd: RewardedZeAd, str: String?, str2: String?) {
			}

			override fun onAdFailed(
				rewardedZeAd: RewardedZeAd?,
				extra: Any?,
				str: String?,
				str2: String?
			) {
				onAdDismissed()
				onError.run()
			}
		}, NoOpAdCallback())
	}
}
