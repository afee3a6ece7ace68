package com.valteno.app.pdfall.ui.activities.app

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.SpannableString
import com.valteno.app.pdfall.AdHost
import com.valteno.app.pdfall.R
import com.valteno.app.pdfall.ToolbarTitleUpdateCallback
import com.valteno.app.pdfall.databinding.ActivityHomeBinding
import com.valteno.app.pdfall.databinding.AppBarMainBinding
import com.valteno.app.pdfall.ui.activities.app.models.ModelFile
import com.valteno.app.pdfall.ui.activities.settings.SettingsActivity
import com.valteno.app.pdfall.ui.base.BaseAdViewActivity

/** The main screen: the home dashboard fragment under the app bar, with a bottom banner. */
class MainActivity : BaseAdViewActivity<Any>(), ToolbarTitleUpdateCallback, AdHost {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppBarMainBinding.bind(findViewById(R.id.app_bar_main)).btnSetting.setOnClickListener {
            startActivity(Intent(this, SettingsActivity::class.java))
        }
        if (savedInstanceState == null) {
            val home = supportFragmentManager.fragmentFactory.instantiate(classLoader, HOME_FRAGMENT)
            supportFragmentManager.beginTransaction().replace(R.id.home_container, home).commit()
        }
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
            startActivity(Intent().setClassName(this, VAULT_ACTIVITY))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CAMERA && grantResults.isNotEmpty()
            && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            startActivity(Intent().setClassName(this, SCANNER_ACTIVITY))
        }
    }

    companion object {
        private const val REQUEST_VAULT = 101
        private const val REQUEST_CAMERA = 2
        private const val HOME_FRAGMENT = "com.valteno.app.pdfall.ui.activities.app.fragments.HomeFragment"
        private const val VAULT_ACTIVITY = "com.valteno.app.pdfall.ui.activities.vault.VaultActivity"
        private const val SCANNER_ACTIVITY = "com.valteno.app.pdfall.camskan.activity.ScannerActivity"

        @JvmStatic
        var files: ArrayList<ModelFile> = ArrayList()
    }
}
