// Stand-in for android-pdf-viewer's load-complete listener, with the method name the app's
// PageLoadListener implementations use (the library calls it loadComplete).
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void onLoadComplete(int nbPages);
}
