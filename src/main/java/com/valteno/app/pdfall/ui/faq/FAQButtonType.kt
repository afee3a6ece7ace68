/*
 * Lists the six kinds of action buttons that FAQ entries can show.
 */
package com.valteno.app.pdfall.ui.faq

enum class FAQButtonType {
    FAQ_BTN_CHECK_PERMISSIONS,
    FAQ_BTN_GOTO_FINGERPRINT_SETTING,
    FAQ_BTN_GOTO_APP_SETTING,
    FAQ_BTN_CHECK_ACCOUNT_PRO,
    FAQ_BTN_GOTO_CHANGE_PASSWORD,
    FAQ_BTN_GOTO_CHANGE_THEME,
}
