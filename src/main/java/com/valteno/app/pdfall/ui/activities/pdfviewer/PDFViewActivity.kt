/*
 * Shows a PDF file in a full-screen viewer, remembers the page it was on, and asks for a password
 * when the renderer reports that one is needed. onCreate reads the path, password and name from
 * the launching intent and asks the presenter for the stored page. It then configures the PDFView
 * builder chain and starts loading; onPause writes the current page back through the same
 * presenter. The toolbar and navigation bar lead to the editor, OCR, the rotation screen and a
 * bottom-sheet menu for sharing and printing. A password error opens a dialog whose submit runs
 * the loading chain again with the typed password.
 */
package com.valteno.app.pdfall.ui.activities.pdfviewer

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintManager
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.github.barteksc.pdfviewer.PDFView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.valteno.app.pdfall.AdManager
import com.valteno.app.pdfall.App
import com.valteno.app.pdfall.ErrorCallback
import com.valteno.app.pdfall.R
import com.valteno.app.pdfall.ToastUtils
import com.valteno.app.pdfall.databinding.WebviewBinding
import com.valteno.app.pdfall.editor.DocumentEditorActivity
import com.valteno.app.pdfall.PageLoadListener
import com.valteno.app.pdfall.Analytics
import com.valteno.app.pdfall.PageChangeListener
import com.valteno.app.pdfall.RotatePdfPresenter
import com.valteno.app.pdfall.PageErrorListener
import com.valteno.app.pdfall.Logger2
import com.valteno.app.pdfall.EditorSelection
import com.valteno.app.pdfall.PdfPrintAdapter
import com.valteno.app.pdfall.PdfScrollHandle
import com.valteno.app.pdfall.FileUtils3
import com.valteno.app.pdfall.ui.activities.filesviewer.CommonRequestFilePassword
import com.valteno.app.pdfall.ui.base.BaseActivity
import com.valteno.app.pdfall.ui.base.BaseAdViewActivity
import com.valteno.app.pdfall.ui.base.NavigationBar
import com.valteno.app.pdfall.ui.widgets.AppButton
import com.valteno.app.pdfall.ui.widgets.AppToolBar

import java.io.File

class PDFViewActivity :
    BaseAdViewActivity<RotatePdfPresenter>(),
    PageChangeListener, PageLoadListener, PageErrorListener {

    private lateinit var binding: WebviewBinding
    private var filePath: String? = null
    /**
     * Starts empty and takes the FILE_PASSWORD extra when the intent carries one; the first load
     * always passes this value, empty or not.
     */
    private var password: String = ""
    private var fileName: String? = null

    /**
     * Filled in onCreate from the presenter's stored page for filePath and passed again by
     * openPdfWithPassword, so a reload after a password prompt uses the same page value as the
     * first load.
     */
    private var defaultPage: Int = 0
    private var fromAppActivity: Boolean = false
    /**
     * sourcePath, currentPath and sharePath all start as the same path extra; currentPath is the
     * one loaded, rotated and printed, and sharePath the one shared.
     */
    private var sourcePath: String? = null
    private var currentPath: String? = null
    private var sharePath: String? = null
    private var toolBarHelper: AppToolBar.Builder? = null
    override fun getScreenName() = "sc_pdf_view"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The presenter must be set before the intent block, because getLastPage is called on it
        // there.
        val vmClass = RotatePdfPresenter(this)
        setViewModel(vmClass)

        setupToolbar()

        intent?.let {
            filePath = it.getStringExtra("path")
            sharePath = filePath
            sourcePath = filePath
            password = intent.getStringExtra("FILE_PASSWORD") ?: ""
            // Requires a non-null path extra: with none, the !! throws before the viewer is
            // configured.
            defaultPage = getViewModel().getLastPage(filePath!!)
            currentPath = it.getStringExtra("path")
            fileName = it.getStringExtra("filename")
            fromAppActivity = it.getBooleanExtra("fromAppActivity", false)
            binding.appToolbar.setToolbarTitle(fileName)
        }

        // Any exception while building or starting the load chain is only printed, and the
        // activity stays open.
        try {
            // If currentPath is null, File is null and Uri.fromFile fails, which lands in the
            // catch below.
            val documentUri = Uri.fromFile(currentPath?.let { File(it) })
            binding.pdfView.c0(true)
            // The activity registers itself as listener for several builder steps and passes a new
            // PdfScrollHandle; the error lambda reacts only to the renderer's password message.
            binding.pdfView
                .fromUri(documentUri)
                .q(10)
                .password(password)
                .a(defaultPage)
                .j(this)
                .b(true)
                .i(this)
                .d(true)
                .p(PdfScrollHandle(this))
                .q(10)
                .k(this)
                .h({e -> handlePasswordError(this, e) })
                .g()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Puts only the path extra, so a screen opened this way reads a null filename for its
         * title, an empty password and fromAppActivity false.
         */
        fun createIntent(context: Context, path: String?): Intent {
            val intent = Intent(context, PDFViewActivity::class.java)
            intent.putExtra("path", path)
            return intent
        }
    }

    /**
     * Wires two sets of controls: the AppToolBar builder's back, more and rotate buttons, then the
     * navigation bar's buttons, which call the same goBack, showMenuSheet and openRotateActivity
     * handlers plus the editor and OCR actions.
     */
    private fun setupToolbar() {
        toolBarHelper = AppToolBar.Builder(binding.appToolbar, this).apply {
            withBackNav(
                R.drawable.back_arrow, // icon back
                resources.getColor(R.color.blue_start), // bg icon
                resources.getColor(R.color.blue_end), // bg icon end
                { goBack() })
            withOptionalNav(
                R.drawable.more_vertical, // icon
                resources.getColor(R.color.blue_start), // bg icon
                { showMenuSheet() })
            withOptionalNav2(
                R.drawable.ic_baseline_rotate, // icon
                resources.getColor(R.color.blue_start), // bg icon
                { openRotateActivity() })
        }
        // The app-bar style writes each button's tag as its word.
        binding.appToolbar.getBackNavView().findViewById<View>(R.id.roundedNavButton).tag = "back"
        binding.appToolbar.getOptionalNavView().findViewById<View>(R.id.roundedNavButton).tag = "more"
        binding.appToolbar.getOptionalNav2View().findViewById<View>(R.id.roundedNavButton).tag = "rotate"
        binding.appToolbar.setAppToolBarAlpha(0)
        binding.navigationBar.addLeftButton(
            R.drawable.arrow_left,
            { goBack() },
            "back"
        )
        binding.navigationBar.addRightButton(
            R.drawable.rename_icon,
            { openEditor() },
            "rotate"
        )
        binding.navigationBar.addRightButton(
            R.drawable.ic_ocr,
            { startOcr() },
            "ocr"
        )
        binding.navigationBar.addRightButton(
            R.drawable.search_icon,
            { openRotateActivity() },
            "rotate"
        )
        binding.navigationBar.addRightButton(
            R.drawable.more_vertical,
            { showMenuSheet() },
            "more"
        )
    }

    /**
     * Needs no live handling; the page is read from pdfView.currentPage when pausing or opening
     * the editor.
     */
    override fun onPageChanged(page: Int, pageCount: Int) {
    }

    /**
     * Saves under filePath, the same key onCreate reads, so reopening the file passes this page
     * into the builder chain.
     */
    override fun onPause() {
        super.onPause()
        if (filePath != null) {
            getViewModel().saveLastPage(filePath!!, binding.pdfView.currentPage)
        }
    }

    override fun onLoadAds() {
        requireAdViewLoader().loadAd("collapsible", null)
    }

    /**
     * Load completion and per-page errors are ignored; password failures are handled only by the
     * error callbacks given to the builder.
     */
    override fun onLoadComplete(nbPages: Int) {}

    override fun onLoadError(page: Int, t: Throwable?) {}

    /**
     * Sends the path and the page now shown. EditorSelection.currentName is cleared first, and
     * this screen finishes only when the ad step runs the block.
     */
    private fun openEditor() {
        Analytics.logEvent(this@PDFViewActivity, "ac_pdf_view_edit")
        val intent = Intent(this@PDFViewActivity, DocumentEditorActivity::class.java)
        intent.putExtra("TAG", "SavedDocumentActivity")
        intent.putExtra("scan_doc_group_name", "Pdf")
        intent.putExtra("current_doc_name", "Pdf")
        intent.putExtra("path", filePath)
        intent.putExtra("current_page", binding.pdfView.currentPage)
        EditorSelection.currentName = ""
        showAdThen {
            startActivity(intent)
            finish()
        }
    }

    /**
     * Captures only what is on screen: createPageBitmap draws the PDFView at its current size. The
     * bitmap reaches ImageToTextActivity through the shared EditorSelection.ocrBitmap, not through
     * the intent.
     */
    private fun startOcr() {
        Analytics.logEvent(this@PDFViewActivity, "ac_pdf_view_ocr")

        val bitmap = createPageBitmap(binding.pdfView)
        EditorSelection.ocrBitmap = bitmap
        val intent = Intent(this@PDFViewActivity, ImageToTextActivity::class.java)
        intent.putExtra("group_name", "edit_doc_grp_name")
        EditorSelection.currentName = ""
        showAdThen {
            startActivity(intent)
            finish()
        }
    }

    /**
     * Matches the renderer's error text; any other load error is dropped without a message.
     */
    private fun handlePasswordError(activity: PDFViewActivity, e: Throwable) {
        if (e.message?.contains("Password required or incorrect password") == true) {
            activity.showPasswordDialog()
        }
    }

    /**
     * Not cancelable, so the user must choose submit or cancel, and cancel leaves the screen
     * through goBack.
     */
    fun showPasswordDialog() {
        val dialog = Dialog(this@PDFViewActivity)
        dialog.setContentView(R.layout.passwordpdflayout)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(false)
        val etPassword = dialog.findViewById<TextInputEditText>(R.id.etPassword)
        val password = etPassword.text.toString()
        val buttonCancel = dialog.findViewById<TextView>(R.id.buttonCancel)
        buttonCancel.setOnClickListener { v -> onPasswordCancel(dialog, this@PDFViewActivity, v) }
        val primaryButton = dialog.findViewById<AppButton>(R.id.primary_button)
        primaryButton.setOnClickListener {
            onPasswordSubmit(
                etPassword,
                this@PDFViewActivity,
                dialog,
                it
            )
        }
        dialog.show()
    }

    private fun onPasswordCancel(dialog: Dialog, activity: PDFViewActivity, v: View) {
        dialog.dismiss()
        activity.goBack()
    }

    /**
     * An empty field keeps the dialog open and shows a toast. A non-empty one starts a reload
     * first and then records the password in CommonRequestFilePassword under filePath.
     */
    private fun onPasswordSubmit(
        etPassword : TextInputEditText,
        activity: PDFViewActivity,
        dialog: Dialog,
        it: View
    ) {
        val password = etPassword.text.toString();
        if (password.isNotEmpty()) {
            activity.openPdfWithPassword(password,dialog);
            CommonRequestFilePassword.setPassword(activity.filePath, password);
        } else {
            ToastUtils.show(
                activity,
                activity.getString(R.string.password_required_or_incorrect_password)
            )
        }
    }

    /**
     * Repeats most of the onCreate chain with the typed password and dismisses the dialog right
     * after starting the load. Its error callback opens a fresh dialog on another password error,
     * so the user is prompted until the password works or they cancel.
     */
    private fun openPdfWithPassword(password: String, dialog: Dialog) {
        binding.pdfView
            .fromUri(Uri.fromFile(currentPath?.let { File(it) }))
            .q(10)
            .a(defaultPage)
            .j(this)
            .b(true)
            .i(this)
            .p(PdfScrollHandle(this))
            .q(10)
            .k(this)
            .password(password)
            .h(object : ErrorCallback {

                // Errors without the password text are ignored here, as in handlePasswordError.
                override fun onError(t: Throwable) {
                    val message = t.message ?: ""
                    if (message.contains("Password required or incorrect password")) {
                        ToastUtils.show(this@PDFViewActivity, getString(R.string.password_required_or_incorrect_password))
                        showPasswordDialog()
                    }
                }
            })
            .g()
        dialog.dismiss()
    }

    /**
     * Unlike the editor and OCR paths, this neither waits for an ad nor finishes the viewer, so
     * going back returns here.
     */
    fun openRotateActivity() {
        Analytics.logEvent(this@PDFViewActivity, "ac_pdf_view_landscape")
        startActivity(
            Intent(
                this@PDFViewActivity,
                RotatePDFActivity::class.java
            ).putExtra("path", currentPath)
        )
    }

    /**
     * Each menu row dismisses the sheet itself after acting, and the show listener expands it
     * fully.
     */
    private fun showMenuSheet() {
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(R.layout.layout_bottom_sheet_pdf_menu)

        dialog.setOnShowListener(onShowListener(dialog))

        val llShare = dialog.findViewById<LinearLayoutCompat>(R.id.ll_share)
        val llPrint = dialog.findViewById<LinearLayoutCompat>(R.id.ll_print)

        llShare?.setOnClickListener { shareFile(this, dialog, it) }
        llPrint?.setOnClickListener { printFile(this, dialog, it) }
        dialog.show()
    }

    private fun shareFile(activity: PDFViewActivity, dialog: BottomSheetDialog, it: View?) {
        Analytics.logEvent(activity, "ac_pdf_view_share")
        val shareIntent = Intent(Intent.ACTION_SEND)
        val mainUri = App.get().getUriForFile(File(activity.sharePath!!))
        shareIntent.type = "*/*"
        shareIntent.putExtra(Intent.EXTRA_STREAM, mainUri)
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(
            Intent.createChooser(
                shareIntent,
                activity.resources.getString(R.string.shareUsing)
            )
        )
        dialog.dismiss();
    }

    /**
     * PdfPrintAdapter gets currentPath. Any exception while starting the print job shows
     * printingFailed, and the sheet is dismissed in both cases.
     */
    private fun printFile(activity: PDFViewActivity, dialog: BottomSheetDialog, it: View?) {
        Analytics.logEvent(activity, "ac_pdf_view_print")
        val mPrintManager = activity.getSystemService(Context.PRINT_SERVICE) as PrintManager
        try {
            Logger2.log("File Path " + activity.currentPath)
            mPrintManager.print(
                "Document",
                PdfPrintAdapter(activity, activity.currentPath),
                PrintAttributes.Builder().build()
            )
        } catch (e: Exception) {
            FileUtils3.showMessage(activity, activity.resources.getString(R.string.printingFailed))
            e.printStackTrace()
        }
        dialog.dismiss()
    }

    /**
     * Runs when the sheet appears. It finds the Material container design_bottom_sheet, gives it
     * the bg_bottomsheet background and sets STATE_EXPANDED so the whole menu shows without
     * dragging; if the container is not found, nothing changes.
     */
    private fun onShowListener(dialog: BottomSheetDialog): DialogInterface.OnShowListener? {
        return DialogInterface.OnShowListener {
            val bottomSheetDialog = dialog as BottomSheetDialog
            val container = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)

            container?.let {
                it.setBackgroundResource(R.drawable.bg_bottomsheet)

                BottomSheetBehavior.from(it).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    /**
     * The bitmap matches the view's size: a 1080 x 1920 view gives a 1080 x 1920 ARGB_8888 bitmap
     * of 1080 × 1920 × 4 = 8,294,400 bytes. A view with zero width or height makes createBitmap
     * throw.
     */
    fun createPageBitmap(pdfView: View): Bitmap {
        val bitmap = Bitmap.createBitmap(pdfView.width, pdfView.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        pdfView.draw(canvas)
        Analytics.logEvent(this@PDFViewActivity, "sc_pdf_view")
        Analytics.logEvent(this@PDFViewActivity, getScreenName())
        return bitmap
    }

    /**
     * If no start-ad flag is set and no ad has been shown, finishing goes through an interstitial.
     * It is shown now when AdManager reports one can be shown, otherwise it is loaded first. In
     * every other case the screen finishes at once.
     */
    override fun finishWithAd(specificTag: Boolean) {
        if (!hasAdOnStartFlag() && !isAdShown) {
            val alreadyShowing = AdManager.getInstance().canShowInterstitialNow()
            if (alreadyShowing) showAdThen(this::finish)
            else loadAdThen(this::finish)
        } else finish()
    }

    /**
     * Clears fitsSystemWindows on v and its direct children only; deeper descendants keep their
     * setting, and a null view is ignored.
     */
    override fun adaptFitsSystemWindows(v: View?) {
        if (v == null) return
        v.fitsSystemWindows = false
        if (v is ViewGroup) {
            for (i in 0 until (v as ViewGroup).childCount) {
                (v as ViewGroup).getChildAt(i).fitsSystemWindows = false
            }
        }
    }

}
