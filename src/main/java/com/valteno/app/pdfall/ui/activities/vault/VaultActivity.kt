/*
 * Hosts the vault screen: a three-tab ViewPager2 filled by VaultPagerAdapter and labelled by
 * TabLayoutMediator, a shared navigation bar that is handed to the selected page, a
 * camera-permission flow for intruder capture, and a native ad. onCreate builds the pager before
 * attaching the mediator. It then offers the intruder dialog, or, if capture is already on, asks
 * the media page to run confirmHideIfEmpty. Permission results and resumes go to PermissionHelper.
 * Its callbacks set the intruder flag and reach the media page through MediaFragment's static weak
 * instance.
 */
package com.valteno.app.pdfall.ui.activities.vault

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.valteno.app.pdfall.ActionDialog
import com.valteno.app.pdfall.AdManager
import com.valteno.app.pdfall.AdMargins
import com.valteno.app.pdfall.VaultPagerAdapter
import com.valteno.app.pdfall.AppSettings
import com.valteno.app.pdfall.ConfirmDialog
import com.valteno.app.pdfall.FallbackConfigSource
import com.valteno.app.pdfall.PermissionHelper
import com.valteno.app.pdfall.R
import com.valteno.app.pdfall.VaultNavigationListener
import com.valteno.app.pdfall.databinding.ActivityVaultBinding
import com.valteno.app.pdfall.ui.activities.vault.fragments.MediaFragment
import com.valteno.app.pdfall.ui.activities.vault.fragments.TrashFragment
import com.valteno.app.pdfall.ui.base.BaseAdViewActivity
import com.valteno.support.ads.core.AdNativeConfig
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VaultActivity : BaseAdViewActivity<FallbackConfigSource>() {
    private lateinit var binding: ActivityVaultBinding
    private lateinit var adapter: VaultPagerAdapter
    private var permissionHelper: PermissionHelper? = null

    companion object Launcher {
        /**
         * Holds the current instance weakly. onCreate sets it and onDestroy clears it, so a
         * finished activity is not kept alive through the companion.
         */
        private var activityRef: WeakReference<VaultActivity>? = null

        fun createIntent(context: Context): Intent {
            return Intent(context, VaultActivity::class.java)
        }
    }

    override fun getScreenName(): String = "sc_vault"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewModel(FallbackConfigSource())
        activityRef = WeakReference(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vault)
        val mediaTitle = this.getString(R.string.vault_media_tab)
        val albumTitle = this.getString(R.string.vault_album_tab)
        val trashTitle = this.getString(R.string.vault_trash_tab)
        val tabNames = listOf(mediaTitle, albumTitle, trashTitle)

        // The adapter must be set first, because TabLayoutMediator.attach throws if the ViewPager2
        // has no adapter.
        setupViewPager()

        // Runs once per tab while the mediator fills the TabLayout. Index i selects from the
        // three-item tabNames, so the adapter must not report more than three pages.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, i ->
            resetAdState()
            tab.text = tabNames[i]
        }.attach()

        // Both outcomes call confirmHideIfEmpty on the media page. Only a grant turns
        // isIntruderEnabled on, so a denial leaves the dialog to be offered again on the next
        // onCreate.
        permissionHelper = PermissionHelper(
            this,
            Manifest.permission.CAMERA,
            this.getString(R.string.camera_permission_rationale_message),
            requestCode = 1,
            onGranted = {
                AppSettings.getInstance().isIntruderEnabled = true
                MediaFragment.instance?.get()?.confirmHideIfEmpty()
            },
            onDenied = {
                MediaFragment.instance?.get()?.confirmHideIfEmpty()
            }
        )

        // Ask to turn on intruder capture unless it is already enabled
        if (!AppSettings.getInstance().isIntruderEnabled) {
            showIntruderDialog()
        } else {
            // The call is deferred by 100 ms on the lifecycle scope. If the media page has still
            // not set its instance, the safe calls skip it.
            lifecycleScope.launch {
                delay(100)
                MediaFragment.instance?.get()?.confirmHideIfEmpty()
            }
        }
    }

    override fun onDestroy() {
        activityRef = null
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The helper was created with requestCode 1, and it gets the raw arrays to match against
        // that code.
        permissionHelper?.handlePermissionResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        permissionHelper?.resume()
    }

    private fun setupViewPager() {
        adapter = VaultPagerAdapter(this)
        binding.viewPager.adapter = adapter

        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                onTabSelected(position)
            }
        })
    }

    private fun showIntruderDialog() {
        val message = getString(R.string.message_confirm_turn_on_intruder)
        val title = getString(R.string.dialog_confirm_title)
        val confirm = getString(R.string.turn_on_intruder)
        val action = object : ActionDialog.ActionDialogListener {
            // Both buttons reset ad state and report the dismissal. Only confirm goes on to
            // enableCapture, which leads to the onGranted or onDenied callbacks above.
            override fun onConfirm() {
                resetAdState()
                onDialogDismissed()
                permissionHelper?.enableCapture()
            }

            override fun onCancel() {
                resetAdState()
                onDialogDismissed()
            }
        }
        val dialog = ConfirmDialog(this, title, message, confirm, "", action)
        showDialog(dialog)
    }

    override fun onLoadAds() {
        requireAdViewLoader().loadNativeAdInto(
            AdNativeConfig.FactoryId.MEDIUM_CALL_ACTION_BELOW,
            null,
            AdMargins(0f, 16f),
            null,
            null
        )
        // Preloads a default native ad through the shared AdManager for later use, separate from
        // the ad just placed on this screen.
        AdManager.getInstance().preloadNativeDefault(adContext)
    }

    fun onTabSelected(position: Int) {
        // For example, selecting index 1 reloads the media list and clears the trash selection.
        // Index 0 only clears the trash selection, and index 2 only reloads media.
        if (position != 0) {
            MediaFragment.instance?.get()?.reloadList()
        }
        if (position != 2) {
            TrashFragment.getInstance()?.get()?.clearSelection()
        }

        // Every page returned by the adapter must implement VaultNavigationListener, or this cast
        // throws. The nav bar is then switched to the mode for this index and given the page to
        // act on.
        val fragment = adapter.getFragment(position) as VaultNavigationListener
        fragment.attachNavigationBar(binding.navBar)
        binding.navBar.setModeByIndex(position, fragment)
    }
}
