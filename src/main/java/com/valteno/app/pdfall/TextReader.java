package com.valteno.app.pdfall;

import android.os.Handler;

import java.nio.charset.Charset;

/** Reads a text file in a given encoding and hands the text to the handler as message 0; failures go to the control. */
public class TextReader {

    private final IControl control;
    private final Handler handler;
    private final String path;
    private final String encoding;

    public TextReader(IControl control, Handler handler, String path, String encoding) {
        this.control = control;
        this.handler = handler;
        this.path = path;
        this.encoding = encoding;
    }

    /** Text files carry no password; the argument is not used. */
    public void read(String password) {
        try {
            String text = new String(EncodingDetector.readAll(path), Charset.forName(encoding));
            if (text.startsWith("\uFEFF")) {
                text = text.substring(1);
            }
            handler.obtainMessage(0, text).sendToTarget();
        } catch (Exception e) {
            control.getKit().getErrorKit().report(e, true);
        }
    }
}
