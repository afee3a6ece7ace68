/*
 * Shows the subscription purchase screen, which has a month card and a year card, a buy button, a
 * cancel-subscription link, a privacy link and a back button that appears after a delay. onCreate
 * wires the listeners and observes the shared billing data. The item observers fill in and show or
 * hide each card, and the saveTime observer redraws the screen through updateViews. selectedSku is
 * the screen's only selection state: selectSku sets it unless the user is premium, updateViews
 * clears it for premium users, and onBuyClick passes it to startPurchase. The purchase result
 * comes back through the three ProductFlowCallback methods, which log the event and show a dialog.
 */
package com.valteno.app.pdfall.ui.activities.billing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import com.valteno.app.pdfall.Analytics
import com.valteno.app.pdfall.AppConfig
import com.valteno.app.pdfall.BillingManager
import com.valteno.app.pdfall.MessageDialogFragment
import com.valteno.app.pdfall.R
import com.valteno.app.pdfall.databinding.ActivityBillingBinding
import com.valteno.app.pdfall.ui.base.BaseActivity

/**
 * Implements ProductFlowCallback so that purchases started in onBuyClick report back to
 * onFlowCancelled, onProductGranted or onFlowError.
 */
class BillingActivity : BaseActivity<Any>(), BillingManager.ProductFlowCallback {

    override fun getScreenName(): String = "sc_billing"

    /**
     * SKU of the highlighted plan. While it is null the buy button stays disabled.
     */
    private var selectedSku: String? = null

    private lateinit var binding: ActivityBillingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_billing)
        val appConfig = AppConfig.getInstance()

        // Purchases are loaded and refreshed before any observer below is attached.
        BillingSharedData.instance().loadPurchases()
        BillingSharedData.instance().refreshPurchases()

        // Keeps the back button hidden for the first 2500 ms.
        scheduleBackButton()

        binding.billingBuyNowBtn.setOnClickListener(this::onBuyClick)
        // updateViews compares each card's sku with selectedSku. A null config SKU becomes an
        // empty string here, which never equals a null selection.
        binding.billing1Month.sku = appConfig.monthSku().orEmpty()
        binding.billing1Year.sku = appConfig.yearSku().orEmpty()
        binding.billingTvCancelPro.setOnClickListener(this::onCancelProClick)

        binding.billing1Month.setOnClickListener { onMonthClick(appConfig, it) }
        binding.billing1Year.setOnClickListener { onYearClick(appConfig, it) }
        binding.billingTvPrivacy.setOnClickListener(this::onPrivacyClick)

        // Each emission rebinds the month card. An unavailable item hides the card with GONE and
        // skips binding.
        BillingSharedData.instance().primaryItem.observe(this) {
            binding.billing1Month.visibility = if (it.isAvailable) View.VISIBLE else View.GONE
            if (it.isAvailable) {
                var itemDes: String
                var title: String = getString(R.string.billing_1_month_item)
                // The text depends on the trial. A duration of zero or less uses the plain
                // strings. Type "day" appends a day count, so a duration of 7 adds " + " and the
                // days format filled with "7". Any other type is treated as a week trial.
                if (it.freeTrialDuration <= 0) {
                    itemDes = getString(R.string.billing_1_month_des)
                } else if (it.freeTrialType == "day") {
                    title += " + " + getString(R.string.free_trial_days_format, it.freeTrialDuration.toString())
                    itemDes = getString(R.string.free_trial_days_per_month_format, it.freeTrialDuration.toString(), it.formattedPrice)
                } else {
                    title += getString(R.string.free_trial_week_format)
                    itemDes = getString(R.string.free_trial_week_per_month_format, it.formattedPrice)
                }

                // The third argument is 0 for the month card and 18 for the year card; bind
                // decides how it is used.
                binding.billing1Month.bind(
                    title,
                    itemDes,
                    0,
                    it.price,
                    it.currency,
                    it.formattedPrice
                )
            }
        }

        BillingSharedData.instance().secondaryItem.observe(this) {
            binding.billing1Year.visibility = if (it.isAvailable) View.VISIBLE else View.GONE
            if (it.isAvailable) {
                var itemDes: String
                var title: String = getString(R.string.billing_1_year_item)
                if (it.freeTrialDuration <= 0) {
                    itemDes = getString(R.string.billing_1_year_des)
                } else if (it.freeTrialType == "day") {
                    title += " + " + getString(R.string.free_trial_days_format, it.freeTrialDuration.toString())
                    itemDes = getString(R.string.free_trial_days_per_year_format, it.freeTrialDuration.toString(), it.formattedPrice)
                } else {
                    title += getString(R.string.free_trial_week_format)
                    itemDes = getString(R.string.free_trial_week_per_year_format, it.formattedPrice)
                }

                binding.billing1Year.bind(
                    title,
                    itemDes,
                    18,
                    it.price,
                    it.currency,
                    it.formattedPrice
                )

                // Every time the year item is available it becomes the selection, replacing a
                // month choice. For premium users selectSku shows the purchased dialog instead.
                selectSku(appConfig.yearSku()!!)
            }
        }

        // A change to saveTime redraws the premium state and the card selection.
        BillingSharedData.instance().saveTime.observe(this) {
            updateViews()
        }
        // Draws the screen once right away, before any observer has emitted.
        updateViews()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes billing data each time the screen comes back to the front, for example after
        // the user returns from subscription management.
        BillingSharedData.instance().refreshAll()
    }

    override fun onFlowCancelled() {
        // Logs the SKU being bought, or an empty string if no plan is selected.
        Analytics.logEvent(this, "ac_billing_buy_failed", selectedSku ?: "")
        // Fragment manager is destroyed, no dialog can be shown
        if (supportFragmentManager.isDestroyed) {
            return
        }
        MessageDialogFragment(
            getString(R.string.billing_failure_title),
            getString(R.string.billing_cancel_message)
        ).show(supportFragmentManager, "")
    }

    /**
     * Logs the SKU reported by the flow, not selectedSku.
     */
    override fun onProductGranted(sku: String) {
        Analytics.logEvent(this, "ac_billing_buy_success", sku)
        // Fragment manager is destroyed, no dialog can be shown
        if (supportFragmentManager.isDestroyed) {
            return
        }
        MessageDialogFragment(
            getString(R.string.billing_success_title),
            getString(R.string.billing_success_message)
        ).show(supportFragmentManager, "")
    }

    override fun onFlowError(responseCode: Int) {
        // Works like onFlowCancelled except for the message text; responseCode does not affect
        // what is shown.
        Analytics.logEvent(this, "ac_billing_buy_failed", selectedSku ?: "")
        // Fragment manager is destroyed, no dialog can be shown
        if (supportFragmentManager.isDestroyed) {
            return
        }
        MessageDialogFragment(
            getString(R.string.billing_failure_title),
            getString(R.string.billing_error_message)
        ).show(supportFragmentManager, "")
    }

    private fun onBuyClick(@Suppress("UNUSED_PARAMETER") view: View) {
        onViewClicked()
        // Does nothing when no plan is selected, which is also when updateViews has disabled the
        // button.
        selectedSku?.let {
            Analytics.logEvent(this, "ac_billing_buy", it)
            BillingSharedData.instance().startPurchase(this, it, this)
        }
    }

    private fun onCancelProClick(@Suppress("UNUSED_PARAMETER") view: View) {
        onViewClicked()
        BillingManager.openSubscriptionManagement(this)
    }

    private fun onMonthClick(appConfig: AppConfig, @Suppress("UNUSED_PARAMETER") view: View) {
        onViewClicked()
        // Tapping the card that is already selected returns early, so no duplicate select event is
        // logged.
        if (selectedSku == appConfig.monthSku()!!) {
            return
        }
        Analytics.logEvent(this, "ac_billing_select_item", appConfig.monthSku())
        selectSku(appConfig.monthSku()!!)
    }

    private fun onYearClick(appConfig: AppConfig, @Suppress("UNUSED_PARAMETER") view: View) {
        onViewClicked()
        if (selectedSku == appConfig.yearSku()!!) {
            return
        }
        Analytics.logEvent(this, "ac_billing_select_item", appConfig.yearSku())
        selectSku(appConfig.yearSku()!!)
    }

    private fun onPrivacyClick(@Suppress("UNUSED_PARAMETER") view: View) {
        onViewClicked()
        // Opens the web view screen by its class name string and passes the privacy policy label
        // as the "title" extra.
        startActivity(Intent().setClassName(this, "com.valteno.app.pdfall.ui.base.LocalWebViewActivity").putExtra("title", getString(R.string.PrivacyPolicy)))
    }

    private fun selectSku(sku: String) {
        // A premium user cannot change the selection: a dialog is shown and selectedSku keeps its
        // value.
        if (BillingSharedData.instance().isPremium) {
            MessageDialogFragment(
                getString(R.string.billing_notify_purchased_title),
                getString(R.string.billing_notify_purchased_message)
            ).show(supportFragmentManager, "")
            return
        }
        selectedSku = sku
        updateViews()
    }

    /**
     * Back button
     */
    private fun scheduleBackButton() {
        // Removes the listener so the hidden button cannot be triggered before it reappears.
        binding.backBtn.setOnClickListener(null)
        binding.backBtn.visibility = View.GONE
        // After 2500 ms the button fades in, but its click listener is attached only in
        // onAnimationEnd, so taps during the fade do nothing.
        getUiHandler().postDelayed({
            showBackButton()
        }, 2500)
    }

    private fun showBackButton() {
        binding.backBtn.visibility = View.VISIBLE
        val anim = AnimationUtils.loadAnimation(this, R.anim.bt_fade_in)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                binding.backBtn.setOnClickListener { onViewClicked(); finishScreen() }
            }
        })
        binding.backBtn.startAnimation(anim)
    }

    private fun updateViews() {
        val billingSharedData = BillingSharedData.instance()
        if (billingSharedData.isPremium) {
            binding.myPremiumView.visibility = View.VISIBLE
            binding.packageInfo.visibility = View.GONE
            binding.myPremiumInfo.setDescriptionText(billingSharedData.expiryText(this))
        } else {
            binding.myPremiumView.visibility = View.GONE
            binding.packageInfo.visibility = View.VISIBLE
        }
        // For premium users both cards are dimmed to half opacity, and a selection that matches a
        // card is dropped.
        listOf(binding.billing1Month, binding.billing1Year).forEach {
            val isPremium = BillingSharedData.instance().isPremium
            val isSelected = it.sku == selectedSku

            it.alpha = if (isPremium) 0.5f else 1.0f
            // Because the selection is cleared before setSelectedStatus, the card is drawn
            // unselected in this same pass, and the buy button below is disabled.
            if (isSelected && isPremium) {
                selectedSku = null
            }
            it.setSelectedStatus(it.sku == selectedSku)
        }

        // The buy button is enabled only when the SKU is neither null nor empty.
        if (selectedSku.isNullOrEmpty()) {
            binding.billingBuyNowBtn.setEnable(false)
        } else {
            binding.billingBuyNowBtn.setEnable(true)
        }

        // The explanation text is set again on every redraw, whatever the premium state.
        binding.billingTvExplainSubscription.text = getString(R.string.billing_explain_subscription_1)
    }

    companion object {

        /**
         * Builds a plain intent with no extras; the screen reads no intent data.
         */
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, BillingActivity::class.java)
            return intent
        }
    }
}
