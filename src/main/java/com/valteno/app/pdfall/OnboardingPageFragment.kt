/*
 * Shows one page of an onboarding pager whose index picks the title, text and image, and whether
 * the page shows a native ad or a privacy link. The index comes from newInstance and is kept
 * across recreation through saved state. The Next button and ad clicks both call onNextClicked on
 * the hosting onboarding activity. loadOnboardingAd stores the ad manager it creates so that
 * onDestroy can release it.
 */
package com.valteno.app.pdfall

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.valteno.app.pdfall.databinding.FragmentOnboardingPageBinding
import com.valteno.app.pdfall.ui.base.BaseActivity
import com.valteno.app.pdfall.ui.base.LocalWebViewActivity
import com.valteno.support.ads.core.AdNativeConfig
import com.valteno.support.ads.core.AdmobNativeAd
import com.valteno.support.ads.core.ZeAd

class OnboardingPageFragment : OnboardingPage<Any>() {
    private val bindingDelegate =
        ViewBindingFactory.viewBinding<OnboardingPageFragment, FragmentOnboardingPageBinding>(
            R.layout.fragment_onboarding_page
        )

    private val binding: FragmentOnboardingPageBinding by bindingDelegate
    /**
     * Selects the page content, which dot gets highlighted, and whether the policy link or the ad
     * appears.
     */
    private var pageIndex: Int = 0
    /**
     * Non-null only after loadOnboardingAd has created a manager.
     */
    private var nativeAdLoader: AdContainerManager? = null

    private fun loadOnboardingAd() {
        // Ads load only when isOnboardingLimited is true. Otherwise no loader is created
        // and onDestroy has nothing to release.
        if (!AppConfig2.getInstance().isOnboardingLimited) {
            return
        }
        val loader = AdContainerManager(this)
        this.nativeAdLoader = loader

        // Attach Ad
        val adUnitId = "onboarding"
        // If this returns null, no ad is attached, but the preload below still runs.
        val zeAd = AdManager.getInstance().getNativeOrDefault(adUnitId, false)
        zeAd?.let { ad ->
            if (ad.hasLoadableAd() || ad.isReadyToShow) {
                val adContainer = binding.nativeAdContainer
                // Tapping the ad advances to the next page, like the Next button.
                loader.addNativeAd(ad, null, object : ZeAd.AdClickListener<AdmobNativeAd> {
                    override fun onAdClicked(p0: AdmobNativeAd, p1: String?, p2: String?) {
                        val onboardingActivity = getOnboardingActivity()
                        onboardingActivity.onNextClicked()
                    }
                })
                // While the ad still has something to load, choosing the layout and attaching it
                // wait until an ad unit is selected. Otherwise the ad is ready and is attached
                // right away.
                if (ad.hasLoadableAd()) {
                    ad.setLoadListener(object : ZeAd.LoadListener<AdmobNativeAd> {
                        override fun onAdUnitSelected(zeAd: AdmobNativeAd, partner: String) {
                            ad.setFactoryId(AdNativeConfig.FactoryId.MEDIUM_CALL_ACTION_BELOW)
                            ad.attachView(adContainer)
                        }

                        override fun onLoaded(zeAd: AdmobNativeAd) {

                        }

                        override fun onLoadFailed(zeAd: AdmobNativeAd, e: Throwable) {

                        }
                    })
                } else {
                    ad.setFactoryId(AdNativeConfig.FactoryId.MEDIUM_CALL_ACTION_BELOW)
                    ad.attachView(adContainer)
                }
            }
        }
        // Runs whenever the limit flag is on, even when no ad was attached, and uses "common"
        // instead of "onboarding" when pageIndex exceeds 1.
        AdManager.getInstance()
            .preloadNativeWithCallback(getHostActivity(), if (pageIndex > 1) "common" else adUnitId, null)
    }

    private fun onNextClicked(view: View?) {
        val onboardingActivity = getOnboardingActivity()
        onboardingActivity.onUserAction()
        onboardingActivity.onNextClicked()
    }

    /**
     * The same text serves as the underlined link label and as the argument to
     * LocalWebViewActivity.start.
     */
    private fun onPolicyClicked(text: String, view: View) {
        val baseActivity: BaseActivity<*> = this.getOnboardingActivity()
        baseActivity.onUserAction()
        LocalWebViewActivity.start(baseActivity, text)
    }

    /**
     * Index 0 colors the first dot and indexes 1 and 3 color the second; any other index leaves
     * the dots unchanged.
     */
    private fun updateDotBackground() {
        val drawable = GradientDrawable()
        drawable.setColor(getOnboardingActivity().getColor(R.color.colorPrimary))
        drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
        drawable.setCornerRadius(DimensUtils.dpToPx(requireContext(), 8f))
        if (pageIndex == 0)
            binding.onboardingPageDot1.background = drawable
        else if (pageIndex == 1)
            binding.onboardingPageDot2.background = drawable
        else if (pageIndex == 3)
            binding.onboardingPageDot2.background = drawable
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Saved state takes precedence over arguments. If both are missing, position becomes
        // Int.MIN_VALUE and the index set by newInstance stays.
        val args = savedInstanceState ?: arguments
        var position: Int = args?.getInt(KEY_PAGE_INDEX, Int.MIN_VALUE) ?: Int.MIN_VALUE
        // Only a positive stored value replaces pageIndex, so a stored 0 keeps the current field
        // value.
        if (position > 0) {
            pageIndex = position
        }

        // Three resource entries serve four indexes: 0 to 2 map directly and 3 maps to 2, so
        // pageIndex 3 uses position 2.
        if (pageIndex > 2) {
            position = pageIndex - 1;
        } else {
            position = pageIndex
        }

        // Skips the disk cache and shows white if the image fails to load.
        Glide.with(requireActivity())
            .load(imageResIds[position])
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .fitCenter()
            .error(R.color.white)
            .into(binding.onboardingPageImIntro)

        binding.onboardingPageTvTitle.setText(getString(titleResIds[position]))
        binding.onboardingPageTvContent.setText(getString(contentResIds[position]))

        binding.onboardingPageBtNext.setOnClickListener {
            onNextClicked(it)
        }

        updateDotBackground()

        // From index 2 on, the page shows an underlined policy link, hides the dots and spacer,
        // and relabels the button in uppercase.
        if (pageIndex >= 2) {
            binding.onboardingPageLayoutPolicy.isVisible = true

            val string = getString(R.string.PrivacyPolicy)
            binding.onboardingPageTvPolicy.text = Html.fromHtml("<p><u>$string</u></p>", Html.FROM_HTML_MODE_COMPACT);
            binding.onboardingPageTvPolicy.setOnClickListener {
                onPolicyClicked(string, it)
            }

            binding.onboardingPageDotContainer.isGone = true
            binding.onboardingPageDotSpacer.isGone = true
            binding.onboardingPageBtNext.text = getString(R.string.GetStarted).uppercase()
        }

        // Only the first two pages load an ad. Later pages hide the container and preload the
        // default native ad.
        if (pageIndex < 2) {
            loadOnboardingAd()
        } else {
            binding.nativeAdContainer.isGone = true
            AdManager.getInstance().preloadNativeDefault(requireActivity())
        }

        return binding.root
    }

    companion object {
        private const val KEY_PAGE_INDEX = "KEY_PAGE_INDEX"

        private val titleResIds = arrayOf(
            R.string.intro_guideline_title_1,
            R.string.intro_guideline_title_2,
            R.string.intro_guideline_title_3
        )
        private val contentResIds = arrayOf(
            R.string.intro_guideline_1,
            R.string.intro_guideline_2,
            R.string.intro_guideline_3
        )
        private val imageResIds = arrayOf(
            R.drawable.im_intro_1,
            R.drawable.im_intro_2,
            R.drawable.im_intro_3
        )


        /**
         * The index is set on the field, not in arguments, so onSaveInstanceState is what keeps it
         * across recreation.
         */
        fun newInstance(pageIndex: Int): OnboardingPageFragment {
            val fragment = OnboardingPageFragment()
            fragment.pageIndex = pageIndex
            return fragment
        }
    }

    /**
     * Releases the ad manager only if loadOnboardingAd created one.
     */
    override fun onDestroy() {
        nativeAdLoader?.destroy()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(KEY_PAGE_INDEX, pageIndex)
        super.onSaveInstanceState(outState)
    }
}
