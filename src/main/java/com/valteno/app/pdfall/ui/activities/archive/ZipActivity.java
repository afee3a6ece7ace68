/*
 * Unpacks the archive named by the "path" extra into a folder beside it, then browses the result
 * with a StorageFragment. ExtractZipTask does the work off the main thread: it shows a progress
 * dialog, runs ZipExtractor for .zip files and RarExtractor for any other extension, then swaps a
 * StorageFragment for the output folder into fragmentContainer. The same task starts in onCreate
 * and again on each swipe-to-refresh. If RAR extraction throws, the file is handed to an external
 * viewer and the activity closes.
 */
package com.valteno.app.pdfall.ui.activities.archive;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.RarExtractor;
import com.valteno.app.pdfall.ZipExtractor;
import com.valteno.app.pdfall.databinding.ActivityZipBinding;
import com.valteno.app.pdfall.ui.base.BaseActivity;
import com.valteno.app.pdfall.ui.widgets.AppToolBar;

import java.io.File;
import java.lang.ref.WeakReference;

public class ZipActivity extends BaseActivity<Object> {

    private SwipeRefreshLayout swipeRefresh;
    /**
     * Static weak reference to the latest created instance, set in onCreate; being weak, it does
     * not keep a finished activity alive.
     */
    private static WeakReference<FragmentActivity> activityRef;
    private ActivityZipBinding binding;

    /**
     * Stays empty when no "path" extra is given; the task reads it both through its own copy and
     * through ZipActivity.this.
     */
    private String zipPath = "";

    private ExtractZipTask extractTask;

    /**
     * Swipe-to-refresh handler: a fresh task extracts again and replaces the browser fragment, and
     * extractTask then points at the newest task only.
     */
    private void refreshZip() {
        extractTask = new ExtractZipTask(zipPath);
        extractTask.execute();
    }

    /**
     * Strips the extension of the last path segment. A dot at or before the last slash is not an
     * extension, so "/sdcard/my.dir/notes" comes back unchanged, as does a path with no dot, where
     * -1 is never above lastIndexOf('/').
     */
    private static String outputFolder(String path) {
        int dot = path.lastIndexOf('.');
        if (dot <= path.lastIndexOf('/')) {
            return path;
        }
        return path.substring(0, dot);
    }

    @Override
    protected void onDestroy() {
        // Dismissing a dialog still showing at destroy time avoids leaking its window past the
        // activity.
        if (extractTask != null && extractTask.progressDialog != null && extractTask.progressDialog.isShowing()) {
            extractTask.progressDialog.dismiss();
        }
        super.onDestroy();
    }

    private void onBackClicked(View v) {
        finishWithAd(false);
    }

    private AppToolBar.Builder toolBarBuilder;
    /**
     * Styles the header title and wires the toolbar's back navigation to onBackClicked.
     */
    private void setupToolbar() {
        binding.header.headerTitleText.setTextAppearance(this, R.style.PageTitleBold);
        binding.header.headerTitleText.applyAttributes(this, Typeface.BOLD);

        toolBarBuilder = new AppToolBar.Builder(binding.appToolbar, this);
        toolBarBuilder.withBackNav(R.drawable.back_arrow, getResources().getColor(R.color.blue_start), getResources().getColor(R.color.blue_end), v -> {
            onBackClicked(v);
        });

    }

    @Override
    protected @Nullable
    String getScreenName() {
        return "sc_zip";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityZipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adaptFitsSystemWindows(getWindow().getDecorView());

        setupToolbar();

        activityRef = new WeakReference<FragmentActivity>(this);

        if (getIntent() != null) {
            if (getIntent().hasExtra("filename")) {
                binding.appToolbar.setToolbarTitle(getIntent().getStringExtra("filename"));
            }
            if (getIntent().hasExtra("path")) {
                zipPath = getIntent().getStringExtra("path");
            }
        }

        swipeRefresh = findViewById(R.id.swipe_refresh_layout);
        swipeRefresh.setOnRefreshListener(this::refreshZip);
        // Extraction starts as soon as the activity is created, with no check for saved state, so
        // a recreated activity extracts again.
        extractTask = new ExtractZipTask(zipPath);
        extractTask.execute();
    }

    /**
     * Non-static so it can reach the activity's views, zipPath and fragment manager; its own
     * zipPath copy is read only to find the extension.
     */
    public class ExtractZipTask extends AsyncTask<Void, Void, Void> {
        ProgressDialog progressDialog;
        String zipPath;
        public ExtractZipTask(String zipPath) {
            this.zipPath = zipPath;
        }

        private void openWithRarViewer() {
            try {
                Intent rarViewerIntent = new Intent(Intent.ACTION_VIEW);
                Uri fileUri = FileProvider.getUriForFile(ZipActivity.this, getApplicationContext().getPackageName() + ".provider", new File(ZipActivity.this.zipPath));
                rarViewerIntent.setDataAndType(fileUri, "application/x-rar-compressed");
                rarViewerIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(rarViewerIntent);
            } catch (ActivityNotFoundException e) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.rarlab.rar")));
                } catch (ActivityNotFoundException e2) {
                    Toast.makeText(ZipActivity.this, getString(R.string.no_google_play_installed), Toast.LENGTH_LONG).show();
                }
            }
            finish();
        }

        private void showFragment(StorageFragment storageFragment) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // The fragment is replaced, so every refresh swaps out the earlier browser.
            fragmentTransaction.replace(R.id.fragmentContainer, storageFragment);
            // commitAllowingStateLoss lets the swap happen even after the activity's state was
            // saved, at the cost of the change being lost if the activity is recreated.
            fragmentTransaction.commitAllowingStateLoss();
        }

        @Override
        public Void doInBackground(Void... params) {
            // The extension is whatever follows the last dot; only "zip" in any case goes to
            // ZipExtractor, and everything else is tried as RAR.
            String type = zipPath.substring(zipPath.lastIndexOf(".") + 1, zipPath.length());
            String path = ZipActivity.this.zipPath;

            if (type.equalsIgnoreCase("zip")) {
                try {
                    // The output folder is the path up to the last dot of the file name.
                    // "/sdcard/Docs/report.zip" gives "/sdcard/Docs/report".
                    ZipExtractor.extract(path, outputFolder(path), "");
                } catch (Exception e) {
                    e.printStackTrace();
                    // toasts must be shown from the main thread
                    runOnUiThread(() -> Toast.makeText(ZipActivity.this, R.string.error_opening_zipfile, Toast.LENGTH_SHORT).show());
                }
            } else {
                try {
                    RarExtractor.extract(path, outputFolder(path));
                } catch (Exception e) {
                    e.printStackTrace();
                    // The viewer intent and finish() belong on the main thread, so the fallback is
                    // posted there.
                    runOnUiThread(() -> {
                        openWithRarViewer();
                    });
                }
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // No dialog is created once the activity is destroyed, so progressDialog can stay null
            // and later checks allow for that.
            if (!isDestroyed()) {
                progressDialog = new ProgressDialog(ZipActivity.this);
                progressDialog.setMessage("Please wait!");
                progressDialog.show();
            }
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Dismissed only while the activity is alive; if onDestroy came first it has already
            // dismissed a showing dialog.
            if (progressDialog != null && progressDialog.isShowing() && !isDestroyed()) {
                progressDialog.dismiss();
            }

            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }

            // The browser opens the same output folder the extraction targeted, computed again
            // from the activity's zipPath.
            StorageFragment storageFragment = new StorageFragment();
            Bundle bundle = new Bundle();
            String path = ZipActivity.this.zipPath;
            bundle.putString("path", outputFolder(path));
            storageFragment.setArguments(bundle);
            // onPostExecute already runs on the main thread; posting defers the fragment swap to a
            // later pass of the main loop.
            new Handler(Looper.getMainLooper()).post(() -> {
                showFragment(storageFragment);
            });
        }
    }
}
