/*
 * Shows a fixed list of seven question-and-answer items in a vertical list and turns each answer's
 * action button into a screen launch. onCreate inflates the layout, sets the title and a back
 * button, then builds a FaqAdapter whose items each carry a FAQButtonType. The activity registers
 * itself as the adapter's callback, so a tapped button's type comes back to onClickActionBtn. That
 * method maps the type to the permission screen, the system security settings, this app's details
 * page, or the billing screen.
 */
package com.valteno.app.pdfall.ui.activities.faq

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.recyclerview.widget.LinearLayoutManager
import com.valteno.app.pdfall.FaqAdapter
import com.valteno.app.pdfall.FaqItem
import com.valteno.app.pdfall.R
import com.valteno.app.pdfall.databinding.ActivityFaqBinding
import com.valteno.app.pdfall.ui.activities.billing.BillingActivity
import com.valteno.app.pdfall.ui.activities.settings.PermissionActivity
import com.valteno.app.pdfall.ui.base.BaseAdViewActivity
import com.valteno.app.pdfall.ui.faq.FAQButtonType

class FAQActivity : BaseAdViewActivity<Any>(), FAQAdapterActionCallback {

    private lateinit var binding: ActivityFaqBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFaqBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)

        binding.navigationBar.setTitle("FAQ")

        // The right-hand slot holds the left-arrow back button; it runs handleUserClick first and
        // then finishScreen to close the FAQ.
        binding.navigationBar.setRightButton(R.drawable.arrow_left, {
            handleUserClick()
            finishScreen()
        }, "back")

        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        // Each item's actionType picks where its button leads; four of the seven items share
        // FAQ_BTN_GOTO_APP_SETTING.
        val adapter = FaqAdapter(
            listOf(
                FaqItem("Question 1",
                    "Answer 1",
                    actionType = FAQButtonType.FAQ_BTN_CHECK_PERMISSIONS),
                FaqItem("Question 2",
                    "Answer 2",
                    actionType = FAQButtonType.FAQ_BTN_GOTO_FINGERPRINT_SETTING),
                FaqItem("Question 3",
                    "Answer 3",
                    actionType = FAQButtonType.FAQ_BTN_GOTO_APP_SETTING),
                FaqItem("Question 4",
                    "Answer 4",
                    actionType = FAQButtonType.FAQ_BTN_CHECK_ACCOUNT_PRO
                ),
                FaqItem("Question 5",
                    "Answer 5",
                    actionType = FAQButtonType.FAQ_BTN_GOTO_APP_SETTING),
                FaqItem("Question 6",
                    "Answer 6",
                    actionType = FAQButtonType.FAQ_BTN_GOTO_APP_SETTING),
                FaqItem("Question 7",
                    "Answer 7",
                    actionType = FAQButtonType.FAQ_BTN_GOTO_APP_SETTING)
            ))
        // Without this registration the activity has no link to the adapter, so button taps would
        // not reach onClickActionBtn.
        adapter.setActionCallback(this)
        binding.recyclerView.adapter = adapter

        binding.recyclerView.itemAnimator = null // disable item animation
    }

    /** Opens what the answer's button names. */
    override fun onClickActionBtn(type: FAQButtonType) {
        when (type) {
            FAQButtonType.FAQ_BTN_CHECK_PERMISSIONS -> startActivity(Intent(this, PermissionActivity::class.java))
            // The fingerprint item opens the general security settings screen.
            FAQButtonType.FAQ_BTN_GOTO_FINGERPRINT_SETTING -> startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
            FAQButtonType.FAQ_BTN_GOTO_APP_SETTING -> startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
            FAQButtonType.FAQ_BTN_CHECK_ACCOUNT_PRO -> startActivity(BillingActivity.createIntent(this))
            else -> {}
        }
    }


}
