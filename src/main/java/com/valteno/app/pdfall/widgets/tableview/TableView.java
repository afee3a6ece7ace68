/*
 * Lays out a table inside a horizontal scroller. A vertical container holds a header line over a
 * RecyclerView of rows. The column count and all views come from a BaseTableAdapter, which
 * receives this view back through setTableView. refresh rebuilds the header, sizes the rows to the
 * full table width and installs a new row adapter. sortColumn asks the adapter to reorder its rows
 * and records which column is sorted and how, so header titles can be bound with their sort state.
 * Header taps only report the column index to the listener; sorting happens when the caller calls
 * sortColumn.
 */
package com.valteno.app.pdfall.widgets.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valteno.app.pdfall.BaseTableAdapter;
import com.valteno.app.pdfall.widgets.tableview.sort.SortState;

import java.util.ArrayList;
import java.util.List;

/**
 * A table: a header line (corner, then the column titles) over a scrolling list of rows (row title, then one cell per
 * column), all of fixed column width and scrolling sideways together. Taps on a column title go to the listener.
 */
public class TableView extends HorizontalScrollView {

    public interface Listener {
        void onColumnHeaderClicked(int column);
    }

    private final LinearLayout header;
    private final RecyclerView rows;
    private final int columnWidth;
    private final int rowHeaderWidth;
    private BaseTableAdapter<?, ?, ?> adapter;
    private Listener listener;
    /**
     * -1 means no column is sorted, so getSortState returns UNSORTED for every column.
     */
    private int sortedColumn = -1;
    private SortState sortState = SortState.UNSORTED;

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Widths are fixed in dp and turned into pixels once. At density 2, columns are 280px and
        // the row header is 112px.
        columnWidth = Math.round(140 * density);
        rowHeaderWidth = Math.round(56 * density);
        setFillViewport(true);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        header = new LinearLayout(context);
        rows = new RecyclerView(context);
        rows.setLayoutManager(new LinearLayoutManager(context));
        content.addView(header);
        // This width is replaced in refresh with the full table width.
        content.addView(rows, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(BaseTableAdapter<?, ?, ?> adapter) {
        this.adapter = adapter;
        // setAdapter must come before refresh, sortColumn or any row binding, because they use the
        // adapter.
        adapter.setTableView(this);
        refresh();
    }

    public void setTableViewListener(Listener listener) {
        this.listener = listener;
    }

    public void scrollToRowPosition(int row) {
        rows.scrollToPosition(row);
    }

    public SortState getSortState(int column) {
        return column == sortedColumn ? sortState : SortState.UNSORTED;
    }

    /**
     * The adapter reorders its data first. Recording the column and state before refresh lets the
     * rebuilt header show the new sort state.
     */
    public void sortColumn(int column, SortState state) {
        adapter.sortRows(column, state);
        sortedColumn = column;
        sortState = state;
        refresh();
    }

    /** Rebuilds the header line and the rows from the adapter. */
    public void refresh() {
        header.removeAllViews();
        // The corner uses the row-header width, so the column titles line up with the cells below.
        header.addView(adapter.onCreateCornerView(header), new LinearLayout.LayoutParams(rowHeaderWidth, LayoutParams.MATCH_PARENT));
        for (int column = 0; column < adapter.getColumnCount(); column++) {
            View title = adapter.onCreateColumnHeaderView(header);
            adapter.bindColumnHeader(title, column, getSortState(column));
            // The copy gives the lambda a fixed column index, because the loop variable changes.
            int tapped = column;
            title.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onColumnHeaderClicked(tapped);
                }
            });
            // Titles share the fixed column width with the cells, so columns line up across the
            // header and the rows.
            header.addView(title, new LinearLayout.LayoutParams(columnWidth, LayoutParams.WRAP_CONTENT));
        }
        // The rows are as wide as the header. At density 2 with 3 columns: 112 + 280 × 3 = 952px.
        // The width is set on the layout params given in the constructor.
        rows.getLayoutParams().width = rowHeaderWidth + columnWidth * adapter.getColumnCount();
        // A new adapter discards the old view holders, so rows are rebuilt with the current column
        // count.
        rows.setAdapter(new Rows());
    }

    private final class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row view holds the row header at index 0, then one cell per column in column
            // order.
            LinearLayout row = new LinearLayout(parent.getContext());
            row.addView(adapter.onCreateRowHeaderView(row), new LinearLayout.LayoutParams(rowHeaderWidth, LayoutParams.MATCH_PARENT));
            for (int column = 0; column < adapter.getColumnCount(); column++) {
                row.addView(adapter.onCreateCellView(row), new LinearLayout.LayoutParams(columnWidth, LayoutParams.MATCH_PARENT));
            }
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            LinearLayout row = (LinearLayout) holder.itemView;
            List<View> cells = new ArrayList<>();
            // Starting at 1 skips the row header, so cells.get(i) is column i.
            for (int i = 1; i < row.getChildCount(); i++) {
                cells.add(row.getChildAt(i));
            }
            adapter.bindRow(row.getChildAt(0), cells, position);
        }

        @Override
        public int getItemCount() {
            // A row count of zero is reported until an adapter is set.
            return adapter == null ? 0 : adapter.getRowCount();
        }
    }
}
