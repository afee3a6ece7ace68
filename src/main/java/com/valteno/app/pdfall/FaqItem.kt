/*
 * One FAQ entry with a mutable expanded flag for the list and an optional action type that chooses
 * its button label. getActionText maps each listed FAQButtonType to a string resource.
 */
package com.valteno.app.pdfall

import android.content.Context
import com.valteno.app.pdfall.ui.faq.FAQButtonType

/** A question with its answer; buttonType, when set, adds an action button to the answer. */
class FaqItem(val title: String, val description: String, actionType: FAQButtonType? = null) {
    /**
     * Starts collapsed; it is a var so the list can toggle it.
     */
    var isExpanded = false
    val buttonType: FAQButtonType? = actionType

    fun getActionText(context: Context): String = context.getString(
        when (buttonType) {
            FAQButtonType.FAQ_BTN_CHECK_PERMISSIONS -> R.string.faq_btn_check_permissions
            FAQButtonType.FAQ_BTN_GOTO_FINGERPRINT_SETTING -> R.string.faq_btn_fingerprint_setting
            FAQButtonType.FAQ_BTN_CHECK_ACCOUNT_PRO -> R.string.faq_btn_check_account_pro
            FAQButtonType.FAQ_BTN_GOTO_CHANGE_PASSWORD -> R.string.faq_btn_change_password
            FAQButtonType.FAQ_BTN_GOTO_CHANGE_THEME -> R.string.faq_btn_change_theme
            else -> R.string.faq_btn_app_setting
        }
    )
}
