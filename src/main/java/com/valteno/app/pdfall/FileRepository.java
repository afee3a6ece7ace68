/*
 * Keeps app-wide file state: static lists and maps of ModelFile, a set of favorite paths mirrored
 * in the history database, and per-instance image and folder lists. The single instance is built
 * when the class loads, and its constructor loads every stored favorite path from the FavoriteDao
 * into favoritePaths. toggleFavorite and renameFavorite change that set and the database together.
 * The remaining methods format sizes and dates, pick icons by extension, and filter modelFiles
 * down to the files under the base path from MessageHelper.
 */
package com.valteno.app.pdfall;

import com.valteno.app.pdfall.data.database.HistoryDataBase;
import com.valteno.app.pdfall.model.Image;
import com.valteno.app.pdfall.ui.activities.app.models.ModelFile;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * FileRepository - Singleton for managing file state.
 */
public final class FileRepository {

    // ===== Static State =====
    public static final ArrayList<ModelFile> modelFiles = new ArrayList<>();
    public static final HashMap<String, ModelFile> modelFilesByPath = new HashMap<>();
    public static final HashMap<String, Boolean> favoriteFlags = new HashMap<>();
    public static String pendingFilePath = "";
    public static long lastUpdateTime = 0L;
    /**
     * Created eagerly, so the database read in the constructor runs when the class is first used;
     * getInstance only builds a new instance if this is null.
     */
    private static FileRepository instance = new FileRepository();

    // ===== Instance State =====
    int counter = 0;
    ArrayList<Object> pendingFiles = new ArrayList<>();
    ArrayList<Image> images = new ArrayList<>();
    List<ImageFolder> folders = new ArrayList<>();
    boolean dirty = false;
    boolean selectionMode = false;
    private boolean initialized = false;

    // ===== Database =====
    public HashSet<String> favoritePaths = new HashSet<>();
    private final FavoriteDao historyRepository;

    // ===== Constructor =====
    private FileRepository() {
        this.historyRepository = HistoryDataBase.getInstance().favoriteDao();
        List<FavoriteEntry> allFavorites = historyRepository.getAll();
        for (FavoriteEntry fav : allFavorites) {
            if (fav != null && fav.getPath() != null) {
                favoritePaths.add(fav.getPath());
            }
        }
    }

    // ===== Static Utilities =====
    public static String formatFileSize(long size) {
        // Each unit is 1024 times the one before: 512 gives "512 byte", 1536 gives "1.5 KB", and
        // 1048576 gives "1 MB".
        int cmp = Long.compare(size, 1024L);

        if (cmp < 0) {
            return formatNumber((double) size) + " byte";
        }
        if (cmp >= 0 && size < 1048576L) {
            return formatNumber((double) size / 1024.0) + " KB";
        }
        if (size >= 1048576L && size < 1073741824L) {
            return formatNumber((double) size / (1024.0 * 1024.0)) + " MB";
        }
        if (size >= 1073741824L && size < 1099511627776L) {
            // From GB upward the division is done on longs, so the fraction is dropped: 1610612736
            // bytes gives "1 GB".
            return formatNumber((double) ((long) size / 1073741824L)) + " GB";
        }
        if (size >= 1099511627776L && size < 1125899906842624L) {
            return formatNumber((double) ((long) size / 1099511627776L)) + " TB";
        }
        if (size >= 1125899906842624L && size < 1152921504606846976L) {
            return formatNumber((double) ((long) size / 1125899906842624L)) + " PB";
        }
        if (size < 1152921504606846976L) {
            return "???";
        }
        return formatNumber((double) ((long) size / 1152921504606846976L)) + " EB";
    }

    public static String formatDateMonthDay(long timestampSeconds) {
        // Seconds are turned into milliseconds for Date. The pattern gives a US month abbreviation
        // and a 12-hour clock with AM or PM.
        Date date = new Date(timestampSeconds * 1000L);
        SimpleDateFormat format = new SimpleDateFormat("MMM dd,yyyy, hh:mm a", Locale.US);
        return format.format(date);
    }

    public static String formatDateTime(long timestampSeconds) {
        Date date = new Date(timestampSeconds * 1000L);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US);
        return format.format(date);
    }

    public static String formatNumber(double value) {
        // Gives up to two decimals with no trailing zeros: 1.5 stays "1.5" and 2.0 gives "2". The
        // decimal separator follows the default locale.
        DecimalFormat format = new DecimalFormat("#.##");
        return format.format(value);
    }

    /**
     * Matches ignore case. Both pdf and mycreatepdf (the literal with its leading dot removed) get
     * the PDF icon, and any unlisted extension gets the folder icon.
     */
    public static int iconForExtension(String extension) {
        if (!extension.equalsIgnoreCase("pdf") &&
            !extension.equalsIgnoreCase(".mycreatepdf".replaceFirst("[.]", ""))) {
            if (extension.equalsIgnoreCase("doc") || extension.equalsIgnoreCase("docx")) {
                return R.drawable.docx;
            }
            if (!extension.equalsIgnoreCase("xls") && !extension.equalsIgnoreCase("xlsx")) {
                if (!extension.equalsIgnoreCase("ppt") && !extension.equalsIgnoreCase("pptx")) {
                    if (extension.equalsIgnoreCase("csv")) {
                        return R.drawable.csv;
                    }
                    if (extension.equalsIgnoreCase("txt")) {
                        return R.drawable.txt;
                    }
                    if (extension.equalsIgnoreCase("rtf")) {
                        return R.drawable.rtf;
                    }
                    return R.drawable.b_folder;
                }
                return R.drawable.pptx;
            }
            return R.drawable.ic_xls;
        }
        return R.drawable.pdf;
    }

    public static FileRepository getInstance() {
        if (instance == null) {
            instance = new FileRepository();
        }
        return instance;
    }

    public static boolean isFavorite(String path) {
        // Returns false for paths that were never put into favoriteFlags.
        if (favoriteFlags.containsKey(path)) {
            return favoriteFlags.get(path);
        }
        return false;
    }

    private static int compareByTimestamp(FileItem a, FileItem b) {
        return Long.compare(a.timestamp, b.timestamp);
    }

    public void clearModelFiles() {
        modelFiles.clear();
    }

    // ===== toggleFavorite() =====
    public void toggleFavorite(ModelFile file) {
        // Each branch updates favoritePaths, the database row and the file's own flag together, so
        // all three agree after the call.
        if (file.isFavorite) {
            favoritePaths.remove(file.getPath());
            historyRepository.delete(file.getPath());
            file.setFavorite(false);
        } else {
            favoritePaths.add(file.getPath());
            historyRepository.insert(
                new FavoriteEntry(file.getPath(), System.currentTimeMillis())
            );
            file.setFavorite(true);
        }
        // Set in milliseconds on every toggle, in either direction.
        lastUpdateTime = System.currentTimeMillis();
    }

    // ===== setFolders() =====
    public List<ImageFolder> setFolders(Collection<ImageFolder> newFolders) {
        // Copies newFolders into a new list and returns that list, so later changes to the
        // argument do not reach folders.
        folders = new ArrayList<>(newFolders);
        return folders;
    }

    // ===== getCreationsInFolder() =====
    public List<ModelFile> getCreationsInFolder() {
        // Keeps, in modelFiles order, the files whose path starts with the base path, compared
        // with case; files with a null path are skipped.
        List<ModelFile> creations = new ArrayList<>();
        for (int i = 0; i < modelFiles.size(); i++) {
            ModelFile file = modelFiles.get(i);
            String filePath = file.getPath();
            if (filePath != null) {
                String basePath = MessageHelper.getInstance().getBasePath();
                if (filePath.startsWith(basePath)) {
                    creations.add(file);
                }
            }
        }
        return creations;
    }

    // ===== getCreationItems() =====
    public List<FileItem> getCreationItems() {
        List<FileItem> items = new ArrayList<>();
        for (int i = 0; i < modelFiles.size(); i++) {
            ModelFile file = modelFiles.get(i);
            String filePath = file.getPath();
            if (filePath != null) {
                // Unlike getCreationsInFolder, both sides are lower-cased here, so the prefix
                // match ignores case.
                String lowerPath = filePath.toLowerCase();
                String basePath = MessageHelper.getInstance().getBasePath().toLowerCase();
                if (lowerPath.startsWith(basePath)) {
                    FileItem item = new FileItem();
                    item.path = file.getPath();
                    item.setTitle(file.title);
                    item.setDate(formatDateTime(file.getDateModified()));
                    // The same dateModified value feeds both the displayed date, where it is read
                    // as seconds, and the sort key.
                    item.timestamp = file.getDateModified();
                    item.setType("my_creation");
                    items.add(item);
                }
            }
        }
        // Sorts in ascending order, so the oldest creation comes first.
        items.sort((a, b) -> compareByTimestamp(a, b));
        return items;
    }

    public void cycleCounter() {
        counter++;
        // Counts from 0 to 3 and wraps: after 3, the next call gives 0.
        if (counter == 4) {
            counter = 0;
        }
    }

    public void setSelectionMode(boolean enabled) {
        selectionMode = enabled;
    }

    public void setImages(ArrayList<Image> newImages) {
        images = newImages;
    }

    // ===== renameFavorite() =====
    public void renameFavorite(String oldPath, String newPath) {
        if (favoritePaths.contains(oldPath)) {
            favoritePaths.remove(oldPath);
            favoritePaths.add(newPath);
            // The new path is passed first, then the old one; nothing changes when the old path
            // was not a favorite.
            historyRepository.updatePath(newPath, oldPath);
        }
    }
}
