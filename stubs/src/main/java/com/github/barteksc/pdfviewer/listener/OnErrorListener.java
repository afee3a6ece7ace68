// Stand-in for android-pdf-viewer's load-error listener; the app's ErrorCallback can extend it.
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
