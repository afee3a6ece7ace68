/*
 * Single-method interface that takes the WebView passed to onPageFinished.
 */
package com.valteno.app.pdfall

import android.webkit.WebView

interface WebViewCallback {
    fun onPageFinished(webView: WebView)
}
