/*
 * Reads the whole file named by the "path" extra into memory and maps each byte to one char
 * through ISO-8859-1, so the parser sees the raw bytes. It then shows the parsed styled text. Any
 * failure, such as a missing extra, an unreadable file or content that is not RTF, shows the
 * exception's message in a toast and closes the screen.
 */
package com.valteno.app.pdfall.ui.activities.rtfviewer;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.databinding.LayoutHeaderBinding;
import com.valteno.app.pdfall.ui.base.BaseActivity;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;

/** Shows the RTF file of the "path" extra as styled text, titled with the "filename" extra. */
public class RtfFileViewActivity extends BaseActivity<Object> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rtf_file_view);
        adaptFitsSystemWindows(getWindow().getDecorView());
        LayoutHeaderBinding.bind(findViewById(R.id.header)).headerTitleText.setText(getIntent().getStringExtra("filename"));
        try {
            // A null "path" extra makes the File constructor throw, which the catch below turns
            // into the toast.
            File file = new File(getIntent().getStringExtra("path"));
            // The buffer is sized from the file's length, and readFully either fills it completely
            // or throws into the catch.
            byte[] bytes = new byte[(int) file.length()];
            try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
                in.readFully(bytes);
            }
            ((TextView) findViewById(R.id.rtf_text)).setText(RtfParser.parse(new String(bytes, StandardCharsets.ISO_8859_1)));
        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
            finish();
        }
    }
}
