/*
 * Full-screen viewer for a PDF whose file path comes in the intent extra "path", with an optional
 * "password" extra used for the first load. onCreate lays the content under translucent system
 * bars, then pushes the action bar below the status bar and the ad container above the navigation
 * bar using SplitPdfActivity's height helpers, and loads the file into the PDFView. The share
 * button and openPdfWithPassword both re-read the same "path" extra, so it has to stay set for the
 * activity's lifetime.
 */
package com.valteno.app.pdfall.ui.activities.app.pdftools;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valteno.app.pdfall.Analytics;
import com.valteno.app.pdfall.ErrorCallback;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.activities.app.splitpdf.SplitPdfActivity;
import com.valteno.app.pdfall.ui.base.BaseActivity;

import java.io.File;

public class ViewPdfActivity extends BaseActivity<Object> {
    /**
     * Screen name that openPdfWithPassword also logs.
     */
    @Nullable
    @Override
    protected String getScreenName() {
        return "sc_view_pdf";
    }

    PDFView pdfView ;
    FloatingActionButton shareButton;

    private void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * Sends the file through the system chooser as application/pdf. The file is exposed as a
     * content Uri from the FileProvider whose authority is the package name plus ".provider", so a
     * provider with that authority and a path covering the file must be declared, or getUriForFile
     * throws.
     */
    private void shareFile() {
        File newFile = new File(getIntent().getStringExtra("path"));
        Uri contentUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", newFile);

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            shareIntent.setType("application/pdf");
            startActivity(Intent.createChooser(shareIntent, getResources().getText(R.string.send_to)));

    }
    /**
     * Reloads the same file with the given password. Unlike the load in onCreate, this one is not
     * inside a try/catch, so a missing "path" extra throws from new File(null). After the load is
     * built, it logs two screen events: the base screen name and sc_pdf_view.
     */
    public void openPdfWithPassword(String password){
        File newFile = new File(getIntent().getStringExtra("path"));
        String filePass = password;
        pdfView.fromFile(newFile)
                .e(true)
                .r(false)
                .password(filePass)
                .d(true)
                .a(0)
                .b(false)
                .p(null)
                .c(true)
                .q(0)
                .h(new ErrorCallback() {
                    @Override
                    public void onError(Throwable error) {

                    }
                })
                .g();
        Analytics.logScreen(this, getScreenName());
        Analytics.logScreen(this, "sc_pdf_view");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pdf);
        pdfView = findViewById(R.id.pdfView);
        shareButton = findViewById(R.id.fabShare);
        findViewById(R.id.back).setOnClickListener(v -> this.onBackClicked(v));
        // These flags let the layout extend under the status and navigation bars, which is why the
        // margins below are added by hand.
        getWindow().addFlags( WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        RelativeLayout relativeLayout = findViewById(R.id.actionbar);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
        // The margin is set on the existing params object; when the system dimen is absent, the
        // helper returns 0 and no offset is applied.
        params.setMargins(0, SplitPdfActivity.getStatusBarHeight(this),0,0);

        LinearLayout adContainer = findViewById(R.id.ad_container);
        RelativeLayout.LayoutParams adParams = (RelativeLayout.LayoutParams) adContainer.getLayoutParams();
        adParams.setMargins(0, 0,0,SplitPdfActivity.getNavigationBarHeight(this));

        // Any exception while loading, such as new File(null) from a missing "path" extra, is
        // caught, so the activity still opens with an empty viewer.
        try {
            File newFile = new File(getIntent().getStringExtra("path"));
            new StringBuilder("onCreate: path is here").append(getIntent().getStringExtra("path"));
            // When the extra is absent, a null password is passed through.
            String filePass = getIntent().getStringExtra("password");

            pdfView.fromFile(newFile)
                    .e(true)
                    .r(false)
                    .password(filePass)
                    .d(true)
                    .a(0)
                    .b(false)
                    .p(null)
                    .c(true)
                    .q(0)
                    .h(new ErrorCallback() {
                        @Override
                        public void onError(Throwable error) {

                        }
                    })
                    .g();
        } catch (Exception e) {
            new StringBuilder("onCreate: ").append(e.getMessage());
        }

        // Sharing reads the path again at click time rather than reusing the File built in the try
        // block.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareFile();
            }
        });
    }



}
