/*
 * Locks the screen to landscape, hands a file URI for the "path" extra to the PDF view, and hides
 * both loading indicators right after that call. The indicators are hidden as soon as the load is
 * requested, not when it finishes.
 */
package com.valteno.app.pdfall.ui.activities.pdfviewer

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.valteno.app.pdfall.databinding.ContentRotatePdfBinding
import com.valteno.app.pdfall.ui.base.BaseActivity
import java.io.File

/** Shows the PDF at extra "path" in landscape, from the viewer's rotate button. */
class RotatePDFActivity : BaseActivity<Any?>() {
    override fun getScreenName() = "sc_pdf_view_landscape"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        val binding = ContentRotatePdfBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.icBack.setOnClickListener { finish() }
        // A missing "path" extra becomes an empty file path rather than null.
        binding.pdfView.fromUri(Uri.fromFile(File(intent.getStringExtra("path") ?: ""))).g()
        binding.progressBar.visibility = View.GONE
        binding.loading.visibility = View.GONE
    }
}
