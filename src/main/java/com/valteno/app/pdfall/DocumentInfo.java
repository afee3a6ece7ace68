/*
 * Holds a page count, a title and a page index, set through setters. Until they are set, they stay
 * 0, null and 0.
 */
package com.valteno.app.pdfall;

public class DocumentInfo {
    private int pageCount;
    private String title;
    private int pageIndex;

    public DocumentInfo() {
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
