/*
 * Shows the stored intruder photos, lets the user switch intruder capture on or off, and sorts or
 * opens the entries. Photos come from the view model's photos LiveData, which is reloaded in each
 * onResume. The observer, the sort menu and each granted camera permission all lead into
 * refreshIntrudersList. That method re-sorts the list, passes it to the adapter and sets the
 * switch and panels from the stored enabled flag. The permissionPending flag is shared by the
 * permission callback, the settings path and onResume. It tells onResume that a permission round
 * is in progress, so it rechecks the grant instead of prompting again.
 */
package com.valteno.app.pdfall.ui.activities.intruders

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.valteno.app.pdfall.ActionDialog
import com.valteno.app.pdfall.AdManager
import com.valteno.app.pdfall.AdMargins
import com.valteno.app.pdfall.AppInfoHelper
import com.valteno.app.pdfall.ConfirmDialog
import com.valteno.app.pdfall.DensityUtils
import com.valteno.app.pdfall.IntruderItemListener
import com.valteno.app.pdfall.IntruderPhotoAdapter
import com.valteno.app.pdfall.R
import com.valteno.app.pdfall.viewBinding
import com.valteno.app.pdfall.data.database.intruder.IntruderEntity
import com.valteno.app.pdfall.databinding.ActivityIntrudersPhotosBinding
import com.valteno.app.pdfall.ui.base.BaseAdViewActivity
import com.valteno.app.pdfall.utils.NotificationPermissionHelper
import com.valteno.support.ads.core.AdNativeConfig
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IntrudersPhotosActivity : BaseAdViewActivity<IntrudersPhotosViewModel>(), IntruderItemListener {

    override fun getScreenName() = "sc_intruder_photos"
    private val binding: ActivityIntrudersPhotosBinding by viewBinding(R.layout.activity_intruders_photos)
    private val cameraRequestCode = 1
    /**
     * Empty means the view model's order is kept; the sort popup sets it to "date" or "name", and
     * it stays in memory only.
     */
    private var sortOrder = ""
    /**
     * Set while a camera permission request or a trip to system settings is in progress; onResume
     * reads it to choose between rechecking the grant and offering the turn-on dialog.
     */
    var permissionPending = false
    private var autoTurnOn = false
    private var autoOpenLatestPhoto = false
    /**
     * Raised around programmatic isChecked writes so the switch listener ignores them.
     */
    private var syncingSwitch = false

    @Inject lateinit var intrudersListAdapter: IntruderPhotoAdapter
    private var notificationPermissionHelper: NotificationPermissionHelper = NotificationPermissionHelper(this)

    override fun onLoadAds() {
        requireAdViewLoader().loadNativeAdInto(
            AdNativeConfig.FactoryId.MEDIUM_CALL_ACTION_BELOW,
            null,
            AdMargins(0f, 16f),
            null,
            null
        )
        AdManager.getInstance().preloadNativeDefault(adContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = IntrudersPhotosViewModel(this)
        intrudersListAdapter = IntruderPhotoAdapter()
        viewModel.appPreferences.isFirstRun = false
        activityRef = WeakReference(this)
        intrudersListAdapter.setListener(this)
        binding.apply {
            recyclerViewIntrudersPhotosList.layoutManager = LinearLayoutManager(this@IntrudersPhotosActivity)
            recyclerViewIntrudersPhotosList.adapter = intrudersListAdapter

            backBtn.setOnClickListener {
                hideAds()
                showAd()
            }

            // The switch never turns itself on: a check is undone at once and only a granted
            // permission, followed by refreshIntrudersList, shows it as on. Setting isChecked to
            // false here runs this listener again with isChecked false while syncingSwitch is
            // unset, so the else branch runs before requestCameraPermission.
            intruderSwitchStatus.setOnCheckedChangeListener { buttonView, isChecked ->
                if (syncingSwitch) return@setOnCheckedChangeListener
                hideAds()
                if (isChecked) {
                    intruderSwitchStatus.isChecked = false
                    requestCameraPermission()
                } else {
                    setCameraPermissionState(false)
                    viewModel.appPreferences.isIntruderEnabled = false
                    refreshIntrudersList()
                }
            }

            // Runs after each loadIntruderPhotos from onResume; the auto-open flag is cleared
            // before use so only the first delivery opens a photo, and it opens the first item in
            // the view model's order, not the sorted one.
            viewModel.photos.observe(this@IntrudersPhotosActivity) { list ->
                refreshIntrudersList()
                if (autoOpenLatestPhoto) {
                    autoOpenLatestPhoto = false
                    if (list.isNotEmpty()) {
                        openPhotoViewer(list.first())
                    }
                }
            }

            // Initial UI state
            refreshIntrudersList()
            // Both extras are read after the first refresh; onResume consumes autoTurnOn once and
            // the observer consumes autoOpenLatestPhoto once.
            autoTurnOn = intent.getBooleanExtra("auto_turn_on", false)
            autoOpenLatestPhoto = intent.getBooleanExtra("is_auto_open_latest_photo", false)

            sortBtn.setOnClickListener {
                hideAds()
                showSortPopup(it)
            }
        }
    }

    private fun checkNotificationPermission() {
        notificationPermissionHelper.startCheck(requestExact = true) {}
    }

    private fun requestCameraPermission() {
        // With the permission already held, the feature is enabled at once with no system dialog;
        // otherwise the grant is handled in onRequestPermissionsResult or in onResume.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissionPending = true
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), cameraRequestCode)
        } else {
            setCameraPermissionState(true)
            viewModel.appPreferences.isIntruderEnabled = true
            checkNotificationPermission()
            refreshIntrudersList()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == cameraRequestCode) {
            // An empty result array, which a cancelled request can return, changes nothing apart
            // from clearing the pending flag below.
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setCameraPermissionState(true)
                    viewModel.appPreferences.isIntruderEnabled = true
                    checkNotificationPermission()
                    refreshIntrudersList()
                } else {
                    showPermissionRationale()
                }
            }

            // Clear the pending flag after a short delay
            GlobalScope.launch(Dispatchers.Default) {
                delay(100)
                withContext(Dispatchers.Main) {
                    permissionPending = false
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A reload on each resume keeps the list current after returning from the viewer or
        // settings; the photos observer then refreshes the screen.
        viewModel.loadIntruderPhotos()
        if (notificationPermissionHelper.settingsOpenedFlag) {
            notificationPermissionHelper.settingsOpenedFlag = false
        }
        // This branch covers both the return from the system permission dialog and the return from
        // app settings, where the grant is only visible by checking again.
        if (permissionPending) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                setCameraPermissionState(true)
                viewModel.appPreferences.isIntruderEnabled = true
                checkNotificationPermission()
                refreshIntrudersList()
            }

            // Clear the pending flag after a short delay
            GlobalScope.launch(Dispatchers.Default) {
                delay(100)
                withContext(Dispatchers.Main) {
                    permissionPending = false
                }
            }
        } else {
            // The order of checks matters: a pending permission round wins, then a one-time auto
            // turn-on request, and only then the confirm dialog, which appears on each resume
            // while the feature is off.
            if (autoTurnOn) {
                autoTurnOn = false
                requestCameraPermission()
            } else {
                if (!viewModel.appPreferences.isIntruderEnabled) {
                    showTurnOnDialog()
                }
            }
        }
    }

    override fun onDestroy() {
        activityRef = null
        AppInfoHelper.clear()
        super.onDestroy()
    }

    private fun setCameraPermissionState(enabled: Boolean) {

    }

    /**
     * The whole list is rebuilt and passed to the adapter on each call. For example, with
     * sortOrder "name", entries whose app labels are "Maps" and "Camera" come out as Camera, then
     * Maps.
     */
    private fun refreshIntrudersList() {
        var list = viewModel.photos.value ?: emptyList()
        if (sortOrder.isNotEmpty()) {
            if (sortOrder == "date") {
                list = list.sortedWith(DateDescComparator())
            } else if (sortOrder == "name") {
                list = list.sortedBy {
                    AppInfoHelper.getAppLabel(it.appPackage, this)
                }
            }
        }
        intrudersListAdapter.submitIntruders(list)
        binding.noDataView.visibility = View.GONE
        val isEnabled = viewModel.appPreferences.isIntruderEnabled
        // The switch is set between the guard writes so the listener does not treat the sync as a
        // user toggle.
        syncingSwitch = true
        binding.intruderSwitchStatus.isChecked = isEnabled
        syncingSwitch = false
        // When the feature is on, the list panel shows and the empty view appears only for an
        // empty list; when off, only the intro panel shows.
        if (viewModel.isIntruderEnabled()) {
            binding.intruderIntroduceView.visibility = View.GONE
            binding.listView.visibility = View.VISIBLE
            if (list.isEmpty()) {
                binding.noDataView.visibility = View.VISIBLE
            } else {
                binding.noDataView.visibility = View.GONE
            }
        } else {
            binding.intruderIntroduceView.visibility = View.VISIBLE
            binding.listView.visibility = View.GONE
            binding.noDataView.visibility = View.GONE
        }
    }

    private fun showTurnOnDialog() {
        showDialog(ConfirmDialog(
            ctx = this,
            theme = getString(R.string.dialog_confirm_title),
            content = getString(R.string.message_confirm_turn_on_intruder),
            confirmText = getString(R.string.turn_on_intruder),
            cancelText = "",
            listener = object : ActionDialog.ActionDialogListener {
                override fun onConfirm() {
                    hideAds()
                    dismissDialog()
                    requestCameraPermission()
                }

                override fun onCancel() {
                    hideAds()
                    dismissDialog()
                }
            },
        ))
    }

    /**
     * Marks a permission round as pending so that the onResume after the user returns from
     * settings rechecks the camera grant.
     */
    private fun openAppSettings() {
        permissionPending = true
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    private fun showSortPopup(anchorView: View) {
        val inflater = LayoutInflater.from(this)
        val popupView = inflater.inflate(R.layout.popup_sort_list, null)

        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true // focusable
        )

        val menuItem1 = popupView.findViewById<TextView>(R.id.menu_item_1)
        val menuItem2 = popupView.findViewById<TextView>(R.id.menu_item_2)

        menuItem1.setOnClickListener {
            popupWindow.dismiss()
            sortOrder = "date"
            refreshIntrudersList()
        }

        menuItem2.setOnClickListener {
            popupWindow.dismiss()
            sortOrder = "name"
            refreshIntrudersList()
        }

        // Show just below the anchor
        popupWindow.elevation = 10f
        // Compute size
        popupView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        val popupWidth = popupView.measuredWidth
        val offsetY = DensityUtils.dpToPx(this, 16f)
        val offsetX = DensityUtils.dpToPx(this, 16f)

        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        val anchorX = location[0]
        val anchorY = location[1]

        // Lines up the popup's right edge with the anchor's right edge, moved left by 16 dp. For
        // example, anchorX 900, anchor width 100, popup width 300 and offset 48 px give 900 − 300
        // + 100 − 48 = 652, so the right edge sits at 952.
        val xPos = anchorX - popupWidth + anchorView.width - offsetX
        // Places the popup 16 dp below the anchor's bottom edge in screen coordinates, which is
        // what showAtLocation with NO_GRAVITY expects.
        val yPos = anchorY + anchorView.height + offsetY

        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, xPos.toInt(), yPos.toInt())
    }

    /**
     * Shown after a camera denial; accepting sends the user to the app's system settings page,
     * since a repeated runtime request may no longer show a dialog.
     */
    private fun showPermissionRationale() {
        showDialog(ConfirmDialog(
            ctx = this,
            theme = getString(R.string.require_permission),
            content = getString(R.string.camera_permission_rationale_message),
            confirmText = getString(R.string.accept),
            cancelText = "",
            listener = object : ActionDialog.ActionDialogListener {
                override fun onConfirm() {
                    hideAds()
                    dismissDialog()
                    permissionPending = true
                    openAppSettings()
                }

                override fun onCancel() {
                    hideAds()
                    dismissDialog()
                }
            },
        ))
    }

    override fun openPhotoViewer(intruderPhotoItemViewState: IntruderEntity) {
        hideLoading()
        startActivity(IntruderPhotoViewerActivity.createIntent(this, intruderPhotoItemViewState))
    }

    /**
     * The adapter's item callback deletes the entity through the view model; the updated photos
     * LiveData then refreshes the list.
     */
    override fun onIntruderItemClicked(item: IntruderEntity, position: Int) {
        viewModel.deleteIntruderPhoto(item)
    }

    companion object {
        private var activityRef: WeakReference<IntrudersPhotosActivity?>? = null
    }

    /**
     * Swapping o1 and o2 in compareValues gives newest logDate first. compareValues ranks null
     * below any value, so entries with a null date, or null entries, end up last.
     */
    private class DateDescComparator : java.util.Comparator<IntruderEntity?> {
        override fun compare(o1: IntruderEntity?, o2: IntruderEntity?): Int {
            return compareValues(o2?.logDate, o1?.logDate)
        }
    }
}
