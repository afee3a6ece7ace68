// Stand-in for android-pdf-viewer's page-render-error listener, with the method name the app's
// PageErrorListener implementations use (the library calls it onPageError).
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {
    void onLoadError(int page, Throwable t);
}
