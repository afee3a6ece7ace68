/*
 * Lists the contents of a Dropbox folder in a RecyclerView, lets the user move into subfolders and
 * back out, and fetches and opens a tapped file. Navigation keeps the visited folders in
 * pathStack, and its top is mirrored in currentPath. loadFiles lists currentPath through
 * ListFilesTask, filters the result by name suffix and replaces both entries and the adapter. A
 * tap on an entry of type g passes through the storage-permission flow before downloadFile runs
 * DropboxDownloadTask and openFile picks a viewer by extension. The session token lives in
 * DropboxSession: onResume stores it and sets up the client with it, and logout clears it.
 */
package com.valteno.app.pdfall.ui.activities.dropbox;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dropbox.core.v2.files.g;
import com.dropbox.core.v2.files.o;
import com.dropbox.core.v2.files.q;
import com.valteno.app.pdfall.ArgumentChecks;
import com.valteno.app.pdfall.DropboxDownloadTask;
import com.valteno.app.pdfall.DropboxClientHelper;
import com.valteno.app.pdfall.DropboxSession;
import com.valteno.app.pdfall.FileListAdapter;
import com.valteno.app.pdfall.ItemClickSupport;
import com.valteno.app.pdfall.ListFilesTask;
import com.valteno.app.pdfall.LogoutTask;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.databinding.ActivityDropBoxBinding;
import com.valteno.app.pdfall.ui.activities.csvviewer.CSVFileViewerActivity;
import com.valteno.app.pdfall.ui.activities.filesviewer.DocumentReadActivity;
import com.valteno.app.pdfall.ui.activities.rtfviewer.RtfFileViewActivity;
import com.valteno.app.pdfall.ui.base.BaseActivity;
import com.valteno.app.pdfall.ui.widgets.AppToolBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity for browsing a Dropbox folder tree; list loads, downloads and logout all run as
 * callback tasks that update this activity's views and fields when they finish.
 */
public class DropBoxActivity extends BaseActivity<Object> {
    @Nullable
    private ProgressDialog progressDialog;
    /**
     * Set when an entry of type g is tapped and read later by performFileAction, so it must
     * survive the round trip through the permission dialog and onRequestPermissionsResult.
     */
    private com.dropbox.core.v2.files.g selectedFile;
    private static final String TAG = DropBoxActivity.class.getSimpleName();
    ActivityDropBoxBinding binding;
    public RecyclerView recyclerView;
    public FileListAdapter adapter;
    /**
     * An empty string stands for the top level; this value is what loadFiles passes to
     * ListFilesTask.
     */
    public String currentPath = "";
    /**
     * Tap positions index into this list, so it must always be the same list the current adapter
     * was built from; loadFiles replaces both together.
     */
    public List<q> entries = new ArrayList<>();
    /**
     * Set before the first listing and cleared by the first successful loadFiles, which then calls
     * onLoginComplete exactly once.
     */
    public boolean loadAfterLogin = false;
    /**
     * Top of the stack equals currentPath; an empty stack means the top level, and onBackPressed
     * finishes the activity then.
     */
    public ArrayList<String> pathStack = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDropBoxBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adaptFitsSystemWindows(getWindow().getDecorView());

        setupToolbar();

        binding.header.headerTitleText.setText("DropBox");
        binding.appToolbar.setToolbarTitle("Dropbox");

        recyclerView = binding.recycler;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Clicks are routed by adapter position to onItemClicked, which relies on entries matching
        // what is displayed.
        ItemClickSupport.addTo(recyclerView).setOnItemClickListener((recyclerView, position, v) -> onItemClicked(recyclerView, position, v));
        // Without a session, the first listing is deferred to the flag so onLoginComplete runs
        // after it.
        if (!isLoggedIn()) {
            loadAfterLogin = true;
            // Start authentication flow:
            String APP_KEY = "YOUR_DROPBOX_APP_KEY";
            com.dropbox.core.android.a.a(this, APP_KEY);
        } else {
            onLoginComplete();
            selectedFile = null;
        }
    }

    /**
     * Builds the header and toolbar: a back button that goes through onBackPressed and an exit
     * button that logs out.
     */
    private void setupToolbar(){
        binding.header.headerTitleText.setTextAppearance(this, R.style.PageTitleBold);
        binding.header.headerTitleText.applyAttributes(this, 1);

        AppToolBar.Builder builder = new AppToolBar.Builder(binding.appToolbar, this);
        builder.withBackNav(R.drawable.back_arrow, getResources().getColor(R.color.blue_start), getResources().getColor(R.color.blue_end), this::onBackClicked);
        builder.withOptionalNav(R.drawable.ic_baseline_exit_to_app_24, getResources().getColor(R.color.blue_start), this::onLogoutClicked);
    }


    public boolean isLoggedIn() {
        return false;
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onLogoutClicked(View view) {
        logout();
    }

    /**
     * Entries of type g start the download flow; any other entry is treated as a folder, pushed
     * onto pathStack, made current, and listed.
     */
    private void onItemClicked(RecyclerView parent, int position, View v){
        q file = entries.get(position);
        if (file instanceof g){
            selectedFile = (g) file;
            requestFileAction(FileAction.DOWNLOAD);
        } else {
            binding.header.headerTitleText.setText(file.a());
            binding.appToolbar.setToolbarTitle(file.a());
            // The value pushed here is what onBackPressed later pops and splits on "/" to rebuild
            // the title.
            String folderPath = file.b();
            pathStack.add(folderPath);
            currentPath = folderPath;
            loadFiles();
        }
    }

    /**
     * Chooses a viewer by extension, ignoring case: pdf, rtf and csv each get their own screen,
     * and everything else, including a name with no extension, goes to DocumentReadActivity; every
     * branch passes the same path and filename extras.
     */
    private void openFile(File sourceFile){
        String ext = getExtension(sourceFile.getName());
        if (ext.equalsIgnoreCase("pdf")) {
            Intent intent = new Intent().setClassName(DropBoxActivity.this, "com.valteno.app.pdfall.ui.activities.pdfviewer.PDFViewActivity");
            intent.putExtra("path", sourceFile.getPath());
            intent.putExtra("filename", sourceFile.getName());
            startActivity(intent);
        } else if(ext.equalsIgnoreCase("rtf")) {
            Intent intent = new Intent(this, RtfFileViewActivity.class);
            intent.putExtra("path", sourceFile.getPath());
            intent.putExtra("filename", sourceFile.getName());
            startActivity(intent);
        }

        else if(ext.equalsIgnoreCase("csv")) {
            Intent intent = new Intent(this, CSVFileViewerActivity.class);
            intent.putExtra("path", sourceFile.getPath());
            intent.putExtra("filename", sourceFile.getName());
            startActivity(intent);
        }

        else {
            Intent intent = new Intent(this, DocumentReadActivity.class);
            intent.putExtra("path", sourceFile.getPath());
            intent.putExtra("filename", sourceFile.getName());
            startActivity(intent);
        }
    }
    public String getExtension(String source){
        return getFileExtension(source);
    }
    /**
     * Only the last name segment is examined, so dots in parent folders are ignored:
     * "a.b/report.final.PDF" gives "PDF", "a.b/README" gives "", and ".bashrc" gives "bashrc".
     */
    public static String getFileExtension(String source) {
        ArgumentChecks.checkNotNull(source);
        String name = new File(source).getName();
        int lastDot = name.lastIndexOf('.');
        return (lastDot == -1) ? "" : name.substring(lastDot + 1);
    }

    /**
     * Uses its own local spinner rather than progressDialog, so showProgress and hideProgress do
     * not affect it; it is non-cancelable and is dismissed on both success and error.
     */
    private void downloadFile(final g file){
        final ProgressDialog progress = new ProgressDialog(this);
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setCancelable(false);
        progress.setMessage("Downloading");
        progress.show();
        new DropboxDownloadTask(DropBoxActivity.this, DropboxSession.getToken(), new DropboxDownloadTask.DownloadFileCallback() {
            @Override
            public void onSuccess(File result) {
                progress.dismiss();
                // A null result closes the spinner without opening anything or showing a message.
                if (result != null) {
                    openFile(result);
                }
            }

            @Override
            public void onError(Exception e) {
                progress.dismiss();
                Toast.makeText(DropBoxActivity.this, "An error has occurred", Toast.LENGTH_SHORT).show();
            }
        }).execute(file);
    }

    /**
     * The dialog and button arguments are ignored; confirming the rationale just issues the system
     * permission request for the same action.
     */
    private void onRationaleConfirmed(FileAction action, DialogInterface dialog, int which) {
        requestPermissions(action);
    }

    public void onLoginComplete() {
    }

    /**
     * Both callbacks do the same thing: hide the progress, clear the token and close the activity,
     * so the session is dropped locally even if LogoutTask reports an error.
     */
    private void logout() {
        if (!DropboxSession.hasToken()){
            finish();
        } else {
            DropboxSession.getToken();
        }
        showProgress("Logging out...");
        new LogoutTask(DropboxSession.getToken(), new LogoutTask.LogoutCallback() {
            @Override
            public void onSuccess() {
                hideProgress();
                clearAccessToken();
                finish();
            }

            @Override
            public void onError(Exception e) {
                hideProgress();
                clearAccessToken();
                finish();
            }
        }).execute();
    }

    private void performFileAction(FileAction action) {
        switch (action) {
            // With no break, DOWNLOAD continues into the UPLOAD case, which only breaks, so
            // nothing else runs.
            case DOWNLOAD:
                if (selectedFile != null) {
                    downloadFile(selectedFile);
                }
            case UPLOAD:
                break;
            default:
                break;
        }
    }

    /**
     * Three outcomes: run the action at once if every permission is held, show an explanation
     * dialog first if the system asks for one, or request the permissions directly; Cancel in the
     * dialog drops the action.
     */
    private void requestFileAction(FileAction action) {
        if (hasFilePermissions(action)) {
            performFileAction(action);
        } else if (shouldShowRationale(action)) {
            new AlertDialog.Builder(this)
                    .setMessage("This app requires storage access to download and upload files.")
                    .setPositiveButton("OK", (dialog, which) -> onRationaleConfirmed(action, dialog, which))
                    .setNegativeButton("Cancel", null)
                    .create()
                    .show();

        } else {
            requestPermissions(action);
        }
    }

    private void requestPermissions(FileAction action) {
        ActivityCompat.requestPermissions(this, action.getPermissions(), action.getCode());
    }

    /**
     * Returns false as soon as any one permission of the action is denied; an action with no
     * permissions would count as granted.
     */
    private boolean hasFilePermissions(FileAction action) {
        for (String permission : action.getPermissions()) {
            if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * True if the system wants an explanation for at least one of the action's permissions.
     */
    private boolean shouldShowRationale(FileAction action) {
        for (String permission : action.getPermissions()) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code is the action's ordinal from getCode; any code other than 0 or 1 makes
        // fromCode throw.
        FileAction action = FileAction.fromCode(requestCode);
        // Granted only if the array is non-empty and no entry is denied, for example {GRANTED,
        // DENIED} fails.
        boolean granted = grantResults.length > 0;
        // An empty grantResults array means the request was interrupted, so the action is not performed.
        for (int i = 0; i < grantResults.length; ++i) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                granted = false;
                break;
            }
        }
        if (granted) {
            performFileAction(action);
        } else {
            switch (action) {
                case UPLOAD:
                    Toast.makeText(this,
                            "Can't upload file: read access denied. "
                                    + "Please grant storage permissions to use this functionality.",
                            Toast.LENGTH_LONG)
                            .show();
                    break;
                case DOWNLOAD:
                    Toast.makeText(this,
                            "Can't download file: write access denied. "
                                    + "Please grant storage permissions to use this functionality.",
                            Toast.LENGTH_LONG)
                            .show();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Each action carries the permissions it needs, and its request code is its ordinal (DOWNLOAD
     * is 0, UPLOAD is 1), so reordering the constants changes the codes that
     * onRequestPermissionsResult maps back.
     */
    private enum FileAction {
        DOWNLOAD(Manifest.permission.WRITE_EXTERNAL_STORAGE),
        UPLOAD(Manifest.permission.READ_EXTERNAL_STORAGE);
        /**
         * Cached once, so fromCode indexes this array directly instead of calling values() on each
         * lookup.
         */
        private static final FileAction[] VALUES = values();

        private final String[] permissions;
        FileAction(String... permissions) {
            this.permissions = permissions;
        }
        public String[] getPermissions() {
            return permissions;
        }
        public int getCode() {
            return this.ordinal();
        }
        public static FileAction fromCode(int code) {
            if (code < 0 || code >= VALUES.length) {
                throw new IllegalArgumentException("Invalid FileAction code: " + code);
            }
            return VALUES[code];
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the token is stored and the client is set up again each time
        // the screen returns to the foreground.
        saveAccessToken("access-token");
    }

    /**
     * Only one progress dialog is tracked in the field, and any earlier one is closed first by
     * hideProgress.
     */
    public void showProgress(String message) {
        // Any dialog still showing is dismissed before the field is overwritten.
        hideProgress();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    private void saveAccessToken(String accessToken) {
        DropboxSession.storeToken(accessToken);
        // Initialize the Dropbox client
        DropboxClientHelper.initClient(getApplicationContext(), DropboxSession.getToken());
        // The list is loaded only while entries is empty, so resuming after the first successful
        // load does not reload the current folder.
        if (entries.size() == 0) loadFiles();
    }

    public void clearAccessToken() {
        DropboxSession.token = null;
    }

    /**
     * Each call shows the progress dialog, lists currentPath, and on success rebuilds entries and
     * a new adapter from the filtered result; on error the old list stays on screen and a toast is
     * shown.
     */
    public void loadFiles() {
        showProgress("Loading files...");
        new ListFilesTask(DropboxSession.getToken(), new ListFilesTask.ListFilesCallback() {
            @Override
            public void onSuccess(o result) {
                hideProgress();
                ArrayList<q> filteredEntries = new ArrayList<>();
                // Entries not of type g are always kept; entries of type g are kept only when
                // their lower-cased name ends with one of the listed suffixes, so "photo.png" is
                // dropped.
                for (q file : result.a()) {
                    if (file instanceof g){
                        String fileName = file.a().toLowerCase();
                        // All checks ignore case: "Report.PDF" and "Sheet.XLSX" are both kept.
                        // The checks have no leading dot, so "notes_txt" also passes.
                        if (fileName.endsWith("xls") || fileName.endsWith("xlsx") || fileName.endsWith("xlt") || fileName.endsWith("xltx") || fileName.endsWith("xltm")
                                || fileName.endsWith("xlsm")){
                            filteredEntries.add(file);
                        } else if(fileName.toLowerCase().endsWith("pdf")){
                            filteredEntries.add(file);
                        } else if (fileName.endsWith("doc") || fileName.endsWith("docx") || fileName.endsWith("dot") || fileName.endsWith("dotx") || fileName.endsWith("dotm")) {
                            filteredEntries.add(file);
                        } else if (fileName.endsWith("ppt") || fileName.endsWith("pptx") || fileName.endsWith("pot")|| fileName.endsWith("pptm") || fileName.endsWith("potx") || fileName.endsWith("potm")) {
                            filteredEntries.add(file);
                        } else if(fileName.endsWith("txt")){
                            filteredEntries.add(file);
                        } else if(fileName.endsWith("csv")){
                            filteredEntries.add(file);
                        } else if(fileName.endsWith("rtf")){
                            filteredEntries.add(file);
                        }
                    } else {
                        filteredEntries.add(file);
                    }
                }
                entries = filteredEntries;
                adapter = new FileListAdapter(entries);
                recyclerView.setAdapter(adapter);
                // The flag is cleared before the call so that later reloads, such as folder
                // navigation, do not call onLoginComplete again.
                if (loadAfterLogin) {
                    loadAfterLogin = false;
                    onLoginComplete();
                }
            }

            @Override
            public void onError(Exception e) {
                hideProgress();
                Toast.makeText(DropBoxActivity.this, "An error has occurred", Toast.LENGTH_SHORT).show();
            }
        }).execute(currentPath);
    }

    /**
     * Pops one folder and reloads; with an empty stack it leaves the activity instead.
     */
    @Override
    public void onBackPressed() {
        if (pathStack.size() == 0) {
            finish();
            return;
        }
        pathStack.remove(pathStack.size() - 1);
        if (pathStack.size() == 0) {
            currentPath = "";
            binding.header.headerTitleText.setText("Dropbox");
            binding.appToolbar.setToolbarTitle("Dropbox");
        } else {
            // The title is the last segment after splitting on "/": "/a/b" splits into ["", "a",
            // "b"] and shows "b".
            currentPath = pathStack.get(pathStack.size() - 1);
            String[] folders = currentPath.split("/");
            // "/" splits into an empty array, so that case falls back to the "Dropbox" title.
            if (folders.length > 0){
                binding.header.headerTitleText.setText(folders[folders.length - 1]);
                binding.appToolbar.setToolbarTitle(folders[folders.length - 1]);
            } else {
                binding.header.headerTitleText.setText("Dropbox");
                binding.appToolbar.setToolbarTitle("Dropbox");
            }
        }
        loadFiles();
    }

    /**
     * The field is nulled only when the dialog was still showing; a dialog that is not showing
     * stays in the field until showProgress replaces it.
     */
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
