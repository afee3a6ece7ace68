/*
 * Checks the per-row options sheet of the PDF category list: sharing, renaming and deleting. Two
 * real PDFs are written with iText, indexed in the fake MediaStore and picked up by PdfScanTask,
 * whose results in FileRepository.modelFiles feed the list. Rename and delete are then checked
 * against the disk, the history database and the names shown.
 */
package com.valteno.app.pdfall;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;
import com.valteno.app.pdfall.data.database.HistoryDataBase;
import com.valteno.app.pdfall.ui.activities.app.models.ModelFile;
import com.valteno.app.pdfall.ui.activities.app.models.ModelFolder;
import com.valteno.app.pdfall.ui.activities.filesviewer.FolderWiseFileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;

/** V2: a row's options sheet shares the file through the app's provider; rename and delete change the file on disk, the history and the list. */
@RunWith(RobolectricTestRunner.class)
public class FileOptionsTest {

    private static void scan() throws Exception {
        PdfScanTask.startScan();
        // Polls the scan's two flags up to 500 times at 10 ms, idling the main looper so posted
        // work runs; the final idle delivers anything posted as the scan ended.
        for (int i = 0; i < 500 && (PdfScanTask.isRunning || PdfScanTask.isScanning); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens a row's options sheet, taps one item and returns the newest dialog: the one that item
     * opened, or the sheet itself if it opened none.
     */
    private static Dialog optionsThen(FolderWiseFileActivity screen, int row, int item) {
        FileListsTest.laidOut(screen.findViewById(R.id.recyclerview_list)).getChildAt(row).findViewById(R.id.optionMenu).performClick();
        ShadowDialog.getLatestDialog().findViewById(item).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void renameAndDeleteChangeFilesHistoryAndList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        InterstitialBetweenScreensTest.startAds();
        Robolectric.setupContentProvider(StorageScanTest.MediaFiles.class, "media");
        File dir = new File(app.getFilesDir(), "docs");
        dir.mkdirs();
        for (String name : new String[]{"draft.pdf", "old.pdf"}) {
            File file = new File(dir, name);
            Document doc = new Document();
            PdfWriter.getInstance(doc, new FileOutputStream(file));
            doc.open();
            doc.add(new Paragraph(name));
            doc.close();
            // date_added is the name's length, so draft.pdf gets 9 and old.pdf gets 7; draft is
            // newer and is listed first.
            FileListsTest.index(file, name.length());
        }
        scan(); // as the splash does on start
        Bundle bundle = new Bundle();
        bundle.putSerializable("array", new ModelFolder("Pdf", "KING007", 0));
        Intent intent = new Intent(app, FolderWiseFileActivity.class).putExtras(bundle);
        FolderWiseFileActivity screen = Robolectric.buildActivity(FolderWiseFileActivity.class, intent).setup().get();
        assertEquals(List.of("draft.pdf", "old.pdf"), FileListsTest.names(screen));
        // Puts draft.pdf in the recent history so the rename can be checked to move its history
        // row.
        new FileOperations(app).addToRecent(FileRepository.modelFiles.get(0));

        optionsThen(screen, 0, R.id.laySharePdf);
        // Sharing goes through a chooser whose wrapped intent carries the file as a content URI in
        // EXTRA_STREAM.
        Uri shared = shadowOf(screen).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", shared.getScheme());
        try (InputStream in = app.getContentResolver().openInputStream(shared)) {
            // The first four bytes read through the resolver must be the PDF header, which shows
            // the URI reaches the file itself.
            assertEquals("%PDF", new String(in.readNBytes(4)));
        }

        Dialog rename = optionsThen(screen, 0, R.id.layRenamePdf);
        // The rename field is prefilled with the name without its extension.
        assertEquals("draft", ((EditText) rename.findViewById(R.id.edtName)).getText().toString());
        byte[] old = Files.readAllBytes(new File(dir, "old.pdf").toPath());
        ((EditText) rename.findViewById(R.id.edtName)).setText("old");
        rename.findViewById(R.id.btnSave).performClick();
        // a name that another file has is refused, and both files stay
        assertTrue(new File(dir, "draft.pdf").exists());
        assertArrayEquals(old, Files.readAllBytes(new File(dir, "old.pdf").toPath()));
        ((EditText) rename.findViewById(R.id.edtName)).setText("final");
        rename.findViewById(R.id.btnSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        File renamed = new File(dir, "final.pdf");
        assertTrue(renamed.exists());
        assertFalse(new File(dir, "draft.pdf").exists());
        HistoryDao history = HistoryDataBase.getInstance().historyDao();
        assertNull(history.getByDocPath(new File(dir, "draft.pdf").getPath()));
        // The history row now carries the new path, and none remains under the old one.
        assertEquals(renamed.getPath(), history.getByDocPath(renamed.getPath()).getDocPath());
        assertEquals(List.of("final.pdf", "old.pdf"), FileListsTest.names(screen));

        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(renamed.getPath()));
        // Indexing final.pdf with date 9 keeps it newer than old.pdf's 7, so the next scan still
        // lists it first.
        FileListsTest.index(renamed, 9); // what the media scanner does with it

        // Row 1 is old.pdf; the delete dialog's confirm button has the id btnRename.
        optionsThen(screen, 1, R.id.layDelete).findViewById(R.id.btnRename).performClick();
        // Rescans so the list and modelFiles reflect the deletion.
        scan();

        assertFalse(new File(dir, "old.pdf").exists());
        assertEquals(List.of("final.pdf"), FileListsTest.names(screen));
        assertEquals(1, FileRepository.modelFiles.size());
    }
}
