package com.valteno.app.pdfall;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class ZipExtractor {

    private ZipExtractor() {
    }

    /**
     * Extracts every entry of the zip under destDir, replacing files of the same name. Encrypted entries are not
     * supported, so password is not used.
     */
    public static void extract(String zip, String destDir, String password) throws Exception {
        File dest = new File(destDir);
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                File out = target(dest, entry.getName());
                if (entry.isDirectory()) {
                    out.mkdirs();
                } else {
                    out.getParentFile().mkdirs();
                    try (OutputStream os = new FileOutputStream(out)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            os.write(buffer, 0, n);
                        }
                    }
                }
            }
        }
    }

    /** The file an archive entry goes to; an entry name leading out of dest ("../") is refused. */
    private static File target(File dest, String name) throws IOException {
        File out = new File(dest, name);
        if (!out.getCanonicalPath().startsWith(dest.getCanonicalPath() + File.separator)) {
            throw new IOException("Entry outside the folder: " + name);
        }
        return out;
    }
}
