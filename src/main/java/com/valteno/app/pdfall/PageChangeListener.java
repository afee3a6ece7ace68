package com.valteno.app.pdfall;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

/**
 * Gives the PDF viewer's OnPageChangeListener an app-side type without adding methods.
 */
public interface PageChangeListener extends OnPageChangeListener {
}
