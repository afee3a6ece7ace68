/*
 * Shows the privacy page bundled in the app's assets in a WebView placed under the navigation bar.
 * start passes the title through an intent extra, and onCreate reads it back, using the
 * privacy-policy string when the extra is missing. The left button finishes the activity.
 */
package com.valteno.app.pdfall.ui.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.widget.FrameLayout
import com.valteno.app.pdfall.R

/** Shows the app's own privacy page from assets, titled as the caller asks. */
class LocalWebViewActivity : WebViewBaseActivity() {
    override fun getScreenName(): String = "sc_local_webview"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate, and the !! throws a NullPointerException if binding is
        // still null at this point.
        val binding = binding!!
        binding.navigationBar.setTitle(intent.getStringExtra(EXTRA_TITLE) ?: getString(R.string.PrivacyPolicy))
        binding.navigationBar.setLeftButton(R.drawable.ic_arrow_back, { finish() }, "back")
        val webView = WebView(this)
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        // The top margin equals the toolbar height, so the full-size WebView starts below the
        // navigation bar instead of covering it.
        params.topMargin = resources.getDimensionPixelSize(R.dimen.toolbar_nav_height)
        binding.activityRoot.addView(webView, params)
        webView.loadUrl(PAGE)
    }

    companion object {
        private const val EXTRA_TITLE = "title"
        const val PAGE = "file:///android_asset/privacy_policy.html"

        @JvmStatic
        fun start(activity: Activity, title: String) {
            activity.startActivity(Intent(activity, LocalWebViewActivity::class.java).putExtra(EXTRA_TITLE, title))
        }
    }
}
