package com.valteno.app.pdfall;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

/**
 * Gives the PDF viewer's OnLoadCompleteListener an app-side type without adding methods.
 */
public interface PageLoadListener extends OnLoadCompleteListener {
}
