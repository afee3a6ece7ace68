/*
 * Exercises the CSV path end to end: CsvReader parsing, the table model and adapter, header-tap
 * sorting, and opening a CSV from the recent list into the CSV viewer under its display name. The
 * first test builds the TableView by hand and reads rendered rows back through its view tree. The
 * second drives real activities and uses ToolFlow.await to wait for asynchronous loading.
 * firstColumn forces a layout before reading, because RecyclerView creates row views only during
 * layout.
 */
package com.valteno.app.pdfall;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valteno.app.pdfall.ui.activities.app.models.ModelFile;
import com.valteno.app.pdfall.ui.activities.app.models.ModelFolder;
import com.valteno.app.pdfall.ui.activities.csvviewer.CSVFileViewerActivity;
import com.valteno.app.pdfall.ui.activities.filesviewer.FolderWiseFileActivity;
import com.valteno.app.pdfall.widgets.tableview.TableView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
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
        // The input covers a byte-order mark before the first field, CRLF and bare LF line
        // endings, a quoted comma, doubled quotes meaning one quote, a newline inside quotes, and
        // a last line with no terminator; the reader must give 4 rows, header included.
        List<String[]> rows = new CsvReader(activity).read(new ByteArrayInputStream(
                "\uFEFFname,note\r\nb,\"x, \"\"y\"\"\"\r\na,\"two\nlines\"\nc,z".getBytes(StandardCharsets.UTF_8)));

        assertEquals(4, rows.size());
        assertArrayEquals(new String[]{"b", "x, \"y\""}, rows.get(1));
        assertArrayEquals(new String[]{"a", "two\nlines"}, rows.get(2));

        List<CsvColumnHeader> headers = new ArrayList<>();
        List<CsvRowHeader> rowHeaders = new ArrayList<>();
        List<List<CsvCell>> cells = new ArrayList<>();
        // Row 0 becomes the column titles, all with id 0; every later row i gives a row header
        // numbered i and cells with id column-row, so b's note cell gets id 1-1.
        for (int i = 0; i < rows.size(); i++) {
            List<CsvCell> row = new ArrayList<>();
            for (int j = 0; j < rows.get(i).length; j++) {
                if (i == 0) {
                    headers.add(new CsvColumnHeader("0", rows.get(i)[j]));
                } else {
                    row.add(new CsvCell(j + "-" + i, rows.get(i)[j]));
                }
            }
            if (i != 0) {
                rowHeaders.add(new CsvRowHeader(String.valueOf(i), String.valueOf(i)));
                cells.add(row);
            }
        }
        TableView table = new TableView(activity, null);
        // A fixed height of 2000 pixels leaves room for all three data rows.
        activity.setContentView(table, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2000));
        BaseTableAdapter<CsvColumnHeader, CsvRowHeader, CsvCell> adapter = new CsvTableAdapter();
        table.setAdapter(adapter);
        table.setTableViewListener(new CsvTableListener(table));
        adapter.setAllItems(headers, rowHeaders, cells);

        // Reaches the title view by child positions in TableView's view tree; these indexes follow
        // its internal layout and break if that layout changes.
        View nameTitle = ((ViewGroup) ((ViewGroup) table.getChildAt(0)).getChildAt(0)).getChildAt(1);
        // The first tap sorts ascending by the tapped column, so the rows read a, b, c.
        nameTitle.performClick();
        assertEquals("[a, b, c]", firstColumn(table));
        // Fetched again because sorting can rebind the header row; the second tap flips the order
        // to descending.
        nameTitle = ((ViewGroup) ((ViewGroup) table.getChildAt(0)).getChildAt(0)).getChildAt(1);
        nameTitle.performClick();
        assertEquals("[c, b, a]", firstColumn(table));
    }

    /** The recent list (home's intent) opens a CSV in the CSV screen, titled with the name the list shows. */
    @Test
    @Config(application = App.class)
    public void aCsvFromAFileListOpensUnderItsName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        InterstitialBetweenScreensTest.startAds();
        File csv = new File(app.getFilesDir(), "stock.csv");
        Files.write(csv.toPath(), "item,qty\npears,4\n".getBytes(StandardCharsets.UTF_8));
        // Adds stock.csv to the recent history so the recent list has one row to tap.
        new FileOperations(app).addToRecent(new ModelFile(1, "stock", "stock.csv", csv.getPath(), null, 0, 1, 0, false));

        Bundle bundle = new Bundle();
        bundle.putSerializable("array", new ModelFolder("Pdf", "KING007", 0));
        FolderWiseFileActivity recent = Robolectric.buildActivity(FolderWiseFileActivity.class,
                new Intent(app, FolderWiseFileActivity.class).putExtra("type", "recent").putExtras(bundle)).setup().get();
        // The list fills off the main thread; await waits until displayedFiles has an entry.
        ToolFlow.await(() -> !recent.displayedFiles.isEmpty());
        FileListsTest.laidOut(recent.findViewById(R.id.recyclerview_list)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Builds the viewer from the intent the tap started, as the system would.
        CSVFileViewerActivity viewer = Robolectric.buildActivity(CSVFileViewerActivity.class, shadowOf(recent).getNextStartedActivity()).setup().get();
        assertEquals("stock", ((TextView) viewer.findViewById(R.id.header_title_text)).getText().toString());
        // The header line names the columns; it is no data row.
        TableView table = viewer.findViewById(R.id.tableview);
        // Waits until the rows RecyclerView has an adapter, which happens once the file has been
        // read.
        ToolFlow.await(() -> ((RecyclerView) ((ViewGroup) table.getChildAt(0)).getChildAt(1)).getAdapter());
        assertEquals("[pears]", firstColumn(table));
    }

    /**
     * Lays the table out at 1000 by 2000 so rows get views, then returns the text of each shown
     * row's first cell in screen order; rows outside that area are not counted.
     */
    private static String firstColumn(TableView table) {
        table.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        table.layout(0, 0, 1000, 2000);
        RecyclerView rows = (RecyclerView) ((ViewGroup) table.getChildAt(0)).getChildAt(1);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Takes child 1 of each row view and reads the text of its first child.
            LinearLayout cell = (LinearLayout) ((ViewGroup) rows.getChildAt(i)).getChildAt(1);
            names.add(((TextView) cell.getChildAt(0)).getText().toString());
        }
        return names.toString();
    }
}
