/*
 * Turns the scanned images stored for one folder into a single PDF. The task runs in order:
 * onPreExecute shows a blocking progress dialog, doInBackground decodes each image path from
 * ScanImageRepository into a bitmap and hands the list to createPdf, and onPostExecute opens the
 * completion screen. Each bitmap becomes a JPEG centred on its own A4 page, with optional password
 * encryption and a later compression pass when quality is below 100. The hasPages and outputPath
 * fields are written on the worker thread and read afterwards in onPostExecute.
 */
package com.valteno.app.pdfall.camskan.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.Toast;

import com.itextpdf.text.Document;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfWriter;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.StorageHelper;
import com.valteno.app.pdfall.ScanImageRepository;
import com.valteno.app.pdfall.ScanImage;
import com.valteno.app.pdfall.ImageCompressor;
import com.valteno.app.pdfall.ui.activities.filesviewer.CommonRequestFilePassword;
import com.valteno.app.pdfall.ui.activities.pdfviewer.WorkCompletedActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

class ImageToPdfTask extends AsyncTask<String, Void, String> {

    private ProgressDialog progressDialog;
    private Activity activity;
    /**
     * True only once at least one bitmap was decoded and PDF writing did not throw; it gates
     * navigation in onPostExecute.
     */
    private boolean hasPages = false;
    /**
     * Full path of the written PDF, set by createPdf and passed to the completion screen.
     */
    private String outputPath;
    private String pdfName;
    private String password;
    private String folderName;
    int quality;

    public ScanImageRepository repository;

    public ImageToPdfTask(Activity activity, String folderName,String pdfName,String password,int quality) {
        this.folderName = folderName;
        this.pdfName = pdfName;
        this.password = password;
        this.activity = activity;
        this.quality = quality;
        repository = new ScanImageRepository(activity);
    }

    public void createPdf(String pdfFileName,ArrayList<Bitmap> arrImgSelected,String password,int quality){
        Document document = new Document();
        FileOutputStream outputStream = null;

        try {
            outputPath = StorageHelper.INSTANCE.getOutputDirectory(activity)+"/"+pdfFileName+".pdf";

            File file = new File(outputPath);
            // Any earlier file at this path is removed first, so a name that is already taken gets
            // overwritten.
            if(file.exists()){
                file.delete();
            }

            outputStream = new FileOutputStream(file);
            PdfWriter writer = PdfWriter.getInstance(document, outputStream);

            if(password!=null && !password.equals("")){
                // permission flags 2068, AES 128-bit encryption
                writer.setEncryption(password.getBytes(), password.getBytes(), 2068, 2);
                // Passes the output path and its password to CommonRequestFilePassword, only when
                // encryption was applied.
                CommonRequestFilePassword.setPassword(outputPath,password);
            }
            document.open();
            document.addCreationDate();
            document.addAuthor(activity.getResources().getString(R.string.app_name));
            document.addCreator(activity.getResources().getString(R.string.app_name));

            for(int i=0;i<arrImgSelected.size();i++){

                Rectangle pageSize = PageSize.A4;
                // The page size is set before newPage because it takes effect on the page that
                // newPage starts.
                document.setPageSize(pageSize);
                document.newPage();
                ByteArrayOutputStream bStream = new ByteArrayOutputStream();
                // quality, in the 0–100 range that Bitmap.compress takes, sets the JPEG quality of
                // every page image.
                arrImgSelected.get(i).compress(Bitmap.CompressFormat.JPEG, quality, bStream);
                Image img = Image.getInstance(bStream.toByteArray());

                img.scaleToFit(pageSize.getWidth(),pageSize.getHeight());
                // Centres the scaled image on A4 (595 by 842 points): if it scales to 595 by 595,
                // x is 0 and y is (842 − 595) / 2 = 123.5.
                img.setAbsolutePosition((pageSize.getWidth()-img.getScaledWidth())/2,(pageSize.getHeight()-img.getScaledHeight())/2);
                document.add(img);
            }

            document.close();

            // reduced quality requested: compress the written PDF
            if(quality < 100){
                ImageCompressor.compress(outputPath,password,quality);
            }

        } catch (Exception e) {
            // Any failure clears hasPages, so onPostExecute only dismisses the dialog and stays on
            // this screen.
            hasPages = false;
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    @Override
    public String doInBackground(String... arg0) {

            ArrayList<ScanImage> arrImage = new ArrayList<ScanImage>();
            arrImage.clear();
            ArrayList<Bitmap> arrImgSelected = new ArrayList<Bitmap>();
            // Spaces are stripped from the folder name before it is used as the repository lookup
            // key.
            arrImage = repository.getImages(folderName.replace(" ",""));

            for(int i = 0; i< arrImage.size(); i++){
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    // A missing file throws, which is caught below and skips just that image; an
                    // image that fails to decode is skipped by the null check.
                    FileInputStream inputStream = new FileInputStream((arrImage.get(i).getPath()));
                    Bitmap image_bitmap = BitmapFactory.decodeStream(inputStream, null, options);
                    inputStream.close();
                    if (image_bitmap != null) {
                        arrImgSelected.add(image_bitmap);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (arrImgSelected.size() > 0) {
                hasPages = true;
                createPdf(pdfName,arrImgSelected,password,quality);
            }else{
                // doInBackground runs on a worker thread, so the toast is posted to the UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, activity.getResources().getString(R.string.noDocumentFound), Toast.LENGTH_SHORT).show();
                    }
                });

            }
        // The result is always null; the outcome travels through hasPages and outputPath instead.
        return null;
    }

    @Override
    public void onPostExecute(String result) {
        super.onPostExecute(result);
        if(hasPages) {
            // The activity is finished after launching the completion screen, so back navigation
            // does not return here.
            activity.startActivity(WorkCompletedActivity.Companion.newIntent(activity, outputPath, "SCANNER"));
            activity.finish();
        }
        // The dialog was created in onPreExecute, which runs before doInBackground, so it is set
        // by this point.
        progressDialog.dismiss();
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(activity.getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }
}
