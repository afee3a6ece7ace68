/*
 * Drives the PDF operations behind the tools without their screens: merge, split, images to PDF,
 * watermark and rendering. The pdf helper writes a file in the cache dir with iText, one Paragraph
 * per page, optionally AES-128 encrypted. The texts helper reads a file back as one trimmed string
 * per page. Each test builds its inputs with these helpers and calls the operation the way a tool
 * screen does. It then checks the output's page texts, page count, page geometry or password
 * protection.
 */
package com.valteno.app.pdfall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.exceptions.BadPasswordException;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.valteno.app.pdfall.model.Image;
import com.valteno.app.pdfall.ui.activities.filesviewer.CommonRequestFilePassword;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

/** The PDF work behind the tools, driven the way the tool screens call it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PdfToolsTest {
    /**
     * Supplies the Context and cache dir for every helper and operation; rebuilt before each test.
     */
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Each string becomes one page, so ("A1", "A2") gives a two-page file; a null password leaves
     * the file unencrypted.
     */
    private String pdf(String name, String password, String... pages) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        Document document = new Document();
        PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(file));
        if (password != null) {
            // User and owner password are the same string, and only printing is allowed.
            writer.setEncryption(password.getBytes(), password.getBytes(), PdfWriter.ALLOW_PRINTING, PdfWriter.ENCRYPTION_AES_128);
        }
        document.open();
        for (String text : pages) {
            document.newPage();
            document.add(new Paragraph(text));
        }
        document.close();
        return file.getPath();
    }

    /**
     * iText numbers pages from 1, so the loop runs 1 through getNumberOfPages inclusive.
     */
    private static List<String> texts(String path, String password) throws Exception {
        // A null password opens only unencrypted files; an encrypted one opened without its
        // password throws BadPasswordException, as the merge test relies on.
        PdfReader reader = new PdfReader(path, password == null ? null : password.getBytes());
        List<String> texts = new ArrayList<>();
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            texts.add(PdfTextExtractor.getTextFromPage(reader, page).trim());
        }
        reader.close();
        return texts;
    }

    @Test
    public void mergeWritesAllPagesInOrderAndProtectsWithThePassword() throws Exception {
        String a = pdf("a.pdf", null, "A1", "A2");
        String b = pdf("b.pdf", "typed", "B1");
        // b is encrypted, so its password is recorded under its path before the merge has to read
        // it.
        CommonRequestFilePassword.setPassword(b, "typed");
        String[] result = new String[1];
        // Only the output path is kept; progress is ignored.
        MergeCallback callback = new MergeCallback() {
            @Override
            public void showProgress() {
            }

            @Override
            public void onMergeFinished(boolean success, String path, String outputFilePath) {
                result[0] = path;
            }
        };
        File folder = activity.getCacheDir();
        new PdfMergeTask("merged", folder.getPath(), true, "secret", callback, "app", 100)
                .executeOnExecutor(Runnable::run, b, a);
        // Idling the main looper delivers the result that the task posts to it, which fills
        // result[0].
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(new File(folder, "merged.pdf").getPath(), result[0]);
        // The merged file must open with "secret", the password given to the task, not with either
        // input's password.
        assertEquals(Arrays.asList("B1", "A1", "A2"), texts(result[0], "secret"));
        try {
            new PdfReader(result[0]);
            fail("opened without the password");
        } catch (BadPasswordException expected) {
        }
    }

    @Test
    public void splitWritesOneFilePerEntryAndSkipsPagesOutsideTheDocument() throws Exception {
        String path = pdf("doc.pdf", null, "P1", "P2", "P3");

        // Of the four comma entries, "1" gives P1 and "2-3" gives P2 and P3. Page 9 lies outside
        // the three-page document and is skipped, and the trailing empty entry adds nothing, so
        // two files remain.
        ArrayList<String> parts = new PdfSplitter(activity).splitFile(path, "1,2-3,9,");

        assertEquals(2, parts.size());
        assertEquals(Arrays.asList("P1"), texts(parts.get(0), null));
        assertEquals(Arrays.asList("P2", "P3"), texts(parts.get(1), null));
        // Splitting the same file by its URI with the same two ranges must return the same list of
        // output paths.
        assertEquals(parts, new PdfSplitter(activity).splitUri(Uri.fromFile(new File(path)), "1,2-3"));
    }

    @Test
    public void imagesToPdfWritesOnePagePerImage() throws Exception {
        List<Object> images = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            File file = new File(activity.getCacheDir(), i + ".png");
            // The two images are 40x30 and 80x30 pixels, both far smaller than a page.
            ImageIO.write(new BufferedImage(40 + i * 40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
            images.add(new Image(file.getPath(), false));
        }

        // The result is read back from the returned path.
        String out = new PdfCreator().createPdf(activity, images, "images.pdf", "", "");

        PdfReader reader = new PdfReader(out);
        assertEquals(2, reader.getNumberOfPages());
        // Page 2 is about 595 points wide, the width of A4, although its image is only 80 pixels
        // wide.
        assertEquals(595f, reader.getPageSize(2).getWidth(), 1f);
    }

    @Test
    public void watermarkTextAppearsOnEveryPage() throws Exception {
        String path = pdf("mark.pdf", null, "one", "two");
        String[] result = new String[1];
        new PdfProcessor(activity).addWatermark(path, new ProcessCallback() {
            @Override
            public void onComplete(Boolean success, String out) {
                result[0] = out;
            }

            @Override
            public void onCancel() {
                fail();
            }
        });
        // addWatermark asks for the text in a dialog; the test fills the field and confirms it,
        // and then idles so the callback receives the output path.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.watermarkText)).setText("CONFIDENTIAL");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Every page must carry the mark, not just the first.
        for (String text : texts(result[0], null)) {
            assertTrue(text, text.contains("CONFIDENTIAL"));
        }
    }

    @Test
    public void rendererGivesOneBitmapPerPageAndRefusesALockedFile() throws Exception {
        // PdfRenderer here is the app's class in this package, not Android's, since it is not
        // imported.
        PdfRenderer renderer = new PdfRenderer(activity, Uri.fromFile(new File(pdf("r.pdf", null, "x", "y"))));
        assertFalse(renderer.isPasswordProtected());
        assertEquals(2, renderer.getPageCount());
        Bitmap page = renderer.renderPage(1);
        // 842 / 595 is about 1.415, the height-to-width ratio of an A4 portrait page; it must
        // match within 0.01.
        assertEquals(842f / 595f, page.getHeight() / (float) page.getWidth(), 0.01f);

        // A file encrypted with "pw" must be reported as password protected.
        assertTrue(new PdfRenderer(activity, Uri.fromFile(new File(pdf("l.pdf", "pw", "z")))).isPasswordProtected());
    }
}
