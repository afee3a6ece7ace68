package com.valteno.app.pdfall;

/**
 * A row of the documents list ("my creations" and scan groups): path, title, formatted date,
 * kind, and the time in seconds it sorts by.
 */
public class FileItem {
    public String path;
    public String name;
    public long timestamp;
    private String date;
    private String type;

    public void setTitle(String title) {
        this.name = title;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
