/*
 * Shows a screen listing runtime permissions, currently camera and external-storage write, with a
 * check for each one already granted. It lets the user request any permission that is not yet
 * granted. onResume rebuilds the list from live grant checks and passes it to the adapter. Tapping
 * an unchecked item stores pendingPermission and rationaleMessage, then requests that permission.
 * onRequestPermissionsResult reloads the list on a grant. On a denial it shows either a rationale
 * dialog, which asks again, or a dialog that leads to the app's system settings page. Both dialogs
 * read the fields stored by the click, so those fields must be set before each request.
 */
package com.valteno.app.pdfall.ui.activities.settings

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.valteno.app.pdfall.R
import com.valteno.app.pdfall.databinding.ActivityPermissionListBinding
import com.valteno.app.pdfall.ui.base.BaseActivity
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PermissionActivity : BaseActivity<Any>(), PermissionAdapterActionCallback {

    companion object {
        /**
         * Set in onCreate and cleared in onDestroy; the weak reference does not keep a finished
         * activity alive.
         */
        private var sInstance: WeakReference<PermissionActivity>? = null
    }

    // Dữ liệu
    private val requestCode = 1
    /**
     * Holds the permission string of the most recent request. It stays empty until an item is
     * tapped, and the rationale check and rationale dialog read it.
     */
    private var pendingPermission = ""

    // Các biến UI
    private lateinit var binding: ActivityPermissionListBinding
    /**
     * Created with the activity. The callback and RecyclerView are attached in onCreate, and its
     * items are replaced on every loadPermissionItems call.
     */
    private val adapter = PermissionAdapter()

    // Biến cờ để theo dõi khi đang chờ người dùng quyết định quyền truy cập
    private var isAwaitingPermission = false

    // Thông điệp giải thích lý do cần quyền
    private var rationaleMessage = ""


    /**
     * Called on the main thread from the coroutine in onRequestPermissionsResult to clear the
     * waiting state.
     */
    fun setAwaitingPermission(awaiting: Boolean) {
        isAwaitingPermission = awaiting
    }

    override fun getAnalyticsScreenName(): String {
        return "sc_permission"
    }

    /**
     * Acts only on camera or write-storage items that are unchecked. Tapping an already granted
     * item, or any other type, only triggers onUserClick.
     */
    override fun onClickItem(item: PermissionItem.Item) {
        onUserClick()
        when {
            item.type == PermissionItemType.CAMERA && item.isChecked.not() -> {
                // Fields are set before the request because the result callback and dialogs read
                // them afterwards.
                pendingPermission = Manifest.permission.CAMERA
                rationaleMessage = getString(R.string.permission_setting_rational_message_camera)
                isAwaitingPermission = true
                ActivityCompat.requestPermissions(this, arrayOf(pendingPermission), requestCode)
            }
            item.type == PermissionItemType.WRITE_STORAGE && item.isChecked.not() -> {
                pendingPermission = Manifest.permission.WRITE_EXTERNAL_STORAGE
                rationaleMessage = getString(R.string.permission_setting_rational_message_write_storage)
                isAwaitingPermission = true
                ActivityCompat.requestPermissions(this, arrayOf(pendingPermission), requestCode)
            }
        }
    }

    /**
     * The list is not filled here; onResume, which always follows onCreate, loads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sInstance = WeakReference(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_permission_list)
        binding.backBtn.setOnClickListener {
            onUserClick()
            finishScreen()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter.setActionCallback(this)
        binding.recyclerView.adapter = adapter
    }

    override fun onDestroy() {
        sInstance = null
        super.onDestroy()
    }

    // Hàm để mở cài đặt của ứng dụng
    private fun openAppSettings() {
        // Opens this package's system details page, the only place a permanently denied permission
        // can still be granted.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    // Tạo các mục của danh sách quyền
    private fun loadPermissionItems() {
        // Grant state is queried on every call, so the list matches permissions changed in system
        // settings.
        val cameraPermissionGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        val writeExternalStoragePermissionGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

        // A header followed by one row per permission, each row's checked state taken from the
        // grant checks above.
        val items: List<PermissionItem> = listOf(
            PermissionItem.Header(getString(R.string.permission_setting_require_section)),
            PermissionItem.Item(PermissionItemType.CAMERA, getString(R.string.permission_setting_title_camera), getString(R.string.permission_setting_des_camera), cameraPermissionGranted),
            PermissionItem.Item(PermissionItemType.WRITE_STORAGE, getString(R.string.permission_setting_title_write_external_storage), getString(R.string.permission_setting_des_write_external_storage), writeExternalStoragePermissionGranted)
        )
        adapter.setItems(items)
    }


    /**
     * Used when a denial will not let the system show the request again; the positive button opens
     * app settings, the negative one only dismisses.
     */
    private fun showGoToSettingsDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.require_permission))
        builder.setMessage(rationaleMessage)
        builder.setNegativeButton(getString(R.string.dialog_action_usage_permission_cancel), null)
        builder.setPositiveButton(getString(R.string.setting_title)) { dialog, which ->
            openAppSettings()
        }
        builder.show()
    }

    /**
     * The OK button marks the screen as waiting again and repeats the request for
     * pendingPermission.
     */
    private fun showRationaleDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.require_permission))
        builder.setMessage(rationaleMessage)
        builder.setPositiveButton(getString(R.string.dialog_button_ok)) { dialog, which ->
            isAwaitingPermission = true
            ActivityCompat.requestPermissions(this, arrayOf(pendingPermission), requestCode)
        }
        builder.setNegativeButton(getString(R.string.dialog_action_usage_permission_cancel), null)
        builder.show()
    }

    /**
     * Each request asks for one permission, so only grantResults[0] is examined. An empty array,
     * from an interrupted request, is ignored.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == this.requestCode && grantResults.isNotEmpty()) {
            // Clears the waiting flag about 100 ms later on the main thread; the grant handling
            // below runs without waiting for it.
            GlobalScope.launch(Dispatchers.Default) {
                delay(100)
                withContext(Dispatchers.Main) {
                    // Khi người dùng đã đưa ra quyết định, bỏ đi trạng thái chờ đợi quyền truy cập
                    setAwaitingPermission(false)
                }
            }
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadPermissionItems()
            } else {
                // Returns true after an ordinary denial and false once the user has blocked
                // further prompts. For example, denying with the don't-ask-again option leads to
                // the settings dialog.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, pendingPermission)) {
                    showRationaleDialog()
                } else {
                    showGoToSettingsDialog()
                }
            }
        }
    }

    /**
     * Reloads on every resume, so returning from system settings refreshes the checks.
     */
    override fun onResume() {
        super.onResume()
        if (isAwaitingPermission) {
            if (pendingPermission == Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS) {
                // lifecycleScope cancels this delayed second reload if the activity is destroyed
                // within the 1 s delay.
                lifecycleScope.launch(Dispatchers.Default) {
                    delay(1000)
                    withContext(Dispatchers.Main) {
                        loadPermissionItems()
                    }
                }
            }
            loadPermissionItems()
        } else {
            loadPermissionItems()
        }
    }
}
