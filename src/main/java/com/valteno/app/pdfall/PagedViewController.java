package com.valteno.app.pdfall;

/**
 * A document view shown one page (slide) at a time: page numbers it reports are 1-based, goToPage and showPage take a
 * 0-based index.
 */
public interface PagedViewController {

    int getPageTotal();

    int getCurrentPageNumber();

    void goToPage(int index);

    void showPage(int index);
}
