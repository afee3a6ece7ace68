// Stand-in for android-pdf-viewer's page-change listener; the app's PageChangeListener can extend it.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
