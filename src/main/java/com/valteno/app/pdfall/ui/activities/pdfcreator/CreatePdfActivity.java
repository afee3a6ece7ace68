/*
 * Opens an editable WebView seeded with the HTML of a saved document file, and wires undo and redo
 * to the page's own editing commands. On preview it reads the body's HTML back out of the page and
 * decodes it. It stores the result in the static htmlContent and only then starts the preview
 * screen. That static field is the only handoff between the two screens, so it has to be written
 * before startActivity runs.
 */
package com.valteno.app.pdfall.ui.activities.pdfcreator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.databinding.ActivityCreatePdfBinding;
import com.valteno.app.pdfall.ui.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONTokener;

import java.io.File;
import java.nio.file.Files;

/**
 * Writes a document as rich text in an editable WebView. Extra "sourceFileId" names a saved
 * document file to reopen ("" starts an empty one). Preview hands the HTML to PrintPreviewActivity
 * through htmlContent.
 */
public class CreatePdfActivity extends BaseActivity<Object> {
    /**
     * Static, so it outlives this screen and keeps the last previewed HTML until the next preview
     * overwrites it; a decoding failure sets it to empty.
     */
    public static String htmlContent = "";
    ActivityCreatePdfBinding binding;

    @Override
    protected String getScreenName() {
        return "sc_create_pdf";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCreatePdfBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.navigationBar.setTitle(getString(R.string.app_name));
        binding.navigationBar.addLeftButton(R.drawable.arrow_left, v -> finish(), "back");
        String body = "";
        String source = getIntent().getStringExtra("sourceFileId");
        try {
            // A missing extra, a path that is not a file, or a failed read all leave body empty,
            // so the editor opens blank; a read failure is only logged. The bytes are decoded with
            // the platform's default charset.
            if (source != null && new File(source).isFile()) body = new String(Files.readAllBytes(new File(source).toPath()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Undo, redo and preview all go through evaluateJavascript, which needs JavaScript
        // enabled.
        binding.wvContainer.getSettings().setJavaScriptEnabled(true);
        // contenteditable on the body makes the whole page editable; the loaded text is placed
        // inside the body unchanged.
        binding.wvContainer.loadDataWithBaseURL(null, "<html><body contenteditable=\"true\">" + body + "</body></html>", "text/html", "utf-8", null);
        binding.btnUndo.setOnClickListener(v -> binding.wvContainer.evaluateJavascript("document.execCommand('undo')", null));
        binding.btnRedo.setOnClickListener(v -> binding.wvContainer.evaluateJavascript("document.execCommand('redo')", null));
        binding.btnPreview.setOnClickListener(this::onPreviewClick);
    }

    private void onPreviewClick(View view) {
        // evaluateJavascript returns its value JSON-encoded, so a body of <b>a</b> arrives as the
        // quoted literal "<b>a</b>" with escapes; JSONTokener.nextValue undoes that encoding.
        binding.wvContainer.evaluateJavascript("document.body.innerHTML", html -> {
            try {
                htmlContent = String.valueOf(new JSONTokener(html).nextValue());
            } catch (JSONException e) {
                htmlContent = "";
            }
            // Started inside the callback, after htmlContent is set, so the next screen reads the
            // current text rather than the previous one.
            startActivity(new Intent(this, PrintPreviewActivity.class));
        });
    }
}
