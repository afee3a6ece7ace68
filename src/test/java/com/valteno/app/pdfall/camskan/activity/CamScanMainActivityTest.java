/*
 * Drives the My creations screen and the screens it leads to under Robolectric. The long test
 * makes a scan group from two picked images through MultiEditActivity, then lists it, saves it as
 * a PDF, opens its pages, renames it and deletes it. Other tests cover the rename dialog for a
 * created PDF, the search, folder and more icons, and the drawer rows for My documents and the QR
 * reader. The static creationsDrawerRow, qrRowAllowed and allowed helpers are package-visible so
 * other tests can reuse them. rowName lays out the list so row 0 is bound, openMenu opens that
 * row's long-press dialog, and waitFor polls while idling the main looper.
 */
package com.valteno.app.pdfall.camskan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.itextpdf.text.pdf.PdfReader;
import com.otaliastudios.cameraview.CameraView;
import com.valteno.app.pdfall.FileRepository;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.StorageHelper;
import com.valteno.app.pdfall.ToolTileTest;
import com.valteno.app.pdfall.ui.activities.app.MainActivity;
import com.valteno.app.pdfall.ui.activities.app.models.ModelFile;
import com.valteno.app.pdfall.ui.activities.googledrive.GoogleDriveActivityTest;
import com.valteno.app.pdfall.ui.activities.pdfcreator.CreatedDocumentFileListActivity;
import com.valteno.app.pdfall.ui.activities.pdfviewer.PDFViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class CamScanMainActivityTest {

    @Test
    public void aGroupFromTwoPickedImagesListsUnderItsTagAndIsSavedAsPdfRenamedAndDeleted() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The screen is reached through MainActivity so that it is built with the intent
        // MainActivity actually starts.
        main.findViewById(R.id.myCreationSelection).performClick();
        // Idling for 500 ms runs any delayed work before the started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ActivityController<CamScanMainActivity> controller = Robolectric.buildActivity(CamScanMainActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        CamScanMainActivity screen = controller.get();
        ((TabLayout) screen.findViewById(R.id.tag_tabs)).getTabAt(3).select();

        screen.findViewById(R.id.create_from_gallery).performClick();
        // The picker request is captured so that its result can later be delivered against the
        // same intent.
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        ClipData picked = null;
        // Two 40x60 JPEGs are written to the cache; the first creates the ClipData and the second
        // is appended to it.
        for (int i = 0; i < 2; i++) {
            File file = new File(screen.getCacheDir(), "pick" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            ClipData.Item item = new ClipData.Item(Uri.fromFile(file));
            if (picked == null) picked = new ClipData("images", new String[]{"image/jpeg"}, item);
            else picked.addItem(item);
        }
        Intent result = new Intent();
        result.setClipData(picked);
        // The result is returned as a multi-select ClipData, which opens MultiEditActivity with
        // both images.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, result);
        MultiEditActivity edit = Robolectric.buildActivity(MultiEditActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        edit.findViewById(R.id.saveAndNextBtn).performClick();

        // Pausing and resuming the screen walks it back through onPause and onResume, as happens
        // on return from the editor.
        controller.pause().resume();
        RecyclerView list = screen.findViewById(R.id.rv_group);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        String group = rowName(list);
        // New groups get a name that starts with CamScanner_.
        assertTrue(group.startsWith("CamScanner_"));

        openMenu(list, R.id.rl_save_as_pdf);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_done).performClick();
        waitFor(() -> screen.getString(R.string.save_success).equals(ShadowToast.getTextOfLatestToast()));
        // The PDF is written to the output directory under the group's name; it has two pages, one
        // for each picked image.
        assertEquals(2, new PdfReader(StorageHelper.getOutputDirectory(screen) + "/" + group + ".pdf").getNumberOfPages());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GroupDocumentActivity pages = Robolectric.buildActivity(GroupDocumentActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        pages.findViewById(R.id.iv_create_pdf).performClick();
        // Creating the PDF finishes the pages screen, so the started result activity can be read
        // after isFinishing turns true.
        waitFor(pages::isFinishing);
        Intent done = shadowOf(pages).getNextStartedActivity();
        // The result intent marks its source with type SCANNER and carries the new PDF path as the
        // first result entry.
        assertEquals("SCANNER", done.getStringExtra("type"));
        assertEquals(2, new PdfReader(done.getStringArrayListExtra("EXTRA_RESULT_LIST").get(0)).getNumberOfPages());

        openMenu(list, R.id.rl_rename);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.et_group_name)).setText("Receipts");
        rename.findViewById(R.id.tv_done).performClick();
        waitFor(() -> "Receipts".equals(rowName(list)));

        openMenu(list, R.id.rl_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.yesTV).performClick();
        // The list is hidden once the last group has been deleted.
        waitFor(() -> list.getVisibility() == View.GONE);
    }

    @Test
    public void renamingACreatedPdfOffersItsFileNameWithoutTheExtension() throws Exception {
        // The name contains a dot, so the rename dialog must strip only the trailing .pdf from
        // my.report.pdf and keep my.report.
        createdPdf("my.report");
        CamScanMainActivity screen = Robolectric.buildActivity(CamScanMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CamScanMainActivity.class).putExtra("type", "my_pdf")).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_group);
        waitFor(() -> list.getAdapter() != null);

        openMenu(list, R.id.layRenamePdf);

        assertEquals("my.report", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edtName)).getText().toString());
    }

    @Test
    public void theSearchNewFolderAndMoreIconsOpenWhatTheyName() {
        CamScanMainActivity screen = Robolectric.buildActivity(CamScanMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CamScanMainActivity.class).putExtra("type", "my_pdf")).setup().get();
        View searchBar = screen.findViewById(R.id.rl_search_bar);
        screen.findViewById(R.id.iv_close_search).performClick();
        assertEquals(View.GONE, searchBar.getVisibility());
        screen.findViewById(R.id.iv_search).performClick();
        assertEquals(View.VISIBLE, searchBar.getVisibility());
        EditText query = screen.findViewById(R.id.et_search);
        query.setText("receipt");
        screen.findViewById(R.id.iv_clear_txt).performClick();
        assertEquals("", query.getText().toString());

        screen.findViewById(R.id.iv_folder).performClick();
        String folder = ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_folder_name)).getText().toString();
        assertTrue(folder.startsWith("CamScanner"));

        screen.findViewById(R.id.iv_more).performClick();
        // The more icon opens a popup menu with five entries.
        assertEquals(5, ShadowPopupMenu.getLatestPopupMenu().getMenu().size());
    }

    @Test
    public void myDocumentsFromTheDrawerListsACreatedPdfAndOpensIt() throws Exception {
        File pdf = createdPdf("minutes");
        CreatedDocumentFileListActivity docs = ToolTileTest.opened(creationsDrawerRow(R.string.my_document), CreatedDocumentFileListActivity.class);
        RecyclerView list = docs.findViewById(R.id.recycler_view);
        // The single item comes from the ModelFile added by createdPdf.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Laying out the list creates the child views that the click needs.
        GoogleDriveActivityTest.layOut(list);
        list.getChildAt(0).performClick();

        Intent viewer = shadowOf(docs).getNextStartedActivity();
        assertEquals(PDFViewActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer receives the created file's path in its path extra.
        assertEquals(pdf.getPath(), viewer.getStringExtra("path"));
    }

    @Test
    public void theQrReaderRowOpensTheReaderOnTheCameraOnceTheCameraIsAllowed() {
        QRReaderActivity reader = ToolTileTest.opened(qrRowAllowed(R.string.qr_reader), QRReaderActivity.class);
        // The CameraView is added to fl_camera only after the permission grant in qrRowAllowed.
        assertTrue(((ViewGroup) reader.findViewById(R.id.fl_camera)).getChildAt(0) instanceof CameraView);
    }

    /** A PDF in the output folder, as the storage scan lists it. */
    private static File createdPdf(String title) throws Exception {
        // The file holds a single byte; it is added straight to FileRepository.modelFiles instead
        // of being found by a scan.
        File pdf = new File(StorageHelper.getOutputDirectory(null), title + ".pdf");
        Files.write(pdf.toPath(), new byte[]{1});
        ModelFile created = new ModelFile();
        created.setPath(pdf.getPath());
        created.setTitle(title);
        created.setFileName(pdf.getName());
        FileRepository.modelFiles.add(created);
        return pdf;
    }

    /** Opens My creations, its drawer from the drawer icon, and taps the row titled title. */
    static CamScanMainActivity creationsDrawerRow(int title) {
        CamScanMainActivity screen = Robolectric.buildActivity(CamScanMainActivity.class).setup().get();
        screen.findViewById(R.id.iv_drawer).performClick();
        ToolTileTest.tapDrawerRow(screen, title);
        return screen;
    }

    /** My creations after a tap on a QR row and the user's grant of what it asks for. */
    static CamScanMainActivity qrRowAllowed(int title) {
        return allowed(creationsDrawerRow(title));
    }

    /** My creations once the user grants what it last asked for. */
    static CamScanMainActivity allowed(CamScanMainActivity screen) {
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        // The permission is granted on the application first, so later permission checks also
        // succeed.
        shadowOf(screen.getApplication()).grantPermissions(asked.requestedPermissions);
        // A new int array is all zeros, and 0 is PERMISSION_GRANTED, so every requested permission
        // is reported as granted.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static String rowName(RecyclerView list) {
        // The list is measured at exactly 1080x2000 and then laid out, which binds the view holder
        // for position 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        // The result is null while no row is bound, which lets waitFor keep polling instead of
        // throwing.
        return row == null ? null : ((TextView) row.itemView.findViewById(R.id.tv_group_name)).getText().toString();
    }

    private static void openMenu(RecyclerView list, int action) {
        // rowName is called here only so the row gets laid out before the long click.
        rowName(list);
        // The long click opens the row's action dialog, and the given action view is then clicked
        // in it.
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(action).performClick();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Unlike await in VaultTest, this sleeps before it idles; it still allows roughly five
        // seconds before the final assertion.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
