package com.valteno.app.pdfall;

import com.valteno.app.pdfall.widgets.tableview.sort.SortState;

/** Base of the table's sort comparators: the order asked for and how two cell contents compare. */
public abstract class BaseComparator {

    protected SortState sortState;

    /** Empty content first; contents of one comparable type by their own order, others by their text. */
    @SuppressWarnings("unchecked")
    protected int compareContent(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Comparable && a.getClass() == b.getClass()) {
            return ((Comparable<Object>) a).compareTo(b);
        }
        return a.toString().compareTo(b.toString());
    }
}
