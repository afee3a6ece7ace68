/*
 * Shows a CSV file as a scrollable table and exports its rows to PDF, either for printing or as a
 * conversion. onCreate reads the file path and title from the launching intent and starts
 * CsvLoadTask. That task shows a progress dialog, parses the file on a worker thread through
 * loadCsv into the header, cell and raw-row lists, and then hands those lists to a new
 * CsvTableAdapter on the main thread. The toolbar menu opens a bottom sheet that scrolls the table
 * or calls exportPdf, which reads rawRows rather than the table lists.
 */
package com.valteno.app.pdfall.ui.activities.csvviewer;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.itextpdf.text.PageSize;
import com.valteno.app.pdfall.BaseTableAdapter;
import com.valteno.app.pdfall.CsvCell;
import com.valteno.app.pdfall.CsvColumnHeader;
import com.valteno.app.pdfall.CsvReader;
import com.valteno.app.pdfall.CsvRowHeader;
import com.valteno.app.pdfall.CsvTableAdapter;
import com.valteno.app.pdfall.CsvTableListener;
import com.valteno.app.pdfall.Logger2;
import com.valteno.app.pdfall.PdfExporter;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.TableViewController;
import com.valteno.app.pdfall.databinding.ActivityCSVFileViewerBinding;
import com.valteno.app.pdfall.ui.base.BaseActivity;
import com.valteno.app.pdfall.ui.widgets.AppToolBar;
import com.valteno.app.pdfall.widgets.tableview.TableView;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class CSVFileViewerActivity extends BaseActivity<Object> {

    ActivityCSVFileViewerBinding binding;
    private TableView tableView;
    private TableViewController tableController;
    /**
     * One list per data row after the first. It is filled on the worker thread and given to the
     * adapter in onPostExecute.
     */
    List<List<CsvCell>> cellRows = new ArrayList<>();

    /**
     * Filled only from the file's first row, and only if that row has two or more fields.
     */
    List<CsvColumnHeader> columnHeaders = new ArrayList<>();

    /**
     * One header per data row, labelled with the row's index in the file; scrollToBottom uses its
     * size as the row count.
     */
    List<CsvRowHeader> rowHeaders = new ArrayList<>();

    private final boolean isLoaded = false;

    /**
     * One entry per input row, including the header row, and this is what exportPdf exports. A row
     * with a single field is stored as an empty list.
     */
    ArrayList<List<String>> rawRows = new ArrayList<>();

    private AppToolBar.Builder toolbarBuilder;

    Boolean fromConverterApp = false;

    /**
     * Kept so that onDestroy can cancel a load that is still running.
     */
    private CsvLoadTask loadTask;

    /**
     * A new sheet is built on each call. A listener is attached only if the layout has that view,
     * and every action dismisses the sheet after it runs.
     */
    private void showMenuSheet() {
        BottomSheetDialog bottomSheet = new BottomSheetDialog(this);
        bottomSheet.setContentView(R.layout.layout_bottom_sheet_csv_menu);

        bottomSheet.setOnShowListener(dialog -> configureBottomSheet((BottomSheetDialog) dialog));

        // Setup click listeners
        LinearLayoutCompat llScrollToTop = bottomSheet.findViewById(R.id.ll_scroll_to_top);
        LinearLayoutCompat llScrollToBottom = bottomSheet.findViewById(R.id.ll_scroll_to_bottom);
        LinearLayoutCompat llprint = bottomSheet.findViewById(R.id.ll_print);
        LinearLayoutCompat llConvertToPdf = bottomSheet.findViewById(R.id.ll_convert_to_pdf);

        if (llScrollToTop != null) {
            llScrollToTop.setOnClickListener(v -> scrollToTop(bottomSheet, v));
        }
        if (llScrollToBottom != null) {
            llScrollToBottom.setOnClickListener(v -> scrollToBottom(bottomSheet, v));
        }
        if (llprint != null) {
            llprint.setOnClickListener(v -> printCsv(bottomSheet, v));
        }
        if (llConvertToPdf != null) {
            llConvertToPdf.setOnClickListener(v -> convertToPdf(bottomSheet, v));
        }

        bottomSheet.show();
    }

    /**
     * Finds the sheet container by the Material library's own id; if it is not found, the sheet is
     * left unstyled.
     */
    private static void configureBottomSheet(BottomSheetDialog bottomSheetDialog) {
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            // Set background from drawable
            bottomSheet.setBackgroundResource(R.drawable.bg_bottomsheet);

            // Open the sheet fully expanded
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }


    private void scrollToTop(BottomSheetDialog bottomSheet, View v) {
        tableView.scrollToRowPosition(0);
        bottomSheet.dismiss();
    }

    /**
     * With no rows loaded, scrolling is skipped so that position -1 is never requested; with 10
     * rows it scrolls to position 9.
     */
    private void scrollToBottom(BottomSheetDialog bottomSheet, View v) {
        if (rowHeaders.size() > 0) {
            tableView.scrollToRowPosition(rowHeaders.size() - 1);
        }
        bottomSheet.dismiss();
    }

    /**
     * printCsv and convertToPdf differ only in the isPrint flag they pass to exportPdf.
     */
    private void printCsv(BottomSheetDialog bottomSheet, View v) {
        exportPdf(true);
        bottomSheet.dismiss();
    }

    private void convertToPdf(BottomSheetDialog bottomSheet, View v) {
        exportPdf(false);
        bottomSheet.dismiss();
    }

    private void onBackClicked(View v) {
        finishWithAd(false);
    }

    private void onMenuClicked(View v) {
        showMenuSheet();
    }

    private void setupToolbar() {
        binding.header.headerTitleText.setTextAppearance(this, R.style.PageTitleBold);
        binding.header.headerTitleText.applyAttributes(this, 1);
        toolbarBuilder = new AppToolBar.Builder(binding.appToolbar, this);
        toolbarBuilder.withBackNav(R.drawable.back_arrow, getResources().getColor(R.color.blue_start), getResources().getColor(R.color.blue_end), this::onBackClicked);
        toolbarBuilder.withOptionalNav(2131231421, getResources().getColor(R.color.blue_start), this::onMenuClicked);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCSVFileViewerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adaptFitsSystemWindows(getWindow().getDecorView());
        setupToolbar();

        // Must be bound before the load starts, because onPostExecute sets this view's adapter.
        tableView = findViewById(R.id.tableview);

        if (getIntent() != null) {
            // Every extra has a default: a missing string extra gives null, and a missing flag
            // gives false.
            String path = getIntent().getStringExtra("path");
            String title = getIntent().getStringExtra("filename");
            fromConverterApp = getIntent().getBooleanExtra("fromConverterApp", false);

            binding.header.headerTitleText.setMaxLines(1);
            binding.header.headerTitleText.setText(title);
            // execute() runs onPreExecute synchronously on this thread, so progressDialog is set
            // before onDestroy can run.
            loadTask = new CsvLoadTask(path);
            loadTask.execute();
        }
        tableController = new TableViewController(tableView);
    }

    /** A load still running is dropped with the screen, and its dialog with the window. */
    @Override
    protected void onDestroy() {
        if (loadTask != null) {
            loadTask.cancel(true);
            loadTask.progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Runs on the CsvLoadTask worker thread. The first CSV row becomes the column headers and
     * every later row with two or more fields becomes a row of cells with its row header. rawRows
     * gets one entry per input row. If the file is not found, only the stack trace is printed and
     * the lists stay empty.
     */
    public void loadCsv(String path) {
        try {
            CsvReader csvReader = new CsvReader(this);
            List<String[]> data = csvReader.read(new FileInputStream(path));
            if (data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    String[] dt = data.get(i);
                    List<CsvCell> row = new ArrayList<>();
                    List<String> row2 = new ArrayList<>();
                    String s = "";
                    // Single-field rows add nothing to the table lists, so the table can hold
                    // fewer rows than the file.
                    if (dt.length > 1) {
                        for (int j = 0; j < dt.length; j++) {
                            if (i == 0)
                                columnHeaders.add(new CsvColumnHeader(String.valueOf(i), dt[j]));
                            else
                                row.add(new CsvCell(j + "-" + i, dt[j]));
                            row2.add(dt[j] + "");
                            s += " -  " + dt[j];
                        }
                        if (i != 0) {
                            // Row ids and labels keep the file's row index. If row 2 has one
                            // field, the headers run 1, 3, 4 and so on.
                            rowHeaders.add(new CsvRowHeader(String.valueOf(i), String.valueOf(i)));
                            cellRows.add(row);
                        }
                    }
                    rawRows.add(row2);
                }
                Logger2.log("size " + data.size());
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses A4 both for the print media size and for the iText page size. The title is fixed, and
     * isPrint is passed straight through.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void exportPdf(boolean isPrint) {
        PdfExporter.export(this, rawRows, "Title", isPrint, PrintAttributes.MediaSize.ISO_A4, PageSize.A4);
    }

    /**
     * Non-static inner class: it reads the activity's resources and writes the activity's lists
     * directly.
     */
    class CsvLoadTask extends AsyncTask<Void, Void, Void> {
        String path;
        ProgressDialog progressDialog;

        public CsvLoadTask(String path) {
            this.path = path;
        }

        /**
         * doInBackground never checks isCancelled, so the parse may finish anyway, but AsyncTask
         * then calls onCancelled instead of onPostExecute and the table is never filled.
         */
        private void onCancelClicked(DialogInterface dialog, int which) {
            dialog.dismiss();
            this.cancel(true);
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(CSVFileViewerActivity.this);
            progressDialog.setMessage(getResources().getString(R.string.loadingFiles));
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMax(100);
            progressDialog.setProgress(0);
            // Back and outside touches cannot close the dialog, so the Cancel button is the only
            // way to stop the load from it.
            progressDialog.setCancelable(false);
            progressDialog.setButton(ProgressDialog.BUTTON_POSITIVE, getResources().getString(R.string.cancel), this::onCancelClicked);
            progressDialog.show();
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            loadCsv(path);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The dialog may already be gone if Cancel was pressed, so it is dismissed only while
            // it is still showing.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            // A fresh adapter is created for each load. The listener is set before setAllItems
            // passes in the lists the worker just filled.
            BaseTableAdapter<CsvColumnHeader, CsvRowHeader, CsvCell> tableViewAdapter = new CsvTableAdapter();
            tableView.setAdapter(tableViewAdapter);
            tableView.setTableViewListener(new CsvTableListener(tableView));
            tableViewAdapter.setAllItems(columnHeaders, rowHeaders, cellRows);
        }
    }
}
