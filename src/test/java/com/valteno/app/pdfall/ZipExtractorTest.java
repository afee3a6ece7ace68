/*
 * Plain JUnit tests, with no Android runtime, for the archive extractors on files in a temporary
 * folder. The first test writes a zip that holds a directory entry, a file inside that directory
 * and a top-level file. It extracts the zip into a folder named after the archive and compares
 * both file contents. The second test feeds RarExtractor a text file with a .rar name and expects
 * it to throw.
 */
package com.valteno.app.pdfall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipExtractorTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** ZipActivity extracts "Docs/report.zip" into "Docs/report". */
    @Test
    public void extractsFoldersAndFilesNextToTheArchive() throws Exception {
        File zip = new File(tmp.getRoot(), "report.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // A directory entry carries no data, so only a name ending in "/" is written.
            out.putNextEntry(new ZipEntry("sub/"));
            // The nested entry has to be written under sub/ inside the destination.
            out.putNextEntry(new ZipEntry("sub/a.txt"));
            out.write("hello".getBytes(StandardCharsets.UTF_8));
            out.putNextEntry(new ZipEntry("b.csv"));
            out.write("x,y".getBytes(StandardCharsets.UTF_8));
        }
        String path = zip.getPath();

        // The destination is the path cut at its first '.'; for example, "<tmp>/report.zip" gives
        // "<tmp>/report", which is the folder checked below.
        ZipExtractor.extract(path, path.substring(0, path.indexOf(".")), "");

        File dest = new File(tmp.getRoot(), "report");
        assertEquals("hello", new String(Files.readAllBytes(new File(dest, "sub/a.txt").toPath()), StandardCharsets.UTF_8));
        assertEquals("x,y", new String(Files.readAllBytes(new File(dest, "b.csv").toPath()), StandardCharsets.UTF_8));
    }

    /** ZipActivity hands a rar it cannot extract to another app, which rests on the extractor throwing. */
    @Test
    public void rarThatIsNotAnArchiveThrows() throws Exception {
        File rar = tmp.newFile("broken.rar");
        Files.write(rar.toPath(), "not a rar".getBytes(StandardCharsets.UTF_8));

        // Any Exception type passes, so the test does not depend on which exception the extractor
        // raises.
        assertThrows(Exception.class, () -> RarExtractor.extract(rar.getPath(), new File(tmp.getRoot(), "broken").getPath()));
    }
}
