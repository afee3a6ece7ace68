package com.valteno.app.pdfall;

/**
 * A document view that scrolls through its pages: page numbers it reports are 1-based, showPage takes a 0-based index.
 */
public interface ScrollablePageView {

    int getPageCount();

    int getCurrentPageNumber();

    void showPage(int index);
}
