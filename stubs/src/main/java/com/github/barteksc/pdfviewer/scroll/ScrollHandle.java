// Stand-in for android-pdf-viewer's scroll handle type. The stand-in view shows one page at a
// time and has nothing to scroll, so it accepts a handle (the app's PdfScrollHandle) and ignores it.
package com.github.barteksc.pdfviewer.scroll;

public interface ScrollHandle {
}
