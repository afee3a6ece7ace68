// Stand-in for the Dropbox SDK's folder listing (obfuscated name o): one folder of the local tree, sorted by name.
package com.dropbox.core.v2.files;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class o {
    private final List<q> entries = new ArrayList<>();

    /** Lists path ("" for the root, else e.g. "/Docs") under the root that com.dropbox.core.android.a.a set. */
    public o(String path) throws FileNotFoundException {
        File root = com.dropbox.core.android.a.b();
        File[] files = root == null ? null : new File(root, path).listFiles();
        if (files == null) {
            throw new FileNotFoundException("no folder " + path);
        }
        Arrays.sort(files);
        for (File f : files) {
            String p = path + "/" + f.getName();
            entries.add(f.isDirectory() ? new q(f, p) : new g(f, p));
        }
    }

    /** The entries: folders as q, files as g. */
    public List<q> a() {
        return entries;
    }
}
