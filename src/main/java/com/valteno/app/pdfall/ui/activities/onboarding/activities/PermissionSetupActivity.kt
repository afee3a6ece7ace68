/*
 * Onboarding screen that asks for all-files access, plus notification permission when it was
 * missing at start, and then opens MainActivity. onCreate decides whether the notification row
 * appears and moves on at once if both are granted. onResume rebuilds the rows. The Allow button
 * and row clicks request what is missing. A storage request starts a 500 ms poll that relaunches
 * this screen in a cleared task once access appears, and the new onCreate checks again.
 */
package com.valteno.app.pdfall.ui.activities.onboarding.activities

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.valteno.app.pdfall.AdManager
import com.valteno.app.pdfall.AppConfig2
import com.valteno.app.pdfall.AppSettings
import com.valteno.app.pdfall.Analytics
import com.valteno.app.pdfall.ConsentManager2
import com.valteno.app.pdfall.R
import com.valteno.app.pdfall.databinding.ActivityPermissionSetupBinding
import com.valteno.app.pdfall.ui.activities.app.MainActivity
import com.valteno.app.pdfall.ui.activities.onboarding.activities.PermissionItem.Header
import com.valteno.app.pdfall.ui.activities.onboarding.activities.PermissionItem.Item
import com.valteno.app.pdfall.ui.base.BaseAdViewActivity
import com.valteno.app.pdfall.utils.NotificationPermissionHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Timer
import java.util.TimerTask

class PermissionSetupActivity : BaseAdViewActivity<Any>(), PermissionAdapterActionCallback {

    private lateinit var binding: ActivityPermissionSetupBinding
    private val adapter = PermissionAdapter()

    private var timer: Timer? = null
    /**
     * Fixed in onCreate, so a notification row shown at start stays visible as checked after the
     * permission is granted.
     */
    private var showNotificationItem = false
    private var allFilesGranted = false
    private var notificationGranted = false
    /**
     * Keeps repeated calls from onCreate and the Allow button from scheduling more than one
     * navigation.
     */
    private var mainScheduled = false
    private val notificationHelper = NotificationPermissionHelper(this)

    private fun restartIfAllFilesGranted() {
        // Runs on every poll tick and does nothing until access is granted.
        if (!hasAllFilesAccess()) return
        // Stopping the timer first keeps later ticks from finishing and relaunching the screen
        // again.
        cancelTimer() //close thread

        // restart this screen in a fresh task once all-files access is granted
        this.finish()
        val intent = Intent(this, PermissionSetupActivity::class.java)
        // CLEAR_TASK together with NEW_TASK empties the current task, so only the new instance
        // remains.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    private fun checkNotificationPermission() {
        // Whatever the result, the rows are refreshed; a consent info update is requested only if
        // notifications ended up granted.
        notificationHelper.requestPermission(false) {
            if (notificationHelper.hasNotificationPermission()) {
                ConsentManager2.getInstance(this).requestConsentInfoUpdate(this, null, false, 0) {}
            }
            updateItems()
        }
    }

    private fun cancelTimer() {
        timer?.cancel()
    }

    private fun openMainAfterDelay() {
        if (mainScheduled) return
        mainScheduled = true
        AdManager.getInstance().preloadBannerDefault(applicationContext)
        val mainRunnable = {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }

        prepareAd()
        // prepareAd runs before the 1000 ms wait, so the ad can load while the delay runs; the
        // interstitial path is taken only when canShowAds is true.
        runDelayed({
            if (canShowAds()) {
                showAdThenRun(true, true) {
                    mainRunnable()
                }
            } else {
                mainRunnable()
            }
        }, 1000L)
    }

    private fun updateItems() {
        val items = arrayListOf<PermissionItem>()
        items.add(
            Header(
                getString(R.string.all_file_access_permission_required),
                R.mipmap.ic_launcher
            )
        )
        // Grant states are written back into the fields on each rebuild.
        allFilesGranted = hasAllFilesAccess()

        items.add(
            Item(
                PermissionItemType.STORAGE,
                getString(R.string.all_file_access_permission),
                getString(R.string.required_all_file_access_permission_des),
                allFilesGranted
            )
        )

        notificationGranted = notificationHelper.hasNotificationPermission()

        if (showNotificationItem) {
            items.add(
                Item(
                    PermissionItemType.NOTIFICATION,
                    getString(R.string.notification_permission),
                    getString(R.string.required_notification_permission_des),
                    notificationGranted
                )
            )
        }
        adapter.setItems(items)
    }

    private fun requestPermissionsIfNeeded() {
        // Storage comes first. Example: with neither granted, Allow starts the storage flow. After
        // the relaunch, Allow requests notifications, and that callback only refreshes the rows. A
        // further tap with both granted calls openMainAfterDelay.
        if (!hasAllFilesAccess()) {
            startPermissionPolling()
            launchStoragePermission(null)
            return
        }

        if (!notificationHelper.hasNotificationPermission()) {
            notificationHelper.requestPermission(false) {
                updateItems()
            }
        } else {
            openMainAfterDelay()
        }
    }

    private fun startPermissionPolling() {
        // Cancels any earlier poller so repeated taps don't stack timers.
        cancelTimer()

        timer = Timer()
        // The first check runs at once, then every 500 ms on the Timer's own thread.
        timer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                checkUserGrantedNewPermission()
            }
        }, 0, 500L)
    }

    override fun onLoadAds() {
        AdManager.getInstance().preloadNativeDefault(adContext)
    }

    fun checkUserGrantedNewPermission() {
        GlobalScope.launch {
            // Finishing and starting activities moves to the main dispatcher, off the Timer
            // thread.
            withContext(Dispatchers.Main) {
                restartIfAllFilesGranted()
            }
        }
    }

    override fun getScreenName(): String {
        return "sc_permission_setup"
    }

    override fun onClickItem(item: Item) {
        markUserInteraction()
        // isChecked is the value from the last updateItems, so rows shown as granted ignore
        // clicks.
        if (item.isChecked) return

        when (item.type) {
            PermissionItemType.STORAGE -> {
                if (!hasAllFilesAccess()) {
                    Analytics.logEvent(this, "ac_on_all_files_permission")
                    startPermissionPolling()
                    launchStoragePermission(null)
                }
            }

            PermissionItemType.NOTIFICATION -> {
                if (!notificationHelper.hasNotificationPermission()) {
                    Analytics.logEvent(this, "ac_on_noti_permission")
                    checkNotificationPermission()
                }
            }

            else -> {}
        }
    }

    override fun isAdEnabled(): Boolean = false

    override fun canShowAds(): Boolean {
        // Decides whether openMainAfterDelay shows an interstitial before MainActivity.
        return AppConfig2.getInstance().isPermissionInterEnabled
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before any request in this instance, which fixes the row set for its lifetime.
        showNotificationItem = !notificationHelper.hasNotificationPermission()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_permission_setup)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter.actionCallback = this
        binding.recyclerView.adapter = adapter

        binding.permissionBtAllow.setOnClickListener {
            markUserInteraction()
            Analytics.logEvent(this, "ac_allow_permissions")
            requestPermissionsIfNeeded()
        }

        notificationGranted = notificationHelper.hasNotificationPermission()
        allFilesGranted = hasAllFilesAccess()

        // Also the route onward after the relaunch from restartIfAllFilesGranted.
        if (notificationGranted && allFilesGranted) {
            openMainAfterDelay()
        }
    }

    override fun onDestroy() {
        // Stops polling so no tick runs after the screen is gone.
        cancelTimer()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        updateItems()
        val settings = AppSettings.getInstance()
        if (settings.isPendingNotificationCheck) {
            // The flag is cleared before the request, so each pending check runs only once.
            settings.isPendingNotificationCheck = false
            checkNotificationPermission()
        }
    }
}
