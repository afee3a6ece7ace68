/*
 * Base fragment for onboarding pages that also serves as an AdViewHost for their ads. It supplies
 * the ad screen name, the application context and views from its own layout. onPageSelected and
 * onPageShown set a selected flag and onPageHidden clears it. A PositionListener can be attached
 * to supply the current position.
 */
package com.valteno.app.pdfall

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.valteno.app.pdfall.ui.activities.onboarding.activities.OnboardingActivity
import com.valteno.support.ads.core.AdNativeConfig

/** A page of the onboarding pager; its ads are managed through AdContainerManager(this). */
abstract class OnboardingPage<T> : Fragment(), AdViewHost {
    interface PositionListener {
        fun getCurrentPosition(): Int
    }

    private var positionListener: PositionListener? = null
    private var selected = false

    /**
     * Throws IllegalStateException when not attached and ClassCastException under any other
     * activity.
     */
    fun getOnboardingActivity(): OnboardingActivity = requireActivity() as OnboardingActivity

    fun getHostActivity(): Context = requireActivity()

    fun attachPositionListener(listener: PositionListener?) {
        positionListener = listener
    }

    open fun onPageSelected() {
        selected = true
    }

    open fun onPageShown() {
        selected = true
    }

    open fun onPageHidden() {
        selected = false
    }

    override fun getAdScreenName(): String = "sc_onboarding"

    /**
     * Ads get the application context rather than the activity.
     */
    override fun getAdContext(): Context = requireContext().applicationContext

    override fun getNativeFactoryTag(factoryId: AdNativeConfig.FactoryId?): String? = null

    /**
     * This cast is unchecked, so a wrong V fails at the caller's use. requireView throws while the
     * fragment has no view.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <V : View?> findView(id: Int): V = requireView().findViewById<View>(id) as V
}
