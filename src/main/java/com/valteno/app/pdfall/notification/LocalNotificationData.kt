/*
 * Describes one local notification by its id, type strings and resource ids; 0 or null means
 * unset, and @Keep survives code shrinking.
 */
package com.valteno.app.pdfall.notification

import androidx.annotation.Keep

@Keep
data class LocalNotificationData(
    val notificationId: Int,
    val type: String,
    val contentType: String? = null,
    val titleResId: Int = 0,
    val messageResId: Int = 0,
    val bigIconResId: Int = 0,
    val smallIconResId: Int = 0,
    val bigImageResId: Int = 0,
)
