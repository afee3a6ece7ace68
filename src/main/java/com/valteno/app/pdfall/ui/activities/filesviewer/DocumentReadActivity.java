/*
 * Shows an office or text document in a viewer engine that is reached through an anonymous
 * ViewerController built in onCreate. onCreate sets up the toolbar, reads the path from the intent
 * and posts openFile. The controller's save callback then attaches the engine view, picks a format
 * toolbar by file extension and shows the page counter, while scrollToPosition keeps the counter
 * and currentPage up to date. currentPage is reused in onRestart to return to the same page, and
 * lastViewedPage drives a snackbar that is offered once. Search, rotate and go-to-page open from
 * toolbar buttons: search sends action codes to the controller, and go-to-page checks the typed
 * number against the current view's page total.
 */
package com.valteno.app.pdfall.ui.activities.filesviewer;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;
import com.valteno.app.pdfall.DocumentContainer;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.databinding.ActivityDocumentReadBinding;
import com.valteno.app.pdfall.ViewerController;
import com.valteno.app.pdfall.ScrollablePageView;
import com.valteno.app.pdfall.PagedViewController;
import com.valteno.app.pdfall.ui.base.BaseAdViewActivity;
import com.valteno.app.pdfall.ui.widgets.AppToolBar;
import com.valteno.app.pdfall.xs.extensions.AToolsbar;
import com.valteno.app.pdfall.xs.extensions.PGToolsbar;
import com.valteno.app.pdfall.xs.extensions.SSToolsbar;
import com.valteno.app.pdfall.xs.extensions.WPToolsbar;
import com.valteno.app.pdfall.ControlUtils;

import java.io.File;

/**
 * Page totals are read the same way in three places: a ScrollablePageView reports getPageCount and
 * a PagedViewController reports getPageTotal. Page numbers shown to the user are 1-based and
 * become 0-based just before showPage or goToPage.
 */
public class DocumentReadActivity extends BaseAdViewActivity<Object> {

    private ActivityDocumentReadBinding binding;

    /**
     * Holds the "_from" extra, or stays empty when the intent has none.
     */
    String source = "";
    public RelativeLayout loadingLayout;
    private DocumentContainer viewContainer;

    private ViewerController viewerController;
    public TextView pageCountView;
    public FrameLayout mainFrame;

    /**
     * Set from the "path" extra in onCreate; initToolbarForFile, the save callback and
     * openRotateActivity read it with no null check, so they depend on that extra being present.
     */
    public String path;

    private AppToolBar.Builder toolbarBuilder;

    public AToolsbar toolbar;

    /**
     * Stays -1 until initToolbarForFile runs; it is then 0 for word-processor and fallback files,
     * 1 for spreadsheets and 2 for presentations.
     */
    public int documentType = -1;

    /**
     * Last 1-based position reported by scrollToPosition; onRestart jumps back to it.
     */
    private int currentPage = 0;
    /**
     * 1-based page offered by the snackbar, which only appears when this is above 5 for a
     * ScrollablePageView or above 2 for a PagedViewController.
     */
    public int lastViewedPage = 0;

    /**
     * Set only when the snackbar is actually shown, so scrollToPosition stops offering it after
     * that.
     */
    public boolean goToLastViewedShown = false;
    public Intent intent;

    @Override
    protected @Nullable
    String getAnalyticsScreenName() {
        return "sc_docs_read";
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityDocumentReadBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
        adaptFitsSystemWindows(getWindow().getDecorView());

        setupToolbar();

        if (getIntent().getStringExtra("filename") != null) {
            String filename = getIntent().getStringExtra("filename");
            binding.appToolbar.setToolbarTitle(filename);
        }

        pageCountView = findViewById(R.id.mPageCountView);
        loadingLayout = findViewById(R.id.RRloading);
        // Hidden at start; several controller callbacks below hide it again.
        loadingLayout.setVisibility(View.GONE);

        intent = getIntent();

        mainFrame = findViewById(R.id.llmainframe);

        viewerController = new ViewerController() {

            @Override
            public File getDocumentFile() {
                // getExternalFilesDir returns null when shared storage is unavailable, so the
                // app-internal files directory is the fallback.
                File fileLocation = getExternalFilesDir(null);
                if (fileLocation != null) {
                    return fileLocation;
                } else {
                    return getFilesDir();
                }
            }

            @Override
            public void selectPage(int pageIndex) {
                // The page index is ignored; selecting a page only hides the counter and the
                // loading overlay.
                pageCountView.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);
            }

            @Override
            public Activity getActivity() {
                return DocumentReadActivity.this;
            }

            @Override
            public String getTitle() {
                return getString(R.string.app_name);
            }

            @Override
            public boolean isFullscreen() {
                // Hides the counter and the overlay as a side effect and always reports
                // fullscreen.
                pageCountView.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);
                return true;
            }

            @Override
            public void save() {
                // Attaches the engine's main view to the container, builds the format toolbar,
                // then decides whether the page counter is shown.
                loadingLayout.setVisibility(View.GONE);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                // Each margin is 2dp. On a screen with density 3.0 that is 6 px above and below the
                // document view.
                params.setMargins(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()), 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
                viewContainer.addView(viewerController.getMainView(), params);

                // Also sets documentType from the path.
                initToolbarForFile();

                // The lastIndexOf guard stops substring from being called with -1 when the path
                // has no dot. For "report.xlsx" the suffix is ".xlsx", so the counter and the
                // go-to-page button are hidden.
                if (path.lastIndexOf(".") >= 0 && (path.substring(path.lastIndexOf(".")).equals(".xls") || path.substring(path.lastIndexOf(".")).equals(".xlsx"))) {
                    pageCountView.setVisibility(View.GONE);
                    toolbarBuilder.hideOptionalNav3();
                } else {
                    pageCountView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void scrollToPosition(int position, int total) {

                // Example: position 3 of 12 shows "3 / 12" and stores 3 in currentPage. The
                // counter is forced visible here, so any scroll report shows it again, even after
                // selectPage, isFullscreen or the spreadsheet branch of save hid it.
                if (pageCountView != null) {
                    String pageInfo = position + " / " + total;

                    if (pageCountView.getVisibility() != View.VISIBLE) {
                        pageCountView.setVisibility(View.VISIBLE);
                    }

                    pageCountView.setText(pageInfo);

                    currentPage = position;
                }

                // showLastViewedSnackbar can return without setting goToLastViewedShown (for
                // example, lastViewedPage 4 on a ScrollablePageView), so this check can run again
                // on every scroll report.
                if (total > lastViewedPage && !goToLastViewedShown) {
                    showLastViewedSnackbar();
                }
            }
        };

        // Created with the application context and added to mainFrame before any file is opened.
        viewContainer = new DocumentContainer(getApplicationContext());
        mainFrame.addView(viewContainer);

        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("path")) {

                path = getIntent().getExtras().getString("path");

                try {

                    // post queues openFile on the main thread, so it runs after onCreate returns,
                    // once viewContainer is already in mainFrame. An exception thrown inside
                    // openFile therefore happens outside this try block.
                    viewContainer.post(new Runnable() {
                        @Override
                        public void run() {
                            viewerController.openFile(path);
                        }
                    });

                    if (!path.endsWith("doc") && !path.endsWith("docx") && !path.endsWith("pdf") && !path.endsWith("txt")
                            && !path.endsWith("rtf") && !path.endsWith("xls")) {
                        path.endsWith("xlsx");
                    }
                } catch (Exception ex) {
                    Toast.makeText(this, "Unable To read!!!", Toast.LENGTH_SHORT).show();
                }

            }

            // Kept in source.
            if (getIntent().hasExtra("_from")) {
                source = getIntent().getStringExtra("_from");
            }
        }
    }

    @Override
    protected boolean handleBackKey(int keyCode, @Nullable KeyEvent event) {
        // The first back press only closes an open search bar; the next one leaves through
        // finishWithAd. Both paths return false.
        if (binding.searchView.getVisibility() == View.VISIBLE) {
            binding.searchView.setVisibility(View.GONE);
        } else {
            finishWithAd(true);
        }
        return false;
    }

    @Override
    public Dialog onCreateDialog(int id) {
        // Every dialog id is passed on to the engine control, which builds the dialog.
        return viewerController.getControl().createDialog(this, id);
    }

    @Override
    public void onDestroy() {
        // Releases the engine before the activity's own teardown.
        viewerController.dispose();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Restores the page the user was on when a stopped activity comes back. Example:
        // currentPage 5 in a 12-page view calls showPage(4) or goToPage(4). If the current view is
        // neither type, total stays 0, the check fails for any currentPage above 0, and nothing
        // moves.
        int total = 0, position = 0;

        if (viewerController.getControl().getCurrentView() instanceof ScrollablePageView) {
            total = ((ScrollablePageView) viewerController.getControl().getCurrentView()).getPageCount();
        }

        if (viewerController.getControl().getCurrentView() instanceof PagedViewController) {
            total = ((PagedViewController) viewerController.getControl().getCurrentView()).getPageTotal();
        }

        if (total >= currentPage && !ControlUtils.isEmpty(String.valueOf(currentPage))) {
            try {
                position = currentPage;
            } catch (Exception e) {

            }

            // currentPage 0 means no position was reported yet, so no jump happens.
            if (position > 0 && ControlUtils.isNull(viewerController.getControl()) == false) {
                if (viewerController.getControl().getCurrentView() instanceof ScrollablePageView) {
                    ((ScrollablePageView) viewerController.getControl().getCurrentView()).showPage(position - 1);
                }

                if (viewerController.getControl().getCurrentView() instanceof PagedViewController) {
                    ((PagedViewController) viewerController.getControl().getCurrentView()).goToPage(position - 1);
                }
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void setupToolbar() {

        binding.header.headerTitleText.setTextAppearance(this, R.style.PageTitleBold);
        binding.header.headerTitleText.applyAttributes(this, 1);


        // The builder is kept in a field because save later uses it to hide the third optional
        // button for spreadsheets.
        toolbarBuilder = new AppToolBar.Builder(binding.appToolbar, this);

        // Back, search, rotate and go-to-page buttons map onto the click handlers below.
        toolbarBuilder.withBackNav(R.drawable.back_arrow, getResources().getColor(R.color.blue_start), getResources().getColor(R.color.blue_end), this::onBackClick);
        toolbarBuilder.withOptionalNav(R.drawable.ic_search, getResources().getColor(R.color.blue_start), this::onSearchClick);
        toolbarBuilder.withOptionalNav2(R.drawable.ic_baseline_rotate, getResources().getColor(R.color.blue_start), this::onRotateClick);
        toolbarBuilder.withOptionalNav3(R.drawable.ic_baseline_preview_24, getResources().getColor(R.color.blue_start), this::onGoToPageClick);
        toolbarBuilder.withTitle(getResources().getString(R.string.home_title), R.color.text_dark_grey);
    }

    public void initToolbarForFile() {
        // Matches lower-cased suffixes without a dot, so "Notes.TXT" and "letter.docx" both give
        // documentType 0. Extensions not listed, such as pdf or rtf, fall through to the last
        // branch and also get WPToolsbar.
        if (path.toLowerCase().endsWith("doc") || path.toLowerCase().endsWith("docx") || (path.toLowerCase().endsWith("txt")) || (path.toLowerCase().endsWith("dot")) || (path.toLowerCase().endsWith("dotx")) || (path.toLowerCase().endsWith("dotm"))) {
            documentType = 0;
            toolbar = new WPToolsbar(getApplicationContext(), viewerController.getControl());

        } else if (path.toLowerCase().endsWith("xls") || path.toLowerCase().endsWith("xlsx") || (path.toLowerCase().endsWith("xlt")) || (path.toLowerCase().endsWith("xltx")) || (path.toLowerCase().endsWith("xltm")) || (path.toLowerCase().endsWith("xlsm"))) {
            // Spreadsheet suffixes, including xlsm, give documentType 1.
            documentType = 1;
            toolbar = new SSToolsbar(getApplicationContext(), viewerController.getControl());

        } else if (path.toLowerCase().endsWith("ppt") || path.toLowerCase().endsWith("pptx") || (path.toLowerCase().endsWith("pot")) || (path.toLowerCase().endsWith("pptm")) || (path.toLowerCase().endsWith("potx")) || (path.toLowerCase().endsWith("potm"))) {
            // Presentation suffixes give documentType 2.
            documentType = 2;
            toolbar = new PGToolsbar(getApplicationContext(), viewerController.getControl());
        } else {
            documentType = 0;
            toolbar = new WPToolsbar(getApplicationContext(), viewerController.getControl());
        }
    }

    private void onBackClick(View view) {
        // Sends the toolbar back button through the same back path as the hardware key.
        onBackPressed();
    }


    private void onSearchClick(View view) {
        showSearchView();
    }

    private void onRotateClick(View view) {
        openRotateActivity();
    }

    private void onGoToPageClick(View view) {
        showGoToPageDialog();
    }

    private void openRotateActivity() {
        // Passes the current path to RotateWordAndSlideActivity as the "path" extra.
        startActivity(new Intent(this, RotateWordAndSlideActivity.class).putExtra("path", path));
    }

    private void showSearchView() {

        // Shows the bar, focuses the field and asks for the soft keyboard; the button listeners
        // below are set again each time the bar opens.
        binding.searchView.setVisibility(View.VISIBLE);
        binding.edtFind.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.edtFind, InputMethodManager.SHOW_IMPLICIT);


        binding.btnForeward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The forward and backward buttons send fixed action codes to the controller with
                // no payload. The search text itself goes with the code sent from onTextChanged.
                DocumentReadActivity.this.viewerController.handleAction(788529154, null);

            }
        });

        binding.btnBackward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DocumentReadActivity.this.viewerController.handleAction(788529153, null);

            }
        });

        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing hides the bar and the keyboard but leaves the typed text in the field.
                DocumentReadActivity.this.binding.edtFind.setFocusableInTouchMode(false);
                DocumentReadActivity.this.binding.searchView.setVisibility(View.GONE);
                imm.hideSoftInputFromWindow(DocumentReadActivity.this.binding.edtFind.getWindowToken(), 0);
            }
        });

        binding.edtFind.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                try {

                    // Each edit sends the whole current text, so the engine searches again on
                    // every keystroke. Exceptions are caught so a failing search does not break
                    // typing.
                    DocumentReadActivity.this.viewerController.handleAction(788529152, charSequence.toString());
                } catch (Exception e) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Exception:");
                    sb.append(e);
                }
            }
        });

        binding.btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing fires onTextChanged with an empty string, which is passed on as a
                // search like any other edit.
                DocumentReadActivity.this.binding.edtFind.setText("");
            }
        });
    }

    public void showLastViewedSnackbar() {

        // The thresholds differ by view type: more than 5 pages in for a ScrollablePageView and
        // more than 2 for a PagedViewController; otherwise the method returns without showing
        // anything.
        if(viewerController.getControl().getCurrentView() instanceof ScrollablePageView){
            if (lastViewedPage <= 5) {
                return;
            }
        }

        if(viewerController.getControl().getCurrentView() instanceof PagedViewController){
            if (lastViewedPage <= 2) {
                return;
            }
        }

        // Set before showing, so the snackbar is offered at most once per activity instance.
        goToLastViewedShown = true;

        Snackbar snackBarObj = Snackbar
                .make(binding.getRoot(), "Go to  the last viewed location", Snackbar.LENGTH_SHORT)
                .setAction("GO TO", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // lastViewedPage is 1-based, so page 7 becomes index 6.
                        if (lastViewedPage > 0 && ControlUtils.isNull(viewerController.getControl()) == false) {

                            if (viewerController.getControl().getCurrentView() instanceof ScrollablePageView) {
                                ((ScrollablePageView) viewerController.getControl().getCurrentView()).showPage(lastViewedPage - 1);
                            }

                            if (viewerController.getControl().getCurrentView() instanceof PagedViewController) {
                                ((PagedViewController) viewerController.getControl().getCurrentView()).goToPage(lastViewedPage - 1);
                            }

                        }
                    }
                });
        snackBarObj.show();

    }

    public void showGoToPageDialog() {
        // With no engine control there is nothing to move, so no dialog opens.
        if (ControlUtils.isNull(viewerController.getControl()) == false) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

            alertDialog.setTitle("Enter Page Number to Go");
            LayoutInflater inflater = getLayoutInflater();
            View dialoglayout = inflater.inflate(R.layout.alert_label_editor, null);
            alertDialog.setView(dialoglayout);
            EditText labelField = dialoglayout.findViewById(R.id.label_field);

            alertDialog.setPositiveButton("GO", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // total stays 0 when the current view is neither type, so any number above 0
                    // then gets the warning.
                    int total = 0;

                    if (viewerController.getControl().getCurrentView() instanceof ScrollablePageView) {
                        total = ((ScrollablePageView) viewerController.getControl().getCurrentView()).getPageCount();
                    }

                    if (viewerController.getControl().getCurrentView() instanceof PagedViewController) {
                        total = ((PagedViewController) viewerController.getControl().getCurrentView()).getPageTotal();
                    }

                    // Empty or blank input shows the "enter a page number" warning instead.
                    if (labelField.getText().toString().trim().length() > 0) {
                        // parsePageInput maps text that is not a number to Long.MAX_VALUE, so it
                        // fails this check. With 10 pages, "12" and "abc" show the warning, "7"
                        // goes to index 6, and "0" or "-3" pass but move nothing because position
                        // must be above 0.
                        if (total >= parsePageInput(labelField.getText().toString())) {
                            if (!ControlUtils.isEmpty(labelField.getText().toString().trim())) {
                                int position = 0;

                                try {
                                    // If this parse fails, position stays 0 and no page change
                                    // happens.
                                    position = Integer.parseInt(labelField.getText().toString().trim());
                                } catch (Exception er) {

                                }

                                if (position > 0 && ControlUtils.isNull(viewerController.getControl()) == false) {

                                    if (viewerController.getControl().getCurrentView() instanceof ScrollablePageView) {
                                        ((ScrollablePageView) viewerController.getControl().getCurrentView()).showPage(position - 1);
                                    }

                                    if (viewerController.getControl().getCurrentView() instanceof PagedViewController) {
                                        ((PagedViewController) viewerController.getControl().getCurrentView()).goToPage(position - 1);
                                    }

                                }
                            }
                            dialog.dismiss();
                        } else {
                            // Out-of-range or non-numeric input gets its own warning on top of the
                            // input dialog.
                            AlertDialog.Builder alert = new AlertDialog.Builder(DocumentReadActivity.this);
                            alert.setTitle("Warning");
                            alert.setMessage("Please enter a valid page number.");
                            alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            alert.show();
                        }

                    } else {

                        AlertDialog.Builder alert = new AlertDialog.Builder(DocumentReadActivity.this);
                        alert.setTitle("Warning");
                        alert.setMessage("Please enter a page number");
                        alert.setPositiveButton("OK", (dialog1, which1) -> {
                            dialog1.dismiss();
                        });
                        alert.show();
                    }
                }
            });


            AlertDialog dialog = alertDialog.create();
            alertDialog.show();

        }
    }

    /**
     * Trims spaces before parsing. Any text Long cannot parse returns Long.MAX_VALUE, which is
     * always larger than the int page total, so such input is rejected as out of range.
     */
    private static long parsePageInput(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return Long.MAX_VALUE;
        }
    }

}
