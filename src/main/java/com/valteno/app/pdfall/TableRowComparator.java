/*
 * Orders TableRow objects by content through the inherited compareContent. A DESCENDING sort state
 * swaps the arguments, which reverses the order, and any other state sorts ascending.
 */
package com.valteno.app.pdfall;

import androidx.annotation.NonNull;

import com.valteno.app.pdfall.widgets.tableview.sort.SortState;

import java.util.Comparator;

public class TableRowComparator extends BaseComparator implements Comparator<TableRow> {

    public TableRowComparator(@NonNull final SortState sortState) {
        this.sortState = sortState;
    }

    @Override
    public int compare(final TableRow rs0, final TableRow rs1) {
        if (this.sortState == SortState.DESCENDING)
            return compareContent(rs1.getContent(), rs0.getContent());
        return compareContent(rs0.getContent(), rs1.getContent());
    }

}
