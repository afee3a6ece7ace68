/*
 * Kinds of permission rows; the activity handles taps only for CAMERA and WRITE_STORAGE.
 */
package com.valteno.app.pdfall.ui.activities.settings

enum class PermissionItemType {

    USAGE_ACCESS,
    DRAW_OVER_APPS,
    IGNORE_BATTERY_SAVER,
    DISPLAY_POPUP_IN_BACKGROUND,
    CAMERA,
    WRITE_STORAGE,
    ADMIN_APP,
    AUTO_START,

}
