/*
 * Runs the onboarding pager and ends onboarding by opening either the main screen or the
 * permission setup screen. The ViewPager2 page callback is the only place currentPage changes.
 * onNextClicked calls setCurrentItem, and the callback then tells the old and new page fragments
 * they were hidden or shown and updates swiping. When Next is taken on page 2 or later, the
 * completed flag is saved and the app moves on, showing an ad first when the ad settings ask for
 * it.
 */
package com.valteno.app.pdfall.ui.activities.onboarding.activities

import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.valteno.app.pdfall.AdManager
import com.valteno.app.pdfall.Analytics
import com.valteno.app.pdfall.AppConfig2
import com.valteno.app.pdfall.AppSettings
import com.valteno.app.pdfall.Logger2
import com.valteno.app.pdfall.OnboardingPage
import com.valteno.app.pdfall.TabPagerAdapter
import com.valteno.app.pdfall.databinding.ActivityOnboardingBinding
import com.valteno.app.pdfall.ui.activities.app.MainActivity
import com.valteno.app.pdfall.ui.base.BaseAdActivity

class OnboardingActivity : BaseAdActivity<Any>() {
    /**
     * Set in onCreate and read with !! afterwards, so it must not be used before onCreate runs.
     */
    private var binding: ActivityOnboardingBinding? = null
    private var currentPage = 0
    private lateinit var mAdapter: TabPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOnboardingBinding.inflate(this.layoutInflater)
        setContentView(binding!!.root)

        mAdapter = TabPagerAdapter(this)
        // Extended tabs are used only when the configured show mode is 1, and they change how far
        // onNextClicked steps.
        mAdapter.setExtendedTabs(AppConfig2.getInstance().onboardingNativeShowMode == 1)

        mAdapter.setPositionListener(object : OnboardingPage.PositionListener {
            override fun getCurrentPosition(): Int {
                return binding!!.onboardingViewpager.getCurrentItem()
            }
        })

        binding!!.onboardingViewpager.setAdapter(mAdapter)

        binding!!.onboardingViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Ignores a reselection of the current page, so hide and show are not sent for the
                // same page.
                if (currentPage != position) {
                    mAdapter.getFragmentAt(currentPage)?.onPageHidden()
                    currentPage = position

                    setPagerInputEnabled(currentPage)

                    mAdapter.getFragmentAt(position)?.onPageShown()
                }
            }
        })
    }

    override fun getScreenName(): String {
        return "sc_onboarding"
    }

    override fun isAdEnabled(): Boolean {
        return false
    }

    override fun canShowAds(): Boolean {
        // Can't show ads
        return false
    }

    override fun finishWithAd(withAd: Boolean) {
    }

    fun onNextClicked() {
        // Briefly blocks further taps (200) before paging.
        disableClicksFor(200)
        if (this.currentPage < 2) {
            var currentPagePlusOne = 1
            // The step is 1 from page 0. From page 1 it is 1 only with extended tabs while the
            // "common" native ad is loading, and 2 otherwise. For example, page 1 without extended
            // tabs goes to page 3, where swiping is turned off.
            if (this.currentPage == 0) {
                currentPagePlusOne = 1
            } else if (this.mAdapter.isExtendedTabs() && AdManager.getInstance()
                    .isNativeLoading("common")
            ) {
                currentPagePlusOne = 1
            } else {
                currentPagePlusOne = 2
            }

            binding!!.onboardingViewpager.setCurrentItem(this.currentPage + currentPagePlusOne)

            setPagerInputEnabled(this.currentPage + currentPagePlusOne)
        } else {
            Analytics.logEvent(this, "ac_get_started")

            // Stored and saved before any ad or navigation begins.
            AppSettings.getInstance().setOnboardingComplete(true)
            // save app settings
            AppSettings.getInstance().save()

            val x = { this.openScanOrProVersion() }

            // Show ad then do action
            val adManager = AdManager.getInstance()
            // With firstOpenShowMode 1 the ad is shown first and x runs afterwards through the
            // Runnable; any other mode navigates at once.
            if (adManager.getSettings().firstOpenShowMode == 1) {
                showAdThen(Runnable { x.invoke() })
            } else {
                x.invoke()
            }
        }
    }

    private fun openScanOrProVersion() {
        // Without storage permission the user goes to permission setup instead of the main screen.
        // The main screen path first preloads a default native ad, and finish runs in both cases.
        if (!hasStoragePermission()) {
            startActivity(Intent(this, PermissionSetupActivity::class.java))
        } else {
            AdManager.getInstance().preloadNativeDefault(applicationContext)

            val mainIntent = Intent(this, MainActivity::class.java)
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // Clears activities above an existing main screen and reuses it if it is already on
            // top.
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)

            startActivity(mainIntent)
        }
        finish()
    }

    /**
     * Swiping is turned off only on page 3 and allowed on every other position; the resulting flag
     * is logged.
     */
    private fun setPagerInputEnabled(curPosition: Int) {
        binding!!.onboardingViewpager.setUserInputEnabled(curPosition != 3)

        val logText =
            "binding!!.onboardingViewpager.isUserInputEnabled: " + binding!!.onboardingViewpager.isUserInputEnabled()
        Logger2.log(getLogTag(), logText)
    }
}
