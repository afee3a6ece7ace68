package com.valteno.app.pdfall;

/** A scanned page: an image file of a scan group. */
public class ScanImage {
    private final String path;

    public ScanImage(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
