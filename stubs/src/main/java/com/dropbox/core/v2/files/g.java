// Stand-in for the Dropbox SDK's file metadata (obfuscated name g): a file of the local tree, downloaded by copying.
package com.dropbox.core.v2.files;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class g extends q {
    g(File file, String path) {
        super(file, path);
    }

    /** Download: writes the file's bytes to out. */
    public void a(OutputStream out) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
    }
}
