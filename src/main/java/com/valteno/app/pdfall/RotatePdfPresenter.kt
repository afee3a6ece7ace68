package com.valteno.app.pdfall

import android.content.Context
import androidx.lifecycle.ViewModel
import com.valteno.app.pdfall.ui.activities.pdfviewer.PDFViewActivity

/** Remembers, per file path, the page the PDF viewer showed last. */
class RotatePdfPresenter(activity: PDFViewActivity) : ViewModel() {
    private val prefs = activity.applicationContext.getSharedPreferences("pdf_last_page", Context.MODE_PRIVATE)

    fun getLastPage(path: String): Int = prefs.getInt(path, 0)

    fun saveLastPage(path: String, page: Int) = prefs.edit().putInt(path, page).apply()
}
