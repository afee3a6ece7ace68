/*
 * Shows the files of one folder or category in a list. The list is filled from the shared
 * FileRepository.modelFiles, or, for the intent types "recent", "favorite" and "my_creation", from
 * history or creation sources. loadFiles rebuilds displayedFiles, then copies it into allFiles,
 * which serves as the unfiltered snapshot that search filtering and closing search rebuild from;
 * sorting reorders displayedFiles only. View-history LiveData fills viewDates and triggers
 * reloads, as do a RefreshEvent on the event bus while started and a changed
 * FileRepository.lastUpdateTime on resume. An item action of 100 records the file as recent, shows
 * an interstitial, then opens a viewer chosen by extension.
 */
package com.valteno.app.pdfall.ui.activities.filesviewer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valteno.app.pdfall.Analytics;
import com.valteno.app.pdfall.CreatedFilesAdapter;
import com.valteno.app.pdfall.FileOperations;
import com.valteno.app.pdfall.FileRepository;
import com.valteno.app.pdfall.FileSorter;
import kotlin.jvm.functions.Function2;
import com.valteno.app.pdfall.HistoryItem;
import com.valteno.app.pdfall.HistoryRepository;
import com.valteno.app.pdfall.DimenUtils;
import com.valteno.app.pdfall.OptionItem;
import com.valteno.app.pdfall.PdfScanTask;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.RecentFilesFragment;
import com.valteno.app.pdfall.RefreshEvent;
import com.valteno.app.pdfall.EventBusProvider;
import kotlin.Unit;
import com.valteno.app.pdfall.data.database.HistoryDataBase;
import com.valteno.app.pdfall.databinding.ActivityFolderWiseFileBinding;
import com.valteno.app.pdfall.ui.activities.app.models.ModelFile;
import com.valteno.app.pdfall.ui.activities.app.models.ModelFolder;
import com.valteno.app.pdfall.ui.activities.archive.ZipActivity;
import com.valteno.app.pdfall.ui.activities.billing.BillingActivity;
import com.valteno.app.pdfall.ui.activities.csvviewer.CSVFileViewerActivity;
import com.valteno.app.pdfall.ui.activities.pdfcreator.CreatePdfActivity;
import com.valteno.app.pdfall.ui.activities.pdfviewer.PDFViewActivity;
import com.valteno.app.pdfall.ui.activities.rtfviewer.RtfFileViewActivity;
import com.valteno.app.pdfall.ui.base.BaseAdViewActivity;
import com.valteno.app.pdfall.ui.base.OptionListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FolderWiseFileActivity extends BaseAdViewActivity<Object> implements CreatedFilesAdapter.CreatedFilesCallback, CommonFileAction.FileActionListener {
    /**
     * The same list object is handed to the adapter in setupRecyclerView, so it is always changed
     * in place with clear/addAll/remove and followed by an adapter notify call; assigning a new
     * list here would detach it from the adapter.
     */
    public ArrayList<ModelFile> displayedFiles;
    String title;
    ModelFolder folder;
    private ActivityFolderWiseFileBinding binding;
    private CreatedFilesAdapter adapter;
    private int selectedPosition;

    private ModelFile selectedFile;

    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private final CommonFileAction fileActionHandler = new CommonFileAction();
    /**
     * Snapshot of displayedFiles taken at the end of loadFiles; search results and the
     * search-closed state are both rebuilt from it.
     */
    public ArrayList<ModelFile> allFiles = new ArrayList<>();

    SearchView searchView;
    public ArrayList<ModelFile> cachedFiles = new ArrayList<>();


    private boolean initialLoad = true;
    /**
     * -1 until the user picks a sort; 0 is name, 1 created date, 2 recent open. It decides which
     * sort menu entry is shown as checked.
     */
    private int sortMode = -1;
    /**
     * FileRepository.lastUpdateTime as of the last loadFiles; onResume compares against it to skip
     * needless reloads.
     */
    private long lastFileChangeTime = 0;
    private HistoryRepository historyRepository;
    /**
     * Maps a file path to its last view date from the history table; entries are overwritten per
     * path and never removed here.
     */
    private final HashMap<String, Long> viewDates = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before anything else because the history and favorites observers below, and
        // loadFiles, all read it.
        historyRepository = new HistoryRepository(this, HistoryDataBase.getInstance().historyDao(), HistoryDataBase.getInstance().favoriteDao(), HistoryDataBase.getInstance().recentDao());
        binding = ActivityFolderWiseFileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupPlaceholder();
        setTitleFromIntent();
        // Must run before initFilter and before any loadFiles call, since it sets folder,
        // displayedFiles and adapter, which both of those dereference.
        setupRecyclerView();
        // Also must precede loadFiles, which reads swipeRefreshLayout.
        setupSwipeRefresh();
        initFilter();
        binding.noDataView.setNormalState(R.drawable.no_data_icon, getString(R.string.there_s_nothing_here));
        binding.noDataView.setSearchState(R.drawable.no_data_found, getString(R.string.there_s_nothing_here));
        binding.noDataView.setNormalImageSize((int) DimenUtils.dpToPx(250));
        binding.noDataView.setSearchImageSize((int) DimenUtils.dpToPx(150));

        binding.navigationBar.addLeftButton(R.drawable.arrow_left, this::onBackClick, "back");
        binding.navigationBar.addRightButton(R.drawable.ic_crown, this::onCrownClick, "crown");
        binding.navigationBar.addRightButton(R.drawable.search_bar_icon, this::onSearchClick, "search");
        binding.navigationBar.addRightButton(R.drawable.sort_icon, this::showSortMenu, "sort");
        binding.navigationBar.refreshButtons();
        // Each text change refilters the list; the lambda returns null to satisfy the Kotlin
        // Unit-returning callback.
        binding.navigationBar.setOnTextChange(it -> {
            filterFiles(it);
            return null;
        });

        // Callers can open this screen with search already expanded; this is logged the same way
        // as tapping the search button.
        if (getIntent().getBooleanExtra("auto_focus_search", false)) {
            Analytics.logEvent(this, "ac_header_search", getEventSource());
            binding.navigationBar.showSearch();
        }
        // Every history emission reloads the whole list, so even the "recent" type, which calls no
        // loadFiles below, gets its list here.
        historyRepository.getViewHistory().observe(this, this::onHistoryLoaded);

        // "recent" only switches the adapter to recent mode and leaves loading to the history
        // observer; "favorite" waits for the favorites LiveData; any other type or no type loads
        // at once.
        String type = getIntent().getStringExtra("type");
        if (type != null) {
            switch (type) {
                case "recent":
                    adapter.isRecentMode = true;
                    break;
                case "favorite":
                    historyRepository.getFavoritesLiveData().observe(this, this::onFavoritesLoaded);
                    break;
                default:
                    loadFiles();
                    break;
            }
        } else {
            loadFiles();
        }

        setupUIForHideKeyboard(binding.getRoot());
    }

    /**
     * Merges the history dates into viewDates before reloading, so loadFiles can stamp them onto
     * the files it collects.
     */
    private void onHistoryLoaded(List<HistoryItem> items) {
        for (HistoryItem item : items) {
            viewDates.put(item.getDocPath(), item.getDate());
        }
        loadFiles();
    }

    /**
     * The emitted list is ignored; loadFiles reads the favorites again through
     * historyRepository.getFavoriteFiles().
     */
    private void onFavoritesLoaded(List<?> files) {
        loadFiles();
    }

    /**
     * Queries of zero or one character restore the full snapshot; from two characters on, allFiles
     * is filtered by name. Example: "r" shows every file, "re" shows only the matches FileSorter
     * returns. Returns null for the Kotlin Unit callback.
     */
    private Unit filterFiles(String query) {
        if (query.length() > 1) {
            displayedFiles.clear();
            displayedFiles.addAll(FileSorter.filterByName(allFiles, query));
            refreshList();
        } else {
            displayedFiles.clear();
            displayedFiles.addAll(allFiles);
            refreshList();
        }
        return null;
    }

    /**
     * With search open, back closes it, leaves search mode on the empty view, restores the
     * unfiltered list and hides the keyboard; only when search is already closed does it finish
     * the screen.
     */
    private void onBackClick(View view) {
        handleClick();
        if (binding.navigationBar.isSearchVisible()) {
            binding.navigationBar.hideSearch();
            binding.noDataView.setSearchMode(false);
            displayedFiles.clear();
            displayedFiles.addAll(allFiles);
            refreshList();
            hideSoftKeyboard(binding.getRoot());
        } else {
            finishWithAd(false);
        }

    }

    private void onCrownClick(View view) {
        handleClick();
        startActivity(BillingActivity.Companion.createIntent(this));
    }

    private void onSearchClick(View view) {
        handleClick();
        binding.navigationBar.showSearch();
        Analytics.logEvent(this, "ac_header_search", getEventSource());
        binding.noDataView.setSearchMode(true);
    }

    /**
     * Builds the three sort entries, checking the one whose index equals sortMode, and shows them
     * as a popup anchored to the tapped view.
     */
    private void showSortMenu(View it) {
        handleClick();
        // Places the popup so its right edge lines up with the anchor's right edge and its top
        // sits at the anchor's bottom.
        Function2<Rect, Point, Pair<Integer, Integer>> position = (anchor, popupSize) -> createPopupPosition(anchor, popupSize);
        final OptionItem[] items = {
                new OptionItem(AppCompatResources.getDrawable(this, R.drawable.ic_sort_by_name), getString(R.string.sort_by_name), sortMode == 0, view -> {
                    sortByName(view);
                    return null;
                }),
                new OptionItem(AppCompatResources.getDrawable(this, R.drawable.sort_by_created_date), getString(R.string.sort_by_created_date), sortMode == 1, view -> {
                    sortByCreatedDate(view);
                    return null;
                }),
                new OptionItem(AppCompatResources.getDrawable(this, R.drawable.sort_by_recent_open), getString(R.string.sort_by_recent_open), sortMode == 2, view -> {
                    sortByRecentOpen(view);
                    return null;
                })
        };
        List<OptionItem> list = Arrays.asList(items);
        int width = (int) DimenUtils.dpToPx(250);
        int height = (int) DimenUtils.dpToPx(10);

        int horizontalOffset = (int) DimenUtils.dpToPx(15);

        int verticalOffset = (int) DimenUtils.dpToPx(8);

        OptionListView.Companion.show(it, list, width, height, horizontalOffset, verticalOffset, position);
    }

    /**
     * Like the other two sorts, this reorders displayedFiles only; allFiles keeps load order, so
     * clearing a search brings back the unsorted order.
     */
    private void sortByRecentOpen(View view) {
        Analytics.logEvent(this, "ac_header_sort", "recent_open");
        sortMode = 2;
        FileSorter.sortByRecentOpen(displayedFiles);
        adapter.notifyDataSetChanged();
    }

    private void sortByCreatedDate(View view) {
        Analytics.logEvent(this, "ac_header_sort", "created_date");
        sortMode = 1;
        FileSorter.sortByCreatedDate(displayedFiles);
        adapter.notifyDataSetChanged();
    }

    private void sortByName(View view) {
        Analytics.logEvent(this, "ac_header_sort", "name");
        sortMode = 0;
        FileSorter.sortByName(displayedFiles);
        adapter.notifyDataSetChanged();
    }


    /**
     * A pull starts a new scan; the spinner is turned off later, when a RefreshEvent arrives or
     * loadFiles runs.
     */
    private void setupSwipeRefresh() {
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(FolderWiseFileActivity::refreshFileList);
    }

    private static void refreshFileList() {
        PdfScanTask.startScan();
    }

    @Override
    protected void onLoadAds() {
        getAdViewLoader().loadAd();
    }

    private void setupRecyclerView() {
        // Requires intent extras carrying a ModelFolder under "array"; without extras getExtras()
        // returns null and this line throws.
        folder = (ModelFolder) getIntent().getExtras().getSerializable("array");
        displayedFiles = new ArrayList<>();
        recyclerView = findViewById(R.id.recyclerview_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Shares displayedFiles with the adapter, which is why the list is never reassigned.
        adapter = new CreatedFilesAdapter(this, displayedFiles, 0, this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Returning false leaves every touch to the RecyclerView's normal handling.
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

    /**
     * Without a "title" extra the navigation bar keeps whatever title it already had.
     */
    private void setTitleFromIntent() {
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("title")) {
            title = intent.getStringExtra("title");
            binding.navigationBar.setTitle(title);
        }
    }

    private void initFilter() {
        boolean isAllFiles = folder.getTitle().equalsIgnoreCase("All Files");
    }

    /**
     * Example: anchor right 1080 and bottom 200 with a 750-pixel-wide popup gives (330, 200).
     */
    private static Pair createPopupPosition(@NonNull Rect anchorBounds, @NonNull Point popupSize) {
        int x = anchorBounds.right - popupSize.x;
        int y = anchorBounds.bottom;
        return new Pair<>(x, y);
    }


    /**
     * Records selectedFile as recent and refreshes the recent list. onItemClick sets the file
     * before calling this.
     */
    private void recordFileOpen() {
        FileOperations fileOperations = new FileOperations(this);
        fileOperations.addToRecent(selectedFile);
        RecentFilesFragment.onRefresh();
    }

    private void setupPlaceholder() {

    }

    private void showNoData() {
        binding.noDataView.show();
    }

    /**
     * Only action 100 is handled; any other action does nothing here. The file is recorded as
     * recent before the ad, so it counts as opened even if the interstitial is shown first.
     */
    @Override
    public void onItemClick(View view, int action, int pos, ModelFile file) {
        handleClick();
        if (action == 100) {
            selectedPosition = pos;
            selectedFile = file;
            // Takes the text after the last dot: "/docs/report.v2.docx" gives "docx". A path with
            // no dot yields the whole path, because lastIndexOf returns -1 and +1 makes the start
            // 0.
            String type = file.getPath().substring(file.getPath().lastIndexOf(".") + 1);
            recordFileOpen();
            // The viewer opens only after the interstitial step finishes.
            showInterstitialThen(() -> openFileWithType(type, pos, file));
        }
    }

    private void openFileWithType(String type, int pos, ModelFile file) {
        openFile(type, pos, file);
    }

    /**
     * Always redraws the whole list, then shows the empty-state view when displayedFiles is empty.
     */
    public void refreshList() {
        adapter.notifyDataSetChanged();
        if (displayedFiles.size() > 0) {
            binding.noDataView.hide();
        } else {
            showNoData();
        }
    }

    /**
     * Rebuilds the list from FileRepository.modelFiles by folder name, ignoring case, or, for a
     * real folder, by the folder's path. Example: "a.b.PDF" has extension "PDF" and appears under
     * "Pdf".
     */
    public void loadFiles() {
        // Both lists are emptied first, so a reload never keeps stale entries from the previous
        // load or search.
        displayedFiles.clear();
        allFiles.clear();
        // Only "All Files" takes every repository file as is; each title check below is a separate
        // if, so a folder title runs just the block it matches.
        if (!folder.getTitle().equalsIgnoreCase("All Files")) {
            if (folder.getTitle().equalsIgnoreCase("Word")) {
                for (int i = 0; i < FileRepository.modelFiles.size(); i++) {
                    ModelFile modelFile = FileRepository.modelFiles.get(i);
                    String extension = modelFile.getPath().substring(modelFile.getPath().lastIndexOf(".") + 1);
                    if (extension.equalsIgnoreCase("doc") || extension.equalsIgnoreCase("docx")) {
                        displayedFiles.add(modelFile);
                    }
                }
            }

            if (folder.getTitle().equalsIgnoreCase("Pdf")) {
                for (int i = 0; i < FileRepository.modelFiles.size(); i++) {
                    ModelFile modelFile = FileRepository.modelFiles.get(i);
                    String extension = modelFile.getPath().substring(modelFile.getPath().lastIndexOf(".") + 1);
                    if (extension.equalsIgnoreCase("pdf")) {
                        displayedFiles.add(modelFile);
                    }
                }
            }

            if (folder.getTitle().equalsIgnoreCase("PPT")) {
                for (int i = 0; i < FileRepository.modelFiles.size(); i++) {
                    ModelFile modelFile = FileRepository.modelFiles.get(i);
                    String extension = modelFile.getPath().substring(modelFile.getPath().lastIndexOf(".") + 1);
                    if (extension.equalsIgnoreCase("ppt") || extension.equalsIgnoreCase("pptx")) {
                        displayedFiles.add(modelFile);
                    }
                }
            }

            if (folder.getTitle().equalsIgnoreCase("Excel")) {
                for (int i = 0; i < FileRepository.modelFiles.size(); i++) {
                    ModelFile modelFile = FileRepository.modelFiles.get(i);
                    String extension = modelFile.getPath().substring(modelFile.getPath().lastIndexOf(".") + 1);
                    if (extension.equalsIgnoreCase("xls") || extension.equalsIgnoreCase("xlsx")) {
                        displayedFiles.add(modelFile);
                    }
                }
            }

            if (folder.getTitle().equalsIgnoreCase("Text")) {
                for (int i = 0; i < FileRepository.modelFiles.size(); i++) {
                    ModelFile modelFile = FileRepository.modelFiles.get(i);
                    String extension = modelFile.getPath().substring(modelFile.getPath().lastIndexOf(".") + 1);
                    if (extension.equalsIgnoreCase("txt")) {
                        displayedFiles.add(modelFile);
                    }
                }
            }

            if (folder.getTitle().equalsIgnoreCase("Csv")) {
                for (int i = 0; i < FileRepository.modelFiles.size(); i++) {
                    ModelFile modelFile = FileRepository.modelFiles.get(i);
                    String extension = modelFile.getPath().substring(modelFile.getPath().lastIndexOf(".") + 1);
                    if (extension.equalsIgnoreCase("csv")) {
                        displayedFiles.add(modelFile);
                    }
                }
            }

            if (folder.getTitle().equalsIgnoreCase("Rtf")) {
                for (int i = 0; i < FileRepository.modelFiles.size(); i++) {
                    ModelFile modelFile = FileRepository.modelFiles.get(i);
                    String extension = modelFile.getPath().substring(modelFile.getPath().lastIndexOf(".") + 1);
                    if (extension.equalsIgnoreCase("rtf")) {
                        displayedFiles.add(modelFile);
                    }
                }
            }

            if (folder.getTitle().equalsIgnoreCase("Zip")) {
                for (int i = 0; i < FileRepository.modelFiles.size(); i++) {
                    ModelFile modelFile = FileRepository.modelFiles.get(i);
                    String extension = modelFile.getPath().substring(modelFile.getPath().lastIndexOf(".") + 1);
                    if (extension.equalsIgnoreCase("zip")) {
                        displayedFiles.add(modelFile);
                    }
                }
            }

            if (folder.getTitle().equalsIgnoreCase("Rar")) {
                for (int i = 0; i < FileRepository.modelFiles.size(); i++) {
                    ModelFile modelFile = FileRepository.modelFiles.get(i);
                    String extension = modelFile.getPath().substring(modelFile.getPath().lastIndexOf(".") + 1);
                    if (extension.equalsIgnoreCase("rar")) {
                        displayedFiles.add(modelFile);
                    }
                }
            }

            // Favourites are chosen by the file's own favorite flag rather than by extension.
            if (folder.getTitle().equalsIgnoreCase("Favourite Files")) {
                for (int i = 0; i < FileRepository.modelFiles.size(); i++) {
                    ModelFile modelFile = FileRepository.modelFiles.get(i);
                    if (modelFile.isFavorite()) {
                        displayedFiles.add(modelFile);
                    }
                }
            }

            // Runs for every folder except "All Files", including category titles, and adds files
            // whose direct parent directory equals the folder path. Example: folder path
            // "/sdcard/Docs" takes "/sdcard/Docs/a.pdf" but not "/sdcard/Docs/sub/a.pdf".
            for (int i = 0; i < FileRepository.modelFiles.size(); i++) {
                ModelFile modelFile = FileRepository.modelFiles.get(i);
                if (folder.getPath().equals(new File(modelFile.getPath()).getParent())) {
                    displayedFiles.add(modelFile);
                }
            }
        } else {
            displayedFiles.addAll(FileRepository.modelFiles);
        }

        // A recognised type replaces whatever the folder selection produced; "my_creation" is
        // handled here even though onCreate treats it like a plain folder.
        String type = getIntent().getStringExtra("type");
        if (type != null) {
            switch (type) {
                case "recent" -> {
                    displayedFiles.clear();
                    displayedFiles.addAll(historyRepository.getRecentFiles());
                }
                case "favorite" -> {
                    displayedFiles.clear();
                    displayedFiles.addAll(historyRepository.getFavoriteFiles());
                }
                case "my_creation" -> {
                    displayedFiles.clear();
                    displayedFiles.addAll(FileRepository.getInstance().getCreationsInFolder());
                }
            }
        }
        // Copies each file's last view date from history by exact path; files with no history
        // entry keep their existing date_view.
        for (ModelFile file : displayedFiles) {
            if (viewDates.containsKey(file.getPath())) {
                file.date_view = viewDates.get(file.getPath());
            }
        }
        for (ModelFile file : displayedFiles) {
            if (viewDates.containsKey(file.getPath())) {
                file.date_view = viewDates.get(file.getPath());
            }
        }
        // Ends any pull-to-refresh spinner once new data is in place.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // The snapshot is taken after the type override and the date stamping, so searches see the
        // same files and dates.
        allFiles.addAll(displayedFiles);
        refreshList();
        for (int i = 0; i < displayedFiles.size(); i++) {
            if (i != 3 && i != 0) {
                int i3 = i % 10;
            }
        }
        // Stored last so onResume skips reloading until the repository changes again.
        lastFileChangeTime = FileRepository.lastUpdateTime;
    }

    /**
     * The ".mycreatepdf" check comes first and is on the path, case-sensitively; it sends only
     * "sourceFileId" and returns. Other files are routed by extension, ignoring case, with
     * everything unmatched, such as doc, ppt, xls and txt, falling through to
     * DocumentReadActivity, and all of these get the "path" and "filename" extras.
     */
    private void openFile(String type, int pos, ModelFile file) {
        Intent intent;
        if (file.getPath().endsWith(".mycreatepdf")) {
            intent = new Intent(this, CreatePdfActivity.class);
            intent.putExtra("sourceFileId", file.getPath());
            startActivity(intent);
            return;
        } else if (type.equalsIgnoreCase("pdf")) {
            intent = new Intent(this, PDFViewActivity.class);
        } else if (type.equalsIgnoreCase("rtf")) {
            intent = new Intent(this, RtfFileViewActivity.class);
        } else if (type.equalsIgnoreCase("zip") || type.equalsIgnoreCase("rar")) {
            intent = new Intent(this, ZipActivity.class);
        } else if (type.equalsIgnoreCase("csv")) {
            intent = new Intent(this, CSVFileViewerActivity.class);
        } else {
            intent = new Intent(this, DocumentReadActivity.class);
        }
        intent.putExtra("path", file.getPath());
        intent.putExtra("filename", file.getName());
        startActivity(intent);
    }

    @Override
    public void finishWithAd(boolean hasAdReady) {
        // When searchView is set and expanded, back collapses it instead of leaving the screen.
        if (searchView != null && !searchView.isIconified()) {
            searchView.setIconified(true);
        } else {
            super.finishWithAd(hasAdReady);
        }
    }

    @Override
    public void onItemMenuClick(View view, int action, int pos, ModelFile file) {
        showFileOptions(file, pos, this);
    }

    /**
     * Shows the "file" options menu with this activity as both host and listener, so deletes and
     * renames come back to onFileDeleted and onFileRenamed.
     */
    public void showFileOptions(ModelFile file, int pos, Context context) {
        fileActionHandler.showOptions("file", this, pos, file, this);
    }

    /**
     * pos must index displayedFiles as currently shown, filtered or sorted; allFiles drops the
     * file by equality, since its order can differ.
     */
    @Override
    public void onFileDeleted(int pos, ModelFile file) {
        displayedFiles.remove(pos);
        allFiles.remove(file);
        adapter.notifyItemRemoved(pos);
    }

    /**
     * Redraws only that row; neither list is changed here.
     */
    @Override
    public void onFileRenamed(int position, ModelFile modelFile) {
        adapter.notifyItemChanged(position);
    }

    /**
     * Delivered on the main thread, so UI calls are allowed; reloads after stopping the spinner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        binding.swipeRefreshLayout.setRefreshing(false);
        loadFiles();
        adapter.notifyDataSetChanged();
    }

    /**
     * Reloads only when the repository changed since the last load. Example: after an immediate
     * load in onCreate both times match and nothing happens; for "favorite", whose load waits for
     * LiveData, the field is still 0, so a nonzero lastUpdateTime triggers a load.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (lastFileChangeTime != FileRepository.lastUpdateTime) {
            loadFiles();
            adapter.notifyDataSetChanged();
        }
    }

    @Nullable
    @Override
    protected String getScreenName() {
        return "sc_folder_wise_file";
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered between onStart and onStop only, so RefreshEvents posted while the screen is
        // stopped are not received here.
        EventBusProvider.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBusProvider.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }




}
