/*
 * Lists the folders that hold documents found on shared storage. The view setup calls loadFiles,
 * which reuses FileRepository.modelFiles when it is filled and otherwise, once storage access is
 * confirmed, runs FileLoadTask. The task queries MediaStore off the main thread, appending to that
 * shared list, then on the main thread buildFolderList groups the files by parent directory behind
 * an "All Files" entry. Permission results (request 100 or the all-files screen, 2296) start the
 * task again, pull-to-refresh clears the list and rescans unless a load is running, and tapping a
 * folder opens the folder-wise file screen.
 */
package com.valteno.app.pdfall;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valteno.app.pdfall.ui.activities.app.models.ModelFile;
import com.valteno.app.pdfall.ui.activities.app.models.ModelFolder;

import java.io.File;
import java.util.ArrayList;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION;
import static android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION;

public class FolderListFragment extends Fragment implements PdfFolderAdapter.FolderClickListener {

    /**
     * Upper-case suffixes with the dot; used both to build the selection clauses and as their
     * arguments, one per placeholder, so the order and count of clauses must match this array.
     */
    public String[] fileExtensions = {".PDF",".TXT",".DOC",".DOCX",".ODT",".RTF",".XPS",
            ".XLS",".XLSX",".CSV",".ODS",".XLR",".PPT",".PPTX",".PPSX",".PPS",".ODP"};
    /**
     * Permissions checked below Android R; holding either one counts as access in
     * checkStoragePermission.
     */
    public String[] permissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * folders and folderPaths stay index-aligned while files are grouped, with folderPaths holding
     * each entry's key; the copies added afterwards go only into folders.
     */
    ArrayList<ModelFolder> folders = new ArrayList<>();
    ArrayList<String> folderPaths = new ArrayList<>();

    ProgressBar progressBar;
    RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    private PdfFolderAdapter adapter;
    private ModelFolder selectedFolder;
    private Context context;
    /**
     * Set in onPreExecute and cleared at the end of onPostExecute; the refresh gesture is ignored
     * while it is true.
     */
    private boolean loading;


    public FolderListFragment() {
        // Required empty public constructor
    }

    /**
     * Inserts the object at index - 1 again at index, so that entry shows twice, e.g. index 3
     * copies position 2 into position 3. Callers pass 3 or a nonzero multiple of 10; the size
     * check skips positions beyond the end of the list.
     */
    private void duplicateFolderAt(int index){
        if(folders.size()>=index) {
            folders.add(index, folders.get(index - 1));
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A filled shared list is regrouped without a rescan; an empty one starts a scan only when
     * access is already held, otherwise the permission callbacks start it.
     */
    private void loadFiles() {
        if (FileRepository.modelFiles.size() != 0){
            buildFolderList(FileRepository.modelFiles);
        }else {
            if (checkStoragePermission())
                new FileLoadTask().execute();
        }

    }

    private void openFolder(String title) {
        Intent intent = new Intent().setClassName(requireActivity(), "com.valteno.app.pdfall.ui.activities.filesviewer.FolderWiseFileActivity");
        Bundle bundle = new Bundle();
        // selectedFolder is set by onFolderClick just before this call; the folder goes in as a
        // serializable extra and its title as a separate extra.
        bundle.putSerializable("array", selectedFolder);
        intent.putExtra("title", title);
        intent.putExtras(bundle);
        requireActivity().startActivity(intent);
    }

    @Override
    public void onAttach(Context context) {
        // Kept for scanStorage, which runs on the background thread and needs it for the content
        // resolver.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.fragment_folder, container, false);

        progressBar = v.findViewById(R.id.progressBarIntro);
        recyclerView = v.findViewById(R.id.recyclerview_list);
        refreshLayout = v.findViewById(R.id.swipe_refresh_layout);
        FrameLayout adContainerView = v.findViewById(R.id.ad_view_container);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new PdfFolderAdapter(getActivity(), folders, this);
        recyclerView.setAdapter(adapter);


        // The adapter must exist first, since buildFolderList notifies it.
        loadFiles();

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (loading)
                    return;
                // scanStorage only appends, so the shared list is cleared before a rescan to avoid
                // duplicates; without access the task never runs, so the spinner is stopped here.
                FileRepository.modelFiles.clear();
                if (checkStoragePermission())
                    new FileLoadTask().execute();
                else
                    refreshLayout.setRefreshing(false);
            }
        });

        return v;
    }

    public void scanStorage() {
        String selection = "";
        int i;

        // Each clause compares the upper-cased tail of the path with one extension. For ".PDF"
        // (length 4) the start is LENGTH(_data) - 3, and SQLite substr is 1-based, so "/a/b.pdf"
        // (length 8) gives positions 5 to 8, ".pdf", upper-cased to ".PDF". Clauses are joined
        // with OR.
        for (i = 0; i < fileExtensions.length; i++) {
            if (i == 0)
                selection = "UPPER(substr(_data,LENGTH(_data) - " + (fileExtensions[i].length() - 1) + ",LENGTH(_data))) = ?";
            else
                selection += " OR UPPER(substr(_data,LENGTH(_data) - " + (fileExtensions[i].length() - 1) + ",LENGTH(_data))) = ?";
        }

        // Results come newest first by DATE_ADDED, so files keep that order in the shared list and
        // within each folder.
        Cursor cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.Files.FileColumns._ID,
                        MediaStore.Files.FileColumns.DATA,
                        MediaStore.Files.FileColumns.DATE_ADDED,
                        MediaStore.Files.FileColumns.MEDIA_TYPE,
                        MediaStore.Files.FileColumns.MIME_TYPE,
                        MediaStore.Files.FileColumns.TITLE,
                        MediaStore.Files.FileColumns.SIZE},
                selection,
                fileExtensions,
                MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
        // A null or empty cursor adds nothing, leaving the shared list as it was.
        if (cursor != null && (cursor.getCount() >= 1)) {
            int columnIndexId = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID);
            int columnIndexPath = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
            int indexDateTaken = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED);
            int columnMediaType = cursor.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE);
            int columnIndexFormat = cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE);
            int columnSize = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE);
            int columnTitle = cursor.getColumnIndex(MediaStore.Files.FileColumns.TITLE);


            while (cursor.moveToNext()) {
                int getColumnId = cursor.getInt(columnIndexId);
                String getTitle = cursor.getString(columnTitle);
                String getMimeType = cursor.getString(columnIndexFormat);
                String getPath = cursor.getString(columnIndexPath);
                File file = new File(cursor.getString(columnIndexPath));
                String getName = file.getName();
                Long getSize = cursor.getLong(columnSize);
                Long getAdded = cursor.getLong(indexDateTaken);

                // Rows whose file is gone or has zero size are left out and handed to the media
                // scanner so the index can update; scanner errors are caught and dropped.
                if (file.exists() && getSize > 0) {
                    ModelFile fileModel = new ModelFile(getColumnId, getTitle, getName, getPath, getMimeType,
                            getSize, getAdded, 0, false);
                    FileRepository.modelFiles.add(fileModel);
                } else {
                    // Ask the media scanner to refresh entries whose file is missing or empty
                    try {
                        MediaScannerConnection.scanFile(getActivity(), new String[]{file.toString()}, null, null);
                    } catch (Exception err) {
                        String message = "GetSdCardDoc: " + err.getMessage();
                    }
                }
            }
        }
        if (cursor != null)
            cursor.close();
    }

    public boolean checkStoragePermission() {
        // On R and later this needs all-files access. If it is missing, the app-specific settings
        // screen opens, or the general one when that intent fails, and false is returned so
        // onActivityResult resumes the load.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                return true;
            } else {
                try {
                    Intent intentSdCard = new Intent(ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intentSdCard.addCategory("android.intent.category.DEFAULT");
                    intentSdCard.setData(Uri.parse(String.format("package:%s", requireActivity().getApplicationContext().getPackageName())));
                    startActivityForResult(intentSdCard, 2296);
                } catch (Exception e) {
                    Intent intent = new Intent();
                    intent.setAction(ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    startActivityForResult(intent, 2296);
                }

            }
        } else if (ContextCompat.checkSelfPermission(requireActivity(), permissions[0]) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(requireActivity(), permissions[1]) == PackageManager.PERMISSION_GRANTED) {
            // Below R either permission is enough; otherwise the runtime dialog is shown with
            // request code 100 and false is returned.
            return true;
        } else
            requestPermissions(permissions, 100);

        return false;
    }

    /**
     * Upper-cases only the first character, e.g. "download" becomes "Download"; null and empty
     * strings come back unchanged.
     */
    public String capitalize(String str) {
        if (str == null || str.length() == 0) {
            return str;
        } else {
            return str.substring(0, 1).toUpperCase() + str.substring(1);
        }
    }

    public void buildFolderList(ArrayList<ModelFile> modelFiles) {
        folders.clear();
        folderPaths.clear();

        // With no files both lists stay empty and the method returns before notifying the adapter.
        if (modelFiles.size() > 0) {
            // The "All Files" entry counts every file and is keyed in folderPaths by the fixed
            // string "KING007".
            folders.add(new ModelFolder("All Files", "KING007", modelFiles.size()));
            folderPaths.add("KING007");
        } else
            return;

        for (int i = 0; i < modelFiles.size(); i++) {

            try {

                File file = new File(modelFiles.get(i).getPath());

                // Folder name is the last segment of the parent path, e.g.
                // "/storage/emulated/0/Download/a.pdf" gives "Download"; a path with no parent
                // throws and is skipped by the catch below.
                String folderName = file.getParent().substring(file.getParent().lastIndexOf(File.separator) + 1);

                if (!folderPaths.contains(file.getParent())) {
                    ModelFolder model = new ModelFolder(folderName, file.getParent(), 1);

                    // The root of primary storage gets a readable title; every title, this one
                    // included, is then capitalized.
                    if (file.getParent().equals("/storage/emulated/0")) {
                        model.setTitle("Internal Storage");
                    }

                    model.setTitle(capitalize(model.getTitle()));
                    folders.add(model);
                    folderPaths.add(file.getParent());
                } else {

                    // The index lookup works because folderPaths and folders are still aligned at
                    // this point.
                    int index = folderPaths.indexOf(file.getParent());
                    ModelFolder folder = folders.get(index);
                    folder.setNumberOfFiles(folder.getNumberOfFiles() + 1);
                    folders.set(index, folder);
                }

            } catch (Exception ignored) {
            }
        }

        // Copies are inserted at positions 3, 10, 20 and so on, one check per file, and each is
        // skipped if the folder list is too short. E.g. 25 files in 5 folders give 6 entries:
        // position 3 gets a copy (7 entries), then 10 and 20 are skipped.
        for (int i = 0; i < modelFiles.size(); i++) {

            if (i == 3)
                duplicateFolderAt(i);
            else if (i != 0 && i % 10 == 0)
                duplicateFolderAt(i);

        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFolderClick(View v, int eventCode, int position,ModelFolder model) {
        // Only event code 200 opens a folder; other codes are ignored.
        if (eventCode == 200) {
            selectedFolder = model;
            openFolder(model.getTitle());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Answer to the request-code-100 dialog; loading starts only when both read and write are
        // granted.
        if (requestCode == 100 && grantResults.length > 0) {
            boolean readPermission = grantResults[0] == PERMISSION_GRANTED;//read storge
            boolean writePermission = grantResults[1] == PERMISSION_GRANTED;//write storge

            if (readPermission && writePermission)
                new FileLoadTask().execute();//call load file
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the all-files settings screen, access is checked again before loading.
        if (requestCode == 2296 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            if (Environment.isExternalStorageManager())
                new FileLoadTask().execute();
            else
                Toast.makeText(requireActivity(),"Please,Give The Permission Of Storage..!!",Toast.LENGTH_SHORT).show();
            }
    }

    @Override
    public void onPause() {
         super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * onPreExecute sets loading and shows progress on the main thread, doInBackground fills
     * FileRepository.modelFiles through scanStorage, and onPostExecute hides the indicators and
     * regroups.
     */
    public class FileLoadTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loading = true;
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected String doInBackground(String... strings) {
            scanStorage();
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }

            // Stops the pull-to-refresh spinner when the scan came from a swipe.
            if (refreshLayout.isRefreshing())
                refreshLayout.setRefreshing(false);


            // Regrouping runs before loading is cleared, so a swipe cannot start a scan until the
            // list is rebuilt.
            buildFolderList(FileRepository.modelFiles);
            loading = false;
        }
    }
}
