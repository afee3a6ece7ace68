/*
 * Activity base that inflates the webview layout through view binding and sets it as content;
 * binding stays null until onCreate runs.
 */
package com.valteno.app.pdfall.ui.base

import android.os.Bundle
import com.valteno.app.pdfall.databinding.WebviewBinding

open class WebViewBaseActivity: BaseActivity<Any>() {
    /**
     * Exposed as a plain field to Java code.
     */
    @JvmField
    var binding: WebviewBinding? = null

    override fun getScreenName(): String {
        return "sc_webview_base"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = WebviewBinding.inflate(layoutInflater)

        setContentView(binding!!.root)
    }
}
