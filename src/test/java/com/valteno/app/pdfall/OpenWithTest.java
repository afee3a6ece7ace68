/*
 * Checks that files another app opens reach their viewers. route builds an ACTION_VIEW intent,
 * asserts that the manifest resolves it to ReadIntermediateDocumentActivity, and runs that screen.
 * It then returns the intent the screen started, which is null when none was. The test sends a CSV
 * through a FileProvider content URI, and a PDF and a ZIP as file URIs. It also sends a CSV that
 * does not exist, which must open no viewer.
 */
package com.valteno.app.pdfall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.valteno.app.pdfall.app.ReadIntermediateDocumentActivity;
import com.valteno.app.pdfall.ui.activities.archive.ZipActivity;
import com.valteno.app.pdfall.ui.activities.filesviewer.DocumentReadActivity;
import com.valteno.app.pdfall.ui.activities.pdfviewer.PDFViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

/** V3: a file another app opens reaches the open-with screen through the manifest and goes on to its viewer. */
@RunWith(RobolectricTestRunner.class)
public class OpenWithTest {

    private static Intent route(Application app, Uri uri, String type) {
        // Adds the read grant a sending app would add for a content URI.
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Resolution goes through the package manager, so the test fails if the manifest's intent
        // filters stop matching this type.
        assertEquals(ReadIntermediateDocumentActivity.class.getName(),
                app.getPackageManager().resolveActivity(view, 0).activityInfo.name);
        // Made explicit so Robolectric builds that activity with this intent.
        view.setClassName(app, ReadIntermediateDocumentActivity.class.getName());
        Activity screen = Robolectric.buildActivity(ReadIntermediateDocumentActivity.class, view).setup().get();
        // Lets 500 ms of delayed work run before the screen must have finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(screen.isFinishing());
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void csvPdfAndZipGoToTheirViewers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        InterstitialBetweenScreensTest.startAds();
        FileListsTest.grantAllFilesAccess(app);
        File dir = app.getFilesDir();
        File csv = new File(dir, "stock.csv");
        Files.write(csv.toPath(), "item,qty\npears,4\n".getBytes(StandardCharsets.UTF_8));

        // The authority string must match the provider declared for the app, or getUriForFile
        // throws.
        Intent next = route(app, FileProvider.getUriForFile(app, "com.valteno.app.pdfall.provider", csv), "text/csv");
        assertEquals(DocumentReadActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("stock.csv", next.getStringExtra("filename"));
        DocumentReadActivity viewer = Robolectric.buildActivity(DocumentReadActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // DocumentReadActivityTest.find supplies the TextView inside the viewer's main frame.
        TextView text = DocumentReadActivityTest.find(viewer.findViewById(R.id.llmainframe));
        assertTrue(text.getText().toString().contains("pears,4"));

        assertEquals(PDFViewActivity.class.getName(),
                route(app, Uri.fromFile(new File(dir, "a.pdf")), "application/pdf").getComponent().getClassName());
        Intent zip = route(app, Uri.fromFile(new File(dir, "b.zip")), "application/zip");
        assertEquals(ZipActivity.class.getName(), zip.getComponent().getClassName());
        // The ZIP viewer receives the file's path under the key "path".
        assertEquals(new File(dir, "b.zip").getPath(), zip.getStringExtra("path"));

        // A file that can't be read opens no viewer.
        assertNull(route(app, FileProvider.getUriForFile(app, "com.valteno.app.pdfall.provider", new File(dir, "gone.csv")), "text/csv"));
    }
}
