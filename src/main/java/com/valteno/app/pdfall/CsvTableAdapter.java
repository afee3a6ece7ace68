/*
 * Inflates and fills the four kinds of views a CSV TableView needs: column titles, row labels,
 * cells and the corner. Views are created with their parent but not attached to it. Each bind
 * looks up the children again from the given view through the matching binding class. Missing row
 * labels and cells arrive as null and show empty text.
 */
package com.valteno.app.pdfall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.valteno.app.pdfall.databinding.TableViewCellLayoutBinding;
import com.valteno.app.pdfall.databinding.TableViewColumnHeaderLayoutBinding;
import com.valteno.app.pdfall.databinding.TableViewCornerLayoutBinding;
import com.valteno.app.pdfall.databinding.TableViewRowHeaderLayoutBinding;
import com.valteno.app.pdfall.widgets.tableview.sort.SortState;

/** Views of the CSV table; a sorted column's title shows an arrow for the direction. */
public class CsvTableAdapter extends BaseTableAdapter<CsvColumnHeader, CsvRowHeader, CsvCell> {

    @Override
    public View onCreateColumnHeaderView(ViewGroup parent) {
        // Inflating against the parent with attachToRoot false gives the view the parent's layout
        // params and leaves adding it to the table.
        return TableViewColumnHeaderLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot();
    }

    @Override
    public void onBindColumnHeader(View view, CsvColumnHeader header, SortState sortState) {
        TableViewColumnHeaderLayoutBinding binding = TableViewColumnHeaderLayoutBinding.bind(view);
        binding.columnHeaderTextView.setText(header.getContent());
        // Any sorted state other than ASCENDING shows the down arrow.
        binding.columnHeaderSortButton.setVisibility(sortState == SortState.UNSORTED ? View.GONE : View.VISIBLE);
        binding.columnHeaderSortButton.setImageResource(sortState == SortState.ASCENDING
                ? android.R.drawable.arrow_up_float : android.R.drawable.arrow_down_float);
        // A tap on the arrow is passed to the header view, so it triggers the header's own click
        // listener, the same as a tap on the title.
        binding.columnHeaderSortButton.setOnClickListener(v -> view.performClick());
    }

    @Override
    public View onCreateRowHeaderView(ViewGroup parent) {
        return TableViewRowHeaderLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot();
    }

    @Override
    public void onBindRowHeader(View view, @Nullable CsvRowHeader header) {
        TableViewRowHeaderLayoutBinding.bind(view).rowHeaderTextview.setText(header == null ? "" : header.getContent());
    }

    @Override
    public View onCreateCellView(ViewGroup parent) {
        return TableViewCellLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot();
    }

    @Override
    public void onBindCell(View view, @Nullable CsvCell cell) {
        TableViewCellLayoutBinding.bind(view).cellData.setText(cell == null ? "" : cell.getContent());
    }

    @Override
    public View onCreateCornerView(ViewGroup parent) {
        return TableViewCornerLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot();
    }
}
