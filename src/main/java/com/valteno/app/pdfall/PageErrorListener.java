package com.valteno.app.pdfall;

import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;

/**
 * Gives the PDF viewer's OnPageErrorListener an app-side type without adding methods.
 */
public interface PageErrorListener extends OnPageErrorListener {
}
