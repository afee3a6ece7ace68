/*
 * Lets the user sign in to Google Drive, browse its folders and open a downloaded file in a
 * matching viewer. Once a Drive service exists, loadFiles queries the current folder and showFiles
 * keeps only folders and document-type files, putting them in the list. Tapping a folder pushes it
 * onto folderStack and reloads, while back pops it. Tapping a file stores it in selectedFile and
 * goes through the storage-permission flow, where each FileAction's ordinal is the permission
 * request code. After permission is granted, the file is downloaded and opened.
 */
package com.valteno.app.pdfall.ui.activities.googledrive;

import android.Manifest;
import android.accounts.Account;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.valteno.app.pdfall.DriveFileList;
import com.valteno.app.pdfall.PdfFileListAdapter;
import com.valteno.app.pdfall.HttpTransportProvider;
import com.valteno.app.pdfall.databinding.ActivityGoogleDriveBinding;
import com.valteno.app.pdfall.ArgumentChecks;
import com.valteno.app.pdfall.GsonJsonFactory;
import com.valteno.app.pdfall.DriveFile;
import com.valteno.app.pdfall.DriveDownloadTask;
import com.valteno.app.pdfall.GoogleAccountCredentialHelper;
import com.valteno.app.pdfall.ui.activities.csvviewer.CSVFileViewerActivity;
import com.valteno.app.pdfall.ui.activities.filesviewer.DocumentReadActivity;
import com.valteno.app.pdfall.ui.activities.rtfviewer.RtfFileViewActivity;
import com.valteno.app.pdfall.ui.base.BaseActivity;
import com.valteno.app.pdfall.ui.widgets.AppToolBar;
import com.valteno.app.pdfall.DriveServiceConfig;
import com.valteno.app.pdfall.ItemClickSupport;
import com.valteno.app.pdfall.DriveServiceWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleDriveActivity extends BaseActivity<Object> {

    private static final String TAG = "GoogleDriveActivity";

    private static final int REQUEST_CODE_SIGN_IN = 1;
    private static final int REQUEST_CODE_RECOVER_AUTH = 2;
    /**
     * Read-only Drive scope, used for sign-in, for the credential built after sign-in, and for
     * sign-out.
     */
    private static final String DRIVE_READ_ONLY =
            "https://www.googleapis.com/auth/drive.readonly";
    ActivityGoogleDriveBinding binding;
    private AppToolBar.Builder toolbarConfig;
    private RecyclerView recycler;
    private LinearLayoutManager layoutManager;
    private PdfFileListAdapter fileAdapter;
    /**
     * Rows now in the list; showFiles sets this and the adapter from the same list, so a click
     * position indexes the right DriveFile.
     */
    private List<DriveFile> files = new ArrayList<>();
    private DriveServiceWrapper driveService;
    /**
     * Folder queried by loadFiles; it is set from the tapped folder's id and reset to its starting
     * value when folderStack empties.
     */
    private String currentFolderId = "";
    /**
     * Set when the sign-in screen is launched and never cleared, so every later showFiles also
     * calls onDriveReady.
     */
    private boolean signInPending = false;
    private ProgressDialog loadingDialog;
    /**
     * Path of opened folders, innermost last; its size is how many back presses remain before the
     * activity finishes.
     */
    private final ArrayList<DriveFile> folderStack = new ArrayList<>();
    /**
     * Kept across the asynchronous permission request so performFileAction can still download it
     * once permission arrives.
     */
    private DriveFile selectedFile;

    /**
     * The request code is the action's ordinal, which onRequestPermissionsResult turns back into
     * the action through fromCode.
     */
    private void requestFileActionPermissions(FileAction action) {
        ActivityCompat.requestPermissions(this, action.getPermissions(), action.getCode());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
            Intent data) {
        // A sign-in result is handled only when it succeeds and carries data. A successful auth
        // recovery retries the query that failed.
        if (requestCode == REQUEST_CODE_SIGN_IN && resultCode == RESULT_OK && data != null) {
            handleSignInResult(data);
        } else if (requestCode == REQUEST_CODE_RECOVER_AUTH && resultCode == RESULT_OK) {
            loadFiles();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Marks sign-in as pending before launching, so the first showFiles after sign-in reaches
     * onDriveReady.
     */
    private void startGoogleSignIn() {
        signInPending = true;
        startActivityForResult(
                GoogleSignIn.getClient(this,
                        new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                .requestEmail()
                                .requestScopes(new Scope(DRIVE_READ_ONLY))
                                .build()).getSignInIntent(),
                REQUEST_CODE_SIGN_IN);
    }

    /**
     * Returns true as soon as any one of the action's permissions needs a rationale.
     */
    private boolean shouldShowPermissionRationale(FileAction action) {
        for (String perm : action.getPermissions()) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, perm)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dismisses any earlier dialog first, so only one loading dialog is tracked and none is left
     * on screen without a reference.
     */
    private void showLoadingDialog(String message) {
        dismissLoadingDialog();
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage(message);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    /**
     * Picks a viewer by extension, ignoring case, and passes each viewer the same path and
     * filename extras. For example, "Notes.RTF" opens RtfFileViewActivity, while "sheet.xlsx" or a
     * name with no extension falls to DocumentReadActivity. The PDF viewer is started by class
     * name.
     */
    private void openDownloadedFile(File file) {
        String ext = getExtension(file.getName());
        Intent intent;
        if (ext.equalsIgnoreCase("pdf")) {
            intent = new Intent().setClassName(this, "com.valteno.app.pdfall.ui.activities.pdfviewer.PDFViewActivity");
            intent.putExtra("path", file.getPath());
            intent.putExtra("filename", file.getName());
            startActivity(intent);
        } else if (ext.equalsIgnoreCase("rtf")) {
            intent = new Intent(this, RtfFileViewActivity.class);
            intent.putExtra("path", file.getPath());
            intent.putExtra("filename", file.getName());
            startActivity(intent);
        } else if (ext.equalsIgnoreCase("csv")) {
            intent = new Intent(this, CSVFileViewerActivity.class);
            intent.putExtra("path", file.getPath());
            intent.putExtra("filename", file.getName());
            startActivity(intent);
        } else {
            intent = new Intent(this, DocumentReadActivity.class);
            intent.putExtra("path", file.getPath());
            intent.putExtra("filename", file.getName());
            startActivity(intent);
        }
    }

    private void setupToolbar() {

        binding.header.headerTitleText.setTextAppearance(this, com.valteno.app.pdfall.R.style.PageTitleBold);
        binding.header.headerTitleText.applyAttributes(this, 1);

        toolbarConfig = new AppToolBar.Builder(binding.appToolbar, this);
        toolbarConfig.withBackNav(com.valteno.app.pdfall.R.drawable.back_arrow,
                getResources().getColor(com.valteno.app.pdfall.R.color.blue_start),
                getResources().getColor(com.valteno.app.pdfall.R.color.blue_end),
                this::onBackClicked
        );
        toolbarConfig.withOptionalNav(com.valteno.app.pdfall.R.drawable.ic_baseline_exit_to_app_24,
                getResources().getColor(com.valteno.app.pdfall.R.color.blue_start),
                this::onExitClicked
        );
    }

    /**
     * Uses its own spinner dialog rather than loadingDialog. Both callbacks dismiss it, and a null
     * file is closed quietly without opening anything.
     */
    private void downloadFile(DriveFile driveFile) {
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setCancelable(false);
        dialog.setMessage("Downloading");
        dialog.show();
        new DriveDownloadTask(this, driveService.getDrive(), new DriveDownloadTask.DownloadCallback() {
            @Override
            public void onError(Exception e) {
                dialog.dismiss();
                String s = TAG;
                Toast.makeText(GoogleDriveActivity.this, "An error has occurred", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDownloaded(File file) {
                dialog.dismiss();
                if (file != null) {
                    openDownloadedFile(file);
                }
            }
        }).execute(driveFile);
    }

    /**
     * Strips any directory part first, so dots in folder names are ignored.
     * "/data/a.b/report.tar.gz" gives "gz", "README" gives "", and a trailing dot gives "".
     */
    public static String getFileExtension(String str) {
        ArgumentChecks.checkNotNull(str);
        str = new File(str).getName();
        int i = str.lastIndexOf('.');
        return i == -1 ? "" : str.substring(i + 1);
    }

    /**
     * On success, builds a read-only credential for the signed-in account, wraps it in a new Drive
     * service and loads the current folder. On failure, it only shows a toast.
     */
    private void handleSignInResult(@NonNull Intent data) {
        GoogleSignIn.getSignedInAccountFromIntent(data)
                .addOnSuccessListener(new OnSuccessListener<GoogleSignInAccount>() {
                    @Override
                    public void onSuccess(@NonNull GoogleSignInAccount googleSignInAccount) {
                        GoogleAccountCredentialHelper googleAccountCredentialHelper = GoogleAccountCredentialHelper.create(
                                GoogleDriveActivity.this,
                                Collections.singleton(DRIVE_READ_ONLY));
                        googleAccountCredentialHelper.setSelectedAccount(googleSignInAccount.getAccount());
                        DriveServiceWrapper driveServiceWrapper = new DriveServiceWrapper(
                                new DriveServiceConfig.DriveServiceBuilder(HttpTransportProvider.newTransport(),
                                        new GsonJsonFactory(),
                                        googleAccountCredentialHelper).setApplicationName("PandaDocs").build());
                        driveService = driveServiceWrapper;
                        loadFiles();
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        String s = TAG;
                        Toast.makeText(GoogleDriveActivity.this, "An error has occurred", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Returns false if any permission is denied, and true for an action with an empty permission
     * list.
     */
    private boolean hasFilePermissions(FileAction action) {
        for (String perm : action.getPermissions()) {
            if (ContextCompat.checkSelfPermission(this, perm) == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }

        return true;
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void onExitClicked(View v) {
        exitAndSignOut();
    }

    /**
     * Keeps visible entries that are folders by MIME type, or whose lower-cased name ends with a
     * spreadsheet, PDF, Word, PowerPoint, text, CSV or RTF suffix. For example, "Report.PDF"
     * becomes "report.pdf" and is kept, while "photo.png" is dropped.
     */
    private void showFiles(DriveFileList fileList) {
        dismissLoadingDialog();
        ArrayList<DriveFile> filtered = new ArrayList<>();
        for (DriveFile file : fileList.getFiles()) {
            if (file.isVisible()) {
                if (file.getMimeType().contains("folder")) {
                    filtered.add(file);
                } else {
                    String name = file.getName().toLowerCase();
                    if (name.endsWith("xls") || name.endsWith("xlsx") || name.endsWith("xlt")
                            || name.endsWith("xltx") || name.endsWith("xltm") || name.endsWith("xlsm")) {
                        filtered.add(file);
                    } else if (name.toLowerCase().endsWith("pdf")) {
                        filtered.add(file);
                    } else if (name.endsWith("doc") || name.endsWith("docx") || name.endsWith("dot")
                            || name.endsWith("dotx") || name.endsWith("dotm")) {
                        filtered.add(file);
                    } else if (name.endsWith("ppt") || name.endsWith("pptx") || name.endsWith("pot")
                            || name.endsWith("pptm") || name.endsWith("potx") || name.endsWith("potm")) {
                        filtered.add(file);
                    } else if (name.endsWith("txt")) {
                        filtered.add(file);
                    } else if (name.endsWith("csv")) {
                        filtered.add(file);
                    } else if (name.endsWith("rtf")) {
                        filtered.add(file);
                    }
                }
            }
        }
        // Each load replaces the list and the adapter together, rather than appending.
        files = filtered;
        fileAdapter = new PdfFileListAdapter(filtered);
        recycler.setAdapter(fileAdapter);
        // Lets code that needs a ready Drive run after the first list that follows sign-in.
        if (signInPending) {
            onDriveReady();
        }
    }

    private void handleLoadError(Exception e) {
        e.printStackTrace();
        dismissLoadingDialog();
        // The recovery intent uses REQUEST_CODE_RECOVER_AUTH, so its result comes back through
        // onActivityResult, which reloads the files.
        if ((e instanceof UserRecoverableAuthIOException)) {
            startActivityForResult(((UserRecoverableAuthIOException) e).getIntent(),
                    REQUEST_CODE_RECOVER_AUTH);
        } else {
            Toast.makeText(this, "An error has occurred", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A folder updates both titles, becomes the current folder, is pushed onto the stack and is
     * loaded, so back can return to it. Any other file goes to the download permission flow.
     */
    private void onFileItemClick(RecyclerView recyclerView, int i, View v) {
        DriveFile driveFile = files.get(i);
        if (driveFile.getMimeType().contains("folder")) {
            binding.header.headerTitleText.setText(driveFile.getName());
            binding.appToolbar.setToolbarTitle(driveFile.getName());
            currentFolderId = driveFile.getId();
            folderStack.add(driveFile);
            this.loadFiles();
            return;
        }
        selectedFile = driveFile;
        requestFileAction(FileAction.DOWNLOAD);
    }

    private void onPermissionDialogConfirmed(FileAction action, DialogInterface dialog, int which) {
        requestFileActionPermissions(action);
    }

    /**
     * Signs out before finishing, so the next launch finds no session and asks for sign-in again.
     */
    private void exitAndSignOut() {
        signOut();
        finish();
    }

    /**
     * DOWNLOAD acts only when a file was selected. Every other case returns without doing
     * anything.
     */
    private void performFileAction(FileAction action) {
        switch (action) {
            case DOWNLOAD:
                if (selectedFile != null) {
                    downloadFile(selectedFile);
                    return;
                }
                break;
            case UPLOAD:
                break;
            default:
                StringBuilder sb = new StringBuilder();
                sb.append("Can't perform unhandled file action: ");
                sb.append(action);
                return;
        }
    }

    /**
     * Runs the action right away if all permissions are held. Otherwise it shows a rationale whose
     * OK button makes the system request, or it asks directly when no rationale is needed.
     */
    private void requestFileAction(FileAction action) {
        boolean hasPermissions = hasFilePermissions(action);

        if (hasPermissions) {
            performFileAction(action);
        } else if (shouldShowPermissionRationale(action)) {
            new AlertDialog.Builder(this)
                    .setMessage(
                            "This app requires storage access to download and upload files.")
                    .setPositiveButton(
                            "OK",
                            (dialog, id) -> onPermissionDialogConfirmed(action, dialog, id))
                    .setNegativeButton("Cancel", null)
                    .create()
                    .show();
        } else {
            requestFileActionPermissions(action);
        }

    }

    /**
     * Rebuilds the same sign-in options used by startGoogleSignIn to get the client it signs out.
     */
    public void signOut() {
        GoogleSignIn.getClient(this, new GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestScopes(new Scope(DRIVE_READ_ONLY))
                .build())
                .signOut();
    }

    public void onDriveReady() {
    }

    public String getExtension(String fileName) {
        return getFileExtension(fileName);
    }

    /**
     * At the top level, back closes the activity. Otherwise it pops the innermost folder and
     * reloads its parent, or the top level if the stack is now empty.
     */
    @Override
    public void onBackPressed() {
        if (folderStack.size() == 0) {
            finish();
            return;
        }

        folderStack.remove(folderStack.size() - 1);
        if (folderStack.size() == 0) {
            currentFolderId = "";
            binding.header.headerTitleText.setText("Google Drive");
            binding.appToolbar.setToolbarTitle("Google Drive");
        } else {
            // The new innermost folder supplies the folder id and both titles.
            currentFolderId = folderStack.get(folderStack.size() - 1).getId();
            binding.header.headerTitleText.setText(folderStack.get(folderStack.size() - 1).getName());
            binding.appToolbar.setToolbarTitle(folderStack.get(folderStack.size() - 1).getName());
        }
        loadFiles();
    }

    /**
     * Inflates the layout, sets up the toolbar and list, then tries a stored account before
     * falling back to interactive sign-in.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityGoogleDriveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adaptFitsSystemWindows(getWindow().getDecorView());

        setupToolbar();

        binding.header.headerTitleText.setText("Google Drive");
        binding.appToolbar.setToolbarTitle("Google Drive");

        recycler = binding.recycler;

        layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);

        ItemClickSupport.addTo(recycler).setOnItemClickListener((recyclerView, i, v) ->
                onFileItemClick(recyclerView, i, v)
        );

        // This helper is built with the drive.file scope, unlike the read-only scope used after
        // interactive sign-in.
        final GoogleAccountCredentialHelper googleAccountCredentialHelper =
                GoogleAccountCredentialHelper.create(this,
                        Collections.singleton("https://www.googleapis.com/auth/drive.file"));

        boolean signedIn = false;
        // Only the first account whose name passes the check is used. It gets a Drive service, its
        // files start loading and the sign-in screen is skipped.
        for (Account account : googleAccountCredentialHelper.getAllAccounts()) {
            if (!account.name.equals("")) {
                continue;
            }

            googleAccountCredentialHelper.setSelectedAccount(account);
            driveService = new DriveServiceWrapper(
                    new DriveServiceConfig.DriveServiceBuilder(HttpTransportProvider.newTransport(),
                            new GsonJsonFactory(),
                            googleAccountCredentialHelper).setApplicationName("PandaDocs").build());

            loadFiles();
            signedIn = true;
            break;
        }

        // With no usable stored account, driveService stays null, so loadFiles does nothing until
        // the sign-in result arrives.
        if (!signedIn) {
            startGoogleSignIn();
        } else {
            onDriveReady();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] results) {
        super.onRequestPermissionsResult(requestCode, permissions, results);

        // fromCode throws IllegalArgumentException for any request code other than the two
        // FileAction ordinals.
        FileAction action = FileAction.fromCode(requestCode);

        // Check for explicit denial
        boolean permissionGranted = results.length > 0;
        // An empty results array, such as from a cancelled request, leaves permissionGranted false
        // and is treated like a denial.
        for (int i = 0; i < results.length; i++) {
            if (results[i] == PackageManager.PERMISSION_DENIED) {
                permissionGranted = false;
                StringBuilder sb = new StringBuilder();
                sb.append("User denied ");
                sb.append(permissions[i]);
                sb.append(" permission to perform file action: ");
                sb.append(action);

                break;
            }
        }

        if (permissionGranted) {
            performFileAction(action);
        } else {
            // Each denied action gets a long toast naming the access it lacked.
            switch (action) {
                case DOWNLOAD:
                    Toast.makeText(this,
                            "Can't download file: write access denied. Please grant storage permissions to use this functionality.",
                            Toast.LENGTH_LONG).show();
                    break;
                case UPLOAD:
                    Toast.makeText(this,
                            "Can't upload file: read access denied. Please grant storage permissions to use this functionality.",
                            Toast.LENGTH_LONG).show();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Each storage action carries the permissions it needs, and its ordinal doubles as the
     * permission request code.
     */
    private enum FileAction {
        DOWNLOAD(Manifest.permission.WRITE_EXTERNAL_STORAGE),
        UPLOAD(Manifest.permission.READ_EXTERNAL_STORAGE);

        /**
         * values() returns a new array on every call, so the array is cached once for fromCode.
         */
        private static final FileAction[] VALUES = values();

        private final String[] permissions;

        FileAction(String... permissions) {
            this.permissions = permissions;
        }

        /**
         * Maps a request code back to an action. DOWNLOAD is 0 and UPLOAD is 1, and anything
         * outside 0..1 throws.
         */
        public static FileAction fromCode(int code) {
            if (code < 0 || code >= VALUES.length) {
                throw new IllegalArgumentException("Invalid FileAction code: " + code);
            }

            return VALUES[code];
        }

        public int getCode() {
            return ordinal();
        }

        public String[] getPermissions() {
            return permissions;
        }
    }

    /**
     * Clears the reference only when the dialog was showing.
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Does nothing until driveService exists. Each query shows the loading dialog, which showFiles
     * or handleLoadError then dismisses.
     */
    public void loadFiles() {
        if (driveService != null) {
            showLoadingDialog("Loading files...");
            driveService.queryFiles(currentFolderId)
                    .addOnSuccessListener(result -> showFiles(result))
                    .addOnFailureListener(e -> handleLoadError(e));
        }
    }
}
