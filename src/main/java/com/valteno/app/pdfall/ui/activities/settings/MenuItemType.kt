/*
 * Lists the settings screen's menu entries, which the settings callbacks use to identify an entry.
 */
package com.valteno.app.pdfall.ui.activities.settings

enum class MenuItemType {

    MY_PREMIUM_INFO,
    CHANGE_PIN_CODE,
    CHANGE_LANGUAGE,
    CHANGE_BACKGROUND,
    USE_FINGERPRINT,
    USE_INTRUDER,
    NOTIFY_NEW_APP,
    FAQ,
    REVIEW,
    FAN_PAGE,
    PERMISSION,
    POLICY,
    APP_INFO,

}
