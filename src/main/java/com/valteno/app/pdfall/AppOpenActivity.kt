/*
 * Runs the launch screen: it gathers ad consent, preloads ads and shows a splash banner, then
 * times a countdown before handing off to the next activity. onCreate sets the timing fields
 * (shouldLoadSplash, maxDelay) and calls checkConsentAndLoad, which calls prepareDataOnUi and
 * startCountdown. Each countdown tick calls updateProgress, and tryShowAdOrNext picks an app-open
 * or interstitial sequence from the ad strategy. Every ad outcome ends in goToNextScreen, which
 * the navigationPending flag lets run only once. splashDone, bannerShownAt and bannerFailed are
 * shared between the banner callbacks, the tick handler and onResume.
 */
package com.valteno.app.pdfall

import android.animation.Animator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.databinding.DataBindingUtil
import com.google.android.ump.FormError
import com.valteno.app.pdfall.data.database.HistoryDataBase
import com.valteno.app.pdfall.databinding.ActivityRootBinding
import com.valteno.app.pdfall.ui.activities.app.MainActivity
import com.valteno.app.pdfall.ui.activities.billing.BillingSharedData
import com.valteno.app.pdfall.ui.activities.onboarding.activities.LanguageActivity
import com.valteno.app.pdfall.ui.activities.onboarding.activities.OnboardingActivity
import com.valteno.app.pdfall.ui.activities.onboarding.activities.PermissionSetupActivity
import com.valteno.app.pdfall.ui.base.BaseActivity
import com.valteno.app.pdfall.ui.base.BaseAdViewActivity
import com.valteno.app.pdfall.utils.NotificationPermissionHelper
import com.valteno.support.ads.core.AdmobBannerAd
import com.valteno.support.ads.core.AppOpenAdController
import com.valteno.support.ads.core.ZeAd
import com.valteno.support.firebase.message.WakeUpNotifier
import com.valteno.support.utils.CountDown

class AppOpenActivity : BaseAdViewActivity<Any>(), AdAwareActivity {
    private lateinit var binding: ActivityRootBinding
    private var countDown: CountDown? = null
    /**
     * Set once the countdown's end has been handled, so later ticks, onFinish and onResume stop
     * driving the flow.
     */
    private var splashDone = false
    private var loadingShown = false
    private var startTime: Long = 0
    /**
     * Time of the last splash banner event; 0 means no show, fail or event has arrived since
     * loadSplashAd reset it.
     */
    private var bannerShownAt: Long = 0
    private var bannerFailed = false
    private val notificationHelper = NotificationPermissionHelper(this)

    /**
     * Kept true until startIconAnimation runs; the system splash screen stays on screen while it
     * is true.
     */
    private var firstRun = true
    /**
     * Cleared by the first goToNextScreen call so that duplicate ad callbacks cannot navigate
     * twice.
     */
    private var navigationPending = true
    /**
     * Length in ms of the progress window that follows timeDelay; onCreate sets it to 3000 when
     * there is no splash banner, for a restart with mode 0, or for premium users.
     */
    private var maxDelay = 10000f
    private var timeDelay: Long = 4000
    private var shouldLoadSplash = true
    private var checkConsent: Boolean = true

    private var restartMode: Int = -1

    /**
     * Preloads native ads for the screen the user is likely to see next. A first open preloads the
     * language and onboarding ads, and an unfinished limited onboarding preloads only the
     * onboarding ad.
     */
    private fun initializeAds() {
        val adManager = AdManager.getInstance()
        adManager.preloadNativeWithCallback(applicationContext, "common", null)

        if (isFirstOpen()) {
            adManager.preloadNativeWithCallback(applicationContext, "first_open_language", null)
            scheduleOnboardingAd(adManager)
        } else if (shouldShowOnboarding()) {
            scheduleOnboardingAd(adManager)
        } else if (shouldShowPermissionSetup()) {
            adManager.preloadNativeWithCallback(applicationContext, "permission_setup", null)
        }
    }

    /**
     * Asks for the onboarding ad twice: a preload at once, plus an internal preload 1000 ms later
     * only if no onboarding load was in progress when called.
     */
    private fun scheduleOnboardingAd(adManager: AdManager) {
        if (!adManager.isNativeLoading("onboarding")) {
            runDelayed({ adManager.preloadNativeInternal(applicationContext, true, "onboarding", null) }, 1000)
        }
        adManager.preloadNativeWithCallback(applicationContext, "onboarding", null)
    }

    /**
     * Runs after consent allows ad requests: it refreshes config, resets ad counters, starts the
     * splash banner and preloads the app-open and intro interstitial ads that tryShowAdOrNext may
     * show later.
     */
    private fun prepareDataOnUi() {
        binding.rootTvProgressDetail.setText(getString(R.string.root_preparing_data))
        
        AppConfig2.getInstance().refreshCache(null)

        AdManager.getInstance().resetCounters()
        loadSplashAd()
        
        val adManager = AdManager.getInstance()
        if (adManager.isAppOpenHidden() || adManager.isAdPolicyEnabled()) {
            adManager.loadAppOpenInternal("get_started", null)
        }
        
        adManager.loadAdsInternal(true, null, "intro", null)
        
        initializeAds()
    }

    /**
     * Does nothing while the app is in the background or the screen is locked; onResume and
     * checkScreenLocked call it again once the app is visible.
     */
    private fun startCountdown() {
        if (!isForegroundUnlocked()) {
            return
        }

        startIconAnimation()

        handleNotificationIntent()

        // A banner that was shown and loaded but is no longer ready to show is destroyed and
        // requested again, so the splash does not wait on a stale ad.
        val adView = requireAdViewLoader().banner
        if (adView != null && adView.isShown && adView.loadedAt > 0L)
            if (!adView.isReadyToShow)
            {
                requireAdViewLoader().destroyBanner()
                loadSplashAd()
            }

        binding.rootTvProgressDetail.setText(getString(R.string.root_preparing_data))

        startTime = BaseActivity.currentTime()
        val totalDuration = getMaxCountdown()

        countDown?.cancel()
        // The countdown lasts 100 ms longer than getMaxCountdown(), e.g. 10000 + 4000 + 100 =
        // 14100 ms by default; any earlier one is cancelled first so only one drives
        // updateProgress.
        countDown = CountDown(totalDuration + 100, 50, object : CountDown.CountDownListener {
            override fun onFinish() {
                // onFinish can race with the progress checks in updateProgress, so the splashDone
                // flag makes the end handling run once.
                if (splashDone) return
                splashDone = true
                tryShowAdOrNext(true)
            }

            override fun onTick(millisUntilFinished: Long) {
                updateProgress()
            }
        }).apply {
            toggle()
        }

        Logger2.log(TAG, "createdAt: ${getCreatedAt()}, Countdown: ${BaseActivity.currentTime()}, mTimeDelay: $totalDuration")
    }

    private fun isFirstOpen(): Boolean {
        // True only when no language has been chosen yet and the config enables normal onboarding.
        return AppSettings.getInstance().language.isEmpty()
                && AppConfig2.getInstance().isOnboardingNormal
    }

    private fun shouldShowOnboarding(): Boolean {
        if (!needsOnboarding()) return false
        return AppConfig2.getInstance().isOnboardingLimited
    }

    private fun shouldShowLanguage(): Boolean {
        if (!AppSettings.getInstance().language.isEmpty()) return false
        return AppConfig2.getInstance().isOnboardingVisible
    }

    private fun shouldShowPermissionSetup(): Boolean {
        return false
    }

    private fun needsOnboarding(): Boolean {
        return !AppSettings.getInstance().isOnboardingComplete
    }

    private fun needsPermissionSetup(): Boolean {
        return !hasStoragePermission()
    }

    private fun showAppNameAnimation() {
        binding.rootTvAppNameExt.visibility = View.VISIBLE
        val anim = AnimationUtils.loadAnimation(this, R.anim.down_fade_in_1)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                binding.rootLayoutLoading.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        binding.rootTvAppNameExt.startAnimation(anim)
    }

    /**
     * Handles the app-open ad result. When showInterstitialAfter is set, a shown or failed
     * app-open ad leads to the interstitial; otherwise it leads straight to goToNextScreen, as
     * does closing the ad.
     */
    private inner class SplashAdListener(
        private val showInterstitialAfter: Boolean,
    ) : ZeAd.DisplayListener<AppOpenAdController> {
        override fun onAdShown() {
            if (showInterstitialAfter) {
                showInterstitialThenNext(false)
            } else {
                goToNextScreen()
            }
        }

        override fun onAdClosed(ad: AppOpenAdController, source: String?, detail: String?, isNewAd: Boolean) {
            goToNextScreen()
        }

        override fun onAdEvent(ad: AppOpenAdController, source: String?, detail: String?) {}

        override fun onAdFailed(ad: AppOpenAdController?, error: Any?, source: String?, detail: String?) {
            if (showInterstitialAfter) {
                showInterstitialThenNext(false)
            } else {
                goToNextScreen()
            }
        }
    }

    private fun loadAndShowAd(isDelay: Boolean) {
        AdManager.getInstance().showAppOpenForced(this, true, SplashAdListener(isDelay))
    }

    /**
     * Shows the intro interstitial; onInterstitialShown(isDelay) is passed as the callback after
     * the ad, and goToNextScreen is passed as the fallback. With isDelay true the app-open ad
     * follows the interstitial.
     */
    private fun showInterstitialThenNext(isDelay: Boolean) {
        showAdOrRun(
            true,
            true,
            "intro",
            "common",
            { onInterstitialShown(isDelay) },
            this@AppOpenActivity::goToNextScreen,
            null
        )
    }

    private fun onInterstitialShown(isDelay: Boolean) {
        if (isDelay) {
            loadAndShowAd(false)
        } else {
            goToNextScreen()
        }
    }

    /**
     * Guarded by loadingShown so the app-name animation plays once per loading phase; hideLoading
     * clears the flag so it can play again.
     */
    override fun showLoading() {
        if (loadingShown) return
        Logger2.log(TAG, "showLoading")
        loadingShown = true
        showAppNameAnimation()
    }

    override fun hideLoading() {
        loadingShown = false
        binding.rootLayoutLoading.visibility = View.GONE
        binding.rootTvAppNameExt.visibility = View.GONE
    }

    /**
     * Restarts the icon animation and hides the loading views; when the animation ends,
     * showLoading reveals the app name and loading layout. Clearing firstRun here lets the system
     * splash screen go away.
     */
    private fun startIconAnimation() {
        if (firstRun) {
            firstRun = false
        }
        hideLoading()
        binding.iconView.visibility = View.GONE
        // Old listeners are removed first, because this runs again from startCountdown and would
        // otherwise stack up duplicate showLoading calls.
        binding.iconViewAnim.removeAllAnimatorListeners()
        binding.iconViewAnim.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                showLoading()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        if (binding.iconViewAnim.isAnimating) {
            binding.iconViewAnim.resumeAnimation()
        } else {
            binding.iconViewAnim.playAnimation()
        }
    }

    private fun navigateToNextScreen() {
        // The order of checks sets the priority: language choice, then onboarding, then storage
        // permission, and only then the main screen with a cleared task.
        val intent: Intent = when {
            shouldShowLanguage() -> LanguageActivity.newIntent(this)
            needsOnboarding() -> Intent(this, OnboardingActivity::class.java)
            needsPermissionSetup() -> Intent(this, PermissionSetupActivity::class.java)
            else -> Intent(this, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
        startActivity(intent)
        finish()
    }

    private fun getMinEndTime(): Long {
        return startTime + timeDelay
    }

    private fun getMaxCountdown(): Long {
        return maxDelay.toLong() + timeDelay
    }

    /**
     * Progress counts only after the first timeDelay ms. For example, with maxDelay 10000, a tick
     * 9000 ms after start gives elapsed 5000 and progress 50; the display value is capped at 100.
     */
    private fun updateProgress() {
        val minTime = getMinEndTime()
        val totalTime = getMaxCountdown()
        val now = BaseActivity.currentTime()
        val elapsed = now - minTime
        val progress = (if (elapsed > 0) (elapsed / maxDelay) * 100 else 0f)
        val displayProgress = if (progress > 100) 100f else progress

        // The loading text appears once 4000 ms have passed since startCountdown, even if the icon
        // animation has not ended yet.
        if ((now - startTime - 4000) > 0 && !loadingShown) {
            showLoading()
        }

        // Reached only 110% of the way through the window, i.e. elapsed at least 1.1 × maxDelay;
        // showAdAfterDelay may wait for the banner before showing ads.
        if (progress >= 110f) {
            splashDone = true
            showAdAfterDelay(true)
            countDown?.cancel()
            return
        }

        if (progress > 20f) {
            // bannerShowFinish means the banner was shown more than 9000 ms ago (5000 plus
            // timeDelay). bannerCantShow means no banner event arrived by 3000 ms into the window,
            // i.e. 7000 ms after start.
            val bannerShowFinish = bannerShownAt > 0 && now - bannerShownAt - timeDelay > 5000
            val bannerCantShow = bannerShownAt == 0L && elapsed > 3000

            Logger2.log(TAG, "mShouldLoadSplashBanner = $shouldLoadSplash, bannerShowFinish = $bannerShowFinish, bannerCantShow = $bannerCantShow")
            if (AdManager.getInstance().isAdHidden2()) {
                countDown?.cancel()
                tryShowAdOrNext(true)
            } else if ((bannerShowFinish || bannerCantShow || bannerFailed) && tryShowAdOrNext(bannerShowFinish)) {
                splashDone = true
                countDown?.cancel()
            } else updateProgressValue(displayProgress.toInt())
        } else {
            updateProgressValue(displayProgress.toInt())
        }
    }

    private fun updateProgressValue(progress: Int) {

    }

    private fun isForegroundUnlocked(): Boolean {
        return App.get().isAppInForeground
                && !ConnectivityChecker.isScreenLocked(this)
    }

    /**
     * Returns true once it has handed control to an ad sequence or navigation. When
     * isSplashBannerFinish is false, it acts only if there is no splash banner or the banner
     * failed, and only with an ad that is already ready.
     */
    private fun tryShowAdOrNext(isSplashBannerFinish: Boolean): Boolean {
        if (!navigationPending) return false
        if (isFinishing) return false

        val adManager = AdManager.getInstance()
        if (AppConfig.getInstance().isDebug) {
            Logger2.logLazy(TAG) {
                "checkInter: adManager != null: ${adManager != null} && !adManager.isAdHidden: ${!adManager!!.isAdHidden2}"
            }
        }
        // When ads are hidden, the splash moves on only if the banner phase is over; otherwise it
        // returns false and ticks go on.
        if (adManager == null || adManager.isAdHidden2) {
            if (isSplashBannerFinish) {
                goToNextScreen()
                return true
            }
            return false
        }

        val isShowInterstitialWhenAppStart = adManager.isAppOpenPartial
        val isInterAdReady = adManager.isInterstitialLoading(null)
        val isShowFullScreenAdWhenAppStart = adManager.isAppOpenActive
        val isAppOpenAvailable = adManager.isAppOpenReady
        // appOpenStrategy values used below: 1 is interstitial only, 2 is interstitial then
        // app-open, 3 is app-open then interstitial, and 0 is app-open only.
        val config = adManager.appOpenStrategy

        if (AppConfig.getInstance().isDebug || adManager.getSettings().appStartShowMode == -1) {
            Logger2.log(TAG, "isShowInterstitialWhenAppStart = $isShowInterstitialWhenAppStart && isInterAdReady = $isInterAdReady")
            Logger2.log(TAG, "isShowFullScreenAdWhenAppStart = $isShowFullScreenAdWhenAppStart && isAppOpenAvailable(this, true) = $isAppOpenAvailable")
        }

        // At the end of the banner phase an ad is always attempted. Strategy 1 or 2 shows the
        // interstitial, a value outside 0 to 3 goes straight to the next screen, and 0 or 3 shows
        // the app-open ad.
        if (isSplashBannerFinish) {
            maybeShowInterstitial()

            // When the ad policy is enabled and the start show mode is 0, the app-open ad runs
            // first with the interstitial after it, whatever the strategy says.
            if (adManager.isAdPolicyEnabled && adManager.getSettings().appStartShowMode == 0) {
                loadAndShowAd(true)
                return true
            } else if (config != 0) {
                if (config == 1 || config == 2) {
                    showInterstitialThenNext(config == 2)
                    return true
                } else if (config != 3) {
                    goToNextScreen()
                    return true
                }
            }
            loadAndShowAd(config == 3)
            return true
        } else {
            if (!shouldLoadSplash || bannerFailed) {
                if (config == 1 || config == 2) {
                    if (isInterAdReady) {
                        maybeShowInterstitial()
                        showInterstitialThenNext(config == 2)
                        return true
                    }
                }
                if (config == 0 || config == 3) {
                    if (isAppOpenAvailable) {
                        maybeShowInterstitial()
                        loadAndShowAd(config == 3)
                        return true
                    }
                }
            }
            return false
        }
    }

    /**
     * Despite its name, this shows nothing: it hides the splash banner before a full-screen ad
     * when config says so.
     */
    private fun maybeShowInterstitial() {
        val appConfig = AppConfig2.getInstance()
        if (appConfig.isSplashBannerHidden) {
            requireAdViewLoader().hideBanner()
        }
    }

    override fun getScreenName() = "sc_splash"

    /**
     * Waits out the rest of the banner's display time. For example, a banner shown 8000 ms ago
     * gives interval 3000, so the ad attempt is posted 3000 ms later; with no banner it tries at
     * once.
     */
    private fun showAdAfterDelay(ifNo: Boolean) {
        val now = BaseActivity.currentTime()
        val shownAt = bannerShownAt
        val interval = now - shownAt - 5000L

        if (shouldLoadSplash && shownAt > 0 && interval > 50) {
            getUiHandler().postDelayed({ tryShowAd(ifNo) }, interval)
        } else {
            tryShowAdOrNext(ifNo)
        }
    }

    private fun tryShowAd(isSplashBannerFinish: Boolean) {
        tryShowAdOrNext(isSplashBannerFinish)
    }

    /**
     * The single exit point: it preloads the next screen's ads, then navigates after 50 ms.
     */
    private fun goToNextScreen() {
        if (!navigationPending) return
        navigationPending = false

        initializeAds()
        AdManager.getInstance().loadAds()
        Logger2.log(TAG, "nextScreen:: ${BaseActivity.currentTime()}")
        updateProgressValue(100)
        runDelayed({ navigateToNextScreen() }, 50)
    }

    /**
     * Without a splash banner, only the default banner is preloaded. Otherwise the banner timing
     * flags are reset, and each banner callback stamps bannerShownAt so updateProgress can judge
     * when the banner phase is over.
     */
    private fun loadSplashAd() {
        if (!shouldLoadSplash) {
            AdManager.getInstance().preloadBannerDefault(applicationContext)
            return
        }
        bannerShownAt = 0
        bannerFailed = false
        val adView = requireAdViewLoader().showBannerWithHeight(findViewById<ViewGroup>(R.id.adview_container), "splash", 300, object : ZeAd.DisplayListener<AdmobBannerAd> {
            override fun onAdShown() {
                bannerShownAt = BaseActivity.currentTime()
                bannerFailed = false
                AdManager.getInstance().preloadBannerDefault(applicationContext)
            }

            override fun onAdClosed(ad: AdmobBannerAd, source: String?, detail: String?, looping: Boolean) {
            }

            // A failure still sets bannerShownAt and flags bannerFailed, which lets updateProgress
            // and tryShowAdOrNext move on without waiting for the banner.
            override fun onAdFailed(ad: AdmobBannerAd?, error: Any?, source: String?, detail: String?) {
                bannerShownAt = BaseActivity.currentTime()
                bannerFailed = true
                AdManager.getInstance().preloadBannerDefault(applicationContext)
            }

            override fun onAdEvent(ad: AdmobBannerAd, source: String?, detail: String?) {
                bannerFailed = false
                bannerShownAt = BaseActivity.currentTime()
                AdManager.getInstance().preloadBannerDefault(applicationContext)
            }
        })
        adView?.setReloadEnabled(false)
        // Clicking the banner pauses the countdown, which onResume resumes when the user returns.
        adView?.addClickListener { _, _, _ ->
            countDown?.pause()
        }
    }

    private fun checkConsentAndLoad() {
        startIconAnimation()

        binding.rootTvProgressDetail.setText(getString(R.string.root_checking_consent))

        // When consent is still needed, both prepareDataOnUi and startCountdown wait for the
        // consent callbacks. prepareDataOnUi is skipped when the Mobile Ads SDK already reports
        // itself initialized.
        if (checkConsent && !ConsentManager2.getInstance(this).canRequestAds()) {
            val isDebug = AppConfig.getInstance().isDebug
            ConsentManager2.gatherConsent(this, null, isDebug, if (isDebug) 1 else 0, object : ConsentManager2.ConsentGatherCallback {
                override fun onCanRequestAds(manager: ConsentManager2) {
                    if (MobileAdsInitializer.getInstance().isInitialized) return
                    postRunnable {
                        prepareDataOnUi()
                    }
                }

                override fun onPrivacyOptionsRequired(manager: ConsentManager2, error: FormError?) {

                }

                override fun onConsentGathered(manager: ConsentManager2, error: FormError?) {
                    Logger2.logLazy(TAG) { "checkGMAConsent onGatheringCompleted" }
                    if (!MobileAdsInitializer.getInstance().isInitialized) {
                        postRunnable {
                            prepareDataOnUi()
                        }
                    }
                    startCountdown()
                }
            })
            return
        }
        postRunnable {
            prepareDataOnUi()
        }
        startCountdown()
    }

    /**
     * Schedules retries until remaining drops below 0; for example, starting from 3 with 500 ms
     * gives at most four checks over about two seconds.
     */
    private fun scheduleScreenLockCheck(remaining: Int, delayMS: Long) {
        if (remaining < 0) return
        runDelayed({ checkScreenLocked(remaining, delayMS) }, delayMS)
    }

    private fun checkScreenLocked(minValue: Int, delayMS: Long) {
        Logger2.log(TAG, "checkScreenLocked")

        // Nothing happens if the splash already finished or a countdown is running, so a retry
        // never starts a second countdown.
        if (splashDone || countDown != null && countDown!!.isStarted) {
            Logger2.log(TAG, "onResume checkScreenLocked without action")
        } else {
            if (App.get().isAppInForeground) {
                val isScreenLocked = ConnectivityChecker.isScreenLocked(this)

                if (isScreenLocked) {
                    Logger2.log(TAG, "onResume checkScreenLocked isScreenLocked: $isScreenLocked")
                    scheduleScreenLockCheck(minValue - 1, delayMS)
                } else {
                    Logger2.log(TAG, "checkScreenLocked recreateCountdown")
                    startCountdown()
                }
            } else {
                Logger2.log(TAG, "onResume checkScreenLocked without action")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requireAdViewLoader().setEnabled(false)
        // The splash banner is skipped once it has been shown before; an opened file URI or
        // restart mode 0 also turns it off below.
        shouldLoadSplash = !AppSettings.getInstance().isSplashShown
        intent?.let {
            if (it.data != null) {
                pendingUri = it.data
                if (pendingUri != null && pendingUri!!.path != null) {
                    pendingPath = FileScanner.resolvePath(this, pendingUri!!).path
                    shouldLoadSplash = false
                    maxDelay = 3000f
                }
            }
        }
        // This sets maxDelay again from shouldLoadSplash, so it wins over the 3000 set in the URI
        // branch above, except that premium users still get 3000.
        maxDelay = if (shouldLoadSplash) 10000f else 3000f
        restartMode =  intent.getIntExtra("KEY_RESTART_MODE", -1)
        if (restartMode == 0) {
            shouldLoadSplash = false
            maxDelay = 3000f
        }


        // The system splash stays up until startIconAnimation clears firstRun.
        installSplashScreen().setKeepOnScreenCondition { firstRun }

        binding =
            DataBindingUtil.setContentView(this@AppOpenActivity, R.layout.activity_root)

        try {
            binding.iconView.setImageResource(R.mipmap.ic_launcher)
        } catch (e: Exception) {
            Logger2.logError(e)
        }

        if (BillingSharedData.getInstance().isPremium) {
            maxDelay = 3000f
        }

        HistoryDataBase.init(this)



        FileRepository.getInstance().clearModelFiles()
        // Hands any file path resolved from the launch URI, or set through the companion, to the
        // repository for later screens.
        pendingPath?.let {
            FileRepository.pendingFilePath = it
        }
        if (hasStoragePermission()) {
            PdfScanTask.startScan()
        }

        AdTracker.getInstance().logEvent("app_start");
        ReminderScheduler.scheduleReminders(applicationContext)

        checkConsentAndLoad()

    }

    override fun onDestroy() {
        countDown?.cancel()
        countDown = null
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        Logger2.logLazy(TAG) {
            "onNewIntent :: ${BaseActivity.currentTime()}"
        }

        if (isActivityDestroyed()) {
            Logger2.log(TAG, ":: onNewIntent :: destroyed")
            return
        }

        checkConsentAndLoad()
    }

    override fun onResume() {
        super.onResume()

        val isAppInForeground = App.get().isAppInForeground
        val isScreenLocked = ConnectivityChecker.isScreenLocked(this)

        // Acts only before the splash ends and once the Mobile Ads SDK is initialized. With no
        // countdown yet, it starts one or polls the lock state; a finished countdown goes on to
        // the ad step; a paused one, e.g. after a banner click, resumes.
        if (!splashDone && MobileAdsInitializer.getInstance().isInitialized()) {
            if (countDown == null) {
                if (isAppInForeground && !isScreenLocked) {
                    startCountdown()
                } else {
                    scheduleScreenLockCheck(3, 500)
                }
            } else {
                if (countDown!!.isFinished) {
                    tryShowAdOrNext(true)
                } else if (countDown!!.isPaused) {
                    countDown!!.resume()
                }
            }
        } else {
            Logger2.log(TAG, "onResume without action")
        }
    }

    override fun finishWithAd(showAd: Boolean) {
    }

    override fun isAdsAllowed(): Boolean {
        return true
    }

    override fun isBackPressBlocked(): Boolean {
        return false
    }

    private fun handleNotificationIntent() {
        val data = intent.extras
        if (data != null) {
            // A wake-up notification launch records the open time in the settings.
            val isWakeUp = WakeUpNotifier.isWakeUp(data)
            if (isWakeUp) {
                AppSettings.getInstance().setLastOpenTime(BaseActivity.currentTime())
            }
        }
    }

    companion object {
        private const val TAG = "AppOpenActivity"
        /**
         * Static, so a path set through setPendingPath before this activity starts is still there
         * when onCreate reads it.
         */
        private var pendingPath: String? = null

        fun setPendingUri(uri: Uri?) {
            pendingUri = uri
        }

        fun setPendingPath(path: String?) {
            pendingPath = path
        }

        private var pendingUri: Uri? = null
    }
}
