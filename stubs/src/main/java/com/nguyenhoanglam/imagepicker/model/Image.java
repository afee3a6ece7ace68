// Stand-in for the ImagePicker library's Image model (not served by Maven Central): holds the
// picked image's Uri, the one thing the app reads.
package com.nguyenhoanglam.imagepicker.model;

import android.net.Uri;

public class Image {
    private final Uri uri;

    public Image(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
