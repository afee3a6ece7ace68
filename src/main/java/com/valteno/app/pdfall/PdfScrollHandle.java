package com.valteno.app.pdfall;

import android.content.Context;

import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

/** The PDF view's default scroll handle. */
public class PdfScrollHandle implements ScrollHandle {
    public PdfScrollHandle(Context context) {
    }
}
