/*
 * Shows the result screen after a PDF operation. It reads a list of result paths and a type tag
 * from the launching intent, then moves the results into the output folder that tag selects. It
 * offers open, share, home and rating buttons plus a grid of tools. The first path drives the
 * displayed name, the viewer and sharing. Click handlers read the filePath field only when tapped,
 * so they see the moved location set at the end of onCreate. Home, done and the tool grid go
 * through showAdThen, and createIntent builds the single-path intent this screen reads.
 */
package com.valteno.app.pdfall.ui.activities.pdfviewer

import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.valteno.app.pdfall.App
import com.valteno.app.pdfall.FileRepository
import com.valteno.app.pdfall.HistoryRepository
import com.valteno.app.pdfall.PdfScanTask
import com.valteno.app.pdfall.R
import com.valteno.app.pdfall.StorageHelper
import com.valteno.app.pdfall.FileUtils2
import com.valteno.app.pdfall.ToolItem
import com.valteno.app.pdfall.databinding.ActivityWorkCompletedBinding
import com.valteno.app.pdfall.ui.activities.app.MainActivity
import com.valteno.app.pdfall.ui.activities.app.adapter.HomeAdapter
import com.valteno.app.pdfall.ui.activities.app.models.ModelFolder
import com.valteno.app.pdfall.ui.activities.filesviewer.CommonRequestFilePassword
import com.valteno.app.pdfall.ui.activities.review.ReviewActivity
import com.valteno.app.pdfall.ui.base.BaseAdViewActivity
import com.valteno.support.ads.core.AdNativeConfig
import java.io.File

class WorkCompletedActivity : BaseAdViewActivity<Any>() {
    private lateinit var viewBinding: ActivityWorkCompletedBinding
    private lateinit var adapter: HomeAdapter
    /**
     * Built in onCreate and passed to each tool's open call from openToolForFolder.
     */
    private var adLoader: HistoryRepository? = null

    private var tools: ArrayList<ToolItem> = ArrayList()

    /**
     * Starts as the first result path and is replaced by its moved location. It stays empty when
     * the intent carries no list.
     */
    private var filePath = ""
    private var filePaths: List<String> = emptyList()
    /**
     * Matched in copyFilesToOutputFolder against EDITED, SCANNER and TOOLS. Any other value,
     * including empty, files results under the tools folder.
     */
    private var fileType: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adLoader = HistoryRepository(this)

        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_work_completed)
        // Extra keys must match those written by createIntent, otherwise the list is empty and
        // nothing is moved.
        filePaths = intent.getStringArrayListExtra("EXTRA_RESULT_LIST") ?: emptyList()
        fileType = intent.getStringExtra("type") ?: ""
        filePath = if (filePaths.isNotEmpty()) filePaths[0] else ""

        viewBinding.toolList.layoutManager = GridLayoutManager(this, 4)
        tools.clear()
        // The tool grid gets its items from createTools with an empty list.
        tools.addAll(ToolItem.createTools(emptyList()))
        // The adapter's position indexes this same tools list, and its third argument is not used
        // here.
        adapter = HomeAdapter(this, tools) { position, folder, adViewLoader ->
            showAdThen(Runnable { openToolForFolder(position,folder) })
        }
        viewBinding.toolList.adapter = adapter

        // Taken before the move, which keeps the file name. For example, /a/b/out.pdf gives
        // out.pdf, and an empty path gives an empty name because lastIndexOf returns -1.
        val fileName = filePath.substring(filePath.lastIndexOf("/") + 1)
        viewBinding.txtFileName.setText(fileName)
        val file = File(filePath)
        // lastModified is in milliseconds and is divided down to seconds; a missing file reports
        // 0.
        viewBinding.txtFileSize.setText(FileRepository.formatDateMonthDay(file.lastModified() / 1000))

        viewBinding.fileInfo.setOnClickListener {
            onActionClicked()
            openPdfViewer(fileName)
        }

        viewBinding.shareBtn.setOnClickListener {
            onActionClicked()
            val intentShareFile = Intent(Intent.ACTION_SEND)
            // The read-permission flag lets the app chosen in the chooser open this content URI.
            val fileWithinMyDir = App.get().getUriForFile(File(filePath))
            intentShareFile.setType("application/pdf")
            intentShareFile.putExtra(Intent.EXTRA_STREAM, fileWithinMyDir)
            intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(intentShareFile, getString(R.string.shareUsing)))
        }

        viewBinding.homeBtn.setOnClickListener {
            onActionClicked()
            showAdThen(Runnable { openMainActivity() })
        }

        viewBinding.doneBtn.setOnClickListener {
            onActionClicked()
            showAdThen(Runnable { openPdfViewer(fileName) })
        }

        viewBinding.rateSatisfied.setOnClickListener {
            onActionClicked()
            openRateApp()
        }

        viewBinding.rateNotOkay.setOnClickListener {
            onActionClicked()
            startActivity(ReviewActivity.createIntent(this))
        }

        // Runs after all listeners are set. If no listed file exists or the move throws, the user
        // is sent to MainActivity, this screen finishes, and the interstitial is never loaded.
        if (filePaths.isNotEmpty()) {
            try {
                val destFilePaths = copyFilesToOutputFolder()
                if (destFilePaths.isEmpty()) {
                    openMainActivity()
                    return
                } else {
                    filePath = destFilePaths[0]
                }
            } catch (e: Exception) {
                openMainActivity()
                return
            }
        }

        if(!isAdFree()){
            loadInterstitialAd()
        }
    }

    private fun openMainActivity() {
        onActionClicked()
        val intent = Intent(applicationContext, MainActivity::class.java)
        // CLEAR_TOP removes activities above an existing MainActivity, and finish then removes
        // this screen too.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    private fun openToolForFolder(position: Int, folder: ModelFolder) {
        tools[position].open(this, tools[position], folder, adLoader)
    }

    private fun openPdfViewer(fileName: String) {
        val intent = Intent(this, PDFViewActivity::class.java)
        intent.putExtra("path", filePath)
        intent.putExtra("filename", fileName)
        // Forwards a cached password so the viewer can open a protected result without asking
        // again.
        if(CommonRequestFilePassword.passwordCache.containsKey(filePath)) {
            intent.putExtra("FILE_PASSWORD", CommonRequestFilePassword.passwordCache[filePath])
        }
        startActivity(intent)
    }

    // Moves each existing result into the output folder for its type, carries over any
    // known password, and registers the moved files with the media scanner.
    private fun copyFilesToOutputFolder():List<String> {
        val destFilePaths = ArrayList<String>()
        for(item in filePaths){
            val srcFile = File(item)
            if(srcFile.exists()){
                // For example, a SCANNER result named out.pdf goes to scannerFolderPath() followed
                // by out.pdf.
                val destFilePathStr = when(fileType){
                    "EDITED" -> StorageHelper.editedFolderPath() + srcFile.name
                    "SCANNER" -> StorageHelper.scannerFolderPath() + srcFile.name
                    "TOOLS" -> StorageHelper.toolsFolderPath() + srcFile.name
                    else -> StorageHelper.toolsFolderPath() + srcFile.name
                }
                // Equal paths mean the file is already in place, so copying and deleting are
                // skipped; deleting would lose the only copy.
                if(item != destFilePathStr){
                    val destFile = File(destFilePathStr)
                    FileUtils2.copyFile(srcFile, destFile, true)
                    if(CommonRequestFilePassword.passwordCache.containsKey(item)) {
                        // The password is keyed to the new path before the source is deleted. The
                        // old entry is left in the cache.
                        CommonRequestFilePassword.passwordCache[destFilePathStr] = CommonRequestFilePassword.passwordCache[item]!!
                    }
                    srcFile.delete()
                }
                // Recorded even when no move was needed, so the caller gets one entry per existing
                // input.
                destFilePaths.add(destFilePathStr)
            }
        }
        if(destFilePaths.isNotEmpty()){
            // The callback fires once per scanned path, and startScan runs only when the last path
            // in the list is reported.
            MediaScannerConnection.scanFile(this, destFilePaths.toTypedArray(), arrayOf("application/pdf")) { path, uri ->
                if(path == destFilePaths[destFilePaths.size-1]) {
                    PdfScanTask.startScan()
                }
            }
        }
        return destFilePaths
    }

    override fun onLoadAds() {
        // Existing native ads are cleared before a fresh medium layout is requested.
        requireAdViewLoader().clear()
        requireAdViewLoader().loadNative(
            AdNativeConfig.FactoryId.MEDIUM_CALL_ACTION_BELOW,
            null,
            null
        )
    }

    companion object {
        fun createIntent(context: Context, filePath: String, type:String): Intent {
            val intent = Intent(context, WorkCompletedActivity::class.java)
            val resultList = java.util.ArrayList<String>()
            resultList.add(filePath)
            intent.putStringArrayListExtra("EXTRA_RESULT_LIST", resultList)
            intent.putExtra("type", type)
            return intent
        }

        /**
         * Same intent as createIntent, under a second name.
         */
        fun newIntent(context: Context, filePath: String, type: String): Intent = createIntent(context, filePath, type)
    }
}
