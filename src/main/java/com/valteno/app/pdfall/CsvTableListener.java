package com.valteno.app.pdfall;

import com.valteno.app.pdfall.widgets.tableview.TableView;
import com.valteno.app.pdfall.widgets.tableview.sort.SortState;

/** A tap on a CSV column title sorts the rows by that column, ascending first, then switching direction. */
public class CsvTableListener implements TableView.Listener {

    private final TableView tableView;

    public CsvTableListener(TableView tableView) {
        this.tableView = tableView;
    }

    @Override
    public void onColumnHeaderClicked(int column) {
        SortState next = tableView.getSortState(column) == SortState.ASCENDING ? SortState.DESCENDING : SortState.ASCENDING;
        tableView.sortColumn(column, next);
    }
}
