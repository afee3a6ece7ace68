/*
 * Hosts a landscape-only screen that shows a document rendered by MainControl and serves as the
 * callback object MainControl queries. onCreate sets up the toolbar and a visible loading overlay,
 * gives MainControl a bitmap provider whose finished bitmaps are written to a JPEG file, and
 * passes it the "path" extra. save() then swaps the overlay for the control's own view.
 * scrollToPosition keeps the page counter current and records the page that onRestart jumps back
 * to, and it can offer a one-time snackbar jump to lastViewedPage. Most other interface methods
 * return fixed values or do nothing.
 */
package com.valteno.app.pdfall.ui.activities.filesviewer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;
import com.valteno.app.pdfall.ControlUtils;
import com.valteno.app.pdfall.PageBitmapProvider;
import com.valteno.app.pdfall.PagedViewController;
import com.valteno.app.pdfall.PdfViewController;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ScrollablePageView;
import com.valteno.app.pdfall.TextResolver;
import com.valteno.app.pdfall.ui.base.BaseAdViewActivity;
import com.valteno.app.pdfall.xs.system.MainControl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class RotateWordAndSlideActivity extends BaseAdViewActivity<Object> implements PdfViewController, PageBitmapProvider {
    public MainControl mainControl;
    public Bitmap pageBitmap;
    public Intent launchIntent;
    public String filePath;
    public MenuItem otherAppOpenerItem;
    public MenuItem shareItem, rotateItem;
    public boolean fileLoaded;
    public TextView pageCountView;
    public String cachePath = "";
    public int defaultPage = -1;
    public boolean enabled = true;
    /**
     * Gray background returned by getPayload; its type is Object to match that method's return
     * type.
     */
    public Object backgroundColor = Color.parseColor("#e6e6e6");
    /**
     * 1-based page that the snackbar offers to jump to; it must pass the view-type threshold in
     * showGoToLastViewedSnackbar.
     */
    public int lastViewedPage = 0;
    /**
     * Set once the snackbar has been shown, so scrollToPosition offers it at most once.
     */
    public boolean goToSnackbarShown = false;
    public LinearLayout mainFrame;
    public RelativeLayout loadingLayout;
    public View separatorView;
    /**
     * Last position reported to scrollToPosition; onRestart uses it to return to that page.
     */
    private int currentPage = 0;
    /**
     * Resolved on the first saveBitmapToFile call and reused by every later call.
     */
    public String tempDirectory;
    private ImageView backButton;

    @Override
    public File getDocumentFile() {
        // App-specific external directory, which is null when external storage is unavailable;
        // internal storage is the fallback then.
        File documentFile = getExternalFilesDir(null);
        if (documentFile == null) {
            return getFilesDir();
        }
        return documentFile;
    }

    @Override
    public Object getPayload() {
        return backgroundColor;
    }

    @Override
    public boolean isLoading() {
        return true;
    }


    @Override
    public void onBitmapReady(Bitmap bitmap) {

    }

    @Override
    @Nullable
    protected String getAnalyticsScreenName() {
        return "sc_rotate_word_and_slide";
    }

    @Override
    public byte getViewMode() {
        return 1;
    }

    @Override
    public void setToolbarVisible(boolean show) {

    }

    /**
     * Thresholds depend on the view type: a scrollable view needs lastViewedPage above 5 and a
     * paged view above 2, otherwise nothing is shown. For example, lastViewedPage 4 shows the
     * snackbar in a paged view but not in a scrollable one.
     */
    public void showGoToLastViewedSnackbar(){
        if (mainControl.A() instanceof ScrollablePageView){
            if (lastViewedPage > 5){

            } else return;
        }

        if (mainControl.A() instanceof PagedViewController){
            if (lastViewedPage > 2){

            } else return;
        }

        // The flag is set before the snackbar appears, so repeated scrollToPosition calls cannot
        // stack snackbars.
        goToSnackbarShown = true;
        Snackbar.make(pageCountView, "Go to  the last viewed location", Snackbar.LENGTH_SHORT).setAction("GO TO", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // lastViewedPage is 1-based while showPage takes a 0-based index, so page 7
                // becomes showPage(6).
                if (lastViewedPage > 0 && !ControlUtils.isNull(mainControl)){
                    if (mainControl.A() instanceof ScrollablePageView){
                        ((ScrollablePageView) mainControl.A()).showPage(lastViewedPage - 1);
                    }

                    if (mainControl.A() instanceof PagedViewController){
                        ((PagedViewController) mainControl.A()).showPage(lastViewedPage - 1);
                    }
                }
            }
        }).show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The layout must be set before any findViewById call below, or those calls return null.
        setContentView(R.layout.activity_rotate_word_and_slide);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);

        pageCountView = findViewById(R.id.mPageCountView);
        loadingLayout = findViewById(R.id.RRloading);

        backButton = findViewById(R.id.ic_back);

        // The overlay stays visible until save(), isFullscreen() or selectPage() hides it.
        loadingLayout.setVisibility(View.VISIBLE);

        launchIntent = getIntent();
        mainControl = new MainControl(this, true);
        // The provider must be registered before the path is handed over, so finished bitmaps
        // reach saveBitmapToFile.
        mainControl.F(new PageBitmapProvider() {

            private Bitmap cachedBitmap;

            @Override
            public Bitmap getPageBitmap(int w, int h) {
                // A zero dimension cannot back a bitmap, so null is returned instead.
                if (w == 0 || h == 0) {
                    return null;
                }

                // Create and reuse bitmap.
                if (cachedBitmap == null || cachedBitmap.getWidth() != w || cachedBitmap.getHeight() != h) {
                    // A size change recycles the old bitmap before allocating a new one. Two
                    // 800x600 requests share one bitmap, and a later 1024x768 request replaces it.
                    if (cachedBitmap != null) {
                        cachedBitmap.recycle();
                    }
                    cachedBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                }

                return cachedBitmap;
            }

            @Override
            public void onBitmapReady(Bitmap bitmap) {
                RotateWordAndSlideActivity.this.saveBitmapToFile(bitmap);
            }

            @Override
            public void setScrollPosition(byte position) {

            }

            @Override
            public void dispose() {

            }

            @Override
            public byte getViewMode() {
                return 1;
            }
        });

        mainFrame = findViewById(R.id.llmainframe);
        // Without extras or a "path" key, nothing is handed to mainControl, and filePath stays
        // null.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("path")) {
                filePath = getIntent().getExtras().getString("path");
                mainControl.E(filePath);
            }
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // prepareExit runs before finishWithAd so that the exit work happens while the
                // activity is still alive.
                prepareExit();
                finishWithAd(false);
            }
        });

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    public Dialog onCreateDialog(int id) {
        // Dialog creation is delegated entirely to mainControl, keyed by the dialog id.
        return mainControl.B(this, id);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_jump_page, menu);
        // References are kept so the items can be reached after inflation.
        otherAppOpenerItem = menu.findItem(R.id.other_app_file_opener);
        shareItem = menu.findItem(R.id.share_file);
        rotateItem = menu.findItem(R.id.rotate_file);

        return true;
    }


    @Override
    public void onDestroy() {
        // The interface dispose() runs before the framework teardown in super.onDestroy().
        dispose();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // This local shadows the field. It holds the page the view reports now, while
        // this.currentPage is the last position from scrollToPosition.
        int currentPage = 0;
        if (mainControl.A() instanceof ScrollablePageView){
            currentPage = ((ScrollablePageView) mainControl.A()).getCurrentPageNumber();
        }

        if (mainControl.A() instanceof PagedViewController){
            currentPage = ((PagedViewController) mainControl.A()).getCurrentPageNumber();
        }

        // Execution continues only when the reported page is not below the stored one. For
        // example, stored 4 and reported 4 go on to showPage(3).
        if (currentPage >= this.currentPage){

        } else {
            return;
        }

        if (ControlUtils.isEmpty(String.valueOf(this.currentPage))){
            return;
        }

        int pageNumber = 0;

        try {
            pageNumber = this.currentPage;
        } catch (Exception ignored){

        }

        // The stored position is 1-based, so 1 is subtracted for showPage. A position of 0 skips
        // the jump.
        if (pageNumber > 0 && !ControlUtils.isNull(mainControl)){
            if (mainControl.A() instanceof ScrollablePageView){
                ((ScrollablePageView) mainControl.A()).showPage(pageNumber - 1);
            }

            if (mainControl.A() instanceof PagedViewController){
                ((PagedViewController) mainControl.A()).showPage(pageNumber - 1);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void reset() {


    }

    @Override
    public boolean isSaving() {
        return false;
    }

    @Override
    public boolean isSearchActive() {
        return fileLoaded;
    }

    @Override
    public boolean onMessage(int id, Object obj) {
        // The listed message ids are reported as handled, and any other id returns false.
        switch (id) {
            case 0:
            case 536870912:
            case 536870913:
            case 536870937:
            case 536870938:
            case 536870939:
            case 536870940:
            case 536870941:
            case 788529152:
            case 788529153:
            case 788529154:
            case 1073741828:
            case 268435464:
            case 25:
            case 20:
            case 15: {
                return true;
            }
        }
        return false;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void scrollToPosition(final int position, int totalPage) {
        if (pageCountView != null) {
            // Counter text is "position / total", for example "3 / 10".
            String pos=position + " / " +totalPage;
            if (pageCountView.getVisibility()!=View.VISIBLE){
                pageCountView.setVisibility(View.VISIBLE);
            }
            pageCountView.setText(pos);
            currentPage = position;

        }

        // The snackbar is offered only while the total exceeds lastViewedPage and has not been
        // shown yet.
        if (totalPage > lastViewedPage){

            if (goToSnackbarShown == false){
                showGoToLastViewedSnackbar();
            }
        }
    }

    @Override
    public void save() {

        // Swaps the loading overlay for the document: first a 1-pixel gray separator line, then
        // the control's view filling the rest of the frame.
        loadingLayout.setVisibility(View.GONE);
        separatorView = new View(getApplicationContext());
        separatorView.setBackgroundColor(Color.parseColor("#e6e6e6"));
        mainFrame.addView(separatorView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                1));
        mainFrame.addView(mainControl.getView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

    }


    @Override
    public void setScrollPosition(byte position) {

    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public boolean isEditing() {
        return true;
    }

    @Override
    public boolean onScroll(View view, MotionEvent me, MotionEvent motionEvent1, float v, float v1, byte direction) {
        return false;
    }

    @Override
    public String getAppTitle() {
        return getString(R.string.app_name);
    }

    @Override
    public void setActive(boolean autoScroll) {

    }

    @Override
    public boolean canUndo() {
        return true;
    }

    @Override
    public boolean isFullscreen() {
        // Hides the counter and loading overlay as a side effect and always reports true.
        pageCountView.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        return true;
    }


    @Override
    public boolean isNightMode() {
        return true;
    }

    @Override
    public boolean hasSelection() {
        return true;
    }

    @Override
    public int getCurrentPage() {
        return 0;
    }

    @Override
    public void setLocked(boolean locked) {
        setProgressBarIndeterminateVisibility(false);
    }

    @Override
    public void refresh() {

    }


    @Override
    public boolean isReadOnly() {
        return false;
    }

    @Override
    public byte getScrollState() {
        return 0;
    }

    /**
     * Returns the enabled field, which starts as true.
     */
    @Override
    public boolean isPasswordProtected() {
        return enabled;
    }
    @Override
    public byte getPageListViewMovingPosition() {
        return 0;
    }
    @Override
    public void setShowGrid( boolean showGrid) {
        // The value is stored in fileLoaded, which isSearchActive returns.
        fileLoaded=showGrid;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public String getFileName() {
        return "GBK";
    }

    @Override
    public void dispose() {

    }

    @Override
    public void dismiss() {

    }
    @Override
    public void undo() {

    }

    @Override
    public boolean isDirty() {
        return true;
    }
    @Override
    public Bitmap getPageBitmap(int w, int h) {
        // Same reuse rule as the provider in onCreate, with the activity's pageBitmap field as the
        // cache.
        if (w == 0 || h == 0) {
            return null;
        }

        // Create and reuse bitmap.
        if (pageBitmap == null || pageBitmap.getWidth() != w || pageBitmap.getHeight() != h) {
            if (pageBitmap != null) {
                pageBitmap.recycle();
            }
            pageBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        return pageBitmap;
    }
    @Override
    public void selectPage(int page) {
        // Selecting a page hides the counter and loading overlay; the page index is not used.
        pageCountView.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);

    }

    @Override
    public void selectPages(List<Integer> pageIndexes) {


    }

    public void saveBitmapToFile(Bitmap bmp) {

        // A null bitmap writes nothing.
        if (bmp != null) {

            if (tempDirectory == null) {
                // The root is external storage when its state is "mounted", otherwise internal
                // storage, with a "tempPic" subfolder created when missing.
                if ("mounted".equals(Environment.getExternalStorageState())) {
                    tempDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
                } else {
                    tempDirectory = getFilesDir().getAbsolutePath();
                }
                File dir = new File(tempDirectory + File.separatorChar + "tempPic");
                if (!dir.exists()) {
                    dir.mkdir();
                }
                tempDirectory = dir.getAbsolutePath();
            }

            String name = "export_image.jpg";
            // Each call writes the same file name, so every new bitmap replaces the previous
            // export.
            File file = new File(tempDirectory + File.separatorChar + name);
            try {
                // Any old file is deleted first, and the bitmap is then written as a JPEG at
                // quality 100.
                if (file.exists()) {
                    file.delete();
                }
                file.createNewFile();
                FileOutputStream fos = new FileOutputStream(file);

                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);

                fos.flush();
                fos.close();

            } catch (IOException e) {

            }

        }
    }

    @Override
    public String translate(String text) {
        // Text lookup is delegated to the shared TextResolver instance.
        return TextResolver.getInstance().resolve(text);
    }

}
