/*
 * Shows the static CreatePdfActivity.htmlContent in a WebView, wrapped in a page that inlines two
 * stylesheets read from assets. The save button hands the WebView to the Android print framework
 * as an A4, colour, no-margin job, and the user finishes saving in the system print screen. When
 * the screen resumes after that job has completed, it shows a success toast, turns on the
 * repository's selection mode, starts a file scan and forgets the job.
 */
package com.valteno.app.pdfall.ui.activities.pdfcreator;

import android.content.Context;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.FileRepository;
import com.valteno.app.pdfall.FileUtils3;
import com.valteno.app.pdfall.PdfScanTask;
import com.valteno.app.pdfall.databinding.ActivityPrintPreviewBinding;
import com.valteno.app.pdfall.ui.base.BaseActivity;

import java.io.IOException;
import java.io.InputStream;

public class PrintPreviewActivity extends BaseActivity<Object> {
    // Object
    ActivityPrintPreviewBinding binding;
    PrintDocumentAdapter documentAdapter;
    @Nullable
    @Override
    protected String getScreenName() {
        // Screen name reported to the base activity.
        return "sc_print_preview";
    }

    PrintJob printJob;

    /**
     * ****************************************************************************************
     *
     * Setup views
     *
     * ***************************************************************************************
     */
    private void setupNavigationBar() {
        binding.navigationBar.setTitle(getString(R.string.preview));
        binding.navigationBar.addLeftButton(R.drawable.arrow_left, this::onBackClick, "back");
    }

    private void printWebView(WebView webView) {
        PrintManager printManager = (PrintManager) getActivityContext().getSystemService(Context.PRINT_SERVICE);
        // "New PDF File.pdf" is the name the print framework offers for the document it produces.
        documentAdapter = webView.createPrintDocumentAdapter("New PDF File.pdf");
        String jobName = getString(R.string.app_name) + " Document";
        // The job name is the app name followed by " Document".
        printJob = printManager.print(jobName, documentAdapter,
                new PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                        .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
                        .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build());
    }

    private void onBackClick(View view) {
        finishWithAd(false);
    }

    private void onSaveClick(WebView finalWebView, View v) {
        printWebView(finalWebView);
    }

    /**
     * Reads the whole asset into a buffer sized by available(). Any IOException gives back "",
     * which leaves the page without that stylesheet.
     */
    public String readAsset(String path) {
        try {
            InputStream inputStream = getAssets().open(path);
            var buffer = new byte[inputStream.available()];

            inputStream.read(buffer);
            inputStream.close();
            return new String(buffer);

        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Both stylesheets are inlined in one style block ahead of the body, and the body is inserted
     * unchanged.
     */
    protected String buildHtml(String body) {

        var bootstrap = readAsset("bootstrap/bootstrap.css");
        var summernote = readAsset("dist/summernote.css");

        return "<html><head>" +
                " <style>" +
                bootstrap +
                summernote +
                "</style></head><body>" + body + "</body></html>";
    }

    /**
     * ****************************************************************************************
     *
     * Activity
     *
     * ***************************************************************************************
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrintPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        adaptFitsSystemWindows(getWindow().getDecorView());

        setupNavigationBar();

        WebView webView = binding.webView;
        // Renders the page at 100% scale.
        webView.setInitialScale(100);

        // show the progress bar while the page loads
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100, so the bar shows for anything below 100 and hides
                // only at exactly 100.
                if (newProgress < 100) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                }
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.GONE);
                }
            }
        });

        if (getIntent() != null) {
            // With a null base URL there are no relative links for the page to resolve; the
            // stylesheets are inlined for that reason.
            webView.loadDataWithBaseURL(null, buildHtml(CreatePdfActivity.htmlContent), "text/html", "utf-8", null);
        }

        binding.btnSaveAsPDF.setOnClickListener(v -> onSaveClick(webView, v));
    }

    @Override
    public void onResume() {
        super.onResume();
        // A job that has not completed yet is kept and checked again on the next resume.
        if (printJob != null) {
            if (printJob.isCompleted()) {
                FileUtils3.showToast(this, getResources().getString(R.string.pdfFileCreatedSuccessfully));
                FileRepository.getInstance().setSelectionMode(true);
                PdfScanTask.startScan();
                // Cleared so that the toast and the scan happen only once per job.
                printJob = null;
            }
        }
    }
}
