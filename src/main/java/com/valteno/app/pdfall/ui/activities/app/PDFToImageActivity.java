/*
 * Converts a PDF into one JPEG per page and lets the user copy chosen pages into the device
 * gallery. The PDF path comes from the launching intent's "pdf_path" extra. PdfToImageTask renders
 * every page into the app's files/camera folder on a background thread. It fills the shared images
 * list with every page marked selected and then shows that list in a grid through
 * PageImageAdapter. Taps come back through onImageToggled, which keeps a count and a list of
 * selected URIs. SaveImagesTask walks the same images list and saves each page whose Image is
 * still marked selected.
 */
package com.valteno.app.pdfall.ui.activities.app;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.databinding.ActivityPdftoImageBinding;
import com.valteno.app.pdfall.Logger2;
import com.valteno.app.pdfall.model.Image;
import com.valteno.app.pdfall.ImageSelectionListener;
import com.valteno.app.pdfall.PdfRenderer;
import com.valteno.app.pdfall.ui.base.BaseAdViewActivity;
import com.valteno.app.pdfall.ui.widgets.AppToolBar;
import com.valteno.app.pdfall.FileUtils3;
import com.valteno.app.pdfall.PageImageAdapter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

public class PDFToImageActivity extends BaseAdViewActivity<Object> implements ImageSelectionListener {
    ActivityPdftoImageBinding binding;
    ArrayList<Image> images;
    RecyclerView recyclerView;
    ProgressBar progressBar;
    /**
     * URI strings of the pages toggled on; onImageToggled adds to and removes from it.
     */
    ArrayList<String> selectedPaths = new ArrayList<>();
    PageImageAdapter imageAdapter;
    /**
     * Counter kept by onImageToggled and clamped so it never goes below zero.
     */
    int selectedCount = 0;
    /**
     * Written by SaveImagesTask on the background thread and read in its onPostExecute; each run
     * resets it first.
     */
    boolean imagesSaved = false;
    /**
     * Stays empty below Android Q, so the success toast then shows only the message text.
     */
    String savedFolderName = "";

    @Override
    @Nullable
    protected String getScreenName() {
        return "sc_pdf_2_image";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityPdftoImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        adaptFitsSystemWindows(getWindow().getDecorView());
        setupToolbar();
        binding.appToolbar.setToolbarTitle(getString(R.string.pdf_to_image));

        init();
        // The extra is a plain file path, wrapped in a file URI before rendering starts.
        if (getIntent() != null) {
            String path = getIntent().getStringExtra("pdf_path");
            PdfToImageTask pdfToImageTask = new PdfToImageTask(Uri.fromFile(new File(path)));
            pdfToImageTask.execute();
        }

        // Each tap starts a new SaveImagesTask over the current images list.
        findViewById(R.id.saveImageLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new SaveImagesTask().execute();
            }
        });
    }

    /**
     * Back navigation never asks for an interstitial ad.
     */
    private void onBackClicked(View view) {
        finishWithAd(false);
    }

    private void setupToolbar() {
        binding.header.headerTitleText.setTextAppearance(this, R.style.PageTitleBold);
        binding.header.headerTitleText.applyAttributes(this, 1);

        new AppToolBar.Builder(binding.appToolbar, this)
                .withBackNav(R.drawable.back_arrow,
                        getResources().getColor(R.color.blue_start),
                        getResources().getColor(R.color.blue_end),
                        this::onBackClicked);
    }

    private void navigateHome() {
        // When this activity is the only one in its task, MainActivity is started first so
        // finishing does not leave the app with no screen.
        if (isTaskRoot()) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    private void init() {
        progressBar = binding.progrssBar;
        recyclerView = binding.recyclerView;

        GridLayoutManager gridLayoutManager;
        // The column count is chosen once, at creation: 3 in portrait and 5 in any other
        // orientation.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            gridLayoutManager = new GridLayoutManager(this, 3);
        }else{
            gridLayoutManager = new GridLayoutManager(this, 5);
        }
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    /**
     * Rendering stops for protected files, so the only button closes the activity.
     */
    public void showPasswordDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.this_pdf_file_is_password_protected)
                .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        finish();
                    }
                })
                .create().show();
    }

    @Override
    public void onImageToggled(Object obj) {
        // The adapter passes an Object, which is cast to Image here.
        Image img = (Image) obj;
        if (img.isSelected()) {
            selectedCount++;
            selectedPaths.add(img.getUri().toString());
        } else {
            selectedCount--;
            selectedPaths.remove(img.getUri().toString());
        }
        // Pages start selected while the counter starts at 0, so turning off a page first would
        // make it -1. The clamp keeps it at 0.
        if (selectedCount < 0) selectedCount = 0;
    }

    @Override
    public void finishWithAd(boolean showInterAd) {
        // navigateHome runs through showAdThenRun, so the ad step comes before the activity
        // closes.
        showAdThenRun(showInterAd, true, this::navigateHome);
    }

    /**
     * Runs in three steps. onPreExecute prepares the output folder and a progress dialog.
     * doInBackground renders pages and builds images. onPostExecute either shows the password
     * dialog or binds the grid.
     */
    public class PdfToImageTask extends AsyncTask<Void, Void, Void> {
        Uri pdfUri;
        ProgressDialog progressDialog;
        File outputDir;
        ArrayList<String> savedPaths = new ArrayList<>();
        boolean isEncrypted = false;

        public PdfToImageTask(Uri uri) {
            pdfUri = uri;
            // The folder is removed here and made again in onPreExecute, which runs later on the
            // UI thread.
            outputDir = new File(getApplicationContext().getFilesDir(), "camera");
            if (outputDir.exists()) {
                outputDir.delete();
            }
        }

        @Override
        public Void doInBackground(Void... voidArr) {
            // Replacing the list on every run means pages from an earlier conversion are not kept.
            images = new ArrayList<>();
            PdfRenderer pdfRenderer;
            try {
                 pdfRenderer = new PdfRenderer(PDFToImageActivity.this, pdfUri);
            } catch (FileNotFoundException e) {
                // A missing file stops the task with an unchecked exception, because
                // doInBackground cannot declare FileNotFoundException.
                throw new RuntimeException(e);
            }
            isEncrypted = pdfRenderer.isPasswordProtected();

            // Nothing is rendered for an encrypted PDF, and images stays empty.
            if (isEncrypted) {
                return null;
            }

            for (int i = 0; i < pdfRenderer.getPageCount(); i++) {
                // Each page is named after the current time in milliseconds. The name that
                // saveImage returns is the one used for the File and URI below.
                String fileName = FileUtils3.saveImage(outputDir, pdfRenderer.renderPage(i), System.currentTimeMillis() + ".jpg");

                File showData = new File(outputDir, fileName);
                Uri fileUri = Uri.fromFile(showData);
                savedPaths.add(fileUri.toString());
                Image image = new Image();
                image.setSize(0);
                image.setPath(fileName);
                // Every page starts selected, so saving right away exports all pages.
                image.setSelected(true);
                image.setChecked(false);
                image.setName(showData.getPath());
                image.setUri(fileUri);

                images.add(image);
            }
            // A failure while closing the renderer is ignored, because all pages have already been
            // written.
            try {
                pdfRenderer.close();
            } catch (IOException ignored) {
            }
            return null;
        }

        public void onPostExecute(Void r4) {
            super.onPostExecute(r4);
            // The dialog made in onPreExecute is dismissed in both outcomes.
            progressDialog.dismiss();
            if (isEncrypted) {

                showPasswordDialog();
            } else {
                // The adapter gets the listener after it is set on the RecyclerView. Toggles only
                // reach onImageToggled once this step has run.
                imageAdapter = new PageImageAdapter(PDFToImageActivity.this, images);
                recyclerView.setAdapter(imageAdapter);
                imageAdapter.setSelectionListener(PDFToImageActivity.this);
            }
            progressBar.setVisibility(View.GONE);
        }

        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(PDFToImageActivity.this);
            progressDialog.setMessage(PDFToImageActivity.this.getString(R.string.converting_to_images));
            progressDialog.show();
            savedPaths.clear();
            // This makes again the folder that the constructor deleted, before doInBackground
            // writes into it.
            if (!outputDir.exists()) {
                outputDir.mkdir();
            }
            Logger2.log(" onPreExecute");
        }
    }


    /**
     * Reads each selected page back as a bitmap and saves it to the gallery before the next page
     * is read, so only one full-size page is held at a time.
     */
    class SaveImagesTask extends AsyncTask<Void, Void, Void> {
        ProgressDialog progressDialog;

        SaveImagesTask() {

        }

        public Void doInBackground(Void... voidArr) {
            ArrayList<Bitmap> arrayList = new ArrayList<>();
            for (int i = 0; i < images.size(); i++) {
                Image image = images.get(i);
                if (image.isSelected()) {
                    try {
                        // The page JPEG is decoded back into a full bitmap through the content
                        // resolver, using the file URI stored on the Image.
                        arrayList.add(MediaStore.Images.Media.getBitmap(PDFToImageActivity.this.getContentResolver(), image.getUri()));
                        FileUtils3.saveImagesToGallery(PDFToImageActivity.this, arrayList);
                        // Clearing after each save keeps at most one bitmap in the list, as the
                        // class comment describes.
                        arrayList.clear();
                    } catch (IOException e) {
                        Logger2.log("IOException " + e.getMessage());
                        e.printStackTrace();
                    }
                    // This is set for each selected page even if reading or saving it threw. The
                    // final toast therefore depends on whether any page was selected.
                    imagesSaved = true;
                }
            }
            return null;
        }

        public void onPostExecute(Void r4) {
            super.onPostExecute(r4);
            this.progressDialog.dismiss();
            // From Android Q on, the shown folder name is "DCM" followed by the app folder name
            // resource.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                StringBuilder sb = new StringBuilder();
                sb.append("DCM");
                sb.append(getResources().getString(R.string.app_folder_name));
                savedFolderName = sb.toString();
            }
            if (imagesSaved) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(getString(R.string.images_saved_successfully_at));
                sb2.append(savedFolderName);
                FileUtils3.showToast(PDFToImageActivity.this, sb2.toString());
            } else {
                FileUtils3.showToast(PDFToImageActivity.this, getString(R.string.select_image_first));
            }
            // Reset so a later run starts from false even if onPreExecute were skipped.
            imagesSaved = false;
        }

        public void onPreExecute() {
            super.onPreExecute();
            this.progressDialog = new ProgressDialog(PDFToImageActivity.this);
            this.progressDialog.setMessage(getString(R.string.saving_images));
            this.progressDialog.show();
            imagesSaved = false;
        }
    }
}
