package com.valteno.app.pdfall;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valteno.app.pdfall.widgets.tableview.TableView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CsvTableTest {

    /** Reads a CSV as the CSV screen does, shows it in the table and sorts by a column title twice. */
    @Test
    public void readsQuotedCsvAndSortsRowsByTappedColumn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String[]> rows = new CsvReader(activity).read(new ByteArrayInputStream(
                "\uFEFFname,note\r\nb,\"x, \"\"y\"\"\"\r\na,\"two\nlines\"\nc,z".getBytes(StandardCharsets.UTF_8)));

        assertEquals(4, rows.size());
        assertArrayEquals(new String[]{"b", "x, \"y\""}, rows.get(1));
        assertArrayEquals(new String[]{"a", "two\nlines"}, rows.get(2));

        List<CsvColumnHeader> headers = new ArrayList<>();
        List<CsvRowHeader> rowHeaders = new ArrayList<>();
        List<List<CsvCell>> cells = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            List<CsvCell> row = new ArrayList<>();
            for (int j = 0; j < rows.get(i).length; j++) {
                if (i == 0) {
                    headers.add(new CsvColumnHeader("0", rows.get(i)[j]));
                } else {
                    row.add(new CsvCell(j + "-" + i, rows.get(i)[j]));
                }
            }
            rowHeaders.add(new CsvRowHeader(String.valueOf(i), String.valueOf(i)));
            cells.add(row);
        }
        TableView table = new TableView(activity, null);
        activity.setContentView(table, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2000));
        BaseTableAdapter<CsvColumnHeader, CsvRowHeader, CsvCell> adapter = new CsvTableAdapter();
        table.setAdapter(adapter);
        table.setTableViewListener(new CsvTableListener(table));
        adapter.setAllItems(headers, rowHeaders, cells);

        View nameTitle = ((ViewGroup) ((ViewGroup) table.getChildAt(0)).getChildAt(0)).getChildAt(1);
        nameTitle.performClick();
        assertEquals("[, a, b, c]", firstColumn(table));
        nameTitle = ((ViewGroup) ((ViewGroup) table.getChildAt(0)).getChildAt(0)).getChildAt(1);
        nameTitle.performClick();
        assertEquals("[c, b, a, ]", firstColumn(table));
    }

    private static String firstColumn(TableView table) {
        table.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        table.layout(0, 0, 1000, 2000);
        RecyclerView rows = (RecyclerView) ((ViewGroup) table.getChildAt(0)).getChildAt(1);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            LinearLayout cell = (LinearLayout) ((ViewGroup) rows.getChildAt(i)).getChildAt(1);
            names.add(((TextView) cell.getChildAt(0)).getText().toString());
        }
        return names.toString();
    }
}
