/*
 * Holds a table's headers and cells and maps each shown row position to a data row through an
 * index list, so sorting reorders indices and never the data. TableView asks for counts, creates
 * views through the abstract onCreate methods and fills them through bindColumnHeader and bindRow.
 * sortRows reorders the indices with a TableRowComparator. setAllItems must run before rows are
 * bound, since it builds the index list.
 */
package com.valteno.app.pdfall;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.valteno.app.pdfall.widgets.tableview.TableView;
import com.valteno.app.pdfall.widgets.tableview.sort.SortState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data and views of a TableView: column headers, row headers and rows of cells. Rows may be shorter than the header
 * row and there may be fewer row headers than rows; missing ones show empty. Sorting changes only the order rows show in.
 */
public abstract class BaseTableAdapter<CH, RH, C> {

    private List<CH> columnHeaders = new ArrayList<>();
    private List<RH> rowHeaders = new ArrayList<>();
    private List<List<C>> cells = new ArrayList<>();
    /**
     * Maps each shown position to an index in cells; after setAllItems it is 0..n-1, and sortRows
     * reorders it.
     */
    private final List<Integer> order = new ArrayList<>();
    private TableView tableView;

    public abstract View onCreateColumnHeaderView(ViewGroup parent);

    public abstract void onBindColumnHeader(View view, CH header, SortState sortState);

    public abstract View onCreateRowHeaderView(ViewGroup parent);

    public abstract void onBindRowHeader(View view, @Nullable RH header);

    public abstract View onCreateCellView(ViewGroup parent);

    public abstract void onBindCell(View view, @Nullable C cell);

    public abstract View onCreateCornerView(ViewGroup parent);

    /**
     * The lists are stored as given, not copied. Any earlier sort is dropped because order is
     * rebuilt in sequence, so three rows give [0, 1, 2]. The table refreshes only if setTableView
     * has already attached it.
     */
    public void setAllItems(List<CH> columnHeaders, List<RH> rowHeaders, List<List<C>> cells) {
        this.columnHeaders = columnHeaders;
        this.rowHeaders = rowHeaders;
        this.cells = cells;
        order.clear();
        for (int i = 0; i < cells.size(); i++) {
            order.add(i);
        }
        if (tableView != null) {
            tableView.refresh();
        }
    }

    public void setTableView(TableView tableView) {
        this.tableView = tableView;
    }

    public int getColumnCount() {
        return columnHeaders.size();
    }

    /**
     * Counts rows from order, which holds one entry per row of cells.
     */
    public int getRowCount() {
        return order.size();
    }

    public void bindColumnHeader(View view, int column, SortState sortState) {
        onBindColumnHeader(view, columnHeaders.get(column), sortState);
    }

    /** Binds the shown row: its header view, then one view per column. */
    public void bindRow(View rowHeaderView, List<View> cellViews, int position) {
        // position is the place on screen and row is the data index; after a descending sort of
        // three rows, position 0 may map to row 2.
        int row = order.get(position);
        onBindRowHeader(rowHeaderView, row < rowHeaders.size() ? rowHeaders.get(row) : null);
        for (int column = 0; column < cellViews.size(); column++) {
            onBindCell(cellViews.get(column), cellAt(row, column));
        }
    }

    /**
     * Collections.sort is stable, so rows with equal keys keep their current relative order. The
     * table is not refreshed here.
     */
    public void sortRows(int column, SortState sortState) {
        TableRowComparator comparator = new TableRowComparator(sortState);
        Collections.sort(order, (a, b) -> comparator.compare(sortKey(a, column), sortKey(b, column)));
    }

    private C cellAt(int row, int column) {
        List<C> cellRow = cells.get(row);
        // A row shorter than the header row gives null for its missing columns, and the bind
        // methods show null as empty.
        return column < cellRow.size() ? cellRow.get(column) : null;
    }

    private TableRow sortKey(int row, int column) {
        C cell = cellAt(row, column);
        // A cell that isn't a TableRow, null included, is wrapped in a TableRow that returns the
        // cell itself, so the comparator gets the same kind of key for every row.
        return cell instanceof TableRow ? (TableRow) cell : () -> cell;
    }
}
