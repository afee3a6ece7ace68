/*
 * Lets the user choose PDF files, lists them through RearrangePdfFilesAdapter, and merges them
 * into one file. On creation it opens SelectPdfFilesListActivity with request code 10; each
 * returned path becomes a ModelFile appended to modelFiles, and a new adapter is bound. The merge
 * button checks that the adapter has items and opens the save dialog. On confirmation the
 * adapter's paths are collected in list order and passed to PdfMergeTask, which reports back
 * through the MergeCallback methods showProgress and onMergeFinished. Both callbacks use the
 * progress dialog created in init.
 */
package com.valteno.app.pdfall.ui.activities.mergepdfview;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valteno.app.pdfall.FileRepository;
import com.valteno.app.pdfall.FileUtils3;
import com.valteno.app.pdfall.MergeCallback;
import com.valteno.app.pdfall.PdfMergeTask;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.StorageHelper;
import com.valteno.app.pdfall.databinding.ActivityMergePDFFileBinding;
import com.valteno.app.pdfall.ui.activities.app.models.ModelFile;
import com.valteno.app.pdfall.ui.activities.mergepdfview.adapter.RearrangePdfFilesAdapter;
import com.valteno.app.pdfall.ui.activities.pdfcreator.SelectPdfFilesListActivity;
import com.valteno.app.pdfall.ui.activities.pdfviewer.WorkCompletedActivity;
import com.valteno.app.pdfall.ui.base.BaseAdViewActivity;
import com.valteno.app.pdfall.ui.base.dialogs.SaveNewFilePdfDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MergePDFFileActivity extends BaseAdViewActivity<Object> implements View.OnClickListener, MergeCallback {


    RecyclerView recyclerView;
    public boolean showNoData = true;
    public boolean pendingResult = false;
    /**
     * One column, so the GridLayoutManager shows the files as a single list.
     */
    int spanCount = 1;
    RearrangePdfFilesAdapter fileAdapter;
    /**
     * Holds every picked file across picks; both adapters are built over this list.
     */
    ArrayList<Object> modelFiles = new ArrayList<>();
    ArrayList<String> selectedPaths = new ArrayList<>();
    ProgressDialog progressDialog;
    ActivityMergePDFFileBinding binding;

    @Override
    protected void onLoadAds() {
        getAdLoader().loadAd();
    }

    @Nullable
    @Override
    protected String getScreenName() {
        return "sc_merge_pdf";
    }

    private void setupNavigationBar() {
        binding.navigationBar.setTitle(getResources().getString(R.string.mergePdfFiles));
        binding.navigationBar.setLeftButton(R.drawable.arrow_left, view -> {
            this.onBackClick(view);
        }, "back");
        // Despite the handler's name, this button reopens the picker to add more files.
        binding.navigationBar.addRightButton(2131231214, view -> {
            this.onMergeClick(view);
        }, "add", Color.parseColor("#707174"));
    }

    private void setupRecyclerView() {
        // This first adapter is not stored in fileAdapter, so until a pick succeeds fileAdapter
        // stays null and the merge button shows the select-files message.
        RearrangePdfFilesAdapter adapter = new RearrangePdfFilesAdapter(this, modelFiles, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(this, spanCount));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each path becomes an unselected ModelFile named by its last path segment (for example
        // "/docs/report.pdf" gives "report.pdf"). New files are added after earlier picks.
        if (resultCode == Activity.RESULT_OK && requestCode == 10) {
            selectedPaths = data.getStringArrayListExtra("result");
            if (selectedPaths != null) {
                for (int i = 0; i < selectedPaths.size(); i++) {
                    ModelFile modelFile = new ModelFile();
                    modelFile.setPath(selectedPaths.get(i));
                    modelFile.setName(new File(selectedPaths.get(i)).getName());
                    modelFile.setSelected(false);
                    modelFiles.add(modelFile);
                }
                binding.recyclerViewLayout.setVisibility(View.VISIBLE);
                binding.noDataView.hide();
                fileAdapter = new RearrangePdfFilesAdapter(this, modelFiles, this);
                recyclerView.setAdapter(fileAdapter);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMergePDFFileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adaptFitsSystemWindows(getWindow().getDecorView());
        setupNavigationBar();
        init();
        // recyclerView must be bound before setupRecyclerView uses it.
        recyclerView = binding.dynamicGrid;
        setupRecyclerView();
        openFilePicker();
    }

    /* ===== Click Handlers ===== */

    private void onBackClick(View v) {
        finishWithAd(false);
    }

    private void onMergeClick(View v) {
        openFilePicker();
    }

    private void onSaveConfirmed(boolean removePassword, String fileName, String path, int quality) {
        // The dialog's removePassword flag is passed on as the onBackPressed argument of
        // mergeFiles.
        mergeFiles(fileName, removePassword, path, quality);
    }

    private void openResult(String outputPath) {
        startActivity(WorkCompletedActivity.Companion.newIntent(this, outputPath, "TOOLS"));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnMergePDF) {
            // Merging needs at least one file in the adapter; an empty list or a null adapter
            // shows a message instead.
            if (fileAdapter != null && fileAdapter.getItems().size() > 0) {
                showSaveDialogForMerge();
            } else {
                FileUtils3.showMessage(this, getResources().getString(R.string.selectPdfFilesFirst));
            }
        }
    }

    @Override
    public void showProgress() {
        // Called by PdfMergeTask through MergeCallback; it reuses the dialog built in init.
        progressDialog.show();
    }

    /* ===== Actions ===== */

    private void openFilePicker() {
        Intent in = new Intent(this, SelectPdfFilesListActivity.class);
        startActivityForResult(in, 10);
    }

    private void init() {
        binding.noDataView.show();
        findViewById(R.id.btnMergePDF).setOnClickListener(this);
        // Created once here, so showProgress and onMergeFinished act on the same dialog.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.mergingPdfFilePleaseWait));
        progressDialog.setCancelable(false);
    }


    public void mergeFiles(String filename, boolean onBackPressed, String path, int quality) {
        // Builds the input array in the adapter's list order, so every item must be a ModelFile.
        // Three files give a three-element array, passed as the task's execute arguments.
        List<Object> files = fileAdapter.getItems();
        String[] inputPaths = new String[files.size()];
        for (int i = 0; i < files.size(); i++) {
            inputPaths[i] = ((ModelFile) files.get(i)).getPath();
        }
        // The output folder from StorageHelper is created first if it does not exist.
        String outputPath = StorageHelper.Companion.getOutputFolderPath(this);
        File outPutFolder = new File(outputPath);
        if (!outPutFolder.exists()) {
            outPutFolder.mkdirs();
        }
        new PdfMergeTask(filename, outputPath, onBackPressed, path, this, getResources().getString(R.string.app_name), quality).execute(inputPaths);
    }

    public void showSaveDialogForMerge() {
        SaveNewFilePdfDialog.showSaveDialog(
                this,
                getString(R.string.mergePdfFiles),
                "PdfAll_Merge_PDF_",
                this::onSaveConfirmed
        );
    }

    @Override
    public void onMergeFinished(boolean onBackPressed, String path, String outputFilePath) {
        // The progress dialog is dismissed on every finish, but the result screen opens, after
        // showAdThen, only when path is not null.
        FileRepository.getInstance().setSelectionMode(true);
        progressDialog.dismiss();
        if (path != null) {
            showAdThen(() -> this.openResult(path));
        }
    }
}
