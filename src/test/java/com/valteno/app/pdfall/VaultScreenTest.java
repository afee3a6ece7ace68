/*
 * End-to-end Robolectric tests of the vault screens. They cover hiding a PDF through the add flow
 * and unhiding it; creating, renaming, filling and deleting an album; the trash actions; opening a
 * hidden PDF; and the first-entry intruder prompt. setUp resets the AppSettings and
 * HistoryDataBase singletons and grants storage access. hidden() puts files into the vault without
 * the UI, and the helpers wait for asynchronous list updates by pumping the main looper and laying
 * out each list position.
 */
package com.valteno.app.pdfall;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;
import com.valteno.app.pdfall.data.database.HistoryDataBase;
import com.valteno.app.pdfall.ui.activities.app.ChoosePDFActivity;
import com.valteno.app.pdfall.ui.activities.pdfviewer.PDFViewActivity;
import com.valteno.app.pdfall.ui.activities.vault.VaultActivity;
import com.valteno.app.pdfall.ui.activities.vault.activities.AlbumDetailActivity;
import com.valteno.app.pdfall.ui.activities.vault.fragments.MediaViewModel;
import com.valteno.app.pdfall.ui.activities.vault.fragments.SelectAlbumFragment;
import com.valteno.app.pdfall.ui.activities.vault.utils.UwMediaPickerMediaModel;
import com.valteno.app.pdfall.ui.activities.vault.utils.UwMediaPickerMediaType;
import com.valteno.app.pdfall.ui.activities.vault.utils.VaultHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** The vault screens: hide and unhide through the add flow, albums, trash. */
@RunWith(RobolectricTestRunner.class)
public class VaultScreenTest {
    private Application app;
    /**
     * Kept so a test can pause and resume the vault to make it reload.
     */
    private ActivityController<VaultActivity> controller;
    private VaultActivity vault;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Nulls each singleton's private static instance so settings and database state do not
        // carry over from an earlier test.
        for (Class<?> c : new Class<?>[]{AppSettings.class, HistoryDataBase.class}) {
            java.lang.reflect.Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        InterstitialBetweenScreensTest.startAds();
        PdfScanTask.setContext(app);
        HistoryDataBase.initialize(app);
        // Capture starts enabled; the last test turns it off to reach the first-entry prompt.
        AppSettings.getInstance().setIntruderEnabled(true);
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("sdcard");
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds of idling plus a 10 ms sleep (about 3 s); the final assertTrue fails
        // the test if the condition never held.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The vault as the home tile opens it after the unlock screen answers request 101. */
    private void openVault() {
        // Uses the vault's own launcher intent and keeps the controller for later lifecycle calls.
        controller = Robolectric.buildActivity(VaultActivity.class, VaultActivity.Launcher.createIntent(app)).setup();
        vault = controller.get();
    }

    private View page(int index) throws InterruptedException {
        ((ViewPager2) vault.findViewById(R.id.view_pager)).setCurrentItem(index, false);
        await(() -> vault.getSupportFragmentManager().findFragmentByTag("f" + index) != null);
        return vault.getSupportFragmentManager().findFragmentByTag("f" + index).requireView();
    }

    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // For each position, the list is scrolled, measured at 1000×4000 and laid out so a
            // holder exists there.
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 4000);
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            // Rows in the different lists show their name under different text ids. The first row
            // whose text contains name matches, so "report" finds "report.pdf".
            for (int id : new int[]{R.id.file_name, R.id.album_name, R.id.name_tv, R.id.txtFileName}) {
                TextView text = item.findViewById(id);
                if (text != null && text.getText().toString().contains(name)) {
                    return item;
                }
            }
        }
        // No row matched; the message is the name that was sought.
        throw new AssertionError(name);
    }

    private static int count(RecyclerView list) {
        // Returns -1 before an adapter is set, so a wait for 0 rows cannot pass before the list
        // has loaded.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static void confirm() {
        // Confirms the latest dialog through its primary button.
        ShadowDialog.getLatestDialog().findViewById(R.id.primary_button).performClick();
    }

    private <T extends Fragment> T shown(Class<T> type) throws InterruptedException {
        await(() -> find(type) != null);
        return find(type);
    }

    private <T extends Fragment> T find(Class<T> type) {
        // Returns the first attached fragment of the given type, or null while there is none.
        for (Fragment f : vault.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    private void typeInDialog(String text) throws InterruptedException {
        DialogFragment dialog = shown(InputTextDialogFragment.class);
        ((EditText) dialog.requireDialog().findViewById(R.id.text_view)).setText(text);
        dialog.requireDialog().findViewById(R.id.primary_button).performClick();
        // Waits until the dialog fragment is gone, so the next step sees its result.
        await(() -> find(InputTextDialogFragment.class) == null);
    }

    private File hidden(String name) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        // The file's content is its own name, which the viewer test compares against the decrypted
        // copy.
        Files.write(file.toPath(), name.getBytes());
        // Creates the vault item directly through VaultHelper and the view model, bypassing the
        // add screens; the returned file is the copy held by the vault.
        AddFileToVaultResult result = VaultHelper.Companion.createVaultItem(app,
                new UwMediaPickerMediaModel(file.getPath(), UwMediaPickerMediaType.FILE, 0));
        new MediaViewModel(app, HistoryDataBase.getDb().getVaultMediaDao()).insertVaultFileDB(result, 0);
        return new File(result.getCopiedPath());
    }

    @Test
    public void pdfPickedFromTheAddFlowIsHiddenEncryptedAndUnhiddenBack() throws Exception {
        // Registers the MediaFiles provider, and the row below is written straight into its table
        // so the scan lists report.pdf.
        Robolectric.setupContentProvider(StorageScanTest.MediaFiles.class, "media");
        File pdf = new File(Environment.getExternalStorageDirectory(), "report.pdf");
        Document doc = new Document();
        PdfWriter.getInstance(doc, new FileOutputStream(pdf));
        doc.open();
        doc.add(new Paragraph("quarterly report"));
        doc.close();
        byte[] plain = Files.readAllBytes(pdf.toPath());
        android.content.ContentValues row = new android.content.ContentValues();
        row.put("_data", pdf.getPath());
        row.put("title", pdf.getName());
        row.put("_size", pdf.length());
        StorageScanTest.MediaFiles.db.insert("files", null, row);
        PdfScanTask.startScan();
        // Waits for the scan to finish and produce at least one file, so the picker offers
        // report.pdf.
        await(() -> !PdfScanTask.isRunning && !PdfScanTask.isScanning && !FileRepository.modelFiles.isEmpty());

        openVault();
        View media = page(0);
        media.findViewById(R.id.add_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(vault).getNextStartedActivity();
        // The add button opens the PDF chooser in "add_to_vault" mode.
        assertEquals("add_to_vault", pick.getStringExtra("bundle_data"));
        ChoosePDFActivity chooser = Robolectric.buildActivity(ChoosePDFActivity.class, pick).setup().get();
        RecyclerView pdfs = chooser.findViewById(R.id.recycler_view);
        row(pdfs, "report").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Picking the row finishes the chooser.
        assertTrue(chooser.isFinishing());

        // Pausing and resuming makes the vault reload its list after the file is hidden.
        controller.pause().resume();
        RecyclerView list = media.findViewById(R.id.mediaList);
        await(() -> count(list) == 1);
        // The original is removed and the copy has no "%PDF" text. ISO-8859-1 maps each byte to
        // one char, so the search sees the raw bytes.
        assertFalse(pdf.exists());
        File copy = new File(HistoryDataBase.getDb().getVaultMediaDao().getMediaByAlbumId(0).get(0).getCopiedPath());
        assertFalse(new String(Files.readAllBytes(copy.toPath()), "ISO-8859-1").contains("%PDF"));

        // A long click selects the item; unhide then restores the file byte for byte and deletes
        // the copy.
        row(list, "report").performLongClick();
        media.findViewById(R.id.unhide_btn).performClick();
        await(() -> count(list) == 0);
        assertArrayEquals(plain, Files.readAllBytes(pdf.toPath()));
        assertFalse(copy.exists());
    }

    @Test
    public void albumIsCreatedRenamedGivenAFileAndDeleted() throws Exception {
        hidden("scan.pdf");
        openVault();
        View albums = page(1);
        // With the albums page shown, the nav bar's add button asks for an album name.
        vault.findViewById(R.id.nav_bar).findViewById(R.id.add_btn).performClick();
        typeInDialog("Trips");
        RecyclerView grid = albums.findViewById(R.id.albumList);
        await(() -> count(grid) == 2);

        // A long click on the album asks for a new name.
        row(grid, "Trips").performLongClick();
        typeInDialog("Holidays");
        await(() -> HistoryDataBase.getDb().getVaultMediaDao().getVaultAlbums().blockingFirst().get(0).getName().equals("Holidays"));
        // The renamed album's id, read from the database, is used to check the move below.
        long id = HistoryDataBase.getDb().getVaultMediaDao().getVaultAlbums().blockingFirst().get(0).getId();

        View media = page(0);
        RecyclerView list = media.findViewById(R.id.mediaList);
        await(() -> count(list) == 1);
        // The long click selects scan; move then opens the album sheet, which offers two choices.
        row(list, "scan").performLongClick();
        media.findViewById(R.id.move_btn).performClick();
        SelectAlbumFragment sheet = shown(SelectAlbumFragment.class);
        RecyclerView choices = sheet.requireView().findViewById(R.id.recyclerView);
        await(() -> count(choices) == 2);
        row(choices, "Holidays").performClick();
        await(() -> HistoryDataBase.getDb().getVaultMediaDao().getMediaByAlbumId(id).size() == 1);

        page(1);
        // Tapping the album starts AlbumDetailActivity, which is built here from the started
        // intent.
        row(grid, "Holidays").performClick();
        AlbumDetailActivity album = Robolectric.buildActivity(AlbumDetailActivity.class,
                shadowOf(vault).getNextStartedActivity()).setup().get();
        RecyclerView inAlbum = album.findViewById(R.id.mediaList);
        await(() -> count(inAlbum) == 1);
        // Throws unless the moved file is listed in the album.
        row(inAlbum, "scan");
        // The album's more button followed by a confirm deletes it, after which it appears in the
        // trash.
        row(grid, "Holidays").findViewById(R.id.more_btn).performClick();
        confirm();
        await(() -> count(grid) == 1);
        RecyclerView trash = page(2).findViewById(R.id.trashList);
        await(() -> count(trash) == 1);
        row(trash, "Holidays");
    }

    @Test
    public void trashRecoversDeletesForGoodAndEmptiesOnDeleteAll() throws Exception {
        hidden("alpha.pdf");
        File b = hidden("beta.pdf");
        File c = hidden("gamma.pdf");
        openVault();
        View media = page(0);
        RecyclerView list = media.findViewById(R.id.mediaList);
        await(() -> count(list) == 3);
        // The long click on alpha starts selection, and the plain clicks on beta and gamma add
        // them to it.
        row(list, "alpha").performLongClick();
        row(list, "beta").performClick();
        row(list, "gamma").performClick();
        // Deleting the three and confirming moves them to the trash.
        media.findViewById(R.id.delete_btn).performClick();
        confirm();
        await(() -> count(list) == 0);

        View trashPage = page(2);
        RecyclerView trash = trashPage.findViewById(R.id.trashList);
        await(() -> count(trash) == 3);
        // Recovering alpha leaves two items in the trash.
        row(trash, "alpha").performClick();
        trashPage.findViewById(R.id.recover_btn).performClick();
        await(() -> count(trash) == 2);

        // Deleting beta from the trash removes its file for good, while gamma's file is kept.
        row(trash, "beta").performClick();
        trashPage.findViewById(R.id.delete_btn).performClick();
        confirm();
        await(() -> count(trash) == 1 && !b.exists());
        assertTrue(c.exists());

        // Delete-all empties the trash and removes gamma's file; the media page then shows only
        // the recovered alpha.
        vault.findViewById(R.id.nav_bar).findViewById(R.id.delete_all_btn).performClick();
        confirm();
        await(() -> count(trash) == 0 && !c.exists());
        page(0);
        await(() -> count(list) == 1);
    }

    @Test
    public void tappingAHiddenPdfOpensTheViewerOnADecryptedCopy() throws Exception {
        hidden("deed.pdf");
        openVault();
        RecyclerView list = page(0).findViewById(R.id.mediaList);
        await(() -> count(list) == 1);
        row(list, "deed").performClick();
        // Polls until an intent has been started instead of reading one right after the tap.
        await(() -> shadowOf(vault).peekNextStartedActivity() != null);
        Intent viewer = shadowOf(vault).getNextStartedActivity();
        assertEquals(PDFViewActivity.class.getName(), viewer.getComponent().getClassName());
        // The "path" extra names a file holding the plain bytes that hidden() wrote, "deed.pdf".
        assertArrayEquals("deed.pdf".getBytes(), Files.readAllBytes(new File(viewer.getStringExtra("path")).toPath()));
    }

    @Test
    public void firstEntryTurnsOnIntruderCaptureThenOffersToHideAFile() throws Exception {
        // Turned off so that opening the vault shows the first-entry prompt.
        AppSettings.getInstance().setIntruderEnabled(false);
        openVault();
        page(0);
        // Confirming the prompt requests the CAMERA permission.
        confirm();
        ShadowActivity.PermissionsRequest ask = shadowOf(vault).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, ask.requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The grant is delivered by calling onRequestPermissionsResult directly, which turns
        // capture on.
        vault.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(AppSettings.getInstance().isIntruderEnabled());

        // Confirming the next dialog opens the chooser in "add_to_vault" mode.
        confirm();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("add_to_vault", shadowOf(vault).getNextStartedActivity().getStringExtra("bundle_data"));
    }
}
