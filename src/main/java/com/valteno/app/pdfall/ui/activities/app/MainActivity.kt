package com.valteno.app.pdfall.ui.activities.app

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import com.valteno.app.pdfall.AdHost
import com.valteno.app.pdfall.AppSettings
import com.valteno.app.pdfall.R
import com.valteno.app.pdfall.ToolbarTitleUpdateCallback
import com.valteno.app.pdfall.camskan.activity.ScannerActivity
import com.valteno.app.pdfall.databinding.ActivityHomeBinding
import com.valteno.app.pdfall.databinding.AppBarMainBinding
import com.valteno.app.pdfall.ui.activities.app.models.ModelFile
import com.valteno.app.pdfall.ui.activities.app.models.ModelFolder
import com.valteno.app.pdfall.ui.activities.app.fragments.HomeFragment
import com.valteno.app.pdfall.ui.activities.billing.BillingActivity
import com.valteno.app.pdfall.ui.activities.filesviewer.FolderWiseFileActivity
import com.valteno.app.pdfall.ui.activities.filesviewer.RecentFileActivity
import com.valteno.app.pdfall.ui.activities.intruders.IntrudersPhotosActivity
import com.valteno.app.pdfall.ui.activities.settings.SettingsActivity
import com.valteno.app.pdfall.ui.activities.vault.VaultActivity
import com.valteno.app.pdfall.ui.base.BaseAdViewActivity

/** The main screen: the home dashboard fragment under the app bar, with a bottom banner. */
class MainActivity : BaseAdViewActivity<Any>(), ToolbarTitleUpdateCallback, AdHost {
    private lateinit var appBar: AppBarMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        appBar = AppBarMainBinding.bind(findViewById(R.id.app_bar_main))
        appBar.btnSetting.setOnClickListener {
            startActivity(Intent(this, SettingsActivity::class.java))
        }
        appBar.btnPro.setOnClickListener { startActivity(BillingActivity.createIntent(this)) }
        appBar.btnFavourite.setOnClickListener {
            startActivity(fileList(getString(R.string.favourite_files)).putExtra("type", "favorite"))
        }
        appBar.btnRecent.setOnClickListener { startActivity(Intent(this, RecentFileActivity::class.java)) }
        appBar.btnIntruder.setOnClickListener { startActivity(Intent(this, IntrudersPhotosActivity::class.java)) }
        appBar.icSearch.setOnClickListener {
            startActivity(fileList(getString(R.string.app_name)).putExtra("auto_focus_search", true))
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.home_container, HomeFragment()).commit()
        }
    }

    /** The file list of every PDF, as the home screen's all-files tile opens it. */
    private fun fileList(title: String): Intent = Intent(this, FolderWiseFileActivity::class.java)
        .putExtra("array", ModelFolder("Pdf", "KING007", 0)).putExtra("title", title)

    /** The intruder button's dot warns while intruder photos are off. */
    override fun onResume() {
        super.onResume()
        appBar.btnIntruderWarningDot.visibility =
            if (AppSettings.getInstance().isIntruderEnabled) View.GONE else View.VISIBLE
    }

    override fun getScreenName(): String = "sc_main"

    override fun onLoadAds() {
        requireAdViewLoader().showBottomBanner(null, null)
    }

    override fun updateTitle(title: SpannableString) {
        setTitle(title)
    }

    override fun setScreenTitle(title: SpannableString) {
        setTitle(title)
    }

    override fun isAppOpenAllowed(): Boolean = true

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_VAULT && resultCode == RESULT_OK) {
            startActivity(Intent(this, VaultActivity::class.java))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CAMERA && grantResults.isNotEmpty()
            && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            startActivity(Intent(this, ScannerActivity::class.java))
        }
    }

    companion object {
        private const val REQUEST_VAULT = 101
        private const val REQUEST_CAMERA = 2

        @JvmStatic
        var files: ArrayList<ModelFile> = ArrayList()
    }
}
