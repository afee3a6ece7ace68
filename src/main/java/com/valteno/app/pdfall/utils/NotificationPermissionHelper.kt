package com.valteno.app.pdfall.utils

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.valteno.app.pdfall.ActionDialog
import com.valteno.app.pdfall.AppSettings
import com.valteno.app.pdfall.ConfirmDialog
import com.valteno.app.pdfall.R
import com.valteno.app.pdfall.ui.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Helper class to manage notification permissions for BaseActivity
class NotificationPermissionHelper(private val activity: BaseActivity<*>) {
    
    // Callback to be called when permission check is complete
    private var callback: (() -> Unit)? = null
    
    // State tracking
    private var appNotificationsEnabled = false
    private var permissionProcessing = false
    private var permissionCheckInProgress = false
    private var requestExactOnResume = true
    
    // Whether the user opened settings
    private var openedSettings = false
    
    // Permission launcher to handle permission requests
    private val permissionLauncher = activity.registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted -> onPermissionResult(isGranted) }
    
    // Called when permission result is received
    private fun onPermissionResult(isGranted: Boolean) {
        if (!isGranted) {
            // If notifications are off in AppSettings, or the caller asked for no follow-up, a
            // denial ends the flow without a dialog.
            if (!appNotificationsEnabled || !requestExactOnResume) {
                // Reset states and finish the permission flow
                permissionCheckInProgress = false
                callback?.invoke()
                return
            }
            
            // Show rationale or settings dialog
            requestExactOnResume = false
            
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val shouldShowRationale = activity.shouldShowRequestPermissionRationale(
                    Manifest.permission.POST_NOTIFICATIONS
                )
                // When a rationale is allowed, the dialog's confirm asks again; otherwise it sends
                // the user to the app's settings page.
                showSettingsDialog(shouldShowRationale)
            }
        } else {
            // Permission is granted, finish the flow
            permissionCheckInProgress = false
            // The callback is not cleared here, so a later result could invoke the same listener
            // again.
            callback?.invoke()
        }
    }
    
    // Clean up and finalize the permission flow
    private fun finishRequest() {
        // Unlike the other finish paths, this clears the callback, so a later result cannot invoke
        // a stale listener.
        permissionCheckInProgress = false
        callback?.invoke()
        callback = null
    }
    
    private fun requestDialogSave() {
        val dialog = ConfirmDialog(
            activity,
            activity.getString(R.string.required_permission),
            activity.getString(R.string.intruder_request_notification_msg),
            activity.getString(R.string.dialog_bt_ok),
            "", 
            object : ActionDialog.ActionDialogListener {
                override fun onConfirm() {
                    activity.dismissDialog()
                    activity.resetDialogState()
                    
                    // Request the appropriate permission based on Android version
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    } else {
                        finishRequest()
                    }
                }

                override fun onCancel() {
                    activity.dismissDialog()
                    activity.resetDialogState()
                    finishRequest()
                }
            })
        
        // Show the dialog using the activity's method
        activity.showDialog(dialog)
    }
    
    
    /**
     * Opens this app's system details screen, where notifications can be enabled by hand.
     */
    private fun openAppSettings() {
        // The caller reads this through settingsOpenedFlag to tell that the user left for the
        // settings screen.
        openedSettings = true
        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The "package" URI points the details screen at this app rather than the settings list.
        val uri = android.net.Uri.fromParts("package", activity.packageName, null)
        intent.data = uri
        activity.startActivity(intent)
    }
    
    // Show settings dialog when permission is denied
    fun showSettingsDialog(shouldShowRequestPermissionRationale: Boolean = false) {
        // Show confirmation dialog with appropriate message and actions
        val dialog = ConfirmDialog(
            activity,
            activity.getString(R.string.required_permission),
            activity.getString(R.string.intruder_request_notification_msg),
            activity.getString(R.string.setting_btn),
            "", 
            object : ActionDialog.ActionDialogListener {
                override fun onConfirm() {
                    activity.dismissDialog()
                    activity.resetDialogState()
                    
                    if (shouldShowRequestPermissionRationale) {
                        // Try requesting permission again if allowed
                        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    } else {
                        // Open app settings when we can't request again
                        openAppSettings()
                        // The callback is not invoked on this path; clearing the flag only lets a
                        // later startCheck proceed.
                        permissionCheckInProgress = false
                    }
                    
                    // Mark that notifications are not enabled
                    AppSettings.getInstance().setNotificationsEnabled(false)
                }

                override fun onCancel() {
                    activity.dismissDialog()
                    activity.resetDialogState()
                    permissionCheckInProgress = false
                    callback?.invoke()
                    
                    // Mark that notifications are not enabled
                    AppSettings.getInstance().setNotificationsEnabled(false)
                }
            })
            
        activity.showDialog(dialog)
    }
    
    /**
     * This lets the activity reset the flag once it has handled the return from settings or the
     * permission prompt.
     */
    var settingsOpenedFlag: Boolean
        get() = openedSettings
        set(value) {
            openedSettings = value
        }
    
    // Check if notification permission is granted
    fun hasNotificationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            activity, 
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    }
    
    // Request notification permission
    fun requestPermission(showDialog: Boolean, onFinished: (() -> Unit)?) {
        // Any listener still pending from an earlier request is replaced.
        callback = onFinished
        
        if (!hasNotificationPermission()) {
            // When showDialog is true, an explanation dialog appears before the system prompt.
            if (showDialog) {
                requestDialogSave()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                // For older Android versions, just call finish
                finishRequest()
            }
        } else {
            // Permission already granted
            finishRequest()
        }
    }

    /**
     * Start the notification permission check flow
     * @param requestExact Whether to show the settings dialog if the permission is denied
     * @param listener Callback to be called when permission check is complete
     */
    fun startCheck(requestExact: Boolean = true, listener: () -> Unit) {
        // Skip if permission check is already in progress
        if (permissionCheckInProgress) {
            // A call made while a check is running is dropped, and its listener is never invoked.
            return
        }
        
        // Reset states and store callback
        requestExactOnResume = requestExact
        callback = listener
        appNotificationsEnabled = AppSettings.getInstance().isNotificationsEnabled()
        // This is set before the coroutine starts, so calls made during the 100 ms delay are
        // ignored.
        permissionCheckInProgress = true
        
        // Use lifecycleScope to launch a coroutine that will manage state properly
        activity.lifecycleScope.launch(Dispatchers.IO) {
            // Short delay before checking
            delay(100)
            
            // Check if activity is valid and proceed
            withContext(Dispatchers.Main) {
                // Skip if the activity is not resumed
                if (activity.isResumed) {
                    // Check if permission check has not been started yet
                    if (!permissionProcessing) {
                        // This flag is set here and never cleared, so only the first resumed check
                        // does real work; every later startCheck goes straight to finishRequest.
                        permissionProcessing = true
                        
                        // Check if permission is already granted
                        if (ContextCompat.checkSelfPermission(
                                activity,
                                Manifest.permission.POST_NOTIFICATIONS
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            permissionCheckInProgress = false
                            // The callback is kept after it is invoked, so a later permission
                            // result can call it again.
                            callback?.invoke()
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // Need to request permission on Android 13+
                            openedSettings = true
                            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                        } else if (appNotificationsEnabled && requestExactOnResume) {
                            // On older Android versions, show settings dialog
                            showSettingsDialog()
                        } else {
                            // No notification needed, just complete the request
                            finishRequest()
                        }
                    } else {
                        // Complete the request when permission check was already done
                        finishRequest()
                    }
                } else {
                    // Activity is not resumed, allow a later check
                    permissionCheckInProgress = false
                }
            }
        }
    }
}
