/*
 * Static helpers that the PDF tool tests share. pdf() writes a sample with iText and registers it
 * in FileRepository, tile() starts a tool from its home tile, choose() taps the file's row in the
 * picker, save() fills in the save dialog, and await() pumps the main looper until background work
 * yields a value. organize() and organized() chain these in order: tile, picker, page grid, then a
 * premium save that returns the written path.
 */
package com.valteno.app.pdfall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.valteno.app.pdfall.ui.activities.app.ChoosePDFActivity;
import com.valteno.app.pdfall.ui.activities.app.OrganizePDFActivity;
import com.valteno.app.pdfall.ui.activities.app.models.ModelFile;
import com.valteno.app.pdfall.ui.activities.billing.BillingSharedData;
import com.valteno.app.pdfall.billing.PurchaseData;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

/** The steps the PDF-tool tests share: sample files, the tool tile, the file row, the save dialog. */
final class ToolFlow {
    /**
     * Holds only static helpers and is not meant to be instantiated.
     */
    private ToolFlow() {
    }

    /**
     * Each string in pages becomes its own page, started with newPage. A non-null password
     * encrypts with AES-128, using the same user and owner password and allowing printing.
     */
    static File pdf(String name, String password, String... pages) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Document document = new Document();
        PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(file));
        if (password != null) {
            writer.setEncryption(password.getBytes(), password.getBytes(), PdfWriter.ALLOW_PRINTING, PdfWriter.ENCRYPTION_AES_128);
        }
        document.open();
        for (String text : pages) {
            document.newPage();
            document.add(new Paragraph(text));
        }
        document.close();
        ModelFile model = new ModelFile(1, name, name, file.getPath(), "application/pdf", file.length(), 0L, 0L, false);
        FileRepository.modelFiles.add(model);
        FileRepository.favoriteFlags.put(file.getPath(), password != null);
        return file;
    }

    static List<String> texts(String path, String password) throws Exception {
        // Page numbers run from 1; a null password opens the file without one.
        PdfReader reader = new PdfReader(path, password == null ? null : password.getBytes());
        List<String> texts = new ArrayList<>();
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            // Trimmed so tests can compare the bare paragraph text.
            texts.add(PdfTextExtractor.getTextFromPage(reader, page).trim());
        }
        reader.close();
        return texts;
    }

    /** A stored yearly purchase, loaded once the billing client has connected and answered. */
    static void premium() throws Exception {
        idle();
        // A subscription to the secondary product, bought now, with a "P1Y" period.
        PurchaseData purchase = new PurchaseData(AppConfig.get().getSecondaryProductId(), "subs",
                System.currentTimeMillis(), "P1Y", 0, null);
        // Stored as JSON mapping product id to purchase, which loadPurchases then reads back from
        // AppSettings.
        AppSettings.getInstance().setPurchaseDataJson(PurchaseData.mapToJson(Collections.singletonMap(purchase.productId, purchase)));
        BillingSharedData.getInstance().loadPurchases();
    }

    /** The intent the home tile with this key starts. */
    static Intent tile(String key) {
        // A bare Activity serves as the host, and the tile's intent is read from that host's
        // shadow.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ToolItem item = ToolItem.getToolMap().get(key);
        item.open(home, item, null, null);
        return shadowOf(home).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) throws Exception {
        // The activity class comes from the intent's component name; the cast is unchecked.
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /** Opens the file picker for the tool and taps the row of the file; returns the picker. */
    static ChoosePDFActivity choose(Intent intent, File file) throws Exception {
        ChoosePDFActivity picker = start(intent);
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        // Scans displayList for the file's path. On a match it scrolls and lays out the list so a
        // holder exists at that position, then clicks it. If nothing matches, nothing is tapped
        // and the picker is still returned.
        for (int i = 0; i < picker.displayList.size(); i++) {
            if (!picker.displayList.get(i).getPath().equals(file.getPath())) continue;
            list.scrollToPosition(i);
            layout(list);
            list.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        // Advances the main looper clock by 2 s so delayed work triggered by the tap runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return picker;
    }

    static void layout(View view) {
        // A fixed 1000×1000 size, so layout creates the child views.
        int exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
        view.measure(exactly, exactly);
        view.layout(0, 0, 1000, 1000);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the background work gives a value. */
    static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            idle();
            T result = value.get();
            // null and Boolean.FALSE both count as not ready, so a condition finishes once it
            // returns true and an intent once one exists. It tries 500 times with 20 ms sleeps,
            // roughly 10 s.
            if (result != null && !Boolean.FALSE.equals(result)) return result;
            Thread.sleep(20);
        }
        throw new AssertionError("background work did not finish");
    }

    /** Types the name (and password, if given) in the open save dialog and confirms it. */
    static void save(String name, String password) {
        // Uses the most recently shown dialog.
        save(ShadowDialog.getLatestDialog(), name, password);
    }

    static void save(Dialog dialog, String name, String password) {
        ((EditText) dialog.findViewById(R.id.editPDFFileName)).setText(name);
        // The password field is filled only when a password is given.
        if (password != null) ((EditText) dialog.findViewById(R.id.editPassword)).setText(password);
        dialog.findViewById(R.id.rl_add).performClick();
        // Runs the work that the confirm click posts to the main looper.
        idle();
    }

    /** Picks the file for the page tool and waits for its page grid. */
    static OrganizePDFActivity organize(String tile, File file) throws Exception {
        ChoosePDFActivity picker = choose(tile(tile), file);
        OrganizePDFActivity screen = start(shadowOf(picker).getNextStartedActivity());
        // The page grid counts as ready once its adapter has been set.
        await(() -> screen.getRecyclerView().getAdapter() != null);
        layout(screen.getRecyclerView());
        return screen;
    }

    /** Saves the organized pages (as a premium user); returns the written file. */
    static String organized(OrganizePDFActivity screen) throws Exception {
        premium();
        // The save action is found by its "save" tag in the navigation bar.
        screen.findViewById(R.id.navigationBar).findViewWithTag("save").performClick();
        save("organized", null);
        Intent result = await(() -> shadowOf(screen).getNextStartedActivity());
        // The result intent lists the written paths; the first one is the organized file.
        return result.getStringArrayListExtra("EXTRA_RESULT_LIST").get(0);
    }
}
