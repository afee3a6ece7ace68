/*
 * Previews freshly produced PDF result files and, on Done, keeps copies of them. onCreate reads
 * the paths from the intent and shows them as a list, or renders them inline when there is exactly
 * one. The Done button runs saveResults, which copies each file into the output folder, records it
 * in DocumentDatabase, asks the media scanner to index the copies and opens WorkCompletedActivity.
 * onDestroy then deletes the paths in resultPaths unless the activity is only being recreated for
 * a configuration change, so the copies made on Done are what remain.
 */
package com.valteno.app.pdfall.ui.activities.pdfviewer

import android.content.Intent
import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.valteno.app.pdfall.Analytics
import com.valteno.app.pdfall.BindingAdapter
import com.valteno.app.pdfall.DocumentDatabase
import com.valteno.app.pdfall.FileUtils3
import com.valteno.app.pdfall.MessageHelper
import com.valteno.app.pdfall.PdfScanTask
import com.valteno.app.pdfall.DocumentRecord
import com.valteno.app.pdfall.R
import com.valteno.app.pdfall.databinding.ActivityResultListBinding
import com.valteno.app.pdfall.databinding.ItemRecentFileBinding
import com.valteno.app.pdfall.ui.base.BaseAdViewActivity
import java.io.File

class PDFPreviewActivity : BaseAdViewActivity<Any>() {
    private var binding: ActivityResultListBinding? = null
    private var adapter: BindingAdapter<String>? = null
    /**
     * Paths received in the intent; they are both the files shown and the files deleted in
     * onDestroy.
     */
    private var resultPaths: List<String> = emptyList()
    private var recentFiles: DocumentDatabase? = null
    /**
     * Only decides whether saveResults logs the editor save event.
     */
    private var fromEditor = false
    override fun onLoadAds() {
        adViewLoader.loadAd()
    }

    override fun getScreenName(): String {
        return "sc_result_list"
    }

    private fun saveResults() {
        if (fromEditor) {
            Analytics.logEvent(this, "ac_editor_save")
        }
        val folderPath: String? = MessageHelper.getInstance().getOutputFolder()
        val savedPaths: MutableList<String> = ArrayList()
        for (path in resultPaths) {
            val pdfFile = File(path)
            // The name is appended with no separator added, so the output folder string must
            // already end in one.
            val destFilePath: String = folderPath + pdfFile.getName()
            val destFile = File(destFilePath)
            // Overwrite is enabled, so an existing file with the same name in the output folder is
            // replaced; copyTo throws if the source no longer exists.
            pdfFile.copyTo(destFile, true)
            savedPaths.add(destFilePath)
            val record = DocumentRecord()
            record.setName(pdfFile.getName())
            record.setCreatedTime(FileUtils3.currentTime())
            record.setModifiedTime(FileUtils3.currentTime())
            record.setType(4)
            record.setPath(destFilePath)
            // recentFiles is assigned at the end of onCreate, so it is set by the time Done can be
            // clicked.
            recentFiles?.addRecord(record)
        }

        // Register the saved copies with the media store
        for (filePath in savedPaths) {
            MediaScannerConnection.scanFile(
                this,
                savedPaths.toTypedArray(),
                arrayOf("application/pdf")
            ) { path: String, _: Uri? ->
                if (path == savedPaths[savedPaths.size - 1]) {
                    // The callback fires once per scanned path, and only the report for the last
                    // saved path starts the follow-up scan.
                    PdfScanTask.startScan()
                }
            }
        }

        // Finishing leads to onDestroy, which deletes the source files in resultPaths once the
        // copies exist.
        finish()
        val intent: Intent = Intent(this, WorkCompletedActivity::class.java)
        // The completion screen receives the copied paths under the same extra key this screen
        // reads its input from.
        intent.putStringArrayListExtra("EXTRA_RESULT_LIST", ArrayList(savedPaths))
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResultListBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        fromEditor = getIntent().getBooleanExtra("fromEditor", false)
        // A missing extra gives an empty list, so Done copies nothing but still opens the
        // completion screen.
        resultPaths = getIntent().getStringArrayListExtra("EXTRA_RESULT_LIST") ?: emptyList()

        adapter = BindingAdapter(
            listOf(),
            ItemRecentFileBinding::class.java
        ) { self: BindingAdapter<String>, item: String, binding1: ViewBinding, index: Int ->
            val itemBinding: ItemRecentFileBinding = binding1 as ItemRecentFileBinding
            itemBinding.txtFileName.setText(item)
            // File.length() returns 0 for a missing file, so such an entry shows a size of zero
            // rather than failing.
            itemBinding.txtFileSize.setText(Formatter.formatFileSize(this, File(item).length()))
            itemBinding.rightLayout.setVisibility(View.GONE)
            itemBinding.root.setOnClickListener { v: View? ->
                openFile(
                    this,
                    item,
                    v
                )
            }
        }

        val layoutManager = LinearLayoutManager(this)
        binding!!.recyclerView.setLayoutManager(layoutManager)
        binding!!.recyclerView.setAdapter(adapter)
        // Copied into a new list before being given to the adapter.
        adapter!!.setItems(resultPaths.toList())
        binding!!.navigationBar.addLeftButton(
            R.drawable.arrow_left,
            { view -> onBackClicked(this, view) },
            "back"
        )
        binding!!.navigationBar.setTitle(getString(R.string.preview_result))
        binding!!.navigationBar.addRightButtonTinted(
            R.drawable.check2,
            { view -> onDoneClicked(this, view) },
            "done",
            Color.parseColor("#12B76A")
        )

        // A single result is shown directly instead of as a list
        if (resultPaths.size == 1) {
            binding!!.recyclerView.setVisibility(View.GONE)
            binding!!.pdfView.setVisibility(View.VISIBLE)
            // Any failure while loading the single file is only printed, leaving the preview area
            // empty.
            try {
                val uri = Uri.fromFile(File(resultPaths.get(0)))
                binding!!.pdfView.c0(true)
                binding!!.pdfView
                    .v(uri)
                    .a(0)
                    .b(true)
                    .g()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        recentFiles = DocumentDatabase(this)
    }

    override fun onDestroy() {
        // Removes the result files when this screen is destroyed for good, whether or not Done
        // was pressed.
        if (!isChangingConfigurations) {
            for (resultPath in resultPaths) {
                File(resultPath).delete()
            }
        }
        super.onDestroy()
    }

    companion object {
        /**
         * Going back saves nothing, so the result files are deleted when this screen is destroyed.
         */
        private fun onBackClicked(activity: PDFPreviewActivity, view: View?) {
            activity.onNavigateBack()
            activity.closeScreen()
        }

        private fun onDoneClicked(activity: PDFPreviewActivity, view: View?) {
            activity.saveResults()
        }

        private fun openFile(activity: PDFPreviewActivity, file: String, v: View?) {
            // Tapping a list row opens that path in the full viewer without leaving this screen.
            activity.startActivity(PDFViewActivity.createIntent(activity, file))
        }
    }
}
