package com.valteno.app.pdfall;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A tool the user opened, keyed by ToolItem's key, with the time it was last opened.
 */
@Entity(tableName = "recent_tool")
public class RecentTool {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "tool_key")
    private final String toolKey;
    private final long date;

    public RecentTool(@NonNull String toolKey, long date) {
        this.toolKey = toolKey;
        this.date = date;
    }

    @NonNull
    public String getToolKey() {
        return toolKey;
    }

    public long getDate() {
        return date;
    }
}
