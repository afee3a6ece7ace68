/*
 * Opens a text file for reading after rejecting files whose leading bytes match fixed signatures.
 * The encoding comes from GBK mode first, then detection, then a user dialog, then the frame's
 * default, and finally UTF-8. Each path ends by building a TextReader and calling read on it. One
 * shared instance is created when the class loads.
 */
package com.valteno.app.pdfall;

import android.os.Handler;

import com.valteno.app.pdfall.xs.wp.dialog.TXTEncodingDialog;

import java.io.FileInputStream;
import java.util.Vector;

public class TextFileOpener {
    private static TextFileOpener instance = new TextFileOpener();

    public static TextFileOpener getInstance() {
        return instance;
    }

    public void openTextFile(final IControl control, final Handler handler, final String path) {
        FileInputStream input;
        try {
            input = new FileInputStream(path);

            byte[] buffer = new byte[16];
            // Only this one read fills the buffer. An empty or short file leaves the unfilled
            // bytes at zero.
            input.read(buffer);

            // Only v is tested against the signatures. The last test masks off its top byte, so it
            // compares the lower seven bytes alone.
            long v = ByteUtils.readLong(buffer, 0);

            // known non-text file signatures
            if (v == -2226271756974174256L || v == 1688935826934608L || (v & 0xffffffffffffffL) == 13001919450861605L) {
                input.close();
                // Reports a format error through the control's error kit and does not read the
                // file.
                control.getKit().getErrorKit().report(new Exception("Format error"), true);
            } else {

                input.close();

                String encoding = null;
                if (control.isGbkMode()) {
                    encoding = "GBK";
                } else {
                    // A null result passes the choice on to the dialog or the defaults below.
                    encoding = EncodingDetector.detect(path);
                }

                if (encoding != null) {
                    TextReader textReader = new TextReader(control, handler, path, encoding);
                    textReader.read("");
                } else {
                    IDocFrame frame = control.getFrame();
                    // With the dialog enabled, reading waits for the user's choice in doAction
                    // instead of going on here.
                    if (frame.isEncodingDialogEnabled()) {
                        Vector<Object> dialogParams = new Vector<Object>();
                        dialogParams.add(path);

                        TXTEncodingDialog dialog = new TXTEncodingDialog(control, control.getFrame().getActivity(), new IDialogAction() {
                            @Override
                            public IControl getControl() {
                                return control;
                            }

                            @Override
                            public void doAction(int actionId, Vector<Object> values) {
                                // The value BP triggers onBackPressed instead of reading. Any
                                // other first value is used as the encoding name.
                                if ("BP".equals(values.get(0))) {
                                    control.getFrame().getActivity().onBackPressed();
                                } else {
                                    TextReader textReader = new TextReader(control, handler, path, values.get(0).toString());
                                    textReader.read("");
                                }
                            }

                            @Override
                            public void dispose() {
                            }
                        }, dialogParams, 1);
                        dialog.show();
                    } else {
                        String encode = control.getFrame().getDefaultEncoding();
                        if (encode != null) {
                            TextReader textReader = new TextReader(control, handler, path, encode);
                            textReader.read("");
                        } else {
                            // Tells the control no encoding was set, then still reads the file as
                            // UTF-8.
                            control.onNoEncodingSet();

                            TextReader textReader = new TextReader(control, handler, path, "UTF-8");
                            textReader.read("");
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Any failure, such as a missing file, is only printed, and the caller gets no error.
            ex.printStackTrace();
        }
    }

    /**
     * Skips the signature check and the encoding choice, and reads with the given encoding
     * directly.
     */
    public void openTextFileWithEncoding(final IControl control, final Handler handler,
                                         final String path, String encoding) {

        TextReader textReader = new TextReader(control, handler, path, encoding);
        textReader.read("");
    }
}
