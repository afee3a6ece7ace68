/*
 * Reads the reading history, favourites and recent tools from Room DAOs and gives them to the UI
 * in two forms. The LiveData getters wrap each DAO Flowable through live, which subscribes only
 * while an observer is active. getRecentFiles and getFavoriteFiles read once, blocking, and turn
 * each stored path into a ModelFile through toModelFile, which prefers FileRepository's cached
 * entries and drops paths whose file is gone. The write methods change the rows that match a path.
 */
package com.valteno.app.pdfall;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.valteno.app.pdfall.data.database.HistoryDataBase;
import com.valteno.app.pdfall.ui.activities.app.models.ModelFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The reading history (the recent files), the favourites and the recent tools, as lists and as
 * LiveData that follows the database.
 */
public class HistoryRepository {
    private final HistoryDao historyDao;
    private final FavoriteDao favoriteDao;
    private final RecentDao recentDao;

    /**
     * Takes the DAOs from the HistoryDataBase singleton; the second constructor accepts them
     * directly instead.
     */
    public HistoryRepository(Context context) {
        this(context, HistoryDataBase.getInstance().historyDao(), HistoryDataBase.getInstance().favoriteDao(),
                HistoryDataBase.getInstance().recentDao());
    }

    public HistoryRepository(Context context, HistoryDao historyDao, FavoriteDao favoriteDao, RecentDao recentDao) {
        this.historyDao = historyDao;
        this.favoriteDao = favoriteDao;
        this.recentDao = recentDao;
    }

    /** Subscribed while observed. */
    private static <T> LiveData<T> live(Flowable<T> flowable) {
        return new LiveData<T>() {
            private Disposable subscription;

            @Override
            protected void onActive() {
                // postValue lets the Flowable emit on any thread; LiveData delivers the latest
                // value on the main thread, so emissions that come quickly in a row may be merged
                // into one.
                subscription = flowable.subscribe(this::postValue);
            }

            @Override
            protected void onInactive() {
                // The next onActive opens a fresh subscription, so Room queries again and emits
                // the current table when an observer returns.
                subscription.dispose();
            }
        };
    }

    /** The file at path as the lists show it; null once it is gone. */
    private static ModelFile toModelFile(String path) {
        // Paths that FileRepository already knows are served from its cache; only unknown paths
        // touch the filesystem.
        ModelFile file = FileRepository.modelFilesByPath.get(path);
        if (file == null) {
            File f = new File(path);
            if (!f.exists()) {
                return null;
            }
            String name = f.getName();
            // The name is cut at its last dot, so "a.b.pdf" yields "a.b" beside the full name and
            // ".pdf" yields an empty string; lastModified is divided by 1000 into seconds.
            file = new ModelFile(0, name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name, name,
                    path, null, f.length(), f.lastModified() / 1000, 0,
                    FileRepository.getInstance().favoritePaths.contains(path));
        }
        return file;
    }

    public LiveData<List<HistoryItem>> getViewHistory() {
        return live(historyDao.getAllHistory());
    }

    public LiveData<List<HistoryItem>> getRecentFilesLiveData() {
        return getViewHistory();
    }

    public LiveData<List<FavoriteEntry>> getFavoritesLiveData() {
        return live(favoriteDao.getAllFavorites());
    }

    public LiveData<List<RecentTool>> getRecentToolsLiveData() {
        return live(recentDao.getAll());
    }

    /** Files from the reading history, last read first. */
    public List<ModelFile> getRecentFiles() {
        List<ModelFile> files = new ArrayList<>();
        // blockingFirst holds the calling thread until Room delivers the first list; the rows
        // arrive in the DAO's newest-first order.
        for (HistoryItem item : historyDao.getAllHistory().blockingFirst()) {
            ModelFile file = toModelFile(item.getDocPath());
            if (file != null) {
                // date_view takes the history row's stamp in seconds, which is the value
                // FileSorter.sortByRecentOpen orders by.
                file.date_view = item.getDate();
                files.add(file);
            }
        }
        return files;
    }

    public List<ModelFile> getFavoriteFiles() {
        List<ModelFile> files = new ArrayList<>();
        for (FavoriteEntry entry : favoriteDao.getAll()) {
            ModelFile file = toModelFile(entry.getPath());
            // A favourite whose file is gone is left out of the list but stays in the table.
            if (file != null) {
                files.add(file);
            }
        }
        return files;
    }

    public void removeHistory(ModelFile file) {
        // Deletes every history row with this path, however many there are.
        historyDao.delete(file.getPath());
    }

    /** Moves the history and favourite rows of a renamed file to its new path. */
    public void updateHistoryPath(String oldPath, String newPath) {
        // Every history row holding oldPath is changed in one statement.
        historyDao.updateDocPath(oldPath, newPath);
        favoriteDao.updatePath(newPath, oldPath);
    }
}
