/*
 * Feeds RtfFileViewActivity small files through the path extra. A real RTF must show exactly the
 * expected text with a single bold span over the bolded word. A file without an RTF header must
 * leave the activity finishing right after setup. An After hook clears the AppSettings singleton
 * after each test.
 */
package com.valteno.app.pdfall.ui.activities.rtfviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.valteno.app.pdfall.AppSettings;
import com.valteno.app.pdfall.R;

import org.junit.After;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RtfFileViewActivityTest {

    /** The screens' base reads AppSettings, whose instance outlives this test's Application: forget it. */
    @After
    public void forgetSettings() throws Exception {
        // Sets the private static field to null through reflection, so the next test's getInstance
        // builds against its own Application.
        Field instance = AppSettings.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void showsTheDocumentTextWithItsStyles() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "note.rtf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(("{\\rtf1\\ansi\\ansicpg1252{\\fonttbl{\\f0 Arial;}}{\\*\\generator x;}\n"
                    + "Caf\\'e9 {\\b bold}\\par\n\\u8364?5\\tab end}").getBytes(StandardCharsets.US_ASCII));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RtfFileViewActivity.class)
                .putExtra("path", file.getPath()).putExtra("filename", file.getName());

        RtfFileViewActivity activity = Robolectric.buildActivity(RtfFileViewActivity.class, intent).setup().get();

        CharSequence text = ((TextView) activity.findViewById(R.id.rtf_text)).getText();
        assertEquals("Café bold\n€5\tend", text.toString());
        // Exactly one StyleSpan, set to BOLD, must cover only the characters of "bold".
        StyleSpan[] bold = ((Spanned) text).getSpans(0, text.length(), StyleSpan.class);
        assertEquals(1, bold.length);
        assertEquals(Typeface.BOLD, bold[0].getStyle());
        assertEquals("bold", text.subSequence(((Spanned) text).getSpanStart(bold[0]), ((Spanned) text).getSpanEnd(bold[0])).toString());
    }

    @Test
    public void closesOnAFileThatIsNotRtf() throws Exception {
        // "just text" has no {\rtf header.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "plain.rtf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("just text".getBytes(StandardCharsets.US_ASCII));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RtfFileViewActivity.class)
                .putExtra("path", file.getPath());

        // isFinishing() is true after setup only if the activity called finish while being
        // created, started or resumed.
        assertTrue(Robolectric.buildActivity(RtfFileViewActivity.class, intent).setup().get().isFinishing());
    }
}
