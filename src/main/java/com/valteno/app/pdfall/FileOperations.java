package com.valteno.app.pdfall;

import android.content.Context;

import com.valteno.app.pdfall.data.database.HistoryDataBase;
import com.valteno.app.pdfall.ui.activities.app.models.ModelFile;

/**
 * Records opened files in the reading history, which the recent-files lists show.
 */
public class FileOperations {
    private final HistoryDao historyDao = HistoryDataBase.getInstance().historyDao();

    public FileOperations(Context context) {
    }

    /** Stamps the file's history row with the current time, adding a row at page 0 if it has none. */
    public void addToRecent(ModelFile file) {
        HistoryItem item = historyDao.getByDocPath(file.getPath());
        long now = System.currentTimeMillis() / 1000;
        if (item == null) {
            item = new HistoryItem();
            item.setDocPath(file.getPath());
            item.setDate(now);
            historyDao.insertEntry(item);
        } else {
            item.setDate(now);
            historyDao.updateEntry(item);
        }
    }
}
