package com.valteno.app.pdfall;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row of the reading history: the document, when it was last read (seconds, like
 * ModelFile.date_view) and the page it was on.
 */
@Entity(tableName = "history_table")
public class HistoryItem {
    @PrimaryKey(autoGenerate = true)
    private int id;
    @ColumnInfo(name = "doc_path")
    private String docPath;
    private long date;
    private int currentPage;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDocPath() {
        return docPath;
    }

    public void setDocPath(String docPath) {
        this.docPath = docPath;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }
}
