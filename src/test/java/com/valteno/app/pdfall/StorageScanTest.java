/*
 * Checks the PDF scan and the Room-backed stores behind FileRepository. A ContentProvider
 * registered under the authority "media" answers queries from an in-memory SQLite files table.
 * Tests write rows into that table directly, run PdfScanTask, and then read FileRepository's
 * static lists. restart() clears the HistoryDataBase and FileRepository singletons and redoes the
 * startup wiring by hand, because the test runs as a plain Application, so anything read after it
 * has to come from the database files.
 */
package com.valteno.app.pdfall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;

import androidx.room.Room;

import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;
import com.valteno.app.pdfall.data.database.HistoryDataBase;
import com.valteno.app.pdfall.ui.activities.app.models.ModelFile;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StorageScanTest {
    /** MediaStore's files table, queried with the caller's own SQL. */
    public static class MediaFiles extends ContentProvider {
        /**
         * Static so the index helper can insert rows after Robolectric has created the provider.
         */
        static SQLiteDatabase db;

        @Override public boolean onCreate() {
            // create(null) opens an in-memory database that is built anew each time the provider
            // is created.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, date_added INTEGER,"
                    + " media_type INTEGER, mime_type TEXT, title TEXT, _size INTEGER)");
            return true;
        }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            // Ignores the Uri and passes projection, selection, arguments and sort order straight
            // to SQLite.
            return db.query("files", p, s, a, null, null, o);
        }
        /**
         * Writes through the provider do nothing; rows reach the table only through db.
         */
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        @Override public String getType(Uri u) { return null; }
    }

    private Application app;
    /**
     * Counts the RefreshEvents delivered while the test is registered on the bus.
     */
    private int refreshes;

    @Subscribe
    public void onRefresh(RefreshEvent event) {
        refreshes++;
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // pdf() and index() write to MediaFiles.db, which exists only after setupContentProvider
        // has run on the next line.
        restart();
        Robolectric.setupContentProvider(MediaFiles.class, "media");
    }

    /** A fresh process: new database and repository instances over the same files. */
    private void restart() throws Exception {
        for (Class<?> c : new Class<?>[]{HistoryDataBase.class, FileRepository.class}) {
            java.lang.reflect.Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
            // as App.onCreate does
            PdfScanTask.setContext(app);
            HistoryDataBase.initialize(app);
        }
    }

    private File pdf(String name, String password, long dateAdded) throws Exception {
        File file = new File(app.getFilesDir(), name);
        Document doc = new Document();
        PdfWriter writer = PdfWriter.getInstance(doc, new FileOutputStream(file));
        if (password != null) {
            // Uses the same user and owner password, no permission bits (0) and 128-bit standard
            // encryption.
            writer.setEncryption(password.getBytes(), password.getBytes(), 0, PdfWriter.STANDARD_ENCRYPTION_128);
        }
        doc.open();
        doc.add(new Paragraph(name));
        doc.close();
        index(file, dateAdded);
        return file;
    }

    private void index(File file, long dateAdded) {
        ContentValues v = new ContentValues();
        v.put("_data", file.getPath());
        v.put("date_added", dateAdded);
        v.put("title", file.getName());
        // A file that does not exist gets a size of 10, so gone.pdf still gets a row with a
        // nonzero size.
        v.put("_size", file.exists() ? file.length() : 10);
        MediaFiles.db.insert("files", null, v);
    }

    private ModelFile file(String path) {
        ModelFile f = new ModelFile();
        f.setPath(path);
        return f;
    }

    @Test
    public void scanIndexesPdfsFlagsLockedOnesAndKeepsFavourites() throws Exception {
        // Fixture: plain.pdf (date 100), password-protected locked.PDF (200), notes.txt (300), and
        // gone.pdf, which is indexed but never written (400).
        File plain = pdf("plain.pdf", null, 100);
        File locked = pdf("locked.PDF", "secret", 200);
        File notes = new File(app.getFilesDir(), "notes.txt");
        java.nio.file.Files.write(notes.toPath(), new byte[]{1});
        index(notes, 300);
        index(new File(app.getFilesDir(), "gone.pdf"), 400);
        // The favourite is stored before restart, so the scan must pick it up from storage rather
        // than from memory.
        FileRepository.getInstance().toggleFavorite(file(plain.getPath()));
        restart();

        org.greenrobot.eventbus.EventBus bus = EventBusProvider.getDefault();
        // Registered before the scan starts so its RefreshEvent is not missed, and unregistered in
        // finally because the default bus outlives this test.
        bus.register(this);
        try {
            PdfScanTask.startScan();
            // Polls up to 500 times at 10 ms each (about 5 s), idling the main looper each time so
            // the work the scan posts there runs.
            for (int i = 0; i < 500 && (PdfScanTask.isRunning || PdfScanTask.isScanning); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            bus.unregister(this);
        }

        List<String> paths = new ArrayList<>();
        for (ModelFile f : FileRepository.modelFiles) {
            paths.add(f.getPath());
        }
        // Newest date_added first: locked (200), then plain (100); notes.txt and the missing
        // gone.pdf are left out.
        assertEquals(List.of(locked.getPath(), plain.getPath()), paths);
        // The name drops the extension whatever its case, so "locked.PDF" becomes "locked".
        assertEquals("locked", FileRepository.modelFiles.get(0).getName());
        // The model's favourite flag follows the stored favourite, while FileRepository.isFavorite
        // reports true for the encrypted file and false for the plain one.
        assertTrue(FileRepository.modelFilesByPath.get(plain.getPath()).isFavorite());
        assertFalse(FileRepository.modelFilesByPath.get(locked.getPath()).isFavorite());
        assertTrue(FileRepository.isFavorite(locked.getPath()));
        assertFalse(FileRepository.isFavorite(plain.getPath()));
        // One scan delivers exactly one refresh event.
        assertEquals(1, refreshes);
    }

    @Test
    public void favouriteToggledTwiceIsStoredThenRemoved() throws Exception {
        ModelFile f = file("/sdcard/a.pdf");
        // The first toggle sets the flag and stores the path; after restart, the stored row is
        // still there and favoritePaths has been reloaded with it.
        FileRepository.getInstance().toggleFavorite(f);
        assertTrue(f.isFavorite);
        restart();
        assertEquals("/sdcard/a.pdf", HistoryDataBase.getInstance().favoriteDao().getAll().get(0).getPath());
        assertTrue(FileRepository.getInstance().favoritePaths.contains("/sdcard/a.pdf"));

        // The second toggle clears the flag and removes the stored row.
        FileRepository.getInstance().toggleFavorite(f);
        assertFalse(f.isFavorite);
        restart();
        assertTrue(HistoryDataBase.getInstance().favoriteDao().getAll().isEmpty());
    }

    @Test
    public void lastPageIsStoredPerFile() throws Exception {
        HistoryDao dao = HistoryDataBase.getInstance().historyDao();
        // Subscribes to the history Flowable and waits for its first emission before any writes.
        io.reactivex.rxjava3.subscribers.TestSubscriber<List<HistoryItem>> history = dao.getAllHistory().test();
        history.awaitCount(1);
        for (String path : new String[]{"/a.pdf", "/b.pdf"}) {
            HistoryItem item = new HistoryItem();
            item.setDocPath(path);
            // The page is the path's length: 6 for both "/a.pdf" and "/b.pdf". Entry a is then
            // updated to 12.
            item.setCurrentPage(path.length());
            dao.insertEntry(item);
        }
        HistoryItem a = dao.getByDocPath("/a.pdf");
        a.setCurrentPage(12);
        dao.updateEntry(a);

        List<List<HistoryItem>> seen = history.values();
        // Waits up to about 5 s for the latest emitted list to hold both entries.
        for (int i = 0; i < 500 && seen.get(seen.size() - 1).size() < 2; i++) {
            Thread.sleep(10);
        }
        assertEquals(2, seen.get(seen.size() - 1).size()); // re-emitted after the writes
        restart();
        // Opens "history_db" with a new Room builder that allows main-thread queries, so the pages
        // are read back from disk: a gives 12 and b keeps 6.
        dao = Room.databaseBuilder(app, HistoryDataBase.class, "history_db").allowMainThreadQueries().build().historyDao();
        assertEquals(12, dao.getByDocPath("/a.pdf").getCurrentPage());
        assertEquals(6, dao.getByDocPath("/b.pdf").getCurrentPage());
    }

    @Test
    public void protectedPdfIsFlagged() throws Exception {
        // A password-protected PDF is reported as broken and a plain one is not.
        assertTrue(PdfScanTask.isBrokenPdf(pdf("locked.pdf", "secret", 1).getPath()));
        assertFalse(PdfScanTask.isBrokenPdf(pdf("plain.pdf", null, 1).getPath()));
    }
}
