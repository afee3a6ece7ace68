/*
 * Runs Drive folder listings on one shared background thread and returns them as Play services
 * Tasks. queryFiles turns each entry of a folder under drive.root into a DriveFile whose id is its
 * path from the root. DriveDownloadTask later resolves that id back against the same root.
 */
package com.valteno.app.pdfall;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Drive calls, run off the main thread. */
public final class DriveServiceWrapper {

    /**
     * One static thread serves all instances, so listings run one at a time in the order they are
     * submitted.
     */
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    private final DriveServiceConfig drive;

    public DriveServiceWrapper(DriveServiceConfig drive) {
        this.drive = drive;
    }

    public DriveServiceConfig getDrive() {
        return drive;
    }

    /** The entries of the folder with this id ("" for the top level), by name. */
    public Task<DriveFileList> queryFiles(String folderId) {
        return Tasks.call(EXECUTOR, () -> {
            // listFiles returns null when the path is not a readable directory; that case fails
            // the Task instead of giving an empty list.
            File[] entries = new File(drive.root, folderId).listFiles();
            if (entries == null) {
                throw new FileNotFoundException("No Drive folder " + folderId);
            }
            // File ordering compares path names, which within one folder orders entries by name.
            Arrays.sort(entries);
            List<DriveFile> files = new ArrayList<>();
            for (File entry : entries) {
                // Ids are relative paths: at the top level "" with entry docs gives docs, and in
                // folder docs the entry a.pdf gives docs/a.pdf.
                files.add(new DriveFile(entry, folderId.isEmpty() ? entry.getName() : folderId + "/" + entry.getName()));
            }
            return new DriveFileList(files);
        });
    }
}
