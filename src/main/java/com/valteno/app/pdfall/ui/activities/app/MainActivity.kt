/*
 * Builds the main screen by wrapping the inflated home layout in a drawer made in code, wiring the
 * app bar's buttons to the screens they open, and putting the home fragment into the home
 * container. Drawer rows either start another activity or swap the file manager fragment into that
 * same container with a back-stack entry. onResume refreshes the intruder warning dot from
 * settings each time the screen returns. Vault and camera results, matched by the companion's
 * request codes, open the vault or scanner screen, and the companion also holds one shared file
 * list.
 */
package com.valteno.app.pdfall.ui.activities.app

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.drawerlayout.widget.DrawerLayout
import com.valteno.app.pdfall.AdHost
import com.valteno.app.pdfall.AppSettings
import com.valteno.app.pdfall.R
import com.valteno.app.pdfall.ToolbarTitleUpdateCallback
import com.valteno.app.pdfall.camskan.activity.ScannerActivity
import com.valteno.app.pdfall.databinding.ActivityHomeBinding
import com.valteno.app.pdfall.databinding.AdapterHomeDrawerListItemBinding
import com.valteno.app.pdfall.databinding.AppBarMainBinding
import com.valteno.app.pdfall.ui.activities.app.models.ModelFile
import com.valteno.app.pdfall.ui.activities.app.models.ModelFolder
import com.valteno.app.pdfall.ui.activities.app.fragments.FileManagerFragment
import com.valteno.app.pdfall.ui.activities.app.fragments.HomeFragment
import com.valteno.app.pdfall.ui.activities.billing.BillingActivity
import com.valteno.app.pdfall.ui.activities.dropbox.DropBoxActivity
import com.valteno.app.pdfall.ui.activities.filesviewer.FolderWiseFileActivity
import com.valteno.app.pdfall.ui.activities.filesviewer.FoldersActivity
import com.valteno.app.pdfall.ui.activities.filesviewer.RecentFileActivity
import com.valteno.app.pdfall.ui.activities.googledrive.GoogleDriveActivity
import com.valteno.app.pdfall.ui.activities.intruders.IntrudersPhotosActivity
import com.valteno.app.pdfall.ui.activities.settings.SettingsActivity
import com.valteno.app.pdfall.ui.activities.vault.VaultActivity
import com.valteno.app.pdfall.ui.base.BaseAdViewActivity

/** The main screen: the home dashboard fragment under the app bar, with a bottom banner. */
class MainActivity : BaseAdViewActivity<Any>(), ToolbarTitleUpdateCallback, AdHost {
    /**
     * Bound in onCreate, which always runs before onResume reads it.
     */
    private lateinit var appBar: AppBarMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityHomeBinding.inflate(layoutInflater)
        // The drawer must wrap the root before setContentView, and app_bar_main can only be found
        // after the content is set.
        setContentView(homeDrawer(binding.root))
        appBar = AppBarMainBinding.bind(findViewById(R.id.app_bar_main))
        appBar.btnSetting.setOnClickListener {
            startActivity(Intent(this, SettingsActivity::class.java))
        }
        appBar.btnPro.setOnClickListener { startActivity(BillingActivity.createIntent(this)) }
        appBar.btnFavourite.setOnClickListener {
            // Same list as search, told by the "type" extra to show favourites instead.
            startActivity(fileList(getString(R.string.favourite_files)).putExtra("type", "favorite"))
        }
        appBar.btnRecent.setOnClickListener { startActivity(Intent(this, RecentFileActivity::class.java)) }
        appBar.btnIntruder.setOnClickListener { startActivity(Intent(this, IntrudersPhotosActivity::class.java)) }
        appBar.icSearch.setOnClickListener {
            // Same list under the app name, with the extra asking the search field to take focus.
            startActivity(fileList(getString(R.string.app_name)).putExtra("auto_focus_search", true))
        }
        // On recreation the fragment manager restores the shown fragment and any file manager
        // back-stack entry; replacing again would drop them.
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
        // Recomputed on every resume so a change made in settings shows on return.
        appBar.btnIntruderWarningDot.visibility =
            if (AppSettings.getInstance().isIntruderEnabled) View.GONE else View.VISIBLE
    }

    /**
     * The home drawer, swiped in from the left edge over the content: a row for each screen that
     * only it opens; the file manager takes the home container's place until back.
     */
    private fun homeDrawer(content: View): DrawerLayout {
        val drawer = DrawerLayout(this)
        // DrawerLayout saves whether the drawer is open only if it has an id.
        drawer.id = R.id.drawer_layout
        // Added first, with no gravity, so it is the main content; the START-gravity child below
        // becomes the drawer.
        drawer.addView(content)
        val rows = LinearLayout(this)
        rows.orientation = LinearLayout.VERTICAL
        rows.setBackgroundColor(Color.WHITE)
        // 280 dp in pixels, truncated: density 3.0 gives 840 px, density 2.625 gives 735.
        drawer.addView(rows, DrawerLayout.LayoutParams((280 * resources.displayMetrics.density).toInt(), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START))
        // Each Triple is a title string, an icon and the action the row runs when tapped.
        listOf(
            Triple(R.string.folders, R.drawable.b_folder) { startActivity(Intent(this, FoldersActivity::class.java)) },
            Triple(R.string.file_manager, R.drawable.ic_file_manager) {
                // The back-stack entry lets Back restore HomeFragment in home_container.
                supportFragmentManager.beginTransaction().replace(R.id.home_container, FileManagerFragment()).addToBackStack(null).commit()
            },
            Triple(R.string.google_drive, R.drawable.ic_google_drive) { startActivity(Intent(this, GoogleDriveActivity::class.java)) },
            Triple(R.string.dropbox, R.drawable.ic_dropbox) { startActivity(Intent(this, DropBoxActivity::class.java)) }
        ).forEach { (title, icon, open) ->
            val row = AdapterHomeDrawerListItemBinding.inflate(layoutInflater, rows, true)
            row.homeDrawerListItemTxtvw.setText(title)
            row.homeDrawerListItemImgvw.setImageResource(icon)
            row.root.setOnClickListener {
                // Closed before the action so the drawer is not left open over the new screen or
                // fragment.
                drawer.closeDrawers()
                open()
            }
        }
        return drawer
    }

    override fun getScreenName(): String = "sc_main"

    override fun onLoadAds() {
        // The banner is requested each time the base class calls onLoadAds.
        requireAdViewLoader().showBottomBanner(null, null)
    }

    /**
     * Both title callbacks end in Activity.setTitle, so either interface updates the same title.
     */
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
        // A cancelled vault result, or any other request code, opens nothing here.
        if (requestCode == REQUEST_VAULT && resultCode == RESULT_OK) {
            startActivity(Intent(this, VaultActivity::class.java))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // isNotEmpty is needed because all on an empty array is true, and an empty grantResults
        // means the request was interrupted.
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
