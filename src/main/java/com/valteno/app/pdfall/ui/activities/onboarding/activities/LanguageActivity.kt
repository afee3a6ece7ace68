/*
 * Shows the language list during first launch. When Done is pressed, it saves the chosen language
 * code and moves on to OnboardingActivity. The screen turns off the base class's own ads. Instead,
 * onLoadAds attaches an already requested native ad keyed "first_open_language" and preloads the
 * "onboarding" native ad for the next screen. The selection itself lives in LanguageAdapter, and
 * this activity only reads it back when leaving.
 */
package com.valteno.app.pdfall.ui.activities.onboarding.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.valteno.app.pdfall.AdManager
import com.valteno.app.pdfall.AppConfig2
import com.valteno.app.pdfall.AppSettings
import com.valteno.app.pdfall.R
import com.valteno.app.pdfall.databinding.ActivityLanguageBinding
import com.valteno.app.pdfall.ui.activities.settings.LanguageAdapter
import com.valteno.app.pdfall.ui.base.BaseAdViewActivity
import com.valteno.support.ads.core.AdNativeConfig
import com.valteno.support.ads.core.AdmobNativeAd
import com.valteno.support.ads.core.ZeAd

class LanguageActivity : BaseAdViewActivity<Any>() {
    private lateinit var adapter: LanguageAdapter
    private lateinit var binding: ActivityLanguageBinding
    private val settings: AppSettings = AppSettings.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = LanguageAdapter(this)

        binding = DataBindingUtil.setContentView<ActivityLanguageBinding>(this, R.layout.activity_language)
        binding.languageList.layoutManager = LinearLayoutManager(
            this.applicationContext
        )
        binding.languageList.adapter = adapter

        binding.doneBtn.setOnClickListener { view: View? ->
            this.onDoneClicked(
                view
            )
        }
    }

    override fun isAdEnabled(): Boolean {
        return false
    }

    override fun onLoadAds() {
        // Nothing is attached or preloaded unless onboarding is in normal mode; this also skips
        // showOnboardingHint below.
        if (!AppConfig2.getInstance().isOnboardingNormal) return

        val admanager = AdManager.getInstance()
        val nativeAd = admanager.getNativeOrDefault("first_open_language", false)

        // Only an ad that is already loading or loaded is used; a null ad, or one in neither
        // state, leaves the container empty.
        if (nativeAd != null && (nativeAd.isLoading() || nativeAd.isLoaded())) {
            requireAdViewLoader().addNativeAd(nativeAd, null, null)
            val layout = findViewById<FrameLayout>(R.id.native_ad_container)
            // A loading ad is not attached yet; the listener defers setting its layout and
            // attaching it until onAdUnitSelected, while onLoaded and onLoadFailed do nothing.
            if (nativeAd.isLoading()) {
                // Attach the ad once it has finished loading
                nativeAd.setLoadListener(object : ZeAd.LoadListener<AdmobNativeAd> {
                    override fun onLoaded(admobNativeAd: AdmobNativeAd) {
                    }

                    override fun onAdUnitSelected(admobNativeAd: AdmobNativeAd, adPartner: String) {
                        @Suppress("kotlin:S6517")
                        nativeAd.setFactoryId(AdNativeConfig.FactoryId.MEDIUM_CALL_ACTION_BELOW)
                        @Suppress("kotlin:S6517")
                        nativeAd.attachView(layout)
                    }

                    override fun onLoadFailed(admobNativeAd: AdmobNativeAd, error: Throwable) {
                    }
                })
            } else {
                @Suppress("kotlin:S6517")
                nativeAd.setFactoryId(AdNativeConfig.FactoryId.MEDIUM_CALL_ACTION_BELOW)
                @Suppress("kotlin:S6517")
                nativeAd.attachView(layout)
            }
        }

        showOnboardingHint()
    }

    /**
     * Left empty, so finishing this screen adds no ad step.
     */
    override fun finishWithAd(withAd: Boolean) {
    }

    /**
     * The language is saved before the next activity starts, and finish removes this screen so
     * Back does not return to it.
     */
    private fun onDoneClicked(view: View?) {
        prepareNavigation()

        this.settings.setLanguage(this.adapter.getSelectedCode())
        startActivity(Intent(this, OnboardingActivity::class.java))

        finish()
    }

    /**
     * Preloads the "onboarding" native ad only when onboarding is limited. If no such load is
     * running, a second preload is scheduled after a delay of 1000; preloadNativeWithCallback is
     * called in either case.
     */
    private fun showOnboardingHint() {
        val config = AppConfig2.getInstance()
        if (!config.isOnboardingLimited) {
            return
        }

        val adManager = AdManager.getInstance()
        if (!adManager.isNativeLoading("onboarding")) {
            runDelayed({ adManager.preloadNativeInternal(applicationContext, true, "onboarding", null) }, 1000)
        }

        adManager.preloadNativeWithCallback(this.applicationContext, "onboarding", null)
    }

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, LanguageActivity::class.java)
        }
    }
}
