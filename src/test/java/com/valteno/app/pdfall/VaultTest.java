/*
 * Exercises the vault's view models and helper under Robolectric: hiding a file and restoring it,
 * confirming a pattern and a passcode, and the album lifecycle from creation through trash to
 * deletion. setUp clears the static instance field of AppSettings and HistoryDataBase by
 * reflection and builds both again, so each test starts with empty settings and an empty database.
 * The dao for vault media is taken from that new database. View models write to the database in
 * the background, so the tests poll with await, which idles the main looper between checks until
 * the expected rows or LiveData values appear.
 */
package com.valteno.app.pdfall;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.andrognito.patternlockview.PatternLockView;
import com.valteno.app.pdfall.data.database.HistoryDataBase;
import com.valteno.app.pdfall.ui.activities.newpattern.CreateNewPatternViewModel;
import com.valteno.app.pdfall.ui.activities.newpattern.PatternEvent;
import com.valteno.app.pdfall.ui.activities.vault.fragments.AlbumViewModel;
import com.valteno.app.pdfall.ui.activities.vault.fragments.MediaViewModel;
import com.valteno.app.pdfall.ui.activities.vault.fragments.TrashViewModel;
import com.valteno.app.pdfall.ui.activities.vault.utils.UwMediaPickerMediaModel;
import com.valteno.app.pdfall.ui.activities.vault.utils.UwMediaPickerMediaType;
import com.valteno.app.pdfall.ui.activities.vault.utils.VaultHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VaultTest {
    private Application app;
    /**
     * Rebound in every setUp, so it always points at the database built for the current test.
     */
    private VaultMediaDao dao;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // a fresh process: new settings and database
        for (Class<?> c : new Class<?>[]{AppSettings.class, HistoryDataBase.class}) {
            // The field is private, so it is opened with setAccessible before being set to null.
            java.lang.reflect.Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        AppSettings.getInstance(app);
        HistoryDataBase.initialize(app);
        // Taken only after initialize, since getDb reads the instance that setUp just rebuilt.
        dao = HistoryDataBase.getDb().getVaultMediaDao();
    }

    /**
     * Polls up to 500 times with a 10 ms sleep, roughly five seconds in all, then asserts once
     * more so that a timeout fails the test instead of letting it go on with stale data.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            // Idling the main looper delivers queued LiveData posts and other main-thread work
            // before the condition is checked again.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void hiddenFileIsEncryptedAndUnhideRestoresItWhereItCameFrom() throws Exception {
        File original = new File(app.getFilesDir(), "report.pdf");
        byte[] plain = "%PDF-1.4 the vault must not keep these bytes in the clear".getBytes();
        Files.write(original.toPath(), plain);

        // MediaFragment.onResume: hide the picked file, then store its row
        AddFileToVaultResult result = VaultHelper.Companion.createVaultItem(app,
                new UwMediaPickerMediaModel(original.getPath(), UwMediaPickerMediaType.FILE, 0));
        // The row goes into album 0, which is the same album id the await below queries.
        new MediaViewModel(app, dao).insertVaultFileDB(result, 0);
        await(() -> !dao.getMediaByAlbumId(0).isEmpty());

        File copy = new File(result.getCopiedPath());
        assertFalse(original.exists());
        byte[] stored = Files.readAllBytes(copy.toPath());
        // The expected size is 16 leading bytes plus the plaintext padded to whole 16-byte blocks,
        // with a full extra block when the length is already a multiple of 16; the 57-byte text
        // here gives 16 + (3 + 1) * 16 = 80.
        assertEquals(16 + (plain.length / 16 + 1) * 16, stored.length);
        // ISO-8859-1 maps each byte to exactly one char, so this substring search runs over the
        // raw stored bytes.
        assertFalse(new String(stored, "ISO-8859-1").contains("the vault must not keep"));
        // a file with the same base name gets a copy of its own
        File notes = new File(app.getFilesDir(), "report.txt");
        Files.write(notes.toPath(), "notes".getBytes());
        // This copy is made before the restore, so the byte comparison below also shows that
        // hiding report.txt did not overwrite the hidden copy of report.pdf.
        VaultHelper.Companion.createVaultItem(app, new UwMediaPickerMediaModel(notes.getPath(), UwMediaPickerMediaType.FILE, 0));

        // MediaFragment.unHideSelectedFiles
        FileItem2 item = FileItem2.fromEntity(dao.getMediaByAlbumId(0).get(0));
        // Restores from the row's vault path to the path the file was hidden from, which is the
        // path deleted by the hide step above.
        VaultHelper.Companion.restoreFile(app, item.getVaultPath(), item.getOriginalPath());
        assertArrayEquals(plain, Files.readAllBytes(original.toPath()));
        assertFalse(copy.exists());
    }

    /**
     * PatternLockView.Dot has no public constructor here, so the (row, column) constructor is
     * called by reflection.
     */
    private static List<PatternLockView.Dot> dots(int... cells) throws Exception {
        Constructor<PatternLockView.Dot> c = PatternLockView.Dot.class.getDeclaredConstructor(int.class, int.class);
        c.setAccessible(true);
        List<PatternLockView.Dot> list = new ArrayList<>();
        for (int cell : cells) {
            // Cells are numbered 0 to 8 row by row on a 3x3 grid; for example, cell 5 becomes row
            // 5 / 3 = 1, column 5 % 3 = 2.
            list.add(c.newInstance(cell / 3, cell % 3));
        }
        return list;
    }

    @Test
    public void lockSetupRefusesAWrongConfirmationAndSavesTheMatchingOne() throws Exception {
        CreateNewPatternViewModel pattern = new CreateNewPatternViewModel(app, HistoryDataBase.getDb().getPatternDao());
        pattern.setFirstPattern(dots(0, 1, 2, 5));
        // The two patterns differ only in the last cell, 5 against 4, and that is enough to
        // produce ERROR.
        pattern.setSecondPattern(dots(0, 1, 2, 4));
        assertEquals(PatternEvent.ERROR, pattern.getEventState().getValue().getEvent());
        pattern.setSecondPattern(dots(0, 1, 2, 5));
        assertEquals(PatternEvent.SECOND_COMPLETED, pattern.getEventState().getValue().getEvent());
        // The matching pattern is saved in the background, so the test waits for the row to appear
        // before reading its dots.
        await(() -> HistoryDataBase.getDb().getPatternDao().getPattern() != null);
        // These are the cells 0, 1, 2, 5 from dots() as (row, column) pairs.
        assertEquals(Arrays.asList(new PatternDot(0, 0), new PatternDot(0, 1), new PatternDot(0, 2), new PatternDot(1, 2)),
                HistoryDataBase.getDb().getPatternDao().getPattern().getPattern().getDots());

        CreateNewPatternViewModel pin = new CreateNewPatternViewModel(app, HistoryDataBase.getDb().getPatternDao());
        pin.setFirstPasscode("1234");
        pin.setSecondPasscode("1243");
        assertEquals(PatternEvent.ERROR, pin.getEventState().getValue().getEvent());
        // After a mismatch no passcode has been written to settings yet.
        assertNull(AppSettings.getInstance().getPasscode());
        pin.setSecondPasscode("1234");
        assertTrue(pin.getEventState().getValue().isCompleted());
        assertEquals("1234", AppSettings.getInstance().getPasscode());
    }

    private static List<String> names(List<Album> albums) {
        List<String> names = new ArrayList<>();
        for (Album album : albums) {
            names.add(album.getName());
        }
        return names;
    }

    @Test
    public void albumsAreCreatedRenamedTrashedAndOnlyTheSelectionIsDeleted() throws Exception {
        AlbumViewModel albums = new AlbumViewModel(app, dao);
        albums.createAlbum("Trips");
        // The count is 2 because the default album is listed next to Trips; the null check covers
        // the time before LiveData first emits.
        await(() -> albums.getAlbums().getValue() != null && albums.getAlbums().getValue().size() == 2);
        albums.createAlbum("Bills");
        await(() -> albums.getAlbums().getValue().size() == 3);
        // The expected list shows the default album first and the others in the order they were
        // created, which lets the indexes below pick Trips and Bills.
        assertEquals(Arrays.asList(app.getString(R.string.vault_default_album_name), "Trips", "Bills"),
                names(albums.getAlbums().getValue()));

        Album trips = albums.getAlbums().getValue().get(1);
        Album bills = albums.getAlbums().getValue().get(2);
        albums.renameAlbum(trips.getId(), "Holidays");
        await(() -> names(albums.getAlbums().getValue()).contains("Holidays"));

        albums.moveAlbumToTrash(trips.getId());
        albums.moveAlbumToTrash(bills.getId());
        // Both trashed albums leave the list, so only the default album is left.
        await(() -> albums.getAlbums().getValue().size() == 1);

        TrashViewModel trash = new TrashViewModel(dao);
        await(() -> trash.getAlbumItems().size() == 2);
        // Selection keys have the form "Album_" followed by the album id; only Trips is selected.
        trash.getSelection().put("Album_" + trips.getId(), VaultItem.fromAlbum(trips));
        trash.deleteSelected();
        await(() -> trash.getAlbumItems().size() == 1);
        assertEquals("Bills", trash.getAlbumItems().get(0).getAlbum().getName());
    }
}
