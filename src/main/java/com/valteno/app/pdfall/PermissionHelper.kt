/*
 * Drives a single runtime permission through request, result and a possible trip to the system
 * settings page. The host calls enableCapture to start, passes its permission results to
 * handlePermissionResult, and calls resume from its own resume step. waitingForSettings is the
 * only state carried between those calls. A permission that is already granted skips the system
 * prompt, and onGranted runs at once.
 */
package com.valteno.app.pdfall

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Asks for one runtime permission. After a permanent denial it offers the app's settings page and
 * checks again when the activity resumes.
 */
class PermissionHelper(
    private val activity: Activity,
    private val permission: String,
    private val rationale: String,
    private val requestCode: Int,
    private val onGranted: () -> Unit,
    private val onDenied: () -> Unit
) {
    /**
     * Set only when the user leaves for the settings page, so resume reacts to that return and to
     * no other.
     */
    private var waitingForSettings = false

    private fun isGranted() =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    fun enableCapture() {
        if (isGranted()) {
            onGranted()
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
        }
    }

    /**
     * Results with other request codes are ignored, so several helpers can share one activity as
     * long as their codes differ. An empty grantResults array counts as not granted. When the
     * system would still show a rationale, the denial is reported directly; otherwise the dialog
     * offers the settings page.
     */
    fun handlePermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != this.requestCode) return
        when {
            grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED -> onGranted()
            ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) -> onDenied()
            else -> AlertDialog.Builder(activity)
                .setMessage(rationale)
                .setPositiveButton(R.string.setting_btn) { _, _ ->
                    waitingForSettings = true
                    activity.startActivity(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                    )
                }
                .setNegativeButton(android.R.string.cancel) { _, _ -> onDenied() }
                .show()
        }
    }

    fun resume() {
        if (waitingForSettings) {
            // Cleared before the callback, so a later resume without another trip to settings does
            // nothing.
            waitingForSettings = false
            if (isGranted()) onGranted() else onDenied()
        }
    }
}
