package com.valteno.app.pdfall;

import com.github.junrar.Archive;
import com.github.junrar.Junrar;

import java.io.File;
import java.io.IOException;

public final class RarExtractor {

    private RarExtractor() {
    }

    /** Extracts every entry of the rar archive under destDir; a file that is no RAR archive throws. */
    public static void extract(String rar, String destDir) throws Exception {
        try (Archive archive = new Archive(new File(rar))) {
            if (archive.getMainHeader() == null) {
                throw new IOException("Not a RAR archive: " + rar);
            }
        }
        File dest = new File(destDir);
        dest.mkdirs();
        Junrar.extract(new File(rar), dest);
    }
}
