/*
 * Three sort states a table column can be in: ascending, descending or unsorted.
 */
package com.valteno.app.pdfall.widgets.tableview.sort;

public enum SortState {
    ASCENDING,
    DESCENDING,
    UNSORTED
}
