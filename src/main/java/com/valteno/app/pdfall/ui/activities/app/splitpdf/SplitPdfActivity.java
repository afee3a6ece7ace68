/*
 * Lets the user split a PDF into several files and browse the results. onCreate takes the file
 * from the "pdf_path" extra and hands it to handlePickedPdf, which reads the page count with
 * iText, prefills the page input and shows a preview. Tapping the split card passes the page text
 * to PdfSplitter and lists the produced files; tapping one of them opens it in ViewPdfActivity.
 * Every step branches on the SDK level: from Android 11 the code keeps and reads selectedUri
 * through the content resolver, and below that it keeps selectedPath from FileUtils, so the field
 * written when picking is the one the split reads. The static bar-height helpers are also used by
 * ViewPdfActivity.
 */
package com.valteno.app.pdfall.ui.activities.app.splitpdf;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dd.morphingbutton.MorphingButton;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.textfield.TextInputLayout;
import com.itextpdf.text.pdf.PdfReader;
import com.valteno.app.pdfall.FileNameUtils;
import com.valteno.app.pdfall.FileUtils;
import com.valteno.app.pdfall.MessageHelper;
import com.valteno.app.pdfall.PdfSplitter;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.databinding.ActivitySplitPdfBinding;
import com.valteno.app.pdfall.ui.activities.app.pdftools.ViewPdfActivity;
import com.valteno.app.pdfall.ui.activities.app.splitpdf.adapters.FilesListAdapter;
import com.valteno.app.pdfall.ui.base.BaseActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class SplitPdfActivity extends BaseActivity<Object> implements View.OnClickListener, FilesListAdapter.OnFileClickListener {
    /**
     * Paths picked on the pre-Android 11 branch; entries are only ever added.
     */
    private final ArrayList<String> pathList = new ArrayList<>();
    private TextInputLayout pagesInput;
    TextView pageCountText;
    private MorphingButton selectPdfButton;
    /**
     * Set and read only below Android 11; selectedUri plays the same role from Android 11 on.
     */
    private String selectedPath;
    private PdfSplitter pdfSplitter;
    private FileNameUtils progressHelper;
    private CardView splitCard;
    RecyclerView filesRecycler;
    ImageView selectAgainImage;
    Uri selectedUri;
    /**
     * Set to this in onCreate and used as the context for PdfSplitter and the one-page toast.
     */
    public Activity activity;
    String currentPageSegment;
    /**
     * Grows by one "n," segment per page in handlePickedPdf, starting from empty.
     */
    String pageRange = "";
    private final String initialText = "";
    PDFView pdfView;
    LinearLayout pdfLayout;
    ActivitySplitPdfBinding binding;

    private void setupNavigationBar() {
        binding.navigationBar.addButton(R.drawable.arrow_left, v -> this.onBackClicked(v), "back");
        binding.navigationBar.setTitle(getString(R.string.split_pdf));
    }

    /**
     * Looks up the framework dimen navigation_bar_height by name. getIdentifier returns 0 when no
     * such resource exists, and the method then returns 0. The result is the resource's size in
     * pixels, not a measurement of a bar actually on screen.
     */
    public static int getNavigationBarHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");

        if (resourceId > 0) {
            return activity.getResources().getDimensionPixelSize(resourceId);
        }

        return 0;
    }

    /**
     * Uses the same lookup as getNavigationBarHeight, but for status_bar_height, and also returns
     * 0 when the resource is absent.
     */
    public static int getStatusBarHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");

        if (resourceId > 0) {
            return activity.getResources().getDimensionPixelSize(resourceId);
        }

        return 0;
    }



    /**
     * Reads the page count and prepares the split controls for the chosen file. On any
     * IOException, the split card is hidden, a toast is shown and the method returns before the
     * preview is loaded.
     */
    private void handlePickedPdf(Uri uri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            selectedUri = uri;
            // The display name is appended directly, so report.pdf gives "View Selected
            // Pdfreport.pdf".
            selectPdfButton.setText("View Selected Pdf" + getFileName(selectedUri) );
            try {
                // From Android 11 the file is opened read-only through the content resolver and
                // fed to PdfReader as a FileInputStream.
                ParcelFileDescriptor cursor = getContentResolver().openFileDescriptor(selectedUri, "r");

                FileInputStream fileInputStream = new FileInputStream(cursor.getFileDescriptor());
                PdfReader pdfReader = null;
                pdfReader = new PdfReader(fileInputStream);

                new StringBuilder("onActivityResult: ").append(selectedPath);
                Toast.makeText(this, "Total no of pages : " + pdfReader.getNumberOfPages(), Toast.LENGTH_SHORT).show();
                pageCountText.setVisibility(View.VISIBLE);
                pageCountText.setText("Total no of pages: " + pdfReader.getNumberOfPages());

                // Pre-fill the page input with every page, each followed by a comma
                for (int i = 1; i <= pdfReader.getNumberOfPages(); i++) {
                    currentPageSegment = i + ",";
                    pageRange = pageRange + currentPageSegment;
                }
                // A 3-page file fills the input with "1,2,3,", trailing comma included; that is
                // the text the split later hands to PdfSplitter unless the user edits it.
                pagesInput.getEditText().setText(pageRange);
                // A single page cannot be split, so the split card is hidden and the input text is
                // replaced by a message.
                if(pdfReader.getNumberOfPages() == 1){
                    splitCard.setVisibility(View.GONE);
                    pagesInput.setErrorEnabled(true);
                    pagesInput.getEditText().setText("Your Pdf Have only one Page");
                }
                pdfReader.close();
                fileInputStream.close();
                cursor.close();
            } catch (IOException e) {
                e.printStackTrace();
                splitCard.setVisibility(View.GONE);
                Toast.makeText(this, "Could not read the selected Pdf", Toast.LENGTH_SHORT).show();
                return;
            }
            if (selectedUri != null) {
                showPdfPreview(uri);
            }

        } else {
            // Below Android 11 the Uri is turned into a file path and iText opens the file by
            // path. This branch neither prefills the page input nor sets the count label.
            String path = FileUtils.getInstance().getPath(this, uri);

            pathList.add(path);
            selectedPath = path;
            new StringBuilder("onActivityResult: ").append(path);
            PdfReader pdfReader = null;
            try {
                selectPdfButton.setText("View Selected Pdf" + selectedPath);
                pdfReader = new PdfReader(selectedPath);

                new StringBuilder("onActivityResult: ").append(selectedPath);
                Toast.makeText(this, "Total no of pages : " + pdfReader.getNumberOfPages(), Toast.LENGTH_SHORT).show();

                if(pdfReader.getNumberOfPages() == 1){
                    splitCard.setVisibility(View.GONE);
                    pagesInput.setErrorEnabled(true);
                    pagesInput.getEditText().setText(String.valueOf(pdfReader.getNumberOfPages()));
                    pagesInput.getEditText().setText("Your Pdf Have only one Page");
                }
                pdfReader.close();
            } catch (IOException e) {
                e.printStackTrace();
                splitCard.setVisibility(View.GONE);
                Toast.makeText(this, "Could not read the selected Pdf", Toast.LENGTH_SHORT).show();
                return;
            }

            // Only this branch shows the select-again image.
            selectAgainImage.setVisibility(View.VISIBLE);
            showPdfPreview(uri);
        }
    }


    /**
     * Runs the base class's back handling first, then finishes through finishWithAd with false.
     */
    private void onBackClicked(View v) {
        handleBackNavigation();
        finishWithAd(false);
    }
    /**
     * Opens a produced file in ViewPdfActivity under the "path" extra that activity reads.
     */
    @Override
    public void onFileClick(String path) {
        Intent intent = new Intent(this, ViewPdfActivity.class);
        intent.putExtra("path", path);
        startActivity(intent);
    }

    @SuppressLint("Range")
    public String getFileName(Uri uri) {
        String result = null;
        if (uri.getScheme().equals("content")) {
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } finally {
                cursor.close();
            }
        }
        if (result == null) {
            result = uri.getPath();
            int cut = result.lastIndexOf('/');
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }
        return result;
    }

    /**
     * Makes the viewer and its container visible, then loads the document with a null password.
     * From Android 11 it loads straight from the Uri; below that it uses the file path FileUtils
     * resolves.
     */
    public void showPdfPreview(Uri uri){
        pdfView.setVisibility(View.VISIBLE);
        pdfLayout.setVisibility(View.VISIBLE);
        // Android 11 and above load the PDF from the Uri directly
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            pdfView.fromUri(uri)
                    .e(true)
                    .r(false)
                    .d(true)
                    .a(0)
                    .b(false)
                    .password(null)
                    .p(null)
                    .c(true)
                    .q(0)
                    .g();
        } else{
            String path = FileUtils.getInstance().getPath(this, uri);
            File newFile = new File(path);
            pdfView.fromFile(newFile)
                    .e(true)
                    .r(false)
                    .d(true)
                    .a(0)
                    .b(false)
                    .password(null)
                    .p(null)
                    .c(true)
                    .q(0)
                    .g();
        }

    }
    /**
     * Only the view with id split_pdf starts a split; other views registered with this listener do
     * nothing here. The page text is passed as typed, so PdfSplitter receives the prefilled list
     * or whatever the user changed it to.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.split_pdf) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                MessageHelper.getInstance().hideKeyboard(this);
                // From Android 11 the split reads selectedUri, the field handlePickedPdf sets on
                // the same branch.
                ArrayList<String> pdfPaths = pdfSplitter.splitUri(selectedUri, pagesInput.getEditText().getText().toString());

                int numOfFiles = pdfPaths.size();
                // On this branch, an empty result shows no message and no list.
                if (numOfFiles == 0) {
                    return;
                } else {
                    // The number of produced files fills the format argument of split_success,
                    // e.g. 3 for three output files.
                    String text = String.format(getString(R.string.split_success), numOfFiles);
                    MessageHelper.getInstance().showSnackbarText(this, text);

                    // Each split builds a new adapter for the list; taps on its entries come back
                    // to onFileClick.
                    FilesListAdapter adapter = new FilesListAdapter(this, pdfPaths, this);
                    RecyclerView.LayoutManager manager = new LinearLayoutManager(this);
                    filesRecycler.setVisibility(View.VISIBLE);
                    filesRecycler.setLayoutManager(manager);
                    filesRecycler.setAdapter(adapter);
                }
            } else {
                ArrayList<String> pdfPaths = pdfSplitter.splitFile(selectedPath,
                        pagesInput.getEditText().getText().toString());
                int numOfFiles = pdfPaths.size();
                if (numOfFiles == 0) {
                    // Below Android 11, an empty result is reported as a one-page file.
                    Toast.makeText(activity, "Your Pdf have only one page", Toast.LENGTH_SHORT).show();
                } else {
                  String text = String.format(getString(R.string.split_success), numOfFiles);
                  MessageHelper.getInstance().showSnackbarText(this, text);
                    FilesListAdapter adapter = new FilesListAdapter(this, pdfPaths, this);
                    RecyclerView.LayoutManager manager = new LinearLayoutManager(this);
                    filesRecycler.setVisibility(View.VISIBLE);
                    filesRecycler.setLayoutManager(manager);
                    filesRecycler.setAdapter(adapter);
                }

            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplitPdfBinding.inflate(getLayoutInflater());
        setContentView(  binding.getRoot() );
        adaptFitsSystemWindows(getWindow().getDecorView());
        setupNavigationBar();
        selectAgainImage = binding.selectAgain;
        pdfView = binding.pdfView;
        pdfLayout = binding.pdflayout;
        // This must be assigned before PdfSplitter is built, since the constructor receives it.
        activity = this;
        progressHelper = new FileNameUtils(this);
        pdfSplitter = new PdfSplitter(activity);
        pagesInput = binding.pages;
        pageCountText = binding.noofpages;
        selectPdfButton = binding.selectPdf;
        splitCard = binding.splitPdf;
        filesRecycler = binding.splittedFiles;

        // Both the select button and the split card route to onClick, which acts only on
        // split_pdf.
        selectPdfButton.setOnClickListener(this);
        splitCard.setOnClickListener(this);

        // The "pdf_path" extra is required, since a null value makes new File throw. Uri.fromFile
        // yields a file: Uri, so getFileName takes its path fallback.
        if (getIntent() != null) {
            String passedPath = getIntent().getStringExtra("pdf_path");
            handlePickedPdf( Uri.fromFile(new File(passedPath)) );
        }
    }
}
