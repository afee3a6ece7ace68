/*
 * Searches and reorders ModelFile lists for the file screens. filterByName builds a new list and
 * leaves its input alone. The three sort methods reorder the given list in place, so the caller's
 * own list changes.
 */
package com.valteno.app.pdfall;

import com.valteno.app.pdfall.ui.activities.app.models.ModelFile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Search and sort orders of the file lists.
 */
public final class FileSorter {
    private FileSorter() {
    }

    /** The files whose title contains the query, ignoring case, in list order. */
    public static Collection<ModelFile> filterByName(List<ModelFile> files, String query) {
        // The query and each title are lowercased with Locale.ROOT, so matching does not follow
        // the device locale; an empty query keeps every file whose title is not null.
        String q = query.toLowerCase(Locale.ROOT);
        List<ModelFile> result = new ArrayList<>();
        for (ModelFile file : files) {
            if (file.getTitle() != null && file.getTitle().toLowerCase(Locale.ROOT).contains(q)) {
                result.add(file);
            }
        }
        return result;
    }

    /** Last opened first. */
    public static void sortByRecentOpen(List<ModelFile> files) {
        // Sorts by date_view, highest first; List.sort is stable, so files with equal stamps keep
        // their current order.
        files.sort(Comparator.comparingLong((ModelFile f) -> f.date_view).reversed());
    }

    /** Newest first. */
    public static void sortByCreatedDate(List<ModelFile> files) {
        files.sort(Comparator.comparingLong(ModelFile::getDateModified).reversed());
    }

    public static void sortByName(List<ModelFile> files) {
        files.sort(Comparator.comparing(ModelFile::getTitle, String.CASE_INSENSITIVE_ORDER));
    }
}
