// Stand-in for the Dropbox SDK's entry metadata (obfuscated name q): an entry of the local tree; a folder unless it is a g.
package com.dropbox.core.v2.files;

import java.io.File;

public class q {
    final File file;
    private final String path;

    q(File file, String path) {
        this.file = file;
        this.path = path;
    }

    /** Name. */
    public String a() {
        return file.getName();
    }

    /** Path from the root, e.g. "/Docs/a.pdf". */
    public String b() {
        return path;
    }
}
