/*
 * Browses one folder of device storage: it scans the folder given in its "path" argument, fills a
 * file list and a breadcrumb bar, and reacts to taps on either. A String tag reloads this same
 * fragment at that path, while a folder entry pushes a new StorageFragment for it onto the back
 * stack. A file entry opens a viewer chosen by its FileType, and pdf, archive and other document
 * types are first recorded as recent files. The first load, swipe-to-refresh and breadcrumb taps
 * all go through loadPath.
 */
package com.valteno.app.pdfall.ui.activities.archive;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valteno.app.pdfall.App;
import com.valteno.app.pdfall.FileOperations;
import com.valteno.app.pdfall.FileItem3;
import com.valteno.app.pdfall.FileEntryAdapter;
import com.valteno.app.pdfall.FileScanner;
import com.valteno.app.pdfall.PathBreadcrumbAdapter;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.RecentFilesFragment;
import com.valteno.app.pdfall.databinding.FragmentStorageBinding;
import com.valteno.app.pdfall.ui.activities.app.models.ModelFile;
import com.valteno.app.pdfall.ui.activities.filesviewer.DocumentReadActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StorageFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, View.OnLongClickListener {

    /**
     * Set in onCreateView; loadPath and the click handlers reach the views through it, so they
     * need the view to exist first.
     */
    private FragmentStorageBinding binding;

    /**
     * Starts as the "path" argument and changes only when a String-tagged view is tapped;
     * refreshes reload whatever it holds.
     */
    private String currentPath;

    private PathBreadcrumbAdapter pathAdapter;
    private FileEntryAdapter fileListAdapter;

    /**
     * Backing list for the file list; loadPath clears and refills it on every load.
     */
    ArrayList<FileItem3> files = new ArrayList<>();

    private void reloadFiles() {
        loadPath(currentPath);
    }

    /**
     * Shows fragment in fragmentContainer under a tag equal to its class name, so every
     * StorageFragment shares one tag. popBackStackImmediate(tag, 0) first pops states above the
     * last back-stack entry with that tag; if nothing was popped and no fragment carries the tag,
     * the container content is replaced, otherwise the new fragment is added over it. Both
     * branches fade in and push the transaction onto the back stack under that tag.
     */
    private void openFragment(Fragment fragment){
        final String fragmentTag = fragment.getClass().getName();

        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();

        if (!fragmentManager.popBackStackImmediate(fragmentTag, 0) && (fragmentManager.findFragmentByTag(fragmentTag) == null)) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(R.id.fragmentContainer, fragment, fragmentTag);
            ft.setTransition(androidx.fragment.app.FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            ft.addToBackStack(fragmentTag);
            ft.commit();
        } else {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(R.id.fragmentContainer, fragment, fragmentTag);
            ft.setTransition(androidx.fragment.app.FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            ft.addToBackStack(fragmentTag);
            ft.commit();
        }

    }

    private void openWithChooser(String path) {
        String mime = "*/*";
        File file = new File(path);
        Uri uri = App.get().getUriForFile(file);
        String ext = path.substring(path.lastIndexOf(".") + 1, path.length());

        if (ext.equalsIgnoreCase("jpg") || ext.equalsIgnoreCase("png")) {
            mime = "image/*";
        } else if (ext.equalsIgnoreCase("mp4") || ext.equalsIgnoreCase("3gp") || ext.equalsIgnoreCase("wav")) {
            mime = "video/*";
        } else if (ext.equalsIgnoreCase("mp3")) {
            mime = "audio/*";
        }

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mime);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Share"));
    }


    /**
     * Inserts at index a second reference to the entry just before it, shifting later entries
     * right; index must be at least 1 and at most the list size.
     */
    public void duplicateItem(int index){
        if (files.size() >= index){
            files.add(index, files.get(index-1));
        }
    }
    /**
     * Scans the folder on the calling thread, then posts the list and breadcrumb updates to the
     * breadcrumb view's queue so they run on the UI thread.
     */
    public void loadPath(String path) {
        List<FileItem3> items = FileScanner.listFiles(path);
        binding.fragmentStoragePath.post(new Runnable() {
            @Override
            public void run() {
                files.clear();
                files.addAll(items);

                // Copies go in at position 3 and at each nonzero multiple of 10, and since each
                // insertion lengthens the list the loop also reaches positions it created. With 25
                // scanned items, a copy of the third item lands at 3, then copies of the entries
                // then at 9 and 19 land at 10 and 20, leaving 28 entries.
                for (int i=0; i<files.size(); i++){
                    if (i==3) {
                        duplicateItem(i);
                    } else if (i != 0 && i%10 ==0) {
                            duplicateItem(i);
                    }
                }

                fileListAdapter.setItems(files);
                // Stops the refresh spinner whether or not this load came from a swipe.
                binding.fragmentStorageRefresh.setRefreshing(false);
                pathAdapter.setPath(path);
                // Scrolling to the first crumb and then jumping to the last leaves the deepest
                // folder of the path in view.
                binding.fragmentStoragePath.smoothScrollToPosition(0);
                binding.fragmentStoragePath.scrollToPosition(pathAdapter.getItemCount() - 1);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first scan is posted through the file list view with a 100 ms delay instead of
        // running inside this callback.
        binding.fragmentStorageList.postDelayed(() -> reloadFiles(), 100);
    }

    @Override
    public void onClick(View v) {

        // A String tag is taken as a folder path to load in place; a FileItem3 tag as a list entry
        // to open.
        if (v.getTag() instanceof String) {
            currentPath = v.getTag().toString();
            loadPath(currentPath);
        } else if (v.getTag() instanceof FileItem3) {
            FileItem3 item = (FileItem3) v.getTag();
            // Folders open as a new StorageFragment through openFragment, so Back returns to this
            // folder's listing.
            if (item.isFolder()) {
                StorageFragment storage = new StorageFragment();
                Bundle bundle = new Bundle();
                bundle.putString("path", item.getPath());
                storage.setArguments(bundle);
                openFragment(storage);
            } else {
                FileOperations fileOperations = new FileOperations(getActivity());
                if (item.getType() == FileType.pdf) {
                    // The entry is recorded as recent with extension "pdf" before the pdf viewer,
                    // started by class name, opens it.
                    fileOperations.addToRecent(new ModelFile(0, item.getName(), item.getName(), item.getPath(), "pdf", item.getSize(), 0L, 0L, false));
                    RecentFilesFragment.onRefresh();

                    Intent intent = new Intent().setClassName(getActivity(), "com.valteno.app.pdfall.ui.activities.pdfviewer.PDFViewActivity");
                    intent.putExtra("path", item.getPath());
                    intent.putExtra("filename",item.getName());
                    getActivity().startActivity(intent);
                } else if (item.getType() == FileType.filearchive) { // zip, rar file
                    fileOperations.addToRecent(new ModelFile(0, item.getName(), item.getName(), item.getPath(), "zip", item.getSize(), 0L, 0L, false));
                    RecentFilesFragment.onRefresh();

                    // Archives go to ZipActivity, which extracts them and browses the result.
                    Intent intent = new Intent(getActivity(), ZipActivity.class);
                    intent.putExtra("path", item.getPath());
                    intent.putExtra("filename",item.getName());
                    getActivity().startActivity(intent);
                } else if (item.getType() == FileType.mp4 || item.getType() == FileType.mp3) {
                    Intent intent = new Intent(getActivity(), VideoViewActivity.class);
                    intent.putExtra("path", item.getPath());
                    intent.putExtra("filename",item.getName());
                    getActivity().startActivity(intent);
                } else if (item.getType() == FileType.jpeg) {
                    Intent intent = new Intent(getActivity(), ImagePreviewActivity.class);
                    intent.putExtra("path", item.getPath());
                    intent.putExtra("filename",item.getName());
                    getActivity().startActivity(intent);
                } else if (item.getType() == FileType.png) {
                    Intent intent = new Intent(getActivity(), ImagePreviewActivity.class);
                    intent.putExtra("path", item.getPath());
                    intent.putExtra("filename",item.getName());
                    getActivity().startActivity(intent);
                } else if (item.getType() == FileType.fileunknown) {
                    // Unknown types get a warning toast and are then offered to other apps through
                    // openWithChooser.
                    Toast.makeText(getActivity(), "Bad file!!", Toast.LENGTH_SHORT).show();
                    openWithChooser(item.getPath());
                } else if (item.getType() == FileType.folderEmpty || item.getType() == FileType.folderFull) {
                } else {
                    // Remaining document types are recorded with the enum constant's name, such as
                    // "docx", as their extension, and only the path is passed on to
                    // DocumentReadActivity.
                    fileOperations.addToRecent(new ModelFile(0, item.getName(), item.getName(), item.getPath(), item.getType().name(), item.getSize(), 0L, 0L, false));
                    RecentFilesFragment.onRefresh();

                    Intent intent = new Intent(getActivity(), DocumentReadActivity.class);
                    intent.putExtra("path", item.getPath());
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentStorageBinding.inflate(inflater, container, false);
        // A "path" argument is required here, since getArguments() is used without a null check.
        currentPath = getArguments().getString("path");
        binding.fragmentStoragePath.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        pathAdapter = new PathBreadcrumbAdapter(getActivity(), this);
        binding.fragmentStoragePath.setAdapter(pathAdapter);
        binding.fragmentStorageList.setLayoutManager(new LinearLayoutManager(getActivity()));
        fileListAdapter = new FileEntryAdapter(getActivity(), this, this);
        binding.fragmentStorageList.setAdapter(fileListAdapter);
        binding.fragmentStorageRefresh.setOnRefreshListener(this);
        return binding.getRoot();
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false leaves long presses unconsumed, so nothing happens on them here.
        return false;
    }

    @Override
    public void onRefresh() {
        // Reloads currentPath, which may differ from the original argument after a String-tagged
        // tap.
        loadPath(currentPath);
    }
}
