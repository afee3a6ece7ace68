/*
 * Gives the PDF viewer's OnErrorListener a name in this package and adds no methods.
 */
package com.valteno.app.pdfall;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;

public interface ErrorCallback extends OnErrorListener {
}
