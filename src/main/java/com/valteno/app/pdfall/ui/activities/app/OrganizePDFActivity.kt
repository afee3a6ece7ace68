/*
 * Lets the user work on one PDF's pages in one of three modes, chosen by a feature extra: extract
 * selected pages ("split_pdf"), delete pages ("delete_pdf"), or reorder them (any other value).
 * PdfRenderTask renders every page to a JPEG under tempDirPath and hands the resulting PageItem
 * list to pages, which the grid adapter displays. Drags through PageMoveCallback and deletions
 * through the adapter both change that same list. On save, onSaveClick turns pages into page
 * numbers and passes them to PdfSaveTask, which copies those pages with PDFBox and may encrypt and
 * compress the new file. onDestroy then empties the temp directory.
 */
package com.valteno.app.pdfall.ui.activities.app

import android.annotation.SuppressLint
import android.animation.Animator
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.util.DeviceProperties
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.valteno.app.pdfall.AppSettings
import com.valteno.app.pdfall.ImageCompressor
import com.valteno.app.pdfall.IntentExtras
import com.valteno.app.pdfall.MessageHelper
import com.valteno.app.pdfall.PageItem
import com.tom_roush.pdfbox.pdmodel.PDDocument as PdfDocument2
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy as PdfProtectionPolicy
import com.valteno.app.pdfall.PdfSplitter
import com.valteno.app.pdfall.R
import com.valteno.app.pdfall.StorageHelper
import com.valteno.app.pdfall.databinding.ActivityOrganizePdfBinding
import com.valteno.app.pdfall.ui.activities.app.pdftools.RepeaterArrangePage
import com.valteno.app.pdfall.ui.activities.filesviewer.CommonRequestFilePassword
import com.valteno.app.pdfall.ui.activities.pdfviewer.WorkCompletedActivity
import com.valteno.app.pdfall.ui.base.BaseAdViewActivity
import com.valteno.app.pdfall.ui.base.dialogs.SaveNewFilePdfDialog
import com.valteno.app.pdfall.xs.java.awt.Color
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList

class OrganizePDFActivity : BaseAdViewActivity<Any?>() {
    var cacheDirPath: String? = null
        private set
    var tempDirPath: String? = null
        private set
    var btnCancel: Button? = null
        private set
    private var closeProgressView: TextView? = null
    var actionText: TextView? = null
        private set
    var tipsLayout: RelativeLayout? = null
        private set
    var progressLayout: RelativeLayout? = null
    /**
     * The single ordered list of pages that the adapter, PageMoveCallback and onSaveClick all
     * share. Its order is the output order, and each item's pageNumber is the page's 1-based
     * number in the source PDF.
     */
    var pages: MutableList<PageItem> = ArrayList()
        private set
    var downloadProgressBar: ProgressBar? = null
        private set
    var arrangeProgressBar: ProgressBar? = null
        private set
    private var progressContainer: RelativeLayout? = null
    var recyclerView: RecyclerView? = null
        private set
    private var showTips = false
    private var closeTipsButton: ImageView? = null
    private var percentText: TextView? = null
    private var openPdfButton: Button? = null
    private var bottomBar: LinearLayout? = null
    private var savedPathText: TextView? = null
    private var successImage: ImageView? = null

    /**
     * Always sets RESULT_OK with an empty Intent before finishing, so the caller cannot tell a
     * save apart from a plain exit on this path.
     */
    override fun finishWithAd(z: Boolean) {
        setResult(Activity.RESULT_OK, Intent())
        super.finishWithAd(z)
    }

    /**
     * Split mode reports its own screen name. The delete and reorder modes both report the
     * organize name.
     */
    override fun getScreenName(): String {
        return if (isSplitPdf) "sc_split_pdf" else "sc_organize_pdf"
    }

    override fun onLoadAds() {
        getBannerAdHelper().load()
    }

    val tag: String = OrganizePDFActivity::class.java.simpleName
    var pdfPath: String? = null
        private set
    private var objectList: MutableList<Any> = ArrayList()
    private var isSplitPdf = false
    private var isDeletePdf = false
    private var binding: ActivityOrganizePdfBinding? = null
    private var navigationHelper: PdfSplitter? = null
    /**
     * Picks one of two colour constants depending on whether the selection is empty. It applies
     * the colour to the button registered under the "delete" key in setupNavigationBar, which
     * exists only outside split mode.
     */
    fun updateDeleteIconTint(selectedItemCount: Int) {
        val color = if (selectedItemCount == 0) Color.c else Color.l
        binding!!.navigationBar.setButtonTint("delete", color.c())
    }

    var pageAdapter: RepeaterArrangePage? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrganizePdfBinding.inflate(layoutInflater)
        // Both flags compare the same extra, so at most one of them is true. When both are false,
        // the screen runs in reorder mode.
        isSplitPdf = intent.getStringExtra(IntentExtras.FEATURE_EXTRA) == "split_pdf"
        isDeletePdf = intent.getStringExtra(IntentExtras.FEATURE_EXTRA) == "delete_pdf"
        setContentView(binding!!.getRoot())

        // Creates an adapter over the still-empty list so that delete and save have an adapter to
        // call before rendering finishes. PdfRenderTask replaces it in onPostExecute.
        pageAdapter = RepeaterArrangePage(this@OrganizePDFActivity, pages)
        setupNavigationBar()
        // Runs after setupNavigationBar and before the close-progress listener below, because that
        // listener reads progressContainer, which bindViews assigns.
        bindViews()
        progressContainer!!.findViewById<View>(R.id.imgCloseProgress).setOnClickListener { v: View -> onBackClick(v) }
        // Must be set before PdfRenderTask starts, because the task writes each page image into
        // this directory.
        tempDirPath = Environment.getExternalStorageDirectory().toString() + "/Pictures/AllPdf/tmp/"
        cacheDirPath = StorageHelper.getOutputDirPath(this@OrganizePDFActivity) + "/"
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        // The tips show only when the saved setting still allows them and the screen is not in
        // split mode.
        showTips =
            !(!AppSettings.getInstance().isShowOrganizeTips() || isSplitPdf)
        closeTipsButton!!.setOnClickListener { v: View -> onTipsCloseClick(v) }
        pdfPath = intent.getStringExtra("pdf_path")
        if (showTips) {
            tipsLayout!!.visibility = View.VISIBLE
        } else {
            tipsLayout!!.visibility = View.GONE
        }
        // Rendering runs off the UI thread. The grid stays behind arrangeProgressBar until
        // onPostExecute fills pages.
        PdfRenderTask().execute(pdfPath)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the rendered page images. Each page PdfRenderTask adds points to one of these
        // files.
        deleteDirectoryContents(tempDirPath)
    }

    private fun bindViews() {
        progressContainer = binding!!.layoutProgressView.progressMain
        recyclerView = binding!!.recyclerView
        arrangeProgressBar = binding!!.progressBarArrangePages
        tipsLayout = binding!!.rLayInfoTapMoreOptions
        closeTipsButton = binding!!.ivCloseTips
        bottomBar = findViewById(R.id.linBottomBar)
        bottomBar!!.visibility = View.GONE
    }

    private fun deleteSelectedPages() {
        // Deletes whatever the adapter reports as selected, then re-tints the delete icon using
        // the new selected count.
        countUserAction()
        pageAdapter!!.deletePages(pageAdapter!!.getSelectedPages())
        updateDeleteIconTint(pageAdapter!!.getSelectedCount())
    }

    // Empties the directory through the shell, keeping the directory itself
    private fun deleteDirectoryContents(directoryPath: String?) {
        val directory = File(directoryPath)
        if (directory.exists() && directory.isDirectory) {
            val command = StringBuilder()
            command.append("find ").append(directoryPath)
            command.append(" -xdev -mindepth 1 -delete")
            try {
                // The returned process is not waited on, so the files are deleted in the
                // background after onDestroy has already returned. Passing -xdev keeps find on the
                // directory's own filesystem.
                Runtime.getRuntime().exec(command.toString())
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    fun updateProgress(progress: Int, max: Int) {
        // Scales before dividing so the integer result does not truncate to zero. For example,
        // progress 3 with max 8 gives 300 / 8 = 37, shown as "37%". max must be non-zero.
        val percentage = (progress * 100f).toInt() / max
        val progressText = "$percentage%"
        percentText!!.text = progressText
        downloadProgressBar!!.progress = progress
    }

    private fun onTipsCloseClick(view: View) {
        // The layout is hidden at once. The tips setting is written only when the slide-up and
        // fade animation reports its end.
        tipsLayout!!.visibility = View.GONE
        tipsLayout!!.animate()
            .translationY(-tipsLayout!!.getHeight().toFloat())
            .alpha(0f)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    tipsLayout!!.visibility = View.GONE
                    // Save the state to not show again
                    AppSettings.getInstance().setShowOrganizeTips(false)
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
    }

    /**
     * Keeps the current display order. For example, after the third page is dragged to the front,
     * the result is [3, 1, 2].
     */
    private fun toIntegerList(items: List<PageItem>): List<Int> {
        val integers: MutableList<Int> = ArrayList()
        val size = items.size
        for (i in 0 until size) {
            integers.add(items[i].pageNumber)
        }
        return integers
    }

    /**
     * Each view is looked up inside progressLayout, so progressLayout must be assigned first, as
     * the PdfSaveTask constructor does.
     */
    fun bindProgressViews() {
        percentText = progressLayout!!.findViewById(R.id.tvDownloadPercent)
        actionText = progressLayout!!.findViewById(R.id.tvCurrentAction)
        downloadProgressBar = progressLayout!!.findViewById(R.id.progressDownloading)
        savedPathText = progressLayout!!.findViewById(R.id.tvSavedPdfPath)
        successImage = progressLayout!!.findViewById(R.id.imgPdfSuccess)
        openPdfButton = progressLayout!!.findViewById(R.id.btnOpenPdfFile)
        btnCancel = progressLayout!!.findViewById(R.id.btnCancelProgress)
        closeProgressView = progressLayout!!.findViewById(R.id.imgCloseProgress)
    }

    fun onProgressViewAttached(layout: View, context: Context?) {}
    private fun onBackClick(view: View) {
        countUserAction()
        closeScreen()
    }

    /**
     * Puts the progress panel back in its starting state: hidden, at zero, with the bar,
     * percentage and cancel button visible and the success views hidden.
     */
    fun resetProgressViews(context: Context?) {
        progressLayout!!.visibility = View.GONE
        successImage!!.visibility = View.GONE
        openPdfButton!!.visibility = View.GONE
        closeProgressView!!.visibility = View.GONE
        downloadProgressBar!!.visibility = View.VISIBLE
        percentText!!.visibility = View.VISIBLE
        btnCancel!!.visibility = View.VISIBLE
        downloadProgressBar!!.progress = 0
        percentText!!.text = "0%"
        savedPathText!!.text = ""
    }

    private fun onSaveClick() {
        // Split mode needs at least one selected page. The safe call treats a missing adapter as
        // having no selection.
        if (isSplitPdf && pageAdapter?.getSelectedPages().isNullOrEmpty()) {
            MessageHelper.getInstance().showMessage(this@OrganizePDFActivity, getString(R.string.please_select_pages))
            return
        }
        if (isSplitPdf) {
            SaveNewFilePdfDialog.showSaveDialog(
                this@OrganizePDFActivity,
                resources.getString(R.string.extract_pdf_tool),
                "PdfAll_Extract_PDF_"
            ) { _: Boolean, fileName: String?, password: String?, quality: Int ->
                val pdfSaveTask = PdfSaveTask(
                    true,
                    fileName,
                    password,
                    toIntegerList(pages),
                    pageAdapter!!.getSelectedPages(),
                    progressContainer,
                    quality
                )
                pdfSaveTask.execute()
            }
        } else {
            // Reorder and delete modes need at least one remaining page, so an empty document is
            // never written.
            if (pages.size == 0) {
                Toast.makeText(
                    this@OrganizePDFActivity,
                    getString(R.string.there_is_no_page_to_save),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            SaveNewFilePdfDialog.showSaveDialog(
                this@OrganizePDFActivity,
                resources.getString(R.string.reorder_pdf_tool),
                "PdfAll_Organised_PDF_"
            ) { _: Boolean, fileName: String?, password: String?, quality: Int ->
                val pdfSaveTask = PdfSaveTask(
                    false,
                    fileName,
                    password,
                    toIntegerList(pages),
                    pageAdapter!!.getSelectedPages(),
                    progressContainer,
                    quality
                )
                pdfSaveTask.execute()
            }
        }
    }

    private fun setupNavigationBar() {
        val nav = binding!!.navigationBar
        val title = if (isSplitPdf) getString(R.string.extract_pdf_tool)
        else if (isDeletePdf) getString(R.string.delete_pdf_tool)
        else getString(R.string.reorder_pdf_tool)
        nav.setTitle(title)
        binding!!.navigationBar.addLeftButton(
            R.drawable.arrow_left,
            { v -> onBackClick(v) }, "back"
        )
        // Split mode only picks pages for extraction, so it gets no delete button.
        if (!isSplitPdf) {
            binding!!.navigationBar.addRightButtonTinted(
                R.drawable.ic_delete_blue,
                { v -> deleteSelectedPages() }, "delete", Color.h.c()
            )
        }
        binding!!.navigationBar.addRightButton(
            R.drawable.save_pdf_icon,
            { v -> onSaveClick() }, "save"
        )
        navigationHelper = PdfSplitter(this)
    }

    @SuppressLint("StaticFieldLeak")
    inner class PdfRenderTask : AsyncTask<String?, Void?, Void?>() {
        private var loadError: String? = null
        // Filled off the UI thread and handed to pages in onPostExecute, so save and delete
        // never see the list while it grows.
        private val renderedPages = ArrayList<PageItem>()

        @Suppress("deprecation")
        override fun doInBackground(vararg params: String?): Void? {
            var fileDescriptor: ParcelFileDescriptor? = null
            var pdfDocument: PdfDocument? = null
            val pdfiumCore = PdfiumCore(activityContext)
            val fileUri = Uri.fromFile(params[0]?.let { File(it) })
            try {
                fileDescriptor =
                    activityContext!!.getContentResolver().openFileDescriptor(fileUri, "r")
                pdfDocument =
                    pdfiumCore.newDocument(fileDescriptor, CommonRequestFilePassword.passwordCache.get(params[0]))
                val pageCount = pdfiumCore.getPageCount(pdfDocument)
                val dir = File(tempDirPath)
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                var i = 0
                while (i < pageCount) {
                    // Each page's image file is named from the current time in milliseconds and the
                    // page index under tempDirPath, which onDestroy empties.
                    val cacheFilePath = tempDirPath + System.currentTimeMillis() + "_" + i + ".jpg"
                    var bitmap: Bitmap? = null
                    val out = FileOutputStream(cacheFilePath)
                    pdfiumCore.openPage(pdfDocument, i)
                    // Both values returned by pdfiumCore are halved with integer division, and
                    // those halves become the bitmap size and render area.
                    val width = pdfiumCore.h(pdfDocument, i) / 2
                    val height = pdfiumCore.e(pdfDocument, i) / 2
                    try {
                        // RGB_565 uses two bytes per pixel, half the memory of ARGB_8888. This
                        // lowers the chance of the OutOfMemoryError handled below.
                        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
                    } catch (oom: OutOfMemoryError) {
                        runOnUiThread {
                            Toast.makeText(
                                activityContext, R.string.failed_low_memory,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        oom.printStackTrace()
                        // A page whose bitmap cannot be allocated still gets an item and its index
                        // still advances. This keeps exactly one item per page, so pageNumber i +
                        // 1 and the later organizedPages[i] - 1 lookup stay aligned with the
                        // source.
                        renderedPages.add(
                            PageItem(
                                i + 1, Uri.fromFile(File(cacheFilePath))
                            )
                        )
                        i++
                        out.close()
                        continue
                    }
                    if (bitmap != null) {
                        try {
                            pdfiumCore.renderPageBitmap(
                                pdfDocument, bitmap, i, 0,
                                0, width, height, true
                            )
                            // JPEG quality 50 keeps thumbnails small. These files are only
                            // previews, and saving copies pages from the source PDF.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out)
                        } catch (ex: OutOfMemoryError) {
                        } finally {
                            out.close()
                        }
                    }
                    renderedPages.add(
                        PageItem(
                            i + 1, Uri.fromFile(File(cacheFilePath))
                        )
                    )
                    i++
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // On failure, the pages rendered so far are kept. onPostExecute shows this message
                // and still displays those pages.
                loadError = e.localizedMessage ?: e.toString()
            } finally {
                if (pdfDocument != null) {
                    pdfiumCore.closeDocument(pdfDocument)
                }
                try {
                    fileDescriptor?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return null
        }

        override fun onPostExecute(aVoid: Void?) {
            super.onPostExecute(aVoid)
            loadError?.let { MessageHelper.getInstance().showMessage(this@OrganizePDFActivity, it) }
            // Adds to the shared list rather than replacing it, so the move callback and save step
            // see the same object.
            pages.addAll(renderedPages)
            pageAdapter = RepeaterArrangePage(this@OrganizePDFActivity, pages)
            // The grid uses 6 columns on tablets and 3 otherwise.
            recyclerView!!.setLayoutManager(
                GridLayoutManager(
                    activityContext,
                    if (DeviceProperties.isTablet(this@OrganizePDFActivity)) 6 else 3, LinearLayoutManager.VERTICAL, false
                )
            )
            arrangeProgressBar!!.visibility = View.GONE
            recyclerView!!.setAdapter(pageAdapter)
            val callback = PageMoveCallback(this@OrganizePDFActivity)
            // The drag helper is attached only after the adapter, and it is attached on every run
            // of this task.
            ItemTouchHelper(callback).attachToRecyclerView(recyclerView)
        }

        /**
         * Allows drags in all four directions. Swiping is disabled because the swipe flags are 0,
         * so onSwiped never has work to do.
         */
        inner class PageMoveCallback(private val activity: OrganizePDFActivity) : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0
        ) {
            override fun onMove(
                recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                viewHolder1: RecyclerView.ViewHolder
            ): Boolean {
                val fromPosition = viewHolder.layoutPosition
                val toPosition = viewHolder1.layoutPosition
                // Removes and reinserts the item so the list matches the new on-screen position.
                // For example, [A, B, C, D] moved from 0 to 2 becomes [B, C, A, D].
                // notifyItemMoved then keeps the adapter in step without a full rebind.
                activity.pages.add(toPosition, activity.pages.removeAt(fromPosition))
                activity.pageAdapter!!.notifyItemMoved(fromPosition, toPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) {}
        }
    }

    /**
     * Builds the output PDF from organizedPages in display order, copying either every page or, in
     * split mode, only the selected positions. It publishes progress per position, stores the
     * password under the new path, and opens the completion screen. Errors are kept in saveError
     * and reported in onPostExecute.
     */
    @SuppressLint("StaticFieldLeak")
    inner class PdfSaveTask : AsyncTask<Void?, Int?, Void?> {
        private var fileName: String?
        private var password: String?
        private var organizedPages: List<Int>
        /**
         * The loop compares these values with the zero-based display position i, not with source
         * page numbers.
         */
        private var selectedPages: List<Int>
        private var pageCount = 0
        private var isSplit = false
        private var progressDialog: ProgressDialog? = null
        private var quality = 0
        private var outputPath: String? = null
        private var saveError: String? = null

        constructor(
            split: Boolean, fileName: String?, password: String?,
            pages: List<Int>, selectedPages: List<Int>,
            layout: RelativeLayout?, quality: Int
        ) {
            this.isSplit = split
            this.fileName = fileName
            this.password = password
            pageCount = pages.size
            organizedPages = pages
            this.selectedPages = selectedPages
            this.quality = quality
            // Assigns the activity's shared progressLayout before bindProgressViews looks up views
            // inside it. Because of this order, the task must be constructed on the UI thread
            // before execute.
            progressLayout = layout
            bindProgressViews()
            btnCancel!!.setOnClickListener { v: View -> onCancelClick(v) }
        }

        override fun onPreExecute() {
            super.onPreExecute()
            onProgressViewAttached(progressLayout!!, this@OrganizePDFActivity)
            // The bar's maximum is the number of display positions, which matches the progress
            // steps published in doInBackground.
            downloadProgressBar!!.max = pageCount
            actionText!!.setText(R.string.organizing)
            progressLayout!!.visibility = View.VISIBLE
            progressDialog = ProgressDialog(this@OrganizePDFActivity)
            if (isSplitPdf) {
                progressDialog!!.setMessage(getString(R.string.extract_pdf_tool))
            } else {
                progressDialog!!.setMessage(getString(R.string.re_arranging_pdf))
            }
            progressDialog!!.show()
        }

        override fun doInBackground(vararg voids: Void?): Void? {
            var inputDoc: PdfDocument2? = null
            var outputDoc: PdfDocument2? = null
            try {
                val saveDir = File(cacheDirPath)
                val pdfFile = File(pdfPath)
                val pdfFileName = pdfFile.name
                outputPath = "$cacheDirPath$fileName.pdf"
                if (!saveDir.exists()) {
                    saveDir.mkdirs()
                }
                tag
                StringBuilder().apply {
                    append("doInBackground: ")
                    append(outputPath)
                }
                PDFBoxResourceLoader.init(activityContext)
                inputDoc = PdfDocument2.load(pdfFile, CommonRequestFilePassword.passwordCache.get(pdfPath))
                outputDoc = PdfDocument2()
                // With a password, the output is encrypted and printing, modifying, content
                // extraction and annotation edits are turned off. The chosen password becomes the
                // user password.
                if (password != null) {
                    val policy = AccessPermission()
                    policy.setCanPrint(false)
                    policy.setCanModify(false)
                    policy.setCanExtractContent(false)
                    policy.setCanModifyAnnotations(false)
                    policy.setReadOnly()
                    outputDoc.protect(
                        PdfProtectionPolicy(
                            "", password,
                            policy
                        )
                    )
                }
                var i = 0
                // Each step maps a display position to a source page with organizedPages[i] - 1,
                // because page numbers are 1-based and getPage is 0-based. For example, order [3,
                // 1, 2] with split selection [0, 2] copies source indices 2 and then 1. The loop
                // stops early if the task is cancelled.
                while (i < pageCount && !isCancelled) {
                    if (isSplit) {
                        if (selectedPages.contains(i)) {
                            outputDoc.addPage(inputDoc.getPage(organizedPages[i] - 1))
                        }
                    } else {
                        outputDoc.addPage(inputDoc.getPage(organizedPages[i] - 1))
                    }
                    // The index is incremented before publishing, so progress runs from 1 to
                    // pageCount and reaches exactly the bar's maximum.
                    i++
                    publishProgress(i)
                }
                outputDoc.save(outputPath?.let { File(it) })
                inputDoc.close()
                outputDoc.close()
                // Records the password, which may be null, under the output path so this file can
                // be reopened later through the same cache.
                CommonRequestFilePassword.passwordCache.put(outputPath, password)
                // Quality 100 leaves the file as saved. Any lower value runs ImageCompressor on
                // the saved file using the same password.
                if (quality < 100) {
                    ImageCompressor.compress(outputPath, password, quality)
                }
                // The completion screen starts from the background thread right after the file is
                // written, before onPostExecute runs.
                startActivity(
                    WorkCompletedActivity.createIntent(
                        this@OrganizePDFActivity, outputPath ?: "",
                        "TOOLS"
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                saveError = e.localizedMessage ?: e.toString()
            } finally {
                try {
                    outputDoc?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                try {
                    inputDoc?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return null
        }

        override fun onProgressUpdate(vararg progress: Int?) {
            super.onProgressUpdate(*progress)
            // Forwards only the first value. updateProgress turns it into a percentage of
            // pageCount.
            progress[0]?.let { updateProgress(it, pageCount) }
        }

        override fun onPostExecute(aVoid: Void?) {
            super.onPostExecute(aVoid)
            // On failure, the progress views are reset and the message is shown. On success, the
            // panel is left showing "done".
            val error = saveError
            if (error != null) {
                progressDialog!!.dismiss()
                resetProgressViews(activityContext)
                MessageHelper.getInstance().showMessage(this@OrganizePDFActivity, error)
                return
            }
            actionText!!.setText(R.string.done)
            // Clears the cancel listener so a late tap cannot cancel the finished task or reset
            // the panel.
            btnCancel!!.setOnClickListener(null)
            progressDialog!!.dismiss()
        }

        private fun onCancelClick(view: View?) {
            // cancel(true) sets isCancelled, which the page loop checks, and the panel returns to
            // its starting state at once.
            cancel(true)
            resetProgressViews(activityContext)
        }
    }

    /**
     * Gives read access to the private split-mode flag, which is fixed in onCreate.
     */
    fun getIsSplitPdf(): Boolean {
        return isSplitPdf
    }

    companion object {
        private var prefsKey = "prefs_organize_pages"
    }
}
