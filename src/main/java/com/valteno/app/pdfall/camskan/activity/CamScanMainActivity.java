/*
 * Runs the main screen that lists scanned document groups and created PDFs, one tab per tag, and
 * offers actions on them. A tab change stores the tag in AppState.currentTag and calls
 * refreshDocuments, which runs loadDocuments on the io scheduler; onDocumentsLoaded then sorts the
 * shared documents list on the main thread and builds a new adapter over it. Long presses lead to
 * dialogs that move, rename, delete, save or share a group. Those actions look up the group's rows
 * in DatabaseHelper by the name with spaces removed, and the heavy ones run as AsyncTasks that
 * decode images and build PDFs. Each permission request carries a request code, and
 * onRequestPermissionsResult uses it to open a screen directly or to record it in
 * AppState.pendingActivity for refreshReceiver.
 */
package com.valteno.app.pdfall.camskan.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.nguyenhoanglam.imagepicker.model.Image;
import com.valteno.app.pdfall.FileRepository;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.camskan.adapter.AllGroupAdapter;
import com.valteno.app.pdfall.databinding.DrawerListItemBinding;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import kotlin.Unit;
import com.valteno.app.pdfall.DatabaseHelper;
import com.valteno.app.pdfall.RefreshEvent;
import com.valteno.app.pdfall.FileItem;
import com.valteno.app.pdfall.Logger2;
import com.valteno.app.pdfall.DrawerItem;
import com.valteno.app.pdfall.IoScheduler;
import com.valteno.app.pdfall.AppState;
import com.valteno.app.pdfall.DimenUtils;
import com.valteno.app.pdfall.ui.activities.app.models.ModelFile;
import com.valteno.app.pdfall.ui.activities.filesviewer.CommonFileAction;
import com.valteno.app.pdfall.ui.activities.onboarding.activities.LanguageActivity;
import com.valteno.app.pdfall.ui.activities.pdfcreator.CreatePdfActivity;
import com.valteno.app.pdfall.ui.activities.pdfcreator.CreatedDocumentFileListActivity;
import com.valteno.app.pdfall.ui.activities.pdfviewer.PDFViewActivity;
import com.valteno.app.pdfall.ui.base.BaseAdViewActivity;
import com.valteno.app.pdfall.ui.base.LocalWebViewActivity;
import com.valteno.app.pdfall.ui.base.NavigationBar;
import com.valteno.app.pdfall.ui.base.NoDataView;
import com.valteno.app.pdfall.EventBusProvider;
import com.valteno.app.pdfall.ActivityNavigator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The screen is also the popup menu listener and the file-action callback target, and it relies on
 * inherited helpers such as openGallery, createPdf, createPasswordPdf, getFileUri, showLoading and
 * addDisposable.
 */
public class CamScanMainActivity extends BaseAdViewActivity<Object>
        implements View.OnClickListener, PopupMenu.OnMenuItemClickListener, CommonFileAction.FileActionListener {
    /**
     * Static handle set in onCreate to the newest instance; onDocumentsLoaded builds the layout
     * manager and adapter through it, and several dialogs use it as the Toast context.
     */
    public static CamScanMainActivity instance;
    /**
     * Opened once in onCreate and used for every group, tag and document query on this screen,
     * including from the background tasks below.
     */
    public DatabaseHelper database;
    /**
     * Name of the group last tapped in onDocumentClick; refreshReceiver passes it as the
     * "current_group" extra when it opens GroupDocumentActivity.
     */
    public String currentGroup;
    /**
     * Database tag keys, kept in the same order and length as tabTitles, because a tab's position
     * is used directly as an index into this array.
     */
    public String[] tabTypes;
    public ImageView clearTextIcon;
    /**
     * Rows of the open tab. loadDocuments replaces the whole list, the adapter is handed this same
     * reference, and onFileDeleted and onFileRenamed edit it by position, so a position must index
     * this list.
     */
    public ArrayList<FileItem> documents = new ArrayList<>();
    public NoDataView emptyView;
    public RecyclerView recyclerView;
    private static final String TAG = "CamScanMainActivity";
    protected ImageView drawerIcon, searchIcon, moreIcon, closeSearchIcon;
    protected FloatingActionMenu fabMenu;
    protected FloatingActionButton cameraFab, galleryFab, textFab;
    /**
     * Both stay null until the first finished load, which defaults them to the date-descending
     * order and "List"; the sort dialog reads sortOrder and so depends on that default.
     */
    protected String sortOrder, layoutMode;
    /**
     * Row to pre-check in the sort dialog, matching the order of its four labels: 0 date asc, 1
     * date desc, 2 name asc, 3 name desc.
     */
    protected int sortIndex;
    protected AllGroupAdapter adapter;
    protected LinearLayoutManager layoutManager;
    /**
     * Reacts to the broadcasts registered in onResume by reading AppState.pendingActivity, the one
     * screen waiting to open. Each branch resets it to "" after acting, so a later broadcast does
     * not open the same screen again; the privacy-policy value is only cleared, and an empty or
     * unknown value does nothing.
     */
    BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (AppState.pendingActivity.equals("PrivacyPolicyActivity")) {
                AppState.pendingActivity = "";
            } else if (AppState.pendingActivity.equals("QRGenerateActivity")) {
                startActivity(new Intent(CamScanMainActivity.this, QRGenerateActivity.class));
                AppState.pendingActivity = "";
            } else if (AppState.pendingActivity.equals("QRReaderActivity")) {
                startActivity(new Intent(CamScanMainActivity.this, QRReaderActivity.class));
                AppState.pendingActivity = "";
            } else if (AppState.pendingActivity.equals("MainGalleryActivity")) {
                // Passes the same argument as the gallery button, so both paths open the picker
                // the same way; picked images come back through onImagesPicked.
                openGallery(10);
                AppState.pendingActivity = "";
            } else if (AppState.pendingActivity.equals("ScannerActivity")) {
                Intent intent1 = new Intent(CamScanMainActivity.this, ScannerActivity.class);
                intent1.putExtra("fromCameraBtn", true);
                startActivity(intent1);
                AppState.pendingActivity = "";
            } else if (AppState.pendingActivity.equals("GroupDocumentActivity")) {
                Intent intent1 = new Intent(CamScanMainActivity.this, GroupDocumentActivity.class);
                // currentGroup is the name saved by onDocumentClick just before it set this
                // pending value.
                intent1.putExtra("current_group", currentGroup);
                startActivity(intent1);
                AppState.pendingActivity = "";
            } else if (AppState.pendingActivity.equals("CropDocumentActivity")) {
                startActivity(new Intent(CamScanMainActivity.this, CropDocumentActivity.class));
                AppState.pendingActivity = "";
            }
        }
    };
    /**
     * Guard for refreshDocuments: set to true when a load starts and back to false in
     * onDocumentsLoaded, so only one load runs at a time.
     */
    boolean loading = false;
    private RelativeLayout searchBar;
    private EditText searchEditText;
    private TabLayout tabLayout;
    private ImageView folderIcon;
    private NavigationBar navigationBar;
    private ArrayList<DrawerItem> drawerItems = new ArrayList<>();
    /**
     * The first onResume skips its reload because selecting a tab during onCreate already starts
     * one; every later resume reloads.
     */
    private boolean firstResume = true;
    /**
     * Shows the option sheet for created-PDF rows and reports back through onFileDeleted and
     * onFileRenamed, since this activity is passed as the listener.
     */
    private final CommonFileAction fileActions = new CommonFileAction();
    public String[] tabTitles;
    /**
     * Folder rows for the move dialog, refilled from the database each time that dialog opens.
     */
    ArrayList<FileItem> folders = new ArrayList<>();
    /**
     * Label of the checked radio button in the move dialog; reset to "" on every open, and an
     * empty value blocks the Move button.
     */
    String selectedFolder = "";

    /**
     * Builds the localized tab labels in the same order as tabTypes, then adds the tabs. It must
     * run after init has found tabLayout and after onCreate has filled tabTypes, because
     * setupTabsAndSearch may select a tab and index tabTypes at once.
     */
    private void setupTabTitles() {
        tabTitles = new String[]{
        };

        tabTitles = new String[]{
                getString(R.string.my_pdf),
                getString(R.string.all_doc),
                getString(R.string.business_card),
                getString(R.string.id_card),
                getString(R.string.academic_card),
                getString(R.string.personal_tag)
        };
        setupTabsAndSearch();
    }

    // Methods

    private void onCreateFromTextClick(View view) {
        // An empty static sourceFileId and extra start a new document. onDocumentClick passes a
        // path instead to reopen an existing one.
        trackUserClick();
        fabMenu.close(true);
        CreatedDocumentFileListActivity.sourceFileId = "";
        Intent intent = new Intent(CamScanMainActivity.this, CreatePdfActivity.class);
        intent.putExtra("sourceFileId", ""); // leaving empty
        startActivity(intent);
    }

    /**
     * Request code 20 makes onRequestPermissionsResult start ScannerActivity directly. From
     * Android 12 (SDK 31) only the camera is requested; below that, both storage permissions are
     * requested too.
     */
    private void onCreateFromCameraClick(View view) {
        trackUserClick();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ActivityCompat.requestPermissions(CamScanMainActivity.this, new String[]{Manifest.permission.CAMERA}, 20);
        } else {
            ActivityCompat.requestPermissions(CamScanMainActivity.this, new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 20);
        }
    }

    /**
     * The gallery opens without a permission request; the chosen images arrive in onImagesPicked
     * through the listener set in onCreate.
     */
    private void onCreateFromGalleryClick(View view) {
        trackUserClick();
        fabMenu.close(true);
        openGallery(10);//open gallery
    }

    /**
     * Callback given to NavigationBar.setOnTextChange, which takes a function returning Unit, so
     * null is returned. An empty query still reaches filterDocuments, where contains("") matches
     * every row and the full list returns. Nothing is filtered while documents is empty, which
     * also covers the case of no adapter yet.
     */
    private Unit onSearchTextChanged(String query) {
        if (documents.size() > 0) {
            if (!query.isEmpty()) {
                filterDocuments(query);
            } else {
                filterDocuments("");
            }
        }
        return null;
    }

    /**
     * Turns every picked Image into its Uri string and sends the list to MultiEditActivity with
     * both camera flags false and an empty group name. A null or empty pick starts nothing; the
     * raw list is cast item by item, so it must hold only Image objects.
     */
    private Unit onImagesPicked(ArrayList images) {
        if (images != null && !images.isEmpty()) {
            Iterator iterator = images.iterator();
            ArrayList<String> list = new ArrayList<String>();
            while (iterator.hasNext()) {
                list.add(String.valueOf(((Image) iterator.next()).getUri()));
            }
            Intent intent;
            intent = new Intent(CamScanMainActivity.this, MultiEditActivity.class);
            intent.putExtra("isFromCamera", false);
            intent.putExtra("fromCameraBtn1", false);
            intent.putExtra("group_name", "");
            intent.putStringArrayListExtra("imageList", (ArrayList<String>) list);
            startActivity(intent);
        }
        return null;
    }

    /**
     * Runs on the io scheduler, so documents is changed off the main thread. Every tag replaces
     * documents with a new list, "My PDF" from the repository and the others from the
     * database, and an unknown tag falls back to all groups. Any Throwable is logged and reported
     * as false, and onDocumentsLoaded then closes the screen.
     */
    private Observable<Boolean> loadDocuments() throws Throwable {
        boolean success = true;
        try {
            if (AppState.currentTag.equals("My PDF")) {
                // Wraps the repository's items in a new ArrayList that this screen owns, since
                // later removals and renames edit documents by position.
                documents = new ArrayList<>(FileRepository.getInstance().getCreationItems());
            } else if (AppState.currentTag.equals("All Scan")) {
                documents = database.getAllGroups();
            } else if (AppState.currentTag.equals("Business Card")) {
                //This is Tag In Database
                documents = database.getGroupsByTag("Business Card");

            } else if (AppState.currentTag.equals("ID Card")) {
                documents = database.getGroupsByTag("ID Card");
            } else if (AppState.currentTag.equals("Academic Docs")) {
                documents = database.getGroupsByTag("Academic Docs");
            } else if (AppState.currentTag.equals("Personal Tag")) {
                documents = database.getGroupsByTag("Personal Tag");
            } else {
                documents = database.getAllGroups();
            }
        } catch (Throwable error) {
            Logger2.logError(error);
            success = false;
        }
        return Observable.just(success);
    }

    /**
     * Runs on the main thread after loadDocuments. The date-ascending order keeps the loaded
     * order, date-descending reverses it, and both name orders use DocumentComparator, which reads
     * sortOrder itself to choose a direction. For example, loaded rows [A, B, C] with sortOrder
     * still null default to date-descending and become [C, B, A]. Each call builds a new layout
     * manager and adapter.
     */
    private void onDocumentsLoaded(Boolean success) throws Throwable {
        hideLoading();
        if (success) {
            if (documents.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyView.hide();
                if (sortOrder == null) {
                    sortOrder = AppState.sortDateDesc;
                }

                if (!sortOrder.equals(AppState.sortDateAsc)) {

                    if (sortOrder.equals(AppState.sortDateDesc)) {
                        // Reverses documents in place, which is the same object the new adapter
                        // receives a few steps later.
                        Collections.reverse(documents);
                    } else if (sortOrder.equals(AppState.sortNameAsc)) {
                        documents.sort(new DocumentComparator());
                    } else if (sortOrder.equals(AppState.sortNameDesc)) {
                        documents.sort(new DocumentComparator());
                    }
                }

                if (layoutMode == null) {
                    layoutMode = "List";
                }

                // Grid is two columns scrolling vertically; list is one vertical column.
                if (layoutMode.equals("Grid")) {
                    // When instance is this activity, these assignments set the same fields that
                    // the next lines read.
                    instance.layoutManager = new GridLayoutManager(instance, 2, RecyclerView.VERTICAL, false);
                } else {
                    instance.layoutManager = new LinearLayoutManager(instance, RecyclerView.VERTICAL, false);
                }

                // Row changes never resize the RecyclerView itself, so it can skip a full layout
                // pass when items change.
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(layoutManager);
                // The adapter is handed the documents list itself, not a copy, so in-place edits
                // from onFileDeleted and onFileRenamed reach it before the notify calls.
                instance.adapter = new AllGroupAdapter(instance, instance.documents, layoutMode);
                recyclerView.setAdapter(adapter);

            } else {
                // The default is set even when the list is empty, so the sort dialog's
                // sortOrder.equals calls find a value.
                if (sortOrder == null) {
                    sortOrder = AppState.sortDateDesc;
                }
                recyclerView.setVisibility(View.GONE);
                emptyView.show();
            }
            loading = false;
        } else {
            loading = false;
            finish();
        }
    }

    /**
     * Error consumer for the subscription in refreshDocuments; it logs the failure and changes
     * nothing on screen.
     */
    private static void logLoadError(Throwable error) throws Throwable {
        Logger2.logError(error);
    }

    /**
     * Shows existing folders as radio buttons. On Move, every document row of the group is copied
     * into the chosen folder. The group is dropped and the list reloaded only when every insert
     * returned a positive row id. The group key is its name with spaces removed, so "Scan 01" is
     * looked up as "Scan01". A group with no documents leaves inserted false, so nothing is
     * dropped and the dialog just closes.
     */
    private void showMoveFolderDialog(FileItem group) {
        selectedFolder = "";
        Dialog dialog = new Dialog(CamScanMainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.move_folder_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        // A separate helper instance, used for every query this dialog makes.
        DatabaseHelper db = new DatabaseHelper(CamScanMainActivity.this);
        folders.clear();
        folders = db.getFolders();

        LinearLayout create = dialog.findViewById(R.id.ll_new_folder_add);

        RadioGroup radioGroup = dialog.findViewById(R.id.radio_group);
        Typeface interMedium = Typeface.createFromAsset(getAssets(), "inter_medium.ttf");

        for (int i = 0; i < folders.size(); i++) {
            RadioButton rdbtn = new RadioButton(CamScanMainActivity.this);
            rdbtn.setText(folders.get(i).name);
            rdbtn.setTypeface(interMedium);
            rdbtn.setTextSize(15);
            rdbtn.setTextColor(ContextCompat.getColorStateList(CamScanMainActivity.instance, R.color.black));

            radioGroup.addView(rdbtn);
        }

        // RadioGroup gives each added child a generated id when it has none, so
        // findViewById(checkedId) finds the tapped button, and its label becomes the folder name.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = group.findViewById(checkedId);
                if (radioButton.isChecked()) {
                    selectedFolder = (String) radioButton.getText();
                }
            }
        });

        dialog.findViewById(R.id.tv_move).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!selectedFolder.isEmpty()) {
                    ArrayList<FileItem> arrayList = db.getGroupDocs(group.getGroupName().replace(" ", ""));
                    boolean inserted = false;
                    for (int i = 0; i < arrayList.size(); i++) {
                        // Each copied row gets the same placeholder text; the loop stops at the
                        // first insert that returns zero or a negative id, leaving earlier copies
                        // in place and the group undropped.
                        long data = db.insertGroupDoc(selectedFolder, arrayList.get(i).getImagePath(), arrayList.get(i).getImageName(), "Insert text here...");
                        if (data <= 0) {
                            inserted = false;
                            break;
                        }
                        inserted = true;
                    }
                    if (inserted) {
                        Toast.makeText(CamScanMainActivity.instance, getString(R.string.move_folder), Toast.LENGTH_SHORT).show();
                        db.dropGroup(group.getGroupName().replace(" ", ""));
                        refreshDocuments();
                    }
                    dialog.dismiss();
                } else {
                    Toast.makeText(CamScanMainActivity.instance, getString(R.string.select_one_folder), Toast.LENGTH_SHORT).show();
                }
            }
        });

        dialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Hands the group key to showCreateFolderDialog, which makes a new folder and moves this
        // group's documents into it, replacing the plain move.
        create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCreateFolderDialog(group.getGroupName().replace(" ", ""));
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Serves two callers. An empty groupName, from the folder icon, only creates an empty group. A
     * non-empty one also copies that group's documents into the new group and drops the old one
     * once every insert succeeds. The field is prefilled with a fixed prefix and a time stamp of
     * day, month, hour, minute and second, so repeated opens suggest different names.
     */
    private void showCreateFolderDialog(String groupName) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.create_folder_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        EditText editText = dialog.findViewById(R.id.et_folder_name);
        editText.setText("CamScanner" + AppState.formatDate("_ddMMHHmmss"));

        dialog.findViewById(R.id.tv_create).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming comes first, so only inner spaces are rejected: " ab " becomes "ab" and
                // is accepted, while " a b " becomes "a b" and is refused.
                String groupName1 = editText.getText().toString().trim();
                if (!groupName1.isEmpty()) {
                    if (!groupName1.contains(" ")) {
                        // Creation time stored on the new group row, formatted as date, hour,
                        // minute and AM/PM marker.
                        String currentDate = AppState.formatDate(
                                "yyyy-MM-dd  hh:mm a");
                        if (!groupName.isEmpty()) {
                            database.createGroup(groupName1);
                            // The new group is tagged with the tab that is open at the moment,
                            // AppState.currentTag.
                            database.addGroup(new FileItem(groupName1, currentDate, "", AppState.currentTag));
                            ArrayList<FileItem> arrayList = database.getGroupDocs(groupName);

                            boolean inserted = false;
                            for (int i = 0; i < arrayList.size(); i++) {
                                long data = database.insertGroupDoc(groupName1, arrayList.get(i).getImagePath(), arrayList.get(i).getImageName(), "Insert text here...");
                                if (data <= 0) {
                                    inserted = false;
                                    break;
                                }
                                inserted = true;
                            }
                            // When an insert fails, the new group stays with the rows copied so
                            // far and the source group is kept.
                            if (inserted) {
                                Toast.makeText(CamScanMainActivity.instance, getString(R.string.move_success), Toast.LENGTH_SHORT).show();
                                database.dropGroup(groupName);
                            }
                        } else {
                            database.createGroup(groupName1);
                            database.addGroup(new FileItem(groupName1, currentDate, "", AppState.currentTag));
                        }
                        // Reloads in both modes, whether or not the move succeeded, so a newly
                        // created group appears.
                        refreshDocuments();
                        dialog.dismiss();
                    } else {
                        Toast.makeText(instance, getString(R.string.white_space_removed), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(instance, getString(R.string.name_required), Toast.LENGTH_SHORT).show();
                }
            }
        });

        dialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Drops any call made while a load is running; such a call is not queued. Observable.defer
     * makes loadDocuments run on the io scheduler when the subscription starts, rather than on the
     * calling thread, and its result is delivered on the main thread to onDocumentsLoaded.
     */
    final void refreshDocuments() {
        if (loading) {
            return;
        }
        loading = true;
        showLoading();
        CamScanMainActivity activity = this;
        addDisposable(Observable.defer(() -> activity.loadDocuments()).subscribeOn(IoScheduler.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success -> activity.onDocumentsLoaded(success), error -> logLoadError(error)));
    }

    /**
     * Binds the views and the floating buttons. It must run before initDrawerItems, which uses
     * drawerIcon, and before setupTabTitles, which uses tabLayout and searchEditText.
     */
    private void init() {
        navigationBar = findViewById(R.id.navigation_bar);

        folderIcon = findViewById(R.id.iv_folder);
        drawerIcon = findViewById(R.id.iv_drawer);
        searchIcon = findViewById(R.id.iv_search);
        moreIcon = findViewById(R.id.iv_more);
        searchBar = findViewById(R.id.rl_search_bar);
        closeSearchIcon = findViewById(R.id.iv_close_search);
        searchEditText = findViewById(R.id.et_search);
        clearTextIcon = findViewById(R.id.iv_clear_txt);
        tabLayout = findViewById(R.id.tag_tabs);

        recyclerView = findViewById(R.id.rv_group);
        emptyView = findViewById(R.id.noDataView);
        emptyView.setNormalState(R.drawable.no_data_icon, getString(R.string.there_s_nothing_here));
        // The empty-state picture is sized at 250 dp, converted to pixels for the current screen
        // density.
        emptyView.setNormalImageSize((int) DimenUtils.dpToPx(250));

        fabMenu = findViewById(R.id.fab_btn);
        cameraFab = findViewById(R.id.create_from_camera);
        galleryFab = findViewById(R.id.create_from_gallery);
        textFab = findViewById(R.id.create_from_text);

        textFab.setOnClickListener(view -> onCreateFromTextClick(view));
        cameraFab.setOnClickListener(view -> onCreateFromCameraClick(view));
        galleryFab.setOnClickListener(view -> onCreateFromGalleryClick(view));

        navigationBar.hideDivider();
        // While the search box is open, back closes it and hides the keyboard; otherwise the
        // screen finishes through finishWithAd.
        navigationBar.addLeftButton(R.drawable.arrow_left, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackUserClick();
                if (!navigationBar.isSearchVisible()) {
                    finishWithAd(false);
                } else {
                    navigationBar.showNavigation();
                    hideSoftKeyboard(navigationBar);
                }

            }
        }, "back");
        navigationBar.addRightButton(R.drawable.search_bar_icon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackUserClick();
                navigationBar.showSearch();
            }
        }, "search");
        navigationBar.addSearchBox();
        navigationBar.setTitle(getString(R.string.my_creation));
        navigationBar.setOnTextChange(query -> onSearchTextChanged(query));
    }

    /**
     * Tabs are added before the listener is attached, so the automatic selection of the first
     * added tab starts no load. Without a "type" extra, selecting tab 1 fires the listener, which
     * sets the tag "All Scan" and loads. With "type" equal to "my_pdf", tab 0 is already selected,
     * so the tag is set and a load started by hand. Any other "type" value loads nothing here.
     */
    private void setupTabsAndSearch() {
        // Add tabs to the TabLayout
        for (String title : tabTitles) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        AppState.currentTag = "My PDF";
        // Listen to tab selection
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position indexes tabTypes, so a tab added without a matching entry there
                // would throw.
                AppState.currentTag = tabTypes[tab.getPosition()];
                refreshDocuments();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        if (getIntent().getStringExtra("type") != null) {
            if (getIntent().getStringExtra("type").equals("my_pdf")) {
                AppState.currentTag = tabTypes[0];
                refreshDocuments();
            }
        } else {
            tabLayout.getTabAt(1).select(); // To open all Scan group
        }
        // Search functionality
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted: a deletion gives 0 and hides
                // the clear icon, and typing one character gives 1 and shows it. A paste of
                // several characters leaves the icon as it was.
                if (count == 0) {
                    clearTextIcon.setVisibility(View.INVISIBLE);
                } else if (count == 1) {
                    clearTextIcon.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters only after something has loaded; filterDocuments reads documents and
                // pushes its matches to the adapter.
                if (documents.size() > 0) {
                    filterDocuments(s.toString());
                }
            }
        });
    }

    @Override
    protected void onLoadAds() {
        getAdViewLoader().loadAd("collapsible", null);
    }

    /**
     * Created items whose path ends in ".mycreatepdf" reopen in the editor with that path as
     * sourceFileId; any other created item opens in the PDF viewer with its path and name. A group
     * row saves its name and routes through ActivityNavigator with a pending
     * GroupDocumentActivity, which refreshReceiver later opens.
     */
    public void onDocumentClick(FileItem fileItem) {
        if ("my_creation".equals(fileItem.getType())) {
            if (fileItem.path.endsWith(".mycreatepdf")) {
                Intent intent = new Intent(CamScanMainActivity.this, CreatePdfActivity.class);
                intent.putExtra("sourceFileId", fileItem.path);
                startActivity(intent);
            } else {
                Intent intent = new Intent(CamScanMainActivity.this, PDFViewActivity.class);
                intent.putExtra("path", fileItem.path);
                intent.putExtra("filename", fileItem.name);
                startActivity(intent);
            }
        } else {
            currentGroup = fileItem.name;
            AppState.pendingActivity = "GroupDocumentActivity";
            ActivityNavigator.navigate(CamScanMainActivity.this, false);
        }
    }

    /**
     * Created PDFs get the shared file option sheet keyed by list position; group rows get this
     * screen's own group sheet.
     */
    public void onDocumentLongClick(int pos, final FileItem fileItem, String currentName, String currentDate) {
        if ("my_creation".equals(fileItem.getType())) {
            fileActions.showOptions("file", CamScanMainActivity.this, pos, fileItem.toModelFile(), this);
        } else {
            showGroupBottomSheet(fileItem, currentName, currentDate);
        }
    }

    /**
     * Lists the group actions. When the first image is an empty string, the five export and move
     * rows are hidden; a null first image keeps them shown. Rename and delete are always
     * available. Each row closes the sheet after opening its follow-up dialog or task.
     */
    public void showGroupBottomSheet(final FileItem file, String currentName, String currentDate) {
        final BottomSheetDialog sheetDialog = new BottomSheetDialog(CamScanMainActivity.this);
        View bottomSheetLayout = View.inflate(CamScanMainActivity.this, R.layout.group_bottomsheet_dialog, null);

        TextView dialogTitle = bottomSheetLayout.findViewById(R.id.tv_dialog_title);
        dialogTitle.setText(currentName);
        TextView dialogDate = bottomSheetLayout.findViewById(R.id.tv_dialog_date);
        dialogDate.setText(currentDate);

        final RelativeLayout savePdf = bottomSheetLayout.findViewById(R.id.rl_save_as_pdf);
        final RelativeLayout share = bottomSheetLayout.findViewById(R.id.rl_share);
        final RelativeLayout saveToGallery = bottomSheetLayout.findViewById(R.id.rl_save_to_gallery);
        final RelativeLayout sendToMail = bottomSheetLayout.findViewById(R.id.rl_send_to_mail);
        final RelativeLayout moveFolder = bottomSheetLayout.findViewById(R.id.rl_move_folder);

        if (file.getFirstImage() != null && file.getFirstImage().isEmpty()) {
            savePdf.setVisibility(View.GONE);
            share.setVisibility(View.GONE);
            saveToGallery.setVisibility(View.GONE);
            sendToMail.setVisibility(View.GONE);
            moveFolder.setVisibility(View.GONE);
        }

        moveFolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoveFolderDialog(file);
                sheetDialog.dismiss();
            }
        });

        savePdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title string "Save as PDF" is compared again in showSavePdfDialog to choose
                // between a plain PDF and the password dialog; the name field starts with the
                // group's name.
                showSavePdfDialog(currentName, "Save as PDF", dialogTitle.getText().toString());
                sheetDialog.dismiss();
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareGroupDialog(currentName);
                sheetDialog.dismiss();
            }
        });

        bottomSheetLayout.findViewById(R.id.rl_rename).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRenameDialog(currentName);
                sheetDialog.dismiss();
            }
        });

        saveToGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies every image of the group into the public Downloads folder in the
                // background; see SaveImagesTask.
                new SaveImagesTask(currentName).execute();
                sheetDialog.dismiss();
            }
        });

        sendToMail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "gmail" target makes SharePdfTask limit the share to a single mail app's
                // package once the PDF is built.
                showShareByEmailDialog(currentName, "gmail");
                sheetDialog.dismiss();
            }
        });

        bottomSheetLayout.findViewById(R.id.rl_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Yes button deletes the group's document rows one id at a time and stops at
                // the first failure. The group row itself is deleted, and the list reloaded, only
                // when every row went. A group with no documents leaves isDeleted false, so its
                // group row stays.
                final Dialog confirmDialog = new Dialog(CamScanMainActivity.this);
                confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                confirmDialog.setContentView(R.layout.custom_alertdialog);
                confirmDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                confirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                confirmDialog.setCanceledOnTouchOutside(false);

                TextView mTitleTV = confirmDialog.findViewById(R.id.titleTV);
                mTitleTV.setText(getResources().getString(R.string.deleted_pdf));
                TextView mMessageTV = confirmDialog.findViewById(R.id.messageTV);
                mMessageTV.setText(getResources().getString(R.string.delete_group_msg));

                (confirmDialog.findViewById(R.id.yesTV))
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ArrayList<FileItem> arrayList = database.getGroupDocs(currentName.replace(" ", ""));
                                boolean isDeleted = false;
                                for (int i = 0; i < arrayList.size(); i++) {
                                    boolean data = database.deleteGroupDoc(arrayList.get(i).getId());
                                    if (data) {
                                        isDeleted = true;
                                    } else {
                                        isDeleted = false;
                                        break;
                                    }
                                }
                                if (isDeleted) {
                                    database.deleteGroup(currentName);
                                    refreshDocuments();
                                }
                                confirmDialog.dismiss();
                                sheetDialog.dismiss();
                            }
                        });

                (confirmDialog.findViewById(R.id.noTV))
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                confirmDialog.dismiss();
                            }
                        });

                confirmDialog.show();
            }
        });

        sheetDialog.setContentView(bottomSheetLayout);
        sheetDialog.show();
    }

    /**
     * Case-insensitive substring match on group names: "inv" matches "Invoice01". The result goes
     * to the adapter only, and documents stays whole, so clearing the query restores every row.
     * Before the first non-empty load there is no adapter and nothing is shown.
     */
    public void filterDocuments(String query) {
        ArrayList<FileItem> filterdNames = new ArrayList<>();
        for (FileItem fileItem : documents) {
            if (fileItem.getGroupName().toLowerCase().contains(query.toLowerCase())) {
                filterdNames.add(fileItem);
            }
        }
        if (adapter != null) {
            adapter.updateList(filterdNames);
        }
    }

    /**
     * Done reads the dialog title back. "Save as PDF" starts SavePdfTask for a plain PDF right
     * away, and any other title opens the password dialog in "save" mode with the typed name. The
     * cursor is placed at the end of the prefilled name.
     */
    public void showSavePdfDialog(final String groupName, final String dialogTitle, String pdfName) {
        final Dialog dialog_save = new Dialog(this, R.style.ThemeWithRoundShape);
        dialog_save.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_save.setContentView(R.layout.save_pdf_dialog_sub);
        dialog_save.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog_save.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_save.setCanceledOnTouchOutside(false);
        dialog_save.setCancelable(false);

        final TextView title = dialog_save.findViewById(R.id.tv_title);
        final EditText etPDFName = dialog_save.findViewById(R.id.et_pdf_name);

        title.setText(dialogTitle);
        etPDFName.setText(pdfName);
        etPDFName.setSelection(etPDFName.length());

        final TextView Done = dialog_save.findViewById(R.id.tv_done);
        Done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (title.getText().toString().equals("Save as PDF")) {
                    new SavePdfTask(groupName, "PDF", "", etPDFName.getText().toString()).execute();
                    dialog_save.dismiss();
                } else {
                    showPasswordDialog(groupName, "save", etPDFName.getText().toString());
                    dialog_save.dismiss();
                }
            }
        });

        final TextView cancel = dialog_save.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_save.dismiss();
            }
        });

        dialog_save.show();
    }

    /**
     * position must index documents, which the adapter shares, so removing the row here and
     * notifying that single position keeps both in step.
     */
    @Override
    public void onFileDeleted(int position, ModelFile file) {
        documents.remove(position);
        adapter.notifyItemRemoved(position);
    }

    /**
     * An empty field just closes the dialog. A non-empty value that fails the platform's email
     * pattern after trimming shows a toast and keeps the dialog open, so "  " is refused. A valid
     * address starts SharePdfTask with the address and target, which builds the PDF first.
     */
    public void showShareByEmailDialog(final String docName, final String target) {
        final Dialog dialog_email = new Dialog(this, R.style.ThemeWithRoundShape);
        dialog_email.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_email.setContentView(R.layout.enter_email_dialog);
        dialog_email.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog_email.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_email.setCanceledOnTouchOutside(false);
        dialog_email.setCancelable(false);

        final EditText email = dialog_email.findViewById(R.id.et_emailId);

        final TextView Done = dialog_email.findViewById(R.id.tv_done);
        Done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (email.getText().toString().equals("")) {
                    dialog_email.dismiss();
                } else if (!Patterns.EMAIL_ADDRESS.matcher(email.getText().toString().trim()).matches()) {
                    Toast.makeText(getApplicationContext(), "Invalid email address", Toast.LENGTH_SHORT).show();
                } else {
                    new SharePdfTask(docName, "PDF", "", email.getText().toString(), target).execute();
                    dialog_email.dismiss();
                }
            }
        });

        final TextView cancel = dialog_email.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_email.dismiss();
            }
        });

        dialog_email.show();
    }

    /**
     * The order of the rows sets their positions, and onDrawerItemClick switches on those
     * positions, so the two must change together.
     */
    public void initDrawerItems() {
        //Create Drawer items
        drawerItems = new ArrayList<>();
        drawerItems.add(new DrawerItem(getString(R.string.my_document), R.drawable.ic_my_documents));
        drawerItems.add(new DrawerItem(getString(R.string.qr_reader), R.drawable.ic_qr_reader));
        drawerItems.add(new DrawerItem(getString(R.string.qr_generate), R.drawable.ic_qr_generate));
        drawerItems.add(new DrawerItem(getString(R.string.privacy_policy), R.drawable.ic_privacy_policy));
        drawerItems.add(new DrawerItem(getString(R.string.share_app), R.drawable.ic_share_app));
        drawerItems.add(new DrawerItem(getString(R.string.rate_us), R.drawable.ic_rate_us));
        drawerItems.add(new DrawerItem(getString(R.string.lang), R.drawable.ic_language));
        drawerItems.add(new DrawerItem(getResources().getString(R.string.darkTheme), R.drawable.theme_light_dark));

        // The drawer icon opens the list; a tap on a row closes it and opens the row's screen.
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        drawerIcon.setOnClickListener(v -> drawerLayout.openDrawer(GravityCompat.START));
        LinearLayout drawerList = findViewById(R.id.drawer_list);
        for (int i = 0; i < drawerItems.size(); i++) {
            // Each row is inflated straight into drawerList (attach is true), so no separate
            // addView is needed.
            DrawerListItemBinding row = DrawerListItemBinding.inflate(getLayoutInflater(), drawerList, true);
            row.tvItemName.setText(drawerItems.get(i).title);
            row.ivItemIcon.setImageResource(drawerItems.get(i).iconRes);
            // Copy of the loop index, captured by the click lambda for that row.
            int position = i;
            row.rlItem.setOnClickListener(v -> {
                drawerLayout.closeDrawers();
                onDrawerItemClick(position);
            });
        }
    }

    /**
     * Opens the screen of the drawer row at position, in initDrawerItems' order. The QR rows ask
     * for the camera (and storage below Android 12) with request codes 3 and 4, whose grant opens
     * the reader or the generator. The dark-theme row has no screen: the theme has no night variant.
     */
    private void onDrawerItemClick(int position) {
        switch (position) {
            case 0:
                startActivity(new Intent(this, CreatedDocumentFileListActivity.class));
                break;
            case 1:
            case 2:
                // position + 2 turns row 1 into code 3 and row 2 into code 4, the codes
                // onRequestPermissionsResult maps to the reader and generator.
                ActivityCompat.requestPermissions(this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new String[]{Manifest.permission.CAMERA}
                        : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA}, position + 2);
                break;
            case 3:
                LocalWebViewActivity.start(this, getString(R.string.privacy_policy));
                break;
            case 4:
                // Shares a plain-text store page link built from this app's package name through
                // the system chooser.
                startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName()), null));
                break;
            case 5:
                openRateApp();
                break;
            case 6:
                startActivity(LanguageActivity.Companion.newIntent(this));
                break;
        }
    }

    /**
     * Three choices: a plain PDF sent to any app (target "all"), the raw images, or a password PDF
     * via showPasswordDialog in "share" mode. Each choice closes the dialog.
     */
    public void showShareGroupDialog(final String groupName) {
        final Dialog dialog_share = new Dialog(CamScanMainActivity.this, R.style.ThemeWithRoundShape);
        dialog_share.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_share.setContentView(R.layout.share_group_doc);
        dialog_share.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog_share.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_share.setCanceledOnTouchOutside(false);
        dialog_share.setCancelable(false);

        RelativeLayout sharePdf = dialog_share.findViewById(R.id.rl_share_pdf);
        sharePdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SharePdfTask(groupName, "PDF", "", "", "all").execute();
                dialog_share.dismiss();
            }
        });

        RelativeLayout shareImg = dialog_share.findViewById(R.id.rl_share_img);
        shareImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The group key is the name with spaces removed; each stored image path is turned
                // into a shareable Uri with getFileUri.
                ArrayList<FileItem> arrayList = database.getGroupDocs(groupName.replace(" ", ""));
                ArrayList<Uri> uris = new ArrayList<>();
                for (FileItem fileItem : arrayList
                ) {
                    uris.add(getFileUri(fileItem.getImagePath(), CamScanMainActivity.this));
                }
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                intent.setType("image/*");
                // The list overload of putExtra places all the Uris under EXTRA_STREAM, as
                // ACTION_SEND_MULTIPLE expects.
                intent.putExtra(Intent.EXTRA_STREAM, uris);
                intent.putExtra(Intent.EXTRA_SUBJECT, groupName);
                // Grants the receiving app read access to the content Uris for the time it handles
                // the share.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(intent, null));
                dialog_share.dismiss();
            }
        });

        RelativeLayout sharePdfPswrd = dialog_share.findViewById(R.id.rl_share_pdf_pswrd);
        sharePdfPswrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPasswordDialog(groupName, "share", "");
                dialog_share.dismiss();
            }
        });

        ImageView cancel = dialog_share.findViewById(R.id.iv_close);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_share.dismiss();
            }
        });
        dialog_share.show();
    }

    @Override
    public void onFileRenamed(int position, ModelFile file) {
        // Only the name changes, so the row is redrawn at the same position; position must index
        // documents.
        documents.get(position).setName(file.getName());
        adapter.notifyItemChanged(position);
    }

    /**
     * Needs both fields non-empty and equal. The "share" action then builds a password PDF for any
     * app, and any other action saves one under fileName. The icons with "enter" ids show or hide
     * the first field and those with "confirm" ids the second. Each toggle swaps which icon is
     * visible and puts the cursor back at the end of the text.
     */
    public void showPasswordDialog(final String groupName, final String action, final String fileName) {

        final Dialog dialog_pdf = new Dialog(this, R.style.ThemeWithRoundShape);
        dialog_pdf.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_pdf.setContentView(R.layout.set_pdf_pswrd);
        dialog_pdf.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog_pdf.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog_pdf.setCancelable(false);
        dialog_pdf.setCanceledOnTouchOutside(false);
        final EditText pswrd = dialog_pdf.findViewById(R.id.et_enter_pswrd);
        final EditText cnfrmpswrd = dialog_pdf.findViewById(R.id.et_confirm_pswrd);
        final ImageView enterPass = dialog_pdf.findViewById(R.id.iv_confirm_pswrd_show);
        final ImageView enterPass_ = dialog_pdf.findViewById(R.id.iv_confirm_pswrd_hide);
        final ImageView CnrmPass = dialog_pdf.findViewById(R.id.iv_enter_pswrd_show);
        final ImageView CnrmPass_ = dialog_pdf.findViewById(R.id.iv_enter_pswrd_hide);

        final Typeface inter_Bold = Typeface.createFromAsset(getAssets(), "font/inter_medium.ttf");
        pswrd.setTypeface(inter_Bold);
        cnfrmpswrd.setTypeface(inter_Bold);

        // Both fields start as masked password text; the show and hide icons switch the masking
        // later.
        pswrd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        cnfrmpswrd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        CnrmPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CnrmPass.setVisibility(View.GONE);
                CnrmPass_.setVisibility(View.VISIBLE);
                pswrd.setTransformationMethod(new HideReturnsTransformationMethod());
                pswrd.setSelection(pswrd.getText().length());
            }
        });

        CnrmPass_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CnrmPass.setVisibility(View.VISIBLE);
                CnrmPass_.setVisibility(View.GONE);
                pswrd.setTransformationMethod(new PasswordTransformationMethod());
                pswrd.setSelection(pswrd.getText().length());
            }
        });

        enterPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                enterPass.setVisibility(View.GONE);
                enterPass_.setVisibility(View.VISIBLE);
                cnfrmpswrd.setTransformationMethod(new HideReturnsTransformationMethod());
                cnfrmpswrd.setSelection(cnfrmpswrd.getText().length());
            }
        });

        enterPass_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                enterPass.setVisibility(View.VISIBLE);
                enterPass_.setVisibility(View.GONE);
                cnfrmpswrd.setTransformationMethod(new PasswordTransformationMethod());
                cnfrmpswrd.setSelection(cnfrmpswrd.getText().length());
            }
        });

        final TextView Done = dialog_pdf.findViewById(R.id.tv_done);
        Done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty fields are checked first, so "Please Enter Password" wins over the
                // mismatch message when one field is blank.
                if (!pswrd.getText().toString().equals("") && !cnfrmpswrd.getText().toString().equals("")) {
                    if (!pswrd.getText().toString().equals(cnfrmpswrd.getText().toString())) {
                        Toast.makeText(getApplicationContext(), "Your password & Confirm password do not match.", Toast.LENGTH_LONG).show();
                    } else {
                        if (action.equals("share")) {
                            new SharePdfTask(groupName, "PDF With Password", pswrd.getText().toString(), "", "all").execute();
                            dialog_pdf.dismiss();
                        } else {
                            new SavePdfTask(groupName, "PDF With Password", pswrd.getText().toString(), fileName).execute();
                            dialog_pdf.dismiss();
                        }
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Please Enter Password", Toast.LENGTH_SHORT).show();
                }
            }
        });

        final TextView cancel = dialog_pdf.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_pdf.dismiss();
            }
        });
        dialog_pdf.show();
    }

    // Lifecycle
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search bar and shows the search icon again; only when the
        // search bar is hidden does it finish the screen.
        if (searchBar.getVisibility() == View.VISIBLE) {
            searchBar.setVisibility(View.GONE);
            searchIcon.setVisibility(View.VISIBLE);
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        // Camera asks with code 2. Gallery asks with code 30 from Android 12 (SDK 31) and code 2
        // below that. The folder icon opens the create dialog with an empty group name, which only
        // creates a group. Closing search clears the query, and the text watcher's
        // afterTextChanged then filters with "".
        switch (view.getId()) {
            case R.id.create_from_camera:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    ActivityCompat.requestPermissions(CamScanMainActivity.this, new String[]{Manifest.permission.CAMERA}, 2);
                } else {
                    ActivityCompat.requestPermissions(CamScanMainActivity.this, new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 2);
                }
                break;

            case R.id.create_from_gallery:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    ActivityCompat.requestPermissions(CamScanMainActivity.this, new String[]{Manifest.permission.CAMERA}, 30);
                } else {
                    ActivityCompat.requestPermissions(CamScanMainActivity.this, new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 2);
                }
                break;

            case R.id.iv_search:
                searchIcon.setVisibility(View.GONE);
                searchBar.setVisibility(View.VISIBLE);
                showSoftKeyboard(searchEditText);
                break;

            case R.id.iv_close_search:
                searchIcon.setVisibility(View.VISIBLE);
                searchBar.setVisibility(View.GONE);
                searchEditText.setText("");
                hideSoftKeyboard(searchEditText);
                break;

            case R.id.iv_folder:
                showCreateFolderDialog("");
                break;

            case R.id.iv_clear_txt:
                searchEditText.setText("");
                clearTextIcon.setVisibility(View.GONE);
                break;

            case R.id.iv_more:
                PopupMenu popup = new PopupMenu(CamScanMainActivity.this, view);
                popup.setOnMenuItemClickListener(CamScanMainActivity.this);
                popup.inflate(R.menu.group_more);
                // Force the popup to show item icons
                try {
                    // The icon flag is set through reflection on PopupMenu's internal helper; if
                    // the field or method cannot be found, the catch still shows the menu, just
                    // without icons.
                    Field field = PopupMenu.class.getDeclaredField("mPopup");
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popup);
                    menuPopupHelper.getClass().getDeclaredMethod("setForceShowIcon", boolean.class).invoke(menuPopupHelper, true);
                    popup.show();//showing popup menu
                } catch (Exception e) {
                    popup.show();//showing popup menu
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // instance must be set before anything that can reach onDocumentsLoaded, which builds the
        // adapter through it.
        instance = this;
        database = new DatabaseHelper(this);
        // Filled before setupTabTitles, whose tab selection indexes this array at once.
        tabTypes = new String[]{
                "My PDF",
                "All Scan",
                "Business Card",
                "ID Card",
                "Academic Docs",
                "Personal Tag"
        };
        init();
        initDrawerItems();
        setupTabTitles();
        CamScanMainActivity activity = this;
        // Gallery results from openGallery arrive here and are sent on to MultiEditActivity.
        setOnImagesPickedListener(images -> activity.onImagesPicked(images));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws when the receiver is not registered, so the call is wrapped
        // and the error only printed.
        try {
            if (refreshReceiver != null) {
                unregisterReceiver(refreshReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Gallery import always asks for storage and camera with code 1. Grid and list set
        // layoutMode and reload so a new layout manager is built. In the sort dialog, the current
        // sortOrder picks the checked row, for example the name-ascending order checks row 2.
        // Tapping a row stores its order and reloads, and onDocumentsLoaded applies the sort.
        switch (item.getItemId()) {
            case R.id.import_from_gallery:
                ActivityCompat.requestPermissions(CamScanMainActivity.this, new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1);
                break;

            case R.id.grid_view:
                layoutMode = "Grid";
                refreshDocuments();
                break;
            case R.id.list_view:
                layoutMode = "List";
                refreshDocuments();
                break;

            case R.id.share_all:
                new ShareAllTask().execute();
                break;

            case R.id.sort_by:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(CamScanMainActivity.this);
                alertDialog.setTitle(getString(R.string.sort_by));
                final String[] sortType = {
                        getString(R.string.ass_date), getString(R.string.des_date), getString(R.string.asc_name), getString(R.string.des_name)};

                if (sortOrder.equals(AppState.sortDateAsc)) sortIndex = 0;
                else if (sortOrder.equals(AppState.sortDateDesc)) sortIndex = 1;
                else if (sortOrder.equals(AppState.sortNameAsc)) sortIndex = 2;
                else if (sortOrder.equals(AppState.sortNameDesc)) sortIndex = 3;

                alertDialog.setSingleChoiceItems(sortType, sortIndex,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == 0) {
                                    sortOrder = AppState.sortDateAsc;
                                    refreshDocuments();
                                    dialog.dismiss();
                                } else if (which == 1) {
                                    sortOrder = AppState.sortDateDesc;
                                    refreshDocuments();
                                    dialog.dismiss();
                                } else if (which == 2) {
                                    sortOrder = AppState.sortNameAsc;
                                    refreshDocuments();
                                    dialog.dismiss();
                                } else if (which == 3) {
                                    sortOrder = AppState.sortNameDesc;
                                    refreshDocuments();
                                    dialog.dismiss();
                                }
                            }
                        });

                alertDialog.show();
                break;
        }
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        refreshDocuments();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //If permission is cancelled the result array is empty
        if (permissions.length == 0) {
            return;
        }

        boolean permissionGranted = true;
        for (int result : grantResults) {
            permissionGranted = permissionGranted && (result == PackageManager.PERMISSION_GRANTED);
        }

        if (permissionGranted) {

            // Code 20, from the camera button, opens ScannerActivity right here. Codes 1 to 4 and
            // 30 set pendingActivity and go through ActivityNavigator. refreshReceiver opens the
            // matching screen when one of its broadcasts arrives. Code 1 comes from the gallery
            // import menu, code 2 from the camera and gallery cases in onClick, and code 30 from
            // the gallery case from SDK 31.
            if (requestCode == 20) {
                Intent intent1 = new Intent(CamScanMainActivity.this, ScannerActivity.class);
                intent1.putExtra("fromCameraBtn", true);
                startActivity(intent1);
            } else {
                if (requestCode == 1) {
                    AppState.openSource = "Group";
                    AppState.pendingActivity = "MainGalleryActivity";
                    ActivityNavigator.navigate(CamScanMainActivity.this, true);
                } else if (requestCode == 2) {
                    AppState.openSource = "Group";
                    AppState.pendingActivity = "ScannerActivity";
                    ActivityNavigator.navigate(CamScanMainActivity.this, false);
                } else if (requestCode == 3) {
                    AppState.pendingActivity = "QRReaderActivity";
                    ActivityNavigator.navigate(CamScanMainActivity.this, true);
                } else if (requestCode == 4) {
                    AppState.pendingActivity = "QRGenerateActivity";
                    ActivityNavigator.navigate(CamScanMainActivity.this, true);
                } else if (requestCode == 30) {
                    AppState.pendingActivity = "CropDocumentActivity";
                    ActivityNavigator.navigate(CamScanMainActivity.this, true);
                }
            }
        } else {
            // showRationale is true when some permission is still denied and the system will not
            // show its own explanation for it. Usually the user chose not to be asked again, so
            // the dialog points to the app's settings page instead.
            boolean showRationale = false;
            for (String permission : permissions) {
                showRationale |= !ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
                        && (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED);
            }
            if (showRationale) {
                new AlertDialog.Builder(CamScanMainActivity.this).setTitle(getString(R.string.permisson_required)).setMessage(getString(R.string.forecefully_string) + getString(R.string.setting_permission)).setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //Open the specific App Info page:
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", CamScanMainActivity.this.getPackageName(), null));
                        // The settings page is started as a new task so it opens apart from this
                        // screen's back stack.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).setCancelable(false).create().show();
            }
        }
    }

    @Override
    public void onResume() {
        // Reloads on every resume after the first, so changes made on other screens appear when
        // the user comes back.
        if (this.firstResume) {
            this.firstResume = false;
        } else {
            refreshDocuments();
        }

        super.onResume();
        // The same receiver listens for seven actions, each the package name followed by a screen
        // name; which screen opens still depends on AppState.pendingActivity.
        registerReceiver(this.refreshReceiver, new IntentFilter(getPackageName() + ".PrivacyPolicyActivity"));
        registerReceiver(this.refreshReceiver, new IntentFilter(getPackageName() + ".QRGenerateActivity"));
        registerReceiver(this.refreshReceiver, new IntentFilter(getPackageName() + ".QRReaderActivity"));
        registerReceiver(this.refreshReceiver, new IntentFilter(getPackageName() + ".MainGalleryActivity"));
        registerReceiver(this.refreshReceiver, new IntentFilter(getPackageName() + ".ScannerActivity"));
        registerReceiver(this.refreshReceiver, new IntentFilter(getPackageName() + ".GroupDocumentActivity"));
        registerReceiver(this.refreshReceiver, new IntentFilter(getPackageName() + ".CropDocumentActivity"));

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with the unregister in onStop, so RefreshEvent only reaches a
        // started screen.
        EventBusProvider.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBusProvider.getDefault().unregister(this);
    }

    /**
     * Refuses an empty name or one that starts with a digit ("2scan"), then any name with a space
     * ("scan 2"); "scan2" passes. On success, renameGroup gets the old and new names, and the
     * dialog closes before the list reloads.
     */
    public void showRenameDialog(final String groupName) {
        final Dialog dialog_rename = new Dialog(this);
        dialog_rename.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_rename.setContentView(R.layout.update_group_name);
        dialog_rename.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog_rename.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_rename.setCanceledOnTouchOutside(false);
        dialog_rename.setCancelable(false);

        final EditText gName = dialog_rename.findViewById(R.id.et_group_name);
        gName.setText(groupName);
        gName.setSelection(gName.length());

        final TextView Done = dialog_rename.findViewById(R.id.tv_done);
        Done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (gName.getText().toString().equals("") || Character.isDigit(gName.getText().toString().charAt(0))) {
                    Toast.makeText(CamScanMainActivity.this, getString(R.string.valid_name), Toast.LENGTH_SHORT).show();

                } else if (gName.getText().toString().contains(" ")) {
                    Toast.makeText(CamScanMainActivity.this, getString(R.string.white_space_removed), Toast.LENGTH_SHORT).show();
                } else {
                    database.renameGroup(CamScanMainActivity.this, groupName, gName.getText().toString().trim());
                    dialog_rename.dismiss();
                    refreshDocuments();
                }
            }
        });

        final TextView cancel = dialog_rename.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_rename.dismiss();
            }
        });
        dialog_rename.show();
    }

    /**
     * Reads the outer sortOrder at each comparison and compares the last path segment of each
     * name, ignoring case. The ascending order compares first to second, the descending order
     * swaps them, so "b" and "A" sort as A, b or b, A. For any other order it returns 0, and
     * List.sort, which is stable, leaves the rows where they were.
     */
    class DocumentComparator implements Comparator<FileItem> {
        @Override
        public int compare(FileItem txt1, FileItem txt2) {
            if (sortOrder.equals(AppState.sortNameAsc)) {
                return new File(txt1.name).getName().compareToIgnoreCase(new File(txt2.name).getName());
            } else if (sortOrder.equals(AppState.sortNameDesc)) {
                return new File(txt2.name).getName().compareToIgnoreCase(new File(txt1.name).getName());
            }
            return 0;
        }
    }

    /**
     * For each row of the open tab, decodes the group's images and builds a temporary PDF named
     * after the group, then collects its Uri at Downloads/<app name>/<group>.pdf. A group with no
     * decodable image adds no Uri. After the work finishes, every collected PDF is shared in one
     * send.
     */
    private class ShareAllTask extends AsyncTask<String, Void, String> {
        ProgressDialog progressDialog;
        ArrayList<Uri> uris = new ArrayList<>();

        @Override
        public String doInBackground(String... strings) {
            for (int k = 0; k < documents.size(); k++) {
                String groupName = documents.get(k).getGroupName();
                ArrayList<Bitmap> bitmapList = new ArrayList<>();
                bitmapList.clear();
                ArrayList<FileItem> arrayList = database.getGroupImages(groupName.replace(" ", ""));
                ArrayList<Bitmap> bitmaps = new ArrayList<>();
                for (FileItem fileItem : arrayList
                ) {
                    // A file that cannot be opened or read is printed and skipped; the group's PDF
                    // is built from the images that did decode.
                    try (FileInputStream in = new FileInputStream(fileItem.getImagePath())) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                        Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
                        if (bitmap != null) bitmaps.add(bitmap);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                if (bitmaps.size() > 0) {
                    createPdf(groupName, bitmaps, "temp");
                    uris.add(getFileUri(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getResources().getString(R.string.app_name) + "/" + groupName + ".pdf", CamScanMainActivity.this));
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
            intent.setType("application/pdf");
            intent.putExtra(Intent.EXTRA_STREAM, uris);
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_all));
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Intent chooser = Intent.createChooser(intent, null);
            // The progress dialog closes before the chooser starts, so it does not remain over the
            // screen when the user comes back.
            progressDialog.dismiss();
            startActivity(chooser);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(CamScanMainActivity.this);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage(getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
    }

    /**
     * Copies each image of a group into the public Downloads/<app name>/Images folder as a new
     * JPEG at quality 100 and adds it to the gallery. The result stays null only when no read or
     * write failed, and any failure sets "failed" while the loop moves on to the next image. An
     * image that decodes to null is skipped without marking a failure.
     */
    private class SaveImagesTask extends AsyncTask<String, Void, String> {

        private ProgressDialog progressDialog;
        private String groupName;

        private SaveImagesTask(String groupName) {
            this.groupName = groupName;
        }

        @Override
        public String doInBackground(String... strings) {
            String result = null;
            try {

                ArrayList<FileItem> arrayList = database.getGroupDocs(groupName.replace(" ", ""));
                ArrayList<String> bitmapPaths = new ArrayList<>();
                for (FileItem fileItem : arrayList
                ) {
                    bitmapPaths.add(fileItem.getImagePath());
                }
                for (String path : bitmapPaths
                ) {
                    //load the iamge as bitmap
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    Bitmap bitmap;
                    try (FileInputStream in = new FileInputStream(path)) {
                        bitmap = BitmapFactory.decodeStream(in, null, options);
                    } catch (IOException e) {
                        e.printStackTrace();
                        result = "failed";
                        continue;
                    }

                    //create directory if not exists
                    File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getResources().getString(R.string.app_name) + "/Images");
                    if (!directory.exists()) {
                        directory.mkdirs();
                    }

                    // Files are named by the current time in milliseconds, so every run writes new
                    // names next to earlier copies.
                    File mypath = new File(directory, System.currentTimeMillis() + ".jpg");

                    //if file already exists delete it
                    if (mypath.exists()) {
                        mypath.delete();
                    }
                    if (bitmap != null) {
                        // Use the compress method on the BitMap object to write image to the OutputStream
                        try (FileOutputStream out = new FileOutputStream(mypath)) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        } catch (IOException e) {
                            e.printStackTrace();
                            result = "failed";
                            continue;
                        }
                        // Runs only after the JPEG has been written and its stream closed, so the
                        // gallery gets the finished file.
                        addImageToGallery(mypath.getPath(), CamScanMainActivity.this);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                result = "failed";
            }
            return result;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            progressDialog.dismiss();
            // null means every image was saved; otherwise a toast reports that some could not be.
            if (s == null) {
                Toast.makeText(CamScanMainActivity.this, R.string.save_success, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(CamScanMainActivity.this, "Some images could not be saved", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(CamScanMainActivity.this);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage(getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
    }

    /**
     * Decodes every image of the group in the background and builds the PDF under the name typed
     * in the save dialog. The type "PDF" gives a plain file and any other type a
     * password-protected one. The success toast appears once the task ends.
     */
    private class SavePdfTask extends AsyncTask<String, Void, String> {
        ProgressDialog progressDialog;
        String password, groupName, type, fileName;

        private SavePdfTask(String groupName, String type, String password, String fileName) {
            this.groupName = groupName;
            this.type = type;
            this.password = password;
            this.fileName = fileName;
        }

        @Override
        public String doInBackground(String... strings) {
            ArrayList<Bitmap> bitmapList = new ArrayList<>();
            bitmapList.clear();
            // The database key is the group name with spaces removed, the same key the other
            // dialogs use.
            ArrayList<FileItem> arrayList = database.getGroupDocs(groupName.replace(" ", ""));
            ArrayList<Bitmap> bitmaps = new ArrayList<>();
            for (FileItem fileItem : arrayList
            ) {
                try (FileInputStream in = new FileInputStream(fileItem.getImagePath())) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
                    if (bitmap != null) bitmaps.add(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (type.equals("PDF")) {
                createPdf(fileName, bitmaps, "save");
            } else {
                createPasswordPdf(fileName, bitmaps, password, "save");
            }
            return null;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            progressDialog.dismiss();
            Toast.makeText(CamScanMainActivity.this, R.string.save_success, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(CamScanMainActivity.this);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage(getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
    }

    /**
     * Builds a temporary PDF named after the group, plain or with the password, then shares it.
     * The "gmail" target limits the share to one mail package, and any other target lets every app
     * that takes PDFs receive it. The subject is the group name, and the recipient is the address
     * given, "" when no address was asked for.
     */
    private class SharePdfTask extends AsyncTask<String, Void, String> {
        private ProgressDialog progressDialog;
        private String docName, password, email, type, target;

        private SharePdfTask(String docName, String type, String password, String email, String target) {
            this.docName = docName;
            this.type = type;
            this.password = password;
            this.email = email;
            this.target = target;
        }

        @Override
        public String doInBackground(String... strings) {
            ArrayList<Bitmap> bitmapList = new ArrayList<>();
            bitmapList.clear();
            ArrayList<FileItem> arrayList = database.getGroupDocs(docName.replace(" ", ""));
            ArrayList<Bitmap> bitmaps = new ArrayList<>();
            for (FileItem fileItem : arrayList
            ) {
                try (FileInputStream in = new FileInputStream(fileItem.getImagePath())) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
                    if (bitmap != null) bitmaps.add(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (type.equals("PDF")) {
                createPdf(docName, bitmaps, "temp");
            } else {
                createPasswordPdf(docName, bitmaps, password, "temp");
            }
            return null;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            // The Uri is built from the same Downloads/<app name>/<name>.pdf path that
            // ShareAllTask uses for its temporary files.
            Uri uri = getFileUri(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getResources().getString(R.string.app_name) + "/" + docName + ".pdf", CamScanMainActivity.this);
            if (target.equals("gmail")) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("application/pdf");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.putExtra(Intent.EXTRA_SUBJECT, docName);
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
                // setPackage limits the intent to that single app, so the chooser offers only it.
                intent.setPackage("com.google.android.gm");
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Intent chooser = Intent.createChooser(intent, null);
                // The progress dialog is dismissed only while it is still showing, before the
                // share screen starts.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                startActivity(chooser);
            } else {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("application/pdf");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.putExtra(Intent.EXTRA_SUBJECT, docName);
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Intent chooser = Intent.createChooser(intent, null);
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                startActivity(chooser);
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(CamScanMainActivity.this);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage(getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
    }
}
