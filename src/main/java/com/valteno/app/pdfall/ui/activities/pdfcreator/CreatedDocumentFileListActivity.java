/*
 * Lists the files in the shared FileRepository.modelFiles whose path starts with the app's output
 * path, shown in a single-column grid. FileLoadTask rebuilds the list and the adapter on every
 * onResume, and again whenever a RefreshEvent arrives while the screen sits between onStart and
 * onStop. A pull to refresh only starts PdfScanTask; the spinner is stopped when the event comes
 * in. Clicking a ".mycreatepdf" entry reopens it in CreatePdfActivity and any other entry opens in
 * the PDF viewer. The menu actions come back through onFileDeleted and onFileRenamed, while the
 * rename and delete dialogs act on DocumentRecord rows in DocumentDatabase.
 */
package com.valteno.app.pdfall.ui.activities.pdfcreator;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.FileRepository;
import com.valteno.app.pdfall.CreatedFilesAdapter;
import com.valteno.app.pdfall.DocumentDatabase;
import com.valteno.app.pdfall.DocumentRecord;
import com.valteno.app.pdfall.EventBusProvider;
import com.valteno.app.pdfall.FileUtils3;
import com.valteno.app.pdfall.MessageHelper;
import com.valteno.app.pdfall.PdfScanTask;
import com.valteno.app.pdfall.RefreshEvent;
import com.valteno.app.pdfall.databinding.ActivityCreatedDocumentFileListBinding;
import com.valteno.app.pdfall.ui.activities.app.models.ModelFile;
import com.valteno.app.pdfall.ui.activities.filesviewer.CommonFileAction;
import com.valteno.app.pdfall.ui.activities.pdfviewer.PDFViewActivity;
import com.valteno.app.pdfall.ui.base.BaseAdViewActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreatedDocumentFileListActivity extends BaseAdViewActivity<Object> implements CreatedFilesAdapter.CreatedFilesCallback, CommonFileAction.FileActionListener {

    // Object
    public static String sourceFileId = "";
    ActivityCreatedDocumentFileListBinding binding;
    /**
     * Set by FileActionClickListener before it launches the editor for an existing record.
     */
    DocumentRecord selectedDocument;
    DocumentDatabase database;
    FileRepository fileRepository;
    /**
     * Shows the per-file menu and reports results back through the FileActionListener methods this
     * class implements.
     */
    private final CommonFileAction fileAction = new CommonFileAction();
    // Views
    ProgressBar progressBar;
    RecyclerView recyclerView;
    CreatedFilesAdapter adapter;
    // Var
    int selectedId = 0;
    /**
     * A span count of 1 makes the grid show one column.
     */
    int spanCount = 1;
    // All
    ArrayList<ModelFile> createdFiles = new ArrayList<>();
    // Intent
    Intent createIntent;

    /**
     * ****************************************************************************************
     * Setup views
     * ***************************************************************************************
     */
    private void setupNavigationBar() {
        binding.navigationBar.setTitle(getString(R.string.created_files));
        binding.navigationBar.addLeftButton(R.drawable.arrow_left, this::onBackClick, "back");
    }

    /**
     * Deletes the database row by its id as a string, then removes the entry at position from
     * createdFiles. Position must still index that list, and the later rows shift up by one, which
     * is why every row is rebound.
     */
    final void showDeleteDialog(DocumentRecord record, int position) {

        new AlertDialog.Builder(this).setTitle(getResources().getString(R.string.alert)).setMessage(getResources().getString(R.string.areYouSureToDeleteThisFile)).setPositiveButton(getResources().getString(R.string.delete), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onUserAction();
                // Delete the document record
                database.deleteDocument(String.valueOf(record.getId()));
                createdFiles.remove(position);
                adapter.notifyDataSetChanged();
                dialog.dismiss();

                // Shows the empty-state view once the last file is gone.
                if (createdFiles.size() == 0) {
                    binding.noDataView.show();
                } else {
                    binding.noDataView.hide();
                }
            }
        }).setNegativeButton(getResources().getString(R.string.cancel), CreatedDocumentFileListActivity::dismissDialog).create().show();
    }

    private void onBackClick(View view) {
        finishWithAd(false);
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * createIntent is one Intent reused for every launch, so the extra left by an earlier edit is
     * overwritten with an empty string, and the static sourceFileId and selectedId are reset with
     * it.
     */
    private void onCreateNewDocumentClick(View view) {
        onUserAction();
        sourceFileId = "";
        selectedId = 0;
        createIntent.putExtra("sourceFileId", "");
        startActivity(createIntent);
    }

    /**
     * With empty text, only a toast appears and the dialog stays open. Otherwise the name is
     * changed both in memory on the record and in the database before the rows are rebound.
     */
    private void renameDocument(EditText editTextDocument, DocumentRecord record, AlertDialog dialog, View view12) {
        if (editTextDocument.getText().toString().length() > 0) {
            String newName = editTextDocument.getText().toString();
            record.setName(newName);
            database.updateName(String.valueOf(record.getId()), newName);
            adapter.notifyDataSetChanged();
            FileUtils3.showToast(this, getResources().getString(R.string.fileRenamedSuccessfully));
            dialog.dismiss();
        } else {
            FileUtils3.showToast(this, getResources().getString(R.string.enterFileNameFirst));
        }
    }

    private static void dismissAlertDialog(AlertDialog dialog, View view12) {
        dialog.dismiss();
    }

    /**
     * The layout supplies its own set and cancel buttons, so each one dismisses the dialog by
     * hand. The transparent window background lets the layout's own background show.
     */
    final void showRenameDialog(DocumentRecord record) {
        View myView = getLayoutInflater().inflate(R.layout.rename_file_dialog_layout, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        final EditText editTextDocument = myView.findViewById(R.id.editText);
        editTextDocument.setText("");
        editTextDocument.append(record.getName());
        dialogBuilder.setView(myView);
        AlertDialog dialog = dialogBuilder.create();
        myView.findViewById(R.id.setNameBtn).setOnClickListener(view1 -> this.renameDocument(editTextDocument, record, dialog, view1));
        myView.findViewById(R.id.cancel).setOnClickListener(view1 -> dismissAlertDialog(dialog, view1));
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }

    /**
     * ****************************************************************************************
     * Ads
     * ***************************************************************************************
     */
    @Override
    protected void onLoadAds() {
        getAdViewLoader().loadBanner("collapsible", null);
    }

    /**
     * ****************************************************************************************
     * Callback
     * ***************************************************************************************
     */
    @Override
    public void onItemMenuClick(View v, int pos, int originalPosition, ModelFile file) {
        // Hands on originalPosition, which is the position later given back to onFileDeleted and
        // onFileRenamed.
        fileAction.showOptions("file", this, originalPosition, file, this);
    }

    /**
     * ****************************************************************************************
     * Event
     * ***************************************************************************************
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent refreshEvent) {
        if (binding != null) {
            binding.swipeRefreshLayout.setRefreshing(false);
            new FileLoadTask().execute();
        }
    }

    /**
     * ****************************************************************************************
     * Activity
     * ***************************************************************************************
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCreatedDocumentFileListBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        // Opened here for the rename and delete dialogs to use.
        database = new DocumentDatabase(this);

        adaptFitsSystemWindows(getWindow().getDecorView());

        setupNavigationBar();

        fileRepository = FileRepository.getInstance();
        progressBar = binding.progressBar;
        recyclerView = binding.recyclerView;
        // Built once and shared by every launch of the create screen, including the one in
        // FileActionClickListener.
        createIntent = new Intent(this, CreatePdfActivity.class);
        recyclerView.setLayoutManager(new GridLayoutManager(this, spanCount));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        binding.createNewDocumentBtn.setOnClickListener(this::onCreateNewDocumentClick);

        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only starts a scan; the list is reloaded when the resulting RefreshEvent is
                // handled in onMessageEvent.
                PdfScanTask.startScan();
            }
        });
    }

    @Override
    protected void onResume() {
        // Reloads on every return to the screen, so files made on other screens appear.
        new FileLoadTask().execute();
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means events are only handled while the
        // screen is started.
        EventBusProvider.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBusProvider.getDefault().unregister(this);
    }

    /**
     * Filters the shared file list in the background, then replaces the adapter on the main
     * thread.
     */
    class FileLoadTask extends AsyncTask<Void, Void, Void> {

        private final ArrayList<ModelFile> loadedFiles = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Runs off the main thread. It fills a separate list that is copied into the list the
            // adapter holds on the main thread.
            for (int i = 0; i < FileRepository.modelFiles.size(); i++) {
                var modelFile = FileRepository.modelFiles.get(i);
                String path = modelFile.getPath();
                if (path != null) {
                    // A prefix match, so files in subfolders of the output path are included too.
                    if (path.startsWith(MessageHelper.getInstance().getOutputPath())) {
                        loadedFiles.add(modelFile);
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            createdFiles.clear();
            createdFiles.addAll(loadedFiles);
            if (createdFiles.size() == 0) {
                FileUtils3.showToast(CreatedDocumentFileListActivity.this, getResources().getString(R.string.empty));
            }
            // Each load makes a fresh adapter over createdFiles, in mode 0, and replaces the
            // previous one.
            adapter = new CreatedFilesAdapter(CreatedDocumentFileListActivity.this, createdFiles, 0, CreatedDocumentFileListActivity.this);
            recyclerView.setAdapter(adapter);
            progressBar.setVisibility(View.GONE);

            if (createdFiles.size() == 0) {
                binding.noDataView.show();
            } else {
                binding.noDataView.hide();
            }
            super.onPostExecute(result);
        }
    }

    @Override
    public void onItemClick(View v, int pos, int originalPosition, ModelFile file) {

        // For example, a path ending in "notes.mycreatepdf" is passed as sourceFileId to the
        // create screen, while "notes.pdf" opens in the viewer.
        if (file.getPath().endsWith(".mycreatepdf")) {
            createIntent.putExtra("sourceFileId", file.getPath());
            startActivity(createIntent);
        } else {
            fileRepository.cycleCounter();

            Intent intent = new Intent(this, PDFViewActivity.class);
            intent.putExtra("path", file.getPath());
            intent.putExtra("filename", file.getDisplayName());
            startActivity(intent);
        }
    }

    @Override
    public void onFileDeleted(int position, ModelFile file) {
        // Removes by position from the adapter's list, then animates only that row.
        createdFiles.remove(position);
        // Only the removed row is animated; the rows below shift up into its place.
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void onFileRenamed(int position, ModelFile file) {
        adapter.notifyItemChanged(position);
    }
}
