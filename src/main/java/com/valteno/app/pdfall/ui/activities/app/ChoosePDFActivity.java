/*
 * Lists the PDF files from FileRepository.modelFiles in a searchable RecyclerView and, when one is
 * tapped, starts the tool named by the "bundle_data" intent extra, such as splitting,
 * watermarking, signing or vault import. loadPdfFiles fills allFiles and displayList, filterFiles
 * narrows displayList from allFiles as the search text changes, and refreshList switches between
 * the list and the empty views. The list reloads on creation, on a RefreshEvent received through
 * EventBus while the activity is started, and on resume when FileRepository.lastUpdateTime differs
 * from the stamp saved at the last load. Several tools first pass the file through
 * CommonRequestFilePassword and then show an ad before the next screen opens.
 */
package com.valteno.app.pdfall.ui.activities.app;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.shockwave.pdfium.PdfPasswordException;
import com.shockwave.pdfium.PdfiumCore;
import com.valteno.app.pdfall.AdManager;
import com.valteno.app.pdfall.CreatedFilesAdapter;
import com.valteno.app.pdfall.EventBusProvider;
import com.valteno.app.pdfall.FileRepository;
import com.valteno.app.pdfall.FileSorter;
import com.valteno.app.pdfall.IntentExtras;
import com.valteno.app.pdfall.PasswordUtils;
import com.valteno.app.pdfall.PdfProcessor;
import com.valteno.app.pdfall.PdfScanTask;
import com.valteno.app.pdfall.ProcessCallback;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.RefreshEvent;
import kotlin.Unit;
import com.valteno.app.pdfall.databinding.ActivityChoosePdfBinding;
import com.valteno.app.pdfall.databinding.ErrorDialogBinding;
import com.valteno.app.pdfall.databinding.PassDialogBinding;
import com.valteno.app.pdfall.editor.DocumentEditorActivity;
import com.valteno.app.pdfall.ui.activities.app.models.ModelFile;
import com.valteno.app.pdfall.ui.activities.filesviewer.CommonFileAction;
import com.valteno.app.pdfall.ui.activities.filesviewer.CommonRequestFilePassword;
import com.valteno.app.pdfall.ui.activities.pdfviewer.WorkCompletedActivity;
import com.valteno.app.pdfall.ui.activities.vault.fragments.MediaFragment;
import com.valteno.app.pdfall.ui.base.BaseAdViewActivity;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

public class ChoosePDFActivity extends BaseAdViewActivity<Object> implements CreatedFilesAdapter.CreatedFilesCallback, CommonFileAction.FileActionListener {
    /**
     * Unfiltered result of the last loadPdfFiles call; filterFiles rebuilds displayList from it,
     * so clearing the search restores the full list.
     */
    public ArrayList<ModelFile> allFiles = new ArrayList();
    /**
     * Rows currently shown; initRecyclerView creates it and hands it to the adapter, and every
     * later update clears and refills this same list, then notifies the adapter.
     */
    public ArrayList<ModelFile> displayList;
    /**
     * Tool selector copied from the "bundle_data" extra in onCreate; loadPdfFiles reads it to
     * decide which files qualify.
     */
    private String bundleData = "";
    Dialog dialog;
    ReviewInfo reviewInfo;
    ReviewManager reviewManager;
    /**
     * Inserted between the "no" and "found" strings in the empty-state message.
     */
    String searchText = "";
    /**
     * Outcome tag of the last password attempt: empty on success, otherwise the simple name of the
     * caught exception.
     */
    String passwordError = "";
    PdfProcessor pdfProcessor;
    private ActivityChoosePdfBinding binding;
    private CreatedFilesAdapter adapter;
    /**
     * Value of FileRepository.lastUpdateTime at the last load; onResume compares against it to
     * decide whether a reload is needed.
     */
    private long lastUpdateStamp = 0;
    /**
     * Shows the options for a file; this activity is passed to it as the FileActionListener whose
     * callbacks appear below.
     */
    private final CommonFileAction fileAction = new CommonFileAction();

    private void initNavigationBar() {
        binding.navigationBar.addLeftButton(
                R.drawable.arrow_left,
                this::onBackClick,
                "back"
        );
        binding.navigationBar.addRightButton
                (R.drawable.search_bar_icon, this::onSearchClick, "search");

        binding.navigationBar.initSearch();
        // Every edit of the search text re-filters displayList from allFiles.
        binding.navigationBar.setOnTextChange(text -> {
            filterFiles(text);
            return null;
        });
    }

    private void initToolbarTitle() {
        // Only the presence of "toolbar_title" matters; its value is never read, and the title is
        // always the select_files string.
        if (getIntent() != null && getIntent().hasExtra("toolbar_title")) {
            binding.navigationBar.setTitle(getString(R.string.select_files));
        }
    }

    private void initRecyclerView() {
        this.displayList = new ArrayList<>();
        RecyclerView recyclerView = this.binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.adapter = new CreatedFilesAdapter(this, this.displayList, 0, this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(this.adapter);
        // Intercepts nothing and ignores every event, so touches reach the rows unchanged.
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean z) {
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {
            }

            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {
                return false;
            }
        });
    }


    private void onBackClick(View view) {

        // Back first closes an open search, and only a second press leaves the screen through
        // finishWithAd.
        if (binding.navigationBar.isSearchOpen()) {
            binding.navigationBar.closeSearch();
        } else {
            finishWithAd(false);
        }
    }

    private void onSearchClick(View view) {
        binding.navigationBar.openSearch();
    }

    private Unit filterFiles(String searchText) {

        // Queries of zero or one character show the full list, so "r" shows everything while "re"
        // keeps only the files returned by FileSorter.filterByName.
        if (searchText.length() > 1) {
            this.displayList.clear();
            displayList.addAll(FileSorter.filterByName(allFiles, searchText));
            refreshList();
        } else {
            displayList.clear();
            displayList.addAll(allFiles);
            refreshList();
        }
        return null;
    }



    /**
     * Stores the ReviewInfo only on success; on failure reviewInfo keeps its earlier value.
     */
    private void onReviewInfoComplete(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            reviewInfo = task.getResult();
        }
    }

    @Override
    protected void onLoadAds() {
        getAdViewLoader().loadAd("collapsible", null);
    }

    private void launchIntent(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onItemClick(View view, int position, int which, ModelFile modelFile) {
        hideKeyboard();
        // Each branch compares the same "bundle_data" extra; a value matching no branch makes the
        // tap do nothing beyond hiding the keyboard.
        if (getIntent().getStringExtra("bundle_data").equals("pdf_to_image")) {
            // Files that PdfScanTask.isBrokenPdf flags are refused with the encrypted_pdf toast
            // instead of opening the converter.
            if (!PdfScanTask.isBrokenPdf(modelFile.getPath())) {
                Intent intent = new Intent(ChoosePDFActivity.this, PDFToImageActivity.class);
                intent.putExtra("bundle_data", "pdf_to_image");
                intent.putExtra("pdf_path", modelFile.getPath());

                // The converter opens only once showAdThen runs its callback.
                showAdThen(() -> {
                    launchIntent(intent);
                });


            } else
                Toast.makeText(ChoosePDFActivity.this, R.string.encrypted_pdf, Toast.LENGTH_SHORT).show();

        } else if (getIntent().getStringExtra("bundle_data").equals("split_pdf")) {

            // The next screen is built only when CommonRequestFilePassword calls onComplete, so a
            // file whose check never completes opens nothing.
            CommonRequestFilePassword.requestPassword(ChoosePDFActivity.this, modelFile, new CommonRequestFilePassword.PasswordCallback() {
                @Override
                public void onComplete() {
                    Intent intent = new Intent(ChoosePDFActivity.this, OrganizePDFActivity.class);
                    intent.putExtra("bundle_data", "split_pdf");
                    intent.putExtra("pdf_path", modelFile.getPath());
                    // Split and organize share OrganizePDFActivity; EXTRA_ACTION tells it which
                    // mode to run.
                    intent.putExtra(IntentExtras.EXTRA_ACTION, "split_pdf");

                    showAdThen(() -> {
                        startIntent(intent);
                    });

                }

                private void startIntent(Intent intent) {
                    startActivity(intent);
                }
            });


        } else if (getIntent().getStringExtra("bundle_data").equals("organize_pdf")) {
            CommonRequestFilePassword.requestPassword(ChoosePDFActivity.this, modelFile, new CommonRequestFilePassword.PasswordCallback() {
                @Override
                public void onComplete() {
                    Intent intent = new Intent(ChoosePDFActivity.this, OrganizePDFActivity.class);
                    intent.putExtra("bundle_data", "organize_pdf");
                    intent.putExtra("pdf_path", modelFile.getPath());
                    intent.putExtra(IntentExtras.EXTRA_ACTION, "organize_pdf");
                    showAdThen(() -> {
                        startIntent(intent);
                    });

                }

                private void startIntent(Intent intent) {
                    startActivity(intent);
                }
            });

        } else if (getIntent().getStringExtra("bundle_data").equals("protect_pdf")) {

            // Protect and unprotect both open PasswordUtils.openPasswordTool; they differ only in
            // which files loadPdfFiles listed.
            PasswordUtils.openPasswordTool(this, modelFile);

        } else if (getIntent().getStringExtra("bundle_data").equals("unprotect_pdf")) {
            PasswordUtils.openPasswordTool(this, modelFile);

        } else if (getIntent().getStringExtra("bundle_data").equals("add_to_vault")) {
            MediaFragment.Companion companion = MediaFragment.Companion;

            // The pending list is cleared first so that exactly one path, the tapped file, is
            // handed over before this screen closes.
            companion.getPendingPaths().clear();
            companion.getPendingPaths().add(modelFile.getPath());
            finishWithAd(false);
        } else if (getIntent().getStringExtra("bundle_data").equals("watermark_pdf")) {

            CommonRequestFilePassword.requestPassword(ChoosePDFActivity.this, modelFile, new CommonRequestFilePassword.PasswordCallback() {
                @Override
                public void onComplete() {
                    // Watermarking shows no ad; onComplete opens WorkCompletedActivity with the
                    // returned path and "TOOLS", and a cancel leaves the user on this screen.
                    pdfProcessor.addWatermark(modelFile.getPath(), new ProcessCallback() {
                        @Override
                        public void onComplete(Boolean aBoolean, String path) {
                            startActivity(WorkCompletedActivity.Companion.newIntent(ChoosePDFActivity.this, path, "TOOLS"));
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

                }
            });
        } else if (getIntent().getStringExtra("bundle_data").equals("add_sign_pdf")) {
            CommonRequestFilePassword.requestPassword(ChoosePDFActivity.this, modelFile, new CommonRequestFilePassword.PasswordCallback() {
                @Override
                public void onComplete() {
                    Intent intent = new Intent(ChoosePDFActivity.this, DocumentEditorActivity.class);
                    intent.putExtra("TAG", "SavedDocumentActivity");
                    intent.putExtra("scan_doc_group_name", "Pdf");
                    intent.putExtra("current_doc_name", "Pdf");
                    // The signing branch sends focus_tool "signature" where the edit branch sends
                    // "edit"; all other extras match.
                    intent.putExtra("focus_tool", "signature");
                    intent.putExtra("path", modelFile.getPath());
                    showAdThen(() -> {
                        startIntent(intent);
                    });
                }

                private void startIntent(Intent intent) {
                    startActivity(intent);
                    // Unlike the OrganizePDFActivity branches, both editor branches finish this
                    // chooser after launching, so going back from the editor skips it.
                    finish();
                }
            });
        } else if (getIntent().getStringExtra("bundle_data").equals("edit_pdf")) {
            CommonRequestFilePassword.requestPassword(ChoosePDFActivity.this, modelFile, new CommonRequestFilePassword.PasswordCallback() {
                @Override
                public void onComplete() {
                    Intent intent = new Intent(ChoosePDFActivity.this, DocumentEditorActivity.class);
                    intent.putExtra("TAG", "SavedDocumentActivity");
                    intent.putExtra("scan_doc_group_name", "Pdf");
                    intent.putExtra("current_doc_name", "Pdf");
                    intent.putExtra("focus_tool", "edit");
                    intent.putExtra("path", modelFile.getPath());
                    showAdThen(() -> {
                        startIntent(intent);
                    });
                }

                private void startIntent(Intent intent) {
                    startActivity(intent);
                    finish();
                }
            });
        } else if (getIntent().getStringExtra("bundle_data").equals("delete_pdf")) {
            CommonRequestFilePassword.requestPassword(ChoosePDFActivity.this, modelFile, new CommonRequestFilePassword.PasswordCallback() {
                @Override
                public void onComplete() {
                    Intent intent = new Intent(ChoosePDFActivity.this, OrganizePDFActivity.class);
                    // Deletion reuses OrganizePDFActivity with bundle_data "organize_pdf"; only
                    // EXTRA_ACTION "delete_pdf" selects the delete mode.
                    intent.putExtra("bundle_data", "organize_pdf");
                    intent.putExtra("pdf_path", modelFile.getPath());
                    intent.putExtra(IntentExtras.EXTRA_ACTION, "delete_pdf");
                    showAdThen(() -> {
                        startIntent(intent);
                    });

                }

                private void startIntent(Intent intent) {
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Notifies the adapter of a full change, then shows the list if displayList has rows and the
     * empty views otherwise.
     */
    public void refreshList() {
        this.adapter.notifyDataSetChanged();
        if (this.displayList.size() > 0) {
            this.binding.recyclerView.setVisibility(View.VISIBLE);
            this.binding.favourites.setVisibility(View.GONE);
            this.binding.noDataView.hide();
            return;
        }
        showFavouritesView();
    }

    /**
     * When empty, plays the no_record_found animation and shows the message; the progress bar is
     * hidden only in the non-empty case.
     */
    private void updateEmptyState() {
        if (this.displayList.size() == 0) {
            this.binding.favourites.setAnimation(R.raw.no_record_found);
            this.binding.recyclerView.setVisibility(View.GONE);
            this.binding.favourites.setVisibility(View.VISIBLE);
            this.binding.favouritesText.setVisibility(View.VISIBLE);
            TextView textView = this.binding.favouritesText;
            textView.setText(getResources().getString(R.string.no) + this.searchText + getResources().getString(R.string.found));
            return;
        }
        this.binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Rebuilds both lists from FileRepository.modelFiles, keeping only paths whose text after the
     * last dot equals "pdf", ignoring case.
     */
    public void loadPdfFiles() {
        this.displayList.clear();

        // "unprotect_pdf" keeps only files for which FileRepository.isFavorite returns true,
        // "protect_pdf" only those for which it returns false, and every other tool keeps all
        // PDFs.
        boolean isPremiumToolTitle = this.bundleData.equals("unprotect_pdf");
        boolean isSubscriptionPurchased = this.bundleData.equals("protect_pdf");
        for (int counter = 0; counter < FileRepository.modelFiles.size(); counter++) {
            ModelFile modelFile = FileRepository.modelFiles.get(counter);
            // For "/docs/Report.PDF" the suffix is "PDF" and matches; a path with no dot gives
            // lastIndexOf -1, so the whole path is compared and "/docs/pdf" fails.
            if (modelFile.getPath().substring(modelFile.getPath().lastIndexOf(".") + 1).equalsIgnoreCase("pdf")) {
                if (isPremiumToolTitle) {
                    if (FileRepository.isFavorite(modelFile.getPath())) {
                        this.displayList.add(modelFile);
                    }
                } else if (isSubscriptionPurchased) {
                    if (!FileRepository.isFavorite(modelFile.getPath())) {
                        this.displayList.add(modelFile);
                    }
                } else {
                    this.displayList.add(modelFile);
                }
            }
        }

        // allFiles is copied after the tool filter, so a search only covers files this tool
        // accepts.
        allFiles.clear();
        allFiles.addAll(displayList);
        refreshList();

        this.adapter.notifyDataSetChanged();
        updateEmptyState();
        // Saving the stamp after the load lets onResume skip the reload when the repository has
        // not changed.
        lastUpdateStamp = FileRepository.lastUpdateTime;
    }


    public void showErrorDialog() {
        ErrorDialogBinding errorBinding = ErrorDialogBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this);
        dialog.setContentView(errorBinding.getRoot());

        Window window = dialog.getWindow();
        if (window != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width dialog whose height
            // fits its content.
            window.setLayout(-1, -2);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);

        errorBinding.llOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Tests the typed password by opening the document at uri read-only with PdfiumCore and
     * closing it at once.
     */
    public void showPasswordDialog(final Uri uri) {

        PassDialogBinding passDialogBinding = PassDialogBinding.inflate(getLayoutInflater());
        Dialog passwordDialog = new Dialog(this);
        passwordDialog.setContentView(passDialogBinding.getRoot());

        final Window window = passwordDialog.getWindow();
        if (window != null) {
            window.setLayout(-1, -2);
            passwordDialog.getWindow().setGravity(Gravity.CENTER);
            passwordDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        passwordDialog.show();
        passwordDialog.setCanceledOnTouchOutside(false);

        passDialogBinding.llOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                passwordDialog.dismiss();
                // Reset before each attempt so an error from an earlier try cannot steer this one.
                passwordError = "";
                PdfiumCore pdfiumCore = new PdfiumCore(ChoosePDFActivity.this);
                // The try-with-resources closes the descriptor whether or not the document opens.
                try (ParcelFileDescriptor fileDescriptor = ChoosePDFActivity.this.getContentResolver().openFileDescriptor(uri, "r")) {
                    pdfiumCore.closeDocument(pdfiumCore.newDocument(fileDescriptor, passDialogBinding.password.getText().toString()));

                } catch (FileNotFoundException exception) {

                    exception.printStackTrace();
                    passwordError = "FileNotFoundException";

                } catch (PdfPasswordException e) {

                    passwordError = "PdfPasswordException";

                } catch (IOException e) {

                    e.printStackTrace();
                    passwordError = "IOException";


                }

                // A wrong password reopens this dialog for another try, a file or I/O failure
                // shows the error dialog, and success passes the typed password to
                // onPasswordAccepted.
                if (passwordError.equalsIgnoreCase("PdfPasswordException")) {
                    showPasswordDialog(uri);
                } else if (passwordError.equalsIgnoreCase("IOException") || passwordError.equalsIgnoreCase("FileNotFoundException")) {
                    showErrorDialog();
                } else {
                    onPasswordAccepted(uri, passDialogBinding.password.getText().toString());
                }
            }

        });
        passDialogBinding.llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                passwordDialog.dismiss();
            }
        });
        passwordDialog.setCancelable(true);
        passwordDialog.show();
    }

    private void onPasswordAccepted(Uri uri, String password) {

    }

    public void openFileAction(ModelFile modelFile, int pos, Context context) {
        fileAction.showOptions("file", this, pos, modelFile,this);
    }

    @Override
    public void onFileDeleted(int position, ModelFile file) {
        // displayList is removed by index because it holds the adapter's row order, while allFiles
        // is removed by object because its indices differ whenever a search is active.
        displayList.remove(position);
        allFiles.remove(file);
        adapter.notifyItemRemoved(position);
    }

    @Override
    @Nullable
    protected String getScreenName() {
        return "sc_choose_pdf";
    }

    @Override
    public void onFileRenamed(int position, ModelFile file) {
        // Only redraws the row; neither list changes here.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: pdfProcessor exists before any tap, the binding is inflated before
        // setContentView, and initRecyclerView creates displayList and the adapter before
        // loadPdfFiles uses them.
        super.onCreate(savedInstanceState);
        pdfProcessor = new PdfProcessor(this);
        binding = ActivityChoosePdfBinding.inflate(getLayoutInflater());
        bundleData = getIntent().getStringExtra("bundle_data");

        // Only the protect and unprotect tools preload a rewarded ad.
        if ("unprotect_pdf".equals(bundleData) || "protect_pdf".equals(bundleData)) {
            AdManager.getInstance().loadRewarded();
        }
        setContentView(binding.getRoot());

        adaptFitsSystemWindows(getWindow().getDecorView());

        initNavigationBar();
        this.dialog = new Dialog(this);
        initToolbarTitle();
        reviewManager = ReviewManagerFactory.create(this);
        // The review flow is requested up front, and its result arrives asynchronously in
        // onReviewInfoComplete.
        reviewManager.requestReviewFlow().addOnCompleteListener(task -> {
            onReviewInfoComplete(task);
        });

        // The empty views show first; refreshList swaps in the list once loadPdfFiles finds files.
        showFavouritesView();

        initRecyclerView();

        loadPdfFiles();

        // Pull-to-refresh calls PdfScanTask.startScan; the spinner is stopped in onMessageEvent
        // when a RefreshEvent arrives.
        binding.swipeRefreshLayout.setOnRefreshListener(PdfScanTask::startScan);

    }

    private void showFavouritesView() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.favourites.setVisibility(View.VISIBLE);
        binding.noDataView.show();
    }

    @Override
    public void onItemMenuClick(View view, int position, int which, ModelFile modelFile) {
        openFileAction(modelFile, which, this);
    }

    /**
     * Delivered on the main thread because it touches views; it stops the refresh spinner and
     * reloads the list.
     */
    @org.greenrobot.eventbus.Subscribe(
            threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        binding.swipeRefreshLayout.setRefreshing(false);
        loadPdfFiles();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Catches repository changes made while the activity was stopped and unregistered from
        // EventBus.
        if (FileRepository.lastUpdateTime != lastUpdateStamp) {
            loadPdfFiles();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so events arrive only between onStart and onStop.
        EventBusProvider.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBusProvider.getDefault().unregister(this);
    }
}
