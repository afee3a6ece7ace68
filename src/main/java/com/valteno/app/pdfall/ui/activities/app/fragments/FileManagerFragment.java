/*
 * Lists document files found through the MediaStore, grouped by parent folder under a leading "All
 * Files" entry. queryMediaFiles runs on a ScanFilesTask background thread. It appends each
 * matching file that exists and is non-empty to the shared FileRepository.modelFiles list.
 * buildFolderList then turns that list into the folders shown by PdfFolderAdapter. A scan starts
 * only once storage access is held. checkStoragePermission either confirms access or asks for it,
 * and the permission result callbacks start the scan later. Tapping a folder opens
 * FolderWiseFileActivity with that folder.
 */
package com.valteno.app.pdfall.ui.activities.app.fragments;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.FileRepository;
import com.valteno.app.pdfall.AdHost;
import com.valteno.app.pdfall.PdfFolderAdapter;
import com.valteno.app.pdfall.ui.activities.app.models.ModelFile;
import com.valteno.app.pdfall.ui.activities.app.models.ModelFolder;
import com.valteno.app.pdfall.ui.activities.filesviewer.FolderWiseFileActivity;

import java.io.File;
import java.util.ArrayList;

public class FileManagerFragment extends Fragment implements PdfFolderAdapter.FolderClickListener {

    RecyclerView recyclerView;
    ProgressBar progressBar;
    SwipeRefreshLayout refreshLayout;
    private PdfFolderAdapter folderAdapter;
    AdHost adHost;
    private Context context;
    private ModelFolder selectedFolder;
    /**
     * True from ScanFilesTask.onPreExecute until its onPostExecute. While it is set, refreshFiles
     * does nothing.
     */
    private boolean scanning;
    /**
     * Upper case so they match the UPPER(...) comparison in queryMediaFiles. They also serve as
     * its selection arguments, one per placeholder and in the same order.
     */
    public String[] fileExtensions = {".PDF", ".TXT", ".DOC", ".DOCX", ".ODT", ".RTF", ".XPS", ".XLS", ".XLSX", ".CSV", ".ODS", ".XLR", ".PPT", ".PPTX", ".PPSX", ".PPS", ".ODP", ".ZIP", ".RAR"};
    public String[] storagePermissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Kept in step with folderPaths: index k of both lists describes the same folder until the
     * duplication pass at the end of buildFolderList.
     */
    ArrayList<ModelFolder> folders = new ArrayList<>();
    ArrayList<String> folderPaths = new ArrayList<>();


    /**
     * Builds one OR clause per extension that compares the upper-cased last N characters of _data
     * with that extension. For ".PDF", N is 4, so the clause reads substr(_data, LENGTH(_data) -
     * 3, ...). SQLite substr counts from 1, so this yields the last 4 characters, which are then
     * compared with ".PDF".
     */
    public void queryMediaFiles() {
        String where = "";
        for (int i = 0; i < fileExtensions.length; i++) {
            if (i == 0) {
                where = "UPPER(substr(_data,LENGTH(_data) - " + (fileExtensions[i].length() - 1) + ",LENGTH(_data))) = ?";
            } else {
                where = where + " OR UPPER(substr(_data,LENGTH(_data) - " + (fileExtensions[i].length() - 1) + ",LENGTH(_data))) = ?";
            }
        }

        String[] projection = new String[]{MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DATE_ADDED, MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.TITLE,
                MediaStore.Files.FileColumns.SIZE};
        String sortOrder = MediaStore.Files.FileColumns.DATE_ADDED + " DESC";
        Uri queryUri = MediaStore.Files.getContentUri("external");

        // Results come newest first by DATE_ADDED. A null cursor adds nothing.
        Cursor cursor = context.getContentResolver().query(queryUri, projection, where, fileExtensions, sortOrder);
        if (cursor != null) {
            // An empty result is closed here and adds nothing to the shared list.
            if (cursor.getCount() < 1) {
                cursor.close();
                return;
            }

            final int idColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID);
            final int pathColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
            final int dateColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED);
            final int typeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE);
            final int mimeTypeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE);
            final int sizeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE);
            final int titleColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.TITLE);

            while (cursor.moveToNext()) {
                int videoId = cursor.getInt(idColumn);
                String Name = cursor.getString(titleColumn);
                String MIMEType = cursor.getString(mimeTypeColumn);
                String path = cursor.getString(pathColumn);
                File file = new File(cursor.getString(pathColumn));
                String name = file.getName();
                long sizeImg = cursor.getLong(sizeColumn);

                long dateAdded = cursor.getLong(dateColumn);

                // Only files that exist and have a positive size are added. Rows for any other
                // file go to the media scanner instead.
                if (file.exists() && sizeImg > 0) {
                    ModelFile modelFile = new ModelFile(videoId, Name, name, path, MIMEType, sizeImg, dateAdded, 0, false);
                    FileRepository.modelFiles.add(modelFile);
                } else {
                    // Missing or empty files are handed to the media scanner so the index gets updated
                    try {
                        MediaScannerConnection.scanFile(getActivity(), new String[]{new String(file.toString())}, null, null);
                    } catch (Exception e) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("GetSdCardDoc: ");
                        sb.append(e.getMessage());
                    }
                }
            }
            cursor.close();
        }
    }

    /**
     * Returns true only when access is already held. Otherwise it starts a request and returns
     * false, and the scan is started from onActivityResult or onRequestPermissionsResult.
     */
    public boolean checkStoragePermission() {
        int permission = Build.VERSION.SDK_INT;
        // API 30 and above need all-files access. The package-specific settings screen is tried
        // first, and the general one is the fallback.
        if (permission >= 30) {
            if (Environment.isExternalStorageManager()) {
                return true;
            }
            try {
                Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse(String.format("package:%s", requireActivity().getApplicationContext().getPackageName())));
                // Request code 2296 is the one onActivityResult checks for.
                startActivityForResult(intent, 2296);
            } catch (Exception unused) {
                Intent intent = new Intent();
                intent.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                startActivityForResult(intent, 2296);
            }
        } else if (ContextCompat.checkSelfPermission(requireActivity(), storagePermissions[0]) == 0 || ContextCompat.checkSelfPermission(requireActivity(), storagePermissions[1]) == 0) {
            return true;
        } else {
            // Request code 100 is matched in onRequestPermissionsResult.
            requestPermissions(storagePermissions, 100);

        }
        return false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Stored for queryMediaFiles, which uses it from the background thread.
        this.context = context;
        super.onAttach(context);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View root = inflater.inflate(R.layout.fragment_file_manager, container, false);

        progressBar = root.findViewById(R.id.progressBarIntro);
        recyclerView = root.findViewById(R.id.recyclerview_list);
        refreshLayout = root.findViewById(R.id.swipe_refresh_layout);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        folderAdapter = new PdfFolderAdapter(getActivity(), folders, this);
        recyclerView.setAdapter(folderAdapter);

        // Runs after the adapter is attached, so buildFolderList's notifyDataSetChanged reaches
        // the list.
        loadFiles();

        // Pull-to-refresh clears the shared file list and scans again.
        refreshLayout.setOnRefreshListener(this::refreshFiles);

        View nativeAds = root.findViewById(R.id.layoutads);
        nativeAds.setVisibility(View.GONE);
        return root;
    }

    private void loadFiles() {
        // The file list is shared through FileRepository, so a non-empty list is reused without
        // scanning again.
        if (FileRepository.modelFiles.size() == 0) {
            if (checkStoragePermission()) {
                ScanFilesTask scanFilesTask = new ScanFilesTask();
                scanFilesTask.execute();
            }
        } else {
            buildFolderList(FileRepository.modelFiles);
        }
    }

    /**
     * Inserts the same ModelFolder object found at position - 1 again at position, so that entry
     * shows twice. Nothing happens when position is past the list's end.
     */
    private void duplicateFolder(int position) {
        if (folders.size() >= position) {
            folders.add(position, folders.get(position - 1));
            folderAdapter.notifyDataSetChanged();
        }
    }

    public class ScanFilesTask extends AsyncTask<String, Void, String> {

        @Override
        public String doInBackground(String... params) {
            queryMediaFiles();
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            scanning = true;
            if (progressBar != null)
                progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            scanning = false;
            if (progressBar != null)
                progressBar.setVisibility(View.GONE);
            // Ends the pull-to-refresh spinner when this scan came from refreshFiles.
            if (refreshLayout.isRefreshing())
                refreshLayout.setRefreshing(false);

            buildFolderList(FileRepository.modelFiles);
        }
    }


    /**
     * Upper-cases only the first character; null and empty strings come back unchanged.
     */
    public String capitalize(String str) {
        if (str == null || str.length() == 0) {
            return str;
        }
        return str.substring(0, 1).toUpperCase() + str.substring(1);
    }


    /**
     * Rebuilds both lists from scratch on every call, so calling it twice does not double the
     * counts. An empty input leaves no folders, not even "All Files".
     */
    public void buildFolderList(ArrayList<ModelFile> modelFiles) {
        folders.clear();
        folderPaths.clear();
        if (modelFiles.size() <= 0) {
            return;
        }

        // Add All Folder
        folders.add(new ModelFolder("All Files", "KING007", modelFiles.size()));
        // Index 0 of folderPaths holds this tag so the two lists keep the same indexes.
        folderPaths.add("KING007");

        for (int i = 0; i < modelFiles.size(); i++) {
            try {
                File filePath = new File(modelFiles.get(i).getPath());
                // The folder name is the text after the parent's last separator:
                // "/storage/emulated/0/Download/a.pdf" gives "Download".
                String folderName = filePath.getParent().substring(filePath.getParent().lastIndexOf(File.separator) + 1);
                // The first file from a parent folder creates an entry with count 1. Later files
                // from the same folder only add to that count.
                if (folderPaths.contains(filePath.getParent()) == false) {
                    ModelFolder folder = new ModelFolder(folderName, filePath.getParent(), 1);

                    if (filePath.getParent().equals("/storage/emulated/0")) {
                        folder.setTitle("Internal Storage");
                    }
                    folder.setTitle(capitalize(folder.getTitle()));
                    folders.add(folder);
                    folderPaths.add(filePath.getParent());

                } else {
                    // Because folderPaths and folders are filled together, this index finds the
                    // same folder in folders.
                    int index = folderPaths.indexOf(filePath.getParent());
                    ModelFolder folder = folders.get(index);
                    folder.setNumberOfFiles(folder.getNumberOfFiles() + 1);
                    folders.set(index, folder);
                }
            } catch (Exception e) {
                StringBuilder str = new StringBuilder();
                str.append("structureData: ");
                str.append(e.getMessage());
            }
        }

        // The loop runs over file indexes, not folder indexes. Folder duplication is attempted at
        // index 3 and at every non-zero multiple of 10. With 5 folders and 12 files, index 3
        // inserts a copy of entry 2, giving 6 entries; index 10 does nothing because 6 is less
        // than 10.
        for (int i = 0; i < modelFiles.size(); i++) {
            if (i == 3) {
                duplicateFolder(i);
            } else if (i != 0 && i % 10 == 0) {
                duplicateFolder(i);
            }
        }

        folderAdapter.notifyDataSetChanged();
    }

    private void openFolder(String title) {
        Intent intent = new Intent(getActivity(), FolderWiseFileActivity.class);
        Bundle bundle = new Bundle();
        // FolderWiseFileActivity gets the folder as the "array" extra and the title as "title".
        bundle.putSerializable("array", selectedFolder);
        intent.putExtra("title", title);
        intent.putExtras(bundle);
        requireActivity().startActivity(intent);
    }

    private void refreshFiles() {
        // Cleared first, because queryMediaFiles appends and a rescan would otherwise list every
        // file twice. A scan already running finishes the refresh itself.
        if (scanning) {
            return;
        }
        FileRepository.modelFiles.clear();
        if (checkStoragePermission()) {
            ScanFilesTask scanFilesTask = new ScanFilesTask();
            scanFilesTask.execute();
        } else
            refreshLayout.setRefreshing(false);
    }

    @Override
    public void onFolderClick(View view, int eventCode, int position, ModelFolder modelFolder) {
        // Only event code 200 opens the folder; any other code from the adapter is ignored.
        if (eventCode == 200) {
            selectedFolder = modelFolder;
            openFolder(modelFolder.getTitle());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // "File Manager" has 12 characters. "File" (0 to 4) and " Manager" (4 to 12) are each
        // colored white, and the whole title is made bold.
        SpannableString screenTitle = new SpannableString("File" + " " + "Manager");
        screenTitle.setSpan(new ForegroundColorSpan(Color.WHITE), 0, 4, 0);
        screenTitle.setSpan(new ForegroundColorSpan(Color.WHITE), 4, screenTitle.length(), 0);
        screenTitle.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The host activity must implement AdHost, or this cast throws.
        adHost = (AdHost) getActivity();
        adHost.setScreenTitle(screenTitle);
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only the all-files request is handled here. The scan starts only if access was granted
        // on API 30 and above.
        if (requestCode == 2296) {
            int permission = Build.VERSION.SDK_INT;
            if (permission >= 30) {
                if (Environment.isExternalStorageManager()) {
                    ScanFilesTask scanFilesTask = new ScanFilesTask();
                    scanFilesTask.execute();
                } else {
                    Toast.makeText(requireActivity(), "Please,Give The Permission Of Storage..!!", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The scan starts only when both the read and write permissions were granted.
        if (requestCode == 100 && grantResults.length > 0) {
            boolean StoragePermissionAccepted = grantResults[0] == 0;
            boolean WritePermissionAccepted = grantResults[1] == 0;
            if (StoragePermissionAccepted && WritePermissionAccepted) {
                ScanFilesTask scanFilesTask = new ScanFilesTask();
                scanFilesTask.execute();
            }

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


}
