/*
 * Builds a fixed list of settings rows and gives it to SettingsAdapter, with this screen as the
 * callback. Row taps come back through onClickMenuItem, which maps each menu type to the screen it
 * opens. The premium row shows the expiry text from the shared billing data, or its own title when
 * that text is empty. The app info row shows the version name and the long version code.
 */
package com.valteno.app.pdfall.ui.activities.settings

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.content.pm.PackageInfoCompat
import com.valteno.app.pdfall.R
import com.valteno.app.pdfall.databinding.ActivitySettingsBinding
import com.valteno.app.pdfall.ui.activities.billing.BillingActivity
import com.valteno.app.pdfall.ui.activities.billing.BillingSharedData
import com.valteno.app.pdfall.ui.activities.faq.FAQActivity
import com.valteno.app.pdfall.ui.activities.intruders.IntrudersPhotosActivity
import com.valteno.app.pdfall.ui.activities.newpattern.CreateNewPatternActivity
import com.valteno.app.pdfall.ui.activities.newpattern.CreateNewPatternType
import com.valteno.app.pdfall.ui.activities.onboarding.activities.LanguageActivity
import com.valteno.app.pdfall.ui.activities.review.ReviewActivity
import com.valteno.app.pdfall.ui.base.BaseAdViewActivity
import com.valteno.app.pdfall.ui.base.LocalWebViewActivity
import com.valteno.support.application.BaseApplication

/** The settings list (SettingsAdapter); each row opens the screen it names. */
class SettingsActivity : BaseAdViewActivity<Any>(), SettingActionCallback {

    override fun getScreenName(): String = "sc_settings"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.navigationBar.setTitle(getString(R.string.setting_title))
        binding.navigationBar.setLeftButton(R.drawable.ic_arrow_back, { finish() }, "back")
        val adapter = SettingsAdapter()
        adapter.callback = this
        // Row texts are read once here, so a language change shows only after the screen is
        // created again. The version code is read for this app's own package through
        // PackageInfoCompat, which returns the long code on every API level.
        adapter.settingItems = listOf(
            SettingsItem.Header(getString(R.string.setting_title)),
            SettingsItem.PremiumInfo(getString(R.string.faq_btn_check_account_pro),
                BillingSharedData.instance().expiryText(this).ifEmpty { getString(R.string.faq_btn_check_account_pro) }),
            SettingsItem.TextWithArrow(getString(R.string.lang), MenuItemType.CHANGE_LANGUAGE),
            SettingsItem.TextWithArrow(getString(R.string.setting_change_pin), MenuItemType.CHANGE_PIN_CODE),
            SettingsItem.TextWithArrow(getString(R.string.setting_intruder), MenuItemType.USE_INTRUDER),
            SettingsItem.TextWithArrow(getString(R.string.setting_permissions), MenuItemType.PERMISSION),
            SettingsItem.TextWithArrow(getString(R.string.setting_faq), MenuItemType.FAQ),
            SettingsItem.TextWithArrow(getString(R.string.setting_app_review), MenuItemType.REVIEW),
            SettingsItem.TextWithArrow(getString(R.string.PrivacyPolicy), MenuItemType.POLICY),
            SettingsItem.AppInfo(BaseApplication.getVersionName(this),
                PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0)).toString(), MenuItemType.APP_INFO)
        )
        // A vertical linear list.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    override fun onClickMenuItem(menuItemType: MenuItemType) {
        // Types with no branch, APP_INFO among them, fall to else and do nothing.
        when (menuItemType) {
            MenuItemType.CHANGE_LANGUAGE -> startActivity(LanguageActivity.newIntent(this))
            MenuItemType.MY_PREMIUM_INFO -> startActivity(BillingActivity.createIntent(this))
            MenuItemType.CHANGE_PIN_CODE -> startActivity(CreateNewPatternActivity.createIntent(this, CreateNewPatternType.CHANGE_PASSWORD))
            MenuItemType.USE_INTRUDER -> startActivity(Intent(this, IntrudersPhotosActivity::class.java))
            MenuItemType.PERMISSION -> startActivity(Intent(this, PermissionActivity::class.java))
            MenuItemType.FAQ -> startActivity(Intent(this, FAQActivity::class.java))
            MenuItemType.REVIEW -> startActivity(ReviewActivity.createIntent(this))
            MenuItemType.POLICY -> LocalWebViewActivity.start(this, getString(R.string.PrivacyPolicy))
            else -> {}
        }
    }

    /**
     * This screen builds no switch rows, so there is nothing to react to.
     */
    override fun onItemCheckChanged(menuItemType: MenuItemType, checked: Boolean) {}
}
