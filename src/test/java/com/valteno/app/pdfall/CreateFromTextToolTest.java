package com.valteno.app.pdfall;

import static com.valteno.app.pdfall.ToolFlow.*;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.valteno.app.pdfall.ui.activities.pdfcreator.CreatePdfActivity;
import com.valteno.app.pdfall.ui.activities.pdfcreator.PrintPreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** P7: the print preview shows the HTML the text creator hands over, with the creator's styles. */
@RunWith(RobolectricTestRunner.class)
public class CreateFromTextToolTest {

    @Test
    public void previewLoadsTheWrittenDocument() throws Exception {
        CreatePdfActivity creator = start(tile("create-pdf"));
        // What the preview button's JavaScript callback does; Robolectric's WebView runs no script.
        CreatePdfActivity.htmlContent = "<h1>Notes</h1><p>first line</p>";
        PrintPreviewActivity preview = start(new Intent(creator, PrintPreviewActivity.class));

        String page = shadowOf((WebView) preview.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.endsWith("<body><h1>Notes</h1><p>first line</p></body></html>"));
    }
}
