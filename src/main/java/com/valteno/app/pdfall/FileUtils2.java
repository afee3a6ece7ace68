package com.valteno.app.pdfall;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class FileUtils2 {
    private FileUtils2() {
    }

    /** Copies src to dst, creating dst's folder; an existing dst is replaced only when overwrite is set. */
    public static void copyFile(File src, File dst, boolean overwrite) throws IOException {
        dst.getParentFile().mkdirs();
        if (overwrite) {
            Files.copy(src.toPath(), dst.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } else {
            Files.copy(src.toPath(), dst.toPath());
        }
    }

    /** The file name without its extension: "a.b.pdf" gives "a.b". */
    public static String baseName(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
