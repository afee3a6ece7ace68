// Stand-in for pdfium-android's PdfPasswordException: thrown by the PdfiumCore stand-in when the
// password does not open the document.
package com.shockwave.pdfium;

import java.io.IOException;

public class PdfPasswordException extends IOException {
    public PdfPasswordException(String message) {
        super(message);
    }
}
