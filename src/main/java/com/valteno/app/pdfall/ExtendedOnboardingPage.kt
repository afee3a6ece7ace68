/*
 * Builds the extra onboarding page from the shared page layout. Its Next button advances through
 * the hosting onboarding activity, and its container shows the native ad fetched under
 * "onboarding". newInstance stores the page position in the fragment arguments.
 */
package com.valteno.app.pdfall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valteno.app.pdfall.databinding.FragmentOnboardingPageBinding

/** The extra page of extended onboarding: a full native ad with Next. */
class ExtendedOnboardingPage : OnboardingPage<Any>() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentOnboardingPageBinding.inflate(inflater, container, false)
        binding.onboardingPageBtNext.setOnClickListener { getOnboardingActivity().onNextClicked() }
        // When no native ad comes back, the safe call skips attaching and the container stays as
        // inflated.
        AdManager.getInstance().getNativeOrDefault("onboarding", false)?.attachView(binding.nativeAdContainer)
        return binding.root
    }

    companion object {
        fun newInstance(position: Int): ExtendedOnboardingPage = ExtendedOnboardingPage().apply {
            // The position goes into arguments, which are kept when the fragment is re-created,
            // unlike constructor parameters.
            arguments = Bundle().apply { putInt("KEY_PAGE_INDEX", position) }
        }
    }
}
