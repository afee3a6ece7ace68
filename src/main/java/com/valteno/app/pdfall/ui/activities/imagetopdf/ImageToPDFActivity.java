/*
 * Lets the user pick images, shows them in a grid, and turns them into a single PDF. Creating the
 * screen clears the shared image list, sets up the navigation bar and grid, and at once opens the
 * folder picker with request code 10. Each successful pick appends Image entries to the static
 * list and binds a new adapter over it. The convert button opens the save dialog, and its
 * confirmation starts ConvertImagesTask, which reads the adapter's current items in the
 * background, writes the PDF, may recompress it, and then opens the completion screen. While
 * select mode is on, back leaves select mode instead of finishing.
 */
package com.valteno.app.pdfall.ui.activities.imagetopdf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.valteno.app.pdfall.FileRepository;
import com.valteno.app.pdfall.ImageCompressor;
import com.valteno.app.pdfall.FileUtils3;
import com.valteno.app.pdfall.ImageGridAdapter;
import com.valteno.app.pdfall.PdfCreator;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.databinding.ActivityImageToPDFBinding;
import com.valteno.app.pdfall.model.Image;
import com.valteno.app.pdfall.ui.activities.folderviewer.FolderViewActivity;
import com.valteno.app.pdfall.ui.activities.pdfviewer.WorkCompletedActivity;
import com.valteno.app.pdfall.ui.base.BaseAdViewActivity;
import com.valteno.app.pdfall.ui.base.NoDataView;
import com.valteno.app.pdfall.ui.base.dialogs.SaveNewFilePdfDialog;

import java.util.ArrayList;
import java.util.List;

public class ImageToPDFActivity extends BaseAdViewActivity<Object> {

    /* ===== Views ===== */
    ActivityImageToPDFBinding binding;
    ActionBar actionBar;
    TextView titleText;
    GridView gridView;
    ImageGridAdapter gridAdapter;
    RelativeLayout recyclerViewLayout;
    LinearLayout btnSelectLayout;
    NoDataView noDataView;

    /* ===== Menus ===== */
    MenuItem addMenuItem;
    MenuItem sortMenuItem;
    MenuItem deleteMenuItem;

    /* ===== State ===== */
    boolean selectMode = false;
    /**
     * Replaced by the picker's result list on each successful pick; the grid's first adapter is
     * built over this list while it is still empty.
     */
    ArrayList<String> selectedPaths = new ArrayList<>();
    /**
     * This list is static, so it is shared by every instance and outlives the activity. It is
     * cleared when the screen is first created, so each visit starts with no images.
     */
    public static ArrayList<Object> imageList = new ArrayList<>();

    @Override
    protected void onLoadAds() {
        getAdLoader().loadAd();
    }

    @Override
    public void finishWithAd(boolean withAnimation) {
        // Back first leaves select mode, showing the add item again and hiding sort and delete;
        // only a back press outside select mode reaches the base finish.
        if (selectMode) {
            deleteMenuItem.setVisible(false);
            sortMenuItem.setVisible(false);
            addMenuItem.setVisible(true);
            setSelectMode(false);
        } else {
            super.finishWithAd(withAnimation);
        }
    }

    @Nullable
    @Override
    protected String getScreenName() {
        return "sc_image_2_pdf";
    }

    private void setupNavigationBar() {
        binding.navigationBar.setTitle(getResources().getString(R.string.imageToPdfFile));
        binding.navigationBar.setLeftButton(R.drawable.arrow_left, view -> {
            this.onBackClick(view);
        }, "back");
        // The add button reopens the picker, so the new images are appended to those already in
        // the list.
        binding.navigationBar.addRightButton(2131231214, view -> {
            this.onAddClick(view);
        }, "add", Color.parseColor("#707174"));
        binding.noDataView.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 matches openImagePicker, and other or cancelled results are ignored.
        // Picks are appended rather than replacing earlier ones, so picking 2 images and then 3
        // gives 5 grid cells.
        if (resultCode == Activity.RESULT_OK && requestCode == 10) {
            selectedPaths = data.getStringArrayListExtra("result");
            if (selectedPaths != null) {

                for (int i = 0; i < selectedPaths.size(); i++) {
                    imageList.add(new Image(selectedPaths.get(i), false));
                }
                recyclerViewLayout.setVisibility(View.VISIBLE);
                noDataView.hide();
                // A new adapter is built over the static list on every pick, replacing the one
                // that setupGrid bound.
                gridAdapter = new ImageGridAdapter(this, imageList, 3);
                gridView.setAdapter(gridAdapter);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh start clears the static list; when a saved state is passed, as on
        // recreation, the earlier picks are kept.
        if (savedInstanceState == null) {
            imageList.clear();
        }
        binding = ActivityImageToPDFBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        adaptFitsSystemWindows(getWindow().getDecorView());
        setupNavigationBar();
        // init binds the layouts and noDataView that onActivityResult and resetToolbar use later,
        // so it runs before the picker opens.
        init();

        setupGrid();
        openImagePicker();
    }

    @Override
    protected void onDestroy() {
        FileUtils3.dismissMessage(this);
        super.onDestroy();
    }


    /* ================= Toolbar ================= */

    private void resetToolbar() {
        // Restores the default title and menu state and clears selectMode. The bottom button
        // layout is shown in both branches, while the grid layout is hidden and the empty view
        // shown only when no images remain.
        actionBar.setHomeAsUpIndicator(2131231225);
        titleText.setText(getResources().getString(R.string.imageToPdfFile));
        addMenuItem.setVisible(true);
        deleteMenuItem.setVisible(false);
        sortMenuItem.setVisible(false);
        selectMode = false;
        if (imageList.size() > 0) {
            btnSelectLayout.setVisibility(View.VISIBLE);
            binding.noDataView.hide();
        } else {
            recyclerViewLayout.setVisibility(View.GONE);
            noDataView.show();
            btnSelectLayout.setVisibility(View.VISIBLE);

        }
    }

    /* ===== Grid ===== */


    private void setSelectMode(boolean enable) {
        // Enabling picks the title from the current flag: the delete text if selectMode is already
        // true, the rearrange text otherwise. This method does not set the flag itself.
        if (enable) {
            actionBar.setHomeAsUpIndicator(2131231286);
            btnSelectLayout.setVisibility(View.GONE);
            if (selectMode) {
                titleText.setText(getResources().getString(R.string.selectToDelete));
            } else {
                titleText.setText(getResources().getString(R.string.rearrangeImages));

            }
        } else {
            // Disabling clears the selected flag on every item through the adapter's list, so each
            // item must be an Image; resetToolbar then sets selectMode to false.
            List<Object> mDataAdapter = gridAdapter.getItems();
            for (int i = 0; i < mDataAdapter.size(); i++) {
                ((Image) mDataAdapter.get(i)).setSelected(enable);
            }
            resetToolbar();
        }
        // Both branches redraw the grid so the selection marks match the items.
        gridAdapter.notifyDataSetChanged();
    }

    /* ================= Logic ================= */

    private void setupGrid() {
        gridView = findViewById(R.id.dynamic_grid);
        gridAdapter = new ImageGridAdapter(this, selectedPaths, 3);
        gridView.setAdapter(gridAdapter);
        // Item clicks change selection only in select mode; see onItemClick.
        gridView.setOnItemClickListener(this::onItemClick);
    }

    /* ===== Click Handlers ===== */

    private void onBackClick(View v) {
        finishWithAd(false);
    }

    private void onAddClick(View v) {
        openImagePicker();
    }

    private void showSaveDialog() {
        SaveNewFilePdfDialog.showSaveDialog(
                this,
                getResources().getString(R.string.imageToPdfFile),
                "PdfAll_Image_To_PDF_",
                this::onSaveConfirmed
        );
    }

    private void onSaveConfirmed(boolean removePassword, String fileName, String path, int quality) {
        // The dialog's file name, folder and quality go to the task, which adds .pdf to the name.
        new ConvertImagesTask(fileName, path, quality).execute();
    }

    private void onConvertClick(View v) {
        showSaveDialog();
    }

    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item comes from the clicked view's adapter and is cast to Image; outside select mode
        // a click does nothing.
        Image image = (Image) parent.getAdapter().getItem(position);
        if (selectMode) {
            image.setSelected(!image.isSelected());
            gridAdapter.notifyDataSetChanged();
        }
    }

    /* ===== Actions ===== */

    // Open image picker
    private void openImagePicker() {
        Intent in = new Intent(this, FolderViewActivity.class);
        // false lets the folder viewer return more than one image.
        in.putExtra("isChooseOnlyOneImage", false);
        startActivityForResult(in, 10);
    }

    private void init() {
        btnSelectLayout = findViewById(R.id.btnSelectLayout);
        noDataView = binding.noDataView;
        this.recyclerViewLayout = findViewById(R.id.recyclerViewLayout);
        binding.btnConvertToPDF.setOnClickListener((this::onConvertClick));
    }

    /**
     * Runs the conversion off the main thread. A progress dialog that can't be cancelled is shown
     * in onPreExecute and dismissed in onPostExecute. The dialog is built in the constructor, so
     * the task is created on the UI thread.
     */
    class ConvertImagesTask extends AsyncTask<Void, Void, Void> {

        String baseName;
        String path;
        int quality;
        String fileName;
        ProgressDialog progressDialog;
        String outputPath;

        public ConvertImagesTask(String baseName, String path, int quality) {
            this.baseName = baseName;
            this.path = path;
            this.quality = quality;

            progressDialog = new ProgressDialog(ImageToPDFActivity.this);
            progressDialog.setMessage(getResources().getString(R.string.creatingNewFile));
            progressDialog.setCancelable(false);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // For example, baseName "Report" gives "Report.pdf".
            this.fileName = this.baseName + ".pdf";
            PdfCreator pdfCreator = new PdfCreator();

            // The grid adapter's current items are passed to PdfCreator, and its returned path is
            // kept for onPostExecute, which treats null as no result and opens nothing.
            outputPath = pdfCreator.createPdf(ImageToPDFActivity.this, gridAdapter.getItems(), this.fileName, this.path, "");
            // A quality of 100 or more skips recompression. A lower value, such as 70,
            // recompresses the file at outputPath with that quality. Any exception there is
            // caught, so the PDF already created is still reported.
            if (this.quality < 100) {
                try {
                    ImageCompressor.compress(outputPath, path, quality);
                } catch (Exception e) {

                }
            }
            return null;
        }


        @Override
        protected void onPostExecute(Void aVoid) {
            progressDialog.dismiss();
            if (outputPath != null) {
                // Sets the shared repository's selection mode before the completion screen opens.
                FileRepository.getInstance().setSelectionMode(true);
                startActivity(WorkCompletedActivity.Companion.newIntent(ImageToPDFActivity.this, this.outputPath, "TOOLS"));

            }


            super.onPostExecute(aVoid);
        }

        @Override
        protected void onPreExecute() {

            progressDialog.show();
            super.onPreExecute();
        }
    }


}
