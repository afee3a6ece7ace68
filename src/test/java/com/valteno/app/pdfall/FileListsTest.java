/*
 * Drives the folder and file-list screens over a fake MediaStore. Helpers write files, insert rows
 * with chosen date_added values into StorageScanTest.MediaFiles' files table, grant all-files
 * access and wait for the asynchronous storage scan. The tests reach the screens from the home
 * drawer and read the visible file names back from laid-out RecyclerViews. They check ordering,
 * search, sorting, opening a file, a real folder and the PDF category. RecyclerView creates item
 * views only during layout, so every read goes through laidOut first.
 */
package com.valteno.app.pdfall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valteno.app.pdfall.ui.activities.app.MainActivity;
import com.valteno.app.pdfall.ui.activities.app.models.ModelFolder;
import com.valteno.app.pdfall.ui.activities.filesviewer.FolderWiseFileActivity;
import com.valteno.app.pdfall.ui.activities.filesviewer.FoldersActivity;
import com.valteno.app.pdfall.ui.activities.pdfviewer.PDFViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** V2: the folders screen (from the home drawer) scans storage and opens the file list, which searches, sorts and opens a file; a real folder lists its own files; a category keeps its kind. */
@RunWith(RobolectricTestRunner.class)
public class FileListsTest {

    /** All-files access, as the permission screen leaves it. */
    static void grantAllFilesAccess(Application app) {
        // Registers an external storage directory and sets the all-files-access app-op to allowed
        // for this app's uid and package.
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(
                "android:manage_external_storage", app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    /** Writes the file and indexes it in MediaStore's files table. */
    static File make(File dir, String name, long dateAdded) throws Exception {
        File file = new File(dir, name);
        // Each file's content is just its name, so every file has a distinct, nonzero size.
        Files.write(file.toPath(), name.getBytes());
        return index(file, dateAdded);
    }

    static File index(File file, long dateAdded) {
        String name = file.getName();
        ContentValues v = new ContentValues();
        v.put("_data", file.getPath());
        v.put("date_added", dateAdded);
        // The title is the name up to the last dot; a name with no dot makes substring throw, so
        // callers must pass an extension.
        v.put("title", name.substring(0, name.lastIndexOf('.')));
        v.put("_size", file.length());
        // Writes straight into the provider's database, bypassing the content resolver.
        StorageScanTest.MediaFiles.db.insert("files", null, v);
        return file;
    }

    /** A docs folder holding the named files, indexed newest first, with all-files access granted. */
    static File indexedDocs(Application app, String... names) throws Exception {
        // Registers the fake MediaStore provider under the media authority before anything is
        // indexed.
        Robolectric.setupContentProvider(StorageScanTest.MediaFiles.class, "media");
        grantAllFilesAccess(app);
        File dir = new File(app.getFilesDir(), "docs");
        dir.mkdirs();
        for (int i = 0; i < names.length; i++) {
            // date_added runs 300, 200, 100 and so on, so the first name given is the newest and
            // newest-first order equals argument order.
            make(dir, names[i], 300 - 100 * i);
        }
        return dir;
    }

    /** The screen's folder list once the storage scan has filled it, laid out. */
    static RecyclerView scannedFolders(Activity screen) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.recyclerview_list);
        // Polls up to 500 times at 10 ms, about 5 seconds, idling the main looper each round so
        // results posted by the scan get delivered; it returns the list even if it is still empty.
        for (int i = 0; i < 500 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return laidOut(list);
    }

    static RecyclerView laidOut(RecyclerView list) {
        int exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
        // An exact 1000 by 1000 size makes the list create views for the rows that fit.
        list.measure(exactly, exactly);
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    static List<String> names(FolderWiseFileActivity screen) {
        RecyclerView list = laidOut(screen.findViewById(R.id.recyclerview_list));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only rows that received a view are read, so a long list is cut off at what fits in
            // 1000 pixels.
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.txtFileName)).getText().toString());
        }
        return names;
    }

    @Test
    public void foldersOpenAllFilesThenSearchSortAndPdfCategory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        InterstitialBetweenScreensTest.startAds();
        // The indexed dates make notes.txt the newest file and agenda.pdf the oldest.
        File dir = indexedDocs(app, "notes.txt", "Report.pdf", "agenda.pdf");

        FoldersActivity folders = ToolTileTest.opened(ToolTileTest.homeDrawerRow(R.string.folders), FoldersActivity.class);
        RecyclerView folderList = scannedFolders(folders);
        // The first folder row opens all scanned files.
        folderList.getChildAt(0).findViewById(R.id.llClickable).performClick();
        Intent open = shadowOf(folders).getNextStartedActivity();

        FolderWiseFileActivity screen = Robolectric.buildActivity(FolderWiseFileActivity.class, open).setup().get();
        // Newest first, following the indexed dates 300, 200 and 100.
        assertEquals(List.of("notes.txt", "Report.pdf", "agenda.pdf"), names(screen));

        screen.findViewById(R.id.navigation_bar).findViewWithTag("search").performClick();
        ((EditText) screen.findViewById(R.id.search_edit_text)).setText("re");
        // Report.pdf matches re despite its capital R, so search ignores case; notes.txt and
        // agenda.pdf do not contain it.
        assertEquals(List.of("Report.pdf"), names(screen));
        ((EditText) screen.findViewById(R.id.search_edit_text)).setText("");

        screen.findViewById(R.id.navigation_bar).findViewWithTag("sort").performClick();
        ((ViewGroup) shadowOf(app).getLatestPopupWindow().getContentView()).getChildAt(0).performClick();
        // The first sort option orders by name ignoring case: agenda, notes, Report.
        assertEquals(List.of("agenda.pdf", "notes.txt", "Report.pdf"), names(screen));
        ((RecyclerView) screen.findViewById(R.id.recyclerview_list)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Opening a PDF must start the PDF viewer with the file's path and put that path first in
        // the recent history.
        Intent viewer = shadowOf(screen).getNextStartedActivity();
        assertEquals(PDFViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(new File(dir, "agenda.pdf").getPath(), viewer.getStringExtra("path"));
        assertEquals(viewer.getStringExtra("path"), new HistoryRepository(app).getRecentFiles().get(0).getPath());

        // a real folder: its own documents
        laidOut(folderList).getChildAt(1).findViewById(R.id.llClickable).performClick();
        // The second folder row is the docs directory itself, titled Docs, and it lists its own
        // three files.
        Intent docs = shadowOf(folders).getNextStartedActivity();
        assertEquals("Docs", docs.getStringExtra("title"));
        assertEquals(List.of("notes.txt", "Report.pdf", "agenda.pdf"), names(Robolectric.buildActivity(FolderWiseFileActivity.class, docs).setup().get()));

        // the home screen's all-files tile (HomeFragment.openFolder)
        Bundle bundle = new Bundle();
        // The Pdf category keeps only the two PDFs, still newest first.
        bundle.putSerializable("array", new ModelFolder("Pdf", "KING007", 0));
        Intent pdfs = new Intent(app, FolderWiseFileActivity.class).putExtra("title", app.getString(R.string.app_name)).putExtras(bundle);
        assertEquals(List.of("Report.pdf", "agenda.pdf"), names(Robolectric.buildActivity(FolderWiseFileActivity.class, pdfs).setup().get()));
    }

    @Test
    public void theHomeDrawersFileManagerListsTheFoldersOfTheScanAndOpensOne() throws Exception {
        indexedDocs(RuntimeEnvironment.getApplication(), "notes.txt", "Report.pdf");

        MainActivity main = ToolTileTest.homeDrawerRow(R.string.file_manager);
        RecyclerView folderList = scannedFolders(main);
        // Two rows: the all-files entry and the docs folder, which sits at position 1.
        assertEquals(2, folderList.getAdapter().getItemCount());
        folderList.getChildAt(1).findViewById(R.id.llClickable).performClick();

        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(FolderWiseFileActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Docs", open.getStringExtra("title"));
    }
}
