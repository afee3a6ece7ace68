// Stand-in for pdfium-android's document handle: holds the pdfbox-android document.
package com.shockwave.pdfium;

import com.tom_roush.pdfbox.pdmodel.PDDocument;

public final class PdfDocument {
    final PDDocument document;

    PdfDocument(PDDocument document) {
        this.document = document;
    }
}
