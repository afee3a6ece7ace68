/*
 * Five permission kinds, one constant each, used as item types.
 */
package com.valteno.app.pdfall.ui.activities.onboarding.activities

enum class PermissionItemType {
    USAGE_ACCESS,
    DRAW_OVER_OTHER_APPS,
    XIAOMI_SHOW_WINDOW_POPUP_BACKGROUND,
    STORAGE,
    NOTIFICATION
}
