/*
 * Opens a detail screen for one album handed over as JSON in the intent. createIntent serializes
 * the Album with Gson under the "album" key, and onCreate parses it back through a TypeToken
 * subclass. onCreate then builds a MediaFragment for that album and puts the navigation bar into
 * media-list mode with the fragment as its action listener. The fragment is given the bar back and
 * placed in content_view. A static weak reference to the activity is set in onCreate and cleared
 * in onDestroy.
 */
package com.valteno.app.pdfall.ui.activities.vault.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.valteno.app.pdfall.Album
import com.valteno.app.pdfall.FallbackConfigSource
import com.valteno.app.pdfall.R
import com.google.gson.reflect.TypeToken
import com.valteno.app.pdfall.databinding.ActivityVaultAlbumDetailBinding
import com.valteno.app.pdfall.ui.activities.vault.fragments.MediaFragment
import com.valteno.app.pdfall.ui.base.BaseAdViewActivity
import java.lang.ref.WeakReference

class AlbumDetailActivity : BaseAdViewActivity<FallbackConfigSource>() {
    private lateinit var binding : ActivityVaultAlbumDetailBinding
    private lateinit var mediaFragment: MediaFragment

    override fun getScreenName(): String {
        return "sc_album_detail"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Weakly held, so the static field does not keep a finished activity alive.
        activityRef = WeakReference(this)
        this.setViewModel(FallbackConfigSource())
        // The extra must have been written by createIntent, under the same key and in Gson's
        // format.
        var albumStr = intent.getStringExtra("album")
        var album = Gson().fromJson<Album>(albumStr, AlbumTypeToken().type)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_vault_album_detail)
        mediaFragment = MediaFragment(album)
        // Index 0 is media-list mode, and the fragment becomes the bar's listener, so the bar's
        // taps reach this album's fragment.
        binding.navBar.setModeByIndex(0, mediaFragment)
        mediaFragment.setNavigationBar(binding.navBar)
        binding.navBar.setTitle(album.getName())
        // After recreation the fragment manager restores a MediaFragment through its no-argument
        // constructor, so without its album; replace swaps it for this one before its view is made.
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_view, mediaFragment, "MediaFragment")
            .commitNowAllowingStateLoss()
    }

    companion object {
        private var activityRef: WeakReference<AlbumDetailActivity>? = null
        /**
         * The Album is carried as a JSON string, not a Parcelable, and onCreate reverses this with
         * Gson.
         */
        fun createIntent(context: Context, album: Album) : Intent {
            val intent = Intent(context, AlbumDetailActivity::class.java)
            val g = Gson()
            val albumStr = g.toJson(album)
            intent.putExtra("album", albumStr)
            return intent
        }

    }

    override fun onDestroy() {
        activityRef = null
        super.onDestroy()
    }
    /**
     * A subclass keeps the generic type at runtime so Gson knows to build an Album.
     */
    private class AlbumTypeToken : TypeToken<Album>(){}
}
