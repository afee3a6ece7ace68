/*
 * A picker that lists files from FileRepository.modelFiles whose extension is "pdf", ignoring
 * case, with each selection flag cleared first. The adapter reports each toggle to
 * onFileSelectionChanged, which keeps selectedPaths and a counter. The done button collects the
 * selected files and asks for their passwords through CommonRequestFilePassword. When that
 * completes, it returns selectedPaths as "result" with RESULT_OK. Back clears the selection first
 * if any is made, and otherwise finishes with RESULT_CANCELED.
 */
package com.valteno.app.pdfall.ui.activities.pdfcreator;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.FileRepository;
import com.valteno.app.pdfall.FileUtils3;
import com.valteno.app.pdfall.SelectableFilesAdapter;
import com.valteno.app.pdfall.databinding.ActivitySelectPdfFilesListBinding;
import com.valteno.app.pdfall.ui.activities.app.models.ModelFile;
import com.valteno.app.pdfall.ui.activities.filesviewer.CommonRequestFilePassword;
import com.valteno.app.pdfall.ui.base.BaseAdViewActivity;

import java.util.ArrayList;

public class SelectPdfFilesListActivity extends BaseAdViewActivity<Object> {
    // Views
    ProgressBar progressBar;
    RecyclerView recyclerView;

    // Object
    ActivitySelectPdfFilesListBinding binding;
    SelectableFilesAdapter adapter;
    /**
     * The list the adapter shows; loadPdfFiles refills it in place.
     */
    public ArrayList<ModelFile> pdfFiles;
    int selectedCount = 0;
    /**
     * Kept in the order files were picked, which is the order returned. Selecting B and then A
     * gives [B, A].
     */
    ArrayList<String> selectedPaths = new ArrayList<>();
    /**
     * Used by finishWithAd to clear selection flags; loadPdfFiles adds to it without clearing it
     * first.
     */
    public ArrayList<ModelFile> allFiles = new ArrayList<>();


    /**
     * ****************************************************************************************
     *
     * Setup views
     *
     * ***************************************************************************************
     */
    private void setupNavigationBar() {
        binding.navigationBar.setTitle(getResources().getString(R.string.selectPdfFileToMerge));
        binding.navigationBar.addLeftButton(R.drawable.arrow_left, this::onBackClick, "back");
        binding.navigationBar.addRightButton(2131231515, this::onDoneClick, "done", Color.parseColor("#12B76A"));
    }

    private void setupRecyclerView() {
        pdfFiles = new ArrayList<>();
        recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new SelectableFilesAdapter(SelectPdfFilesListActivity.this, pdfFiles, 0, SelectPdfFilesListActivity.this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
    }

    private void onBackClick(View view) {
        this.finishWithAd(false);
    }

    private void onDoneClick(View view) {
        confirmSelection();
    }

    /**
     * The instanceof test also skips null entries.
     */
    private static void addSelectedFile(ArrayList<ModelFile> list, ModelFile obj) {
        if (obj instanceof ModelFile && obj.isSelected()) {
            list.add((ModelFile) obj);
        }
    }

    /**
     * Nothing is returned until the password callback completes; with no selection, a toast is
     * shown instead.
     */
    private void confirmSelection() {
        if (selectedPaths.size() > 0) {
            final ArrayList<ModelFile> selectedFiles = new ArrayList<>();
            pdfFiles.forEach((obj) -> addSelectedFile(selectedFiles, obj));
            CommonRequestFilePassword.requestPasswords(this, selectedFiles, new CommonRequestFilePassword.PasswordCallback() {
                @Override
                public void onComplete() {
                    Intent intent = new Intent();
                    // selectedPaths goes into the result as a serializable ArrayList of path
                    // strings.
                    intent.putExtra("result", selectedPaths);
                    SelectPdfFilesListActivity.this.setResult(RESULT_OK, intent);
                    SelectPdfFilesListActivity.this.finish();
                }
            });
        } else {
            FileUtils3.showToast(this, getResources().getString(R.string.selectFileFirst));
        }
    }

    private void hideRecyclerView() {
        binding.recyclerView.setVisibility(View.GONE);
    }

    private void hideProgressBar() {
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * ****************************************************************************************
     *
     * Ads
     * ***************************************************************************************
     */
    @Override
    protected void onLoadAds() {
        getAdViewLoader().showDefaultBanner();
    }

    /**
     * ****************************************************************************************
     *
     * PDF file list
     *
     * ***************************************************************************************
     */
    public void refreshAdapter() {
        // Rebinds every row, then shows the list only if it has files.
        adapter.notifyDataSetChanged();
        if (pdfFiles.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            hideRecyclerView();
        }
    }

    public void loadPdfFiles() {
        pdfFiles.clear();
        var modelFiles = FileRepository.modelFiles;
        for (int i = 0; i < modelFiles.size(); i++) {
            var file =modelFiles.get(i);
            // The extension is the text after the last dot, so "Report.PDF" matches. With no dot,
            // lastIndexOf gives -1 and the whole path is compared.
            if (file.getPath().substring(file.getPath().lastIndexOf(".") + 1).equalsIgnoreCase("pdf")) {
                // The ModelFile objects come from the shared repository list, so flags left by
                // other screens are cleared here.
                file.setSelected(false);
                pdfFiles.add(file);
            }
        }
        allFiles.addAll(pdfFiles);
        refreshAdapter();
        hideProgressBar();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySelectPdfFilesListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        adaptFitsSystemWindows(getWindow().getDecorView());

        setupNavigationBar();

        progressBar = binding.progressBar;
        recyclerView = binding.recyclerView;

        getIntent();

        // setupRecyclerView must run before loadPdfFiles, because it creates pdfFiles and the
        // adapter that loadPdfFiles fills and refreshes.
        hideRecyclerView();
        setupRecyclerView();
        loadPdfFiles();
    }

    @Nullable
    @Override
    protected String getScreenName() {
        return "sc_pdf_file_list";
    }

    /**
     * A selected file adds its path, and a deselected file removes the first equal path. The
     * counter is clamped at 0 so a stray deselect cannot push it negative.
     */
    public void onFileSelectionChanged(ModelFile file, int position) {
        if(file.isSelected()){
            selectedCount++;
            selectedPaths.add(file.getPath());
        }else{
            selectedCount--;
            selectedPaths.remove(file.getPath());
        }

        if(selectedCount < 0){
            selectedCount = 0;
        }
    }

    /**
     * Reached from the back button. With a selection, the first press only clears the flags and
     * paths and stays on the screen; a second press finishes with RESULT_CANCELED.
     */
    @Override
    public void finishWithAd(boolean showCollapsibleAd) {
        if(selectedCount != 0){
            for(int i = 0; i < allFiles.size(); i++){
                if(allFiles.get(i) instanceof ModelFile){
                    if(allFiles.get(i).isSelected()){
                        allFiles.get(i).setSelected(false);
                        selectedPaths.remove(allFiles.get(i).getPath());
                    }
                }
            }
            // Rebinds the rows so the cleared selections show.
            adapter.notifyDataSetChanged();
            selectedCount = 0;
            return;
        }
        Intent resultIntent = new Intent();
        setResult(RESULT_CANCELED, resultIntent);
        finish();
    }
}
