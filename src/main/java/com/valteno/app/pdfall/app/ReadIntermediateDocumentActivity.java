/*
 * Routes an incoming view intent for a document URI to the screen that can open it. Without
 * storage permission it sends the user to a permission setup screen and stops. Otherwise it shows
 * the file's display name, then picks a target by MIME type and, for some kinds, by path suffix.
 * It resolves the URI to a local File through FileScanner and forwards that file's path, name, the
 * URI authority, the type and a source marker as extras. An empty URI path routes to the main
 * screen, unsupported kinds show a toast, and a chosen target is launched after a 500 ms delay
 * before this activity finishes.
 */
package com.valteno.app.pdfall.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.valteno.app.pdfall.FileScanner;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.activities.archive.ZipActivity;
import com.valteno.app.pdfall.ui.activities.filesviewer.DocumentReadActivity;
import com.valteno.app.pdfall.ui.base.BaseActivity;

import java.io.File;

public class ReadIntermediateDocumentActivity extends BaseActivity<Object>{

    /**
     * Filled from the incoming intent in onCreate. The empty-string defaults stand for "absent",
     * and an empty path later selects the main screen instead of a viewer.
     */
    Uri uri = null;
    String path = "", type = "", authority = "";

    /**
     * Screen to open once routing is done; null means nothing is launched and the activity just
     * finishes.
     */
    Intent targetIntent = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Window features have to be requested before content is added to the window, so this
        // comes before setContentView.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);

        // The permission screen is started by class name, and returning here skips layout
        // inflation and all routing.
        if (!hasStoragePermission()) {
            startActivity(new Intent().setClassName(getApplicationContext(), "com.valteno.app.pdfall.ui.activities.onboarding.activities.PermissionSetupActivity"));
            finish();
            return;
        }
        setContentView(R.layout.activity_read_intermediate_document);

        Intent intent = getIntent();
        // Each of data, path, type and authority is copied only when non-null, so any missing
        // piece keeps its "" default.
        if (intent != null && intent.getData() != null) {
            uri = intent.getData();
            if (uri.getPath() != null) {
                path = uri.getPath();

                TextView txtFileName= findViewById(R.id.txtFileName);
                try {
                    // A failure while reading the display name closes the whole task through
                    // finishAffinity and returns before any routing. An empty name leaves the
                    // layout's own text in place.
                    String displayName = FileScanner.getFileDisplayName(this, uri);
                    if(displayName.length() > 0) {
                        txtFileName.setText(displayName);
                    }
                } catch (Exception e) {
                    finishAffinity();
                    return;
                }
            }
            if (intent.getType() != null) {
                type = intent.getType();
            }
            if (uri.getAuthority() != null) {
                authority = uri.getAuthority();
            }
        }


        // A branch that creates its Intent and then fails while resolving the file drops it, so
        // no viewer opens without its file.
        try {
            // Branches are tested top to bottom and the first match wins. Example: a path ending
            // in ".csv" with type "application/pdf" goes to the PDF viewer, because the pdf branch
            // comes before the text branch. Word, PowerPoint, text, RTF and Excel types all go to
            // DocumentReadActivity, PDF goes to the viewer named by class string, and zip/rar go
            // to ZipActivity.
            if(!path.equalsIgnoreCase("")){
                if(type.equals("application/vnd.ms-word") || type.equals("application/msword") || type.equals("application/doc") || type.equals("application/ms-doc") || type.equals("application/vnd.msword") || type.equals("application/word") || type.equals("application/x-msword") || type.equals("application/vnd.openxmlformats-officedocument.wordprocessingml.document")){
                    targetIntent = new Intent(ReadIntermediateDocumentActivity.this, DocumentReadActivity.class);

                    // The forwarded path and filename come from the File that FileScanner
                    // resolves, not from the raw URI path.
                    File getExternalFile = FileScanner.getFileFromUri(this, uri);
                    targetIntent.putExtra("path", getExternalFile.getPath());
                    targetIntent.putExtra("filename", FileScanner.getFileName(getExternalFile.getPath()));
                    targetIntent.putExtra("authority", authority);
                    targetIntent.putExtra("filetype", type);
                    // Marker that tells the receiving screen it was opened from here; the value is
                    // passed exactly as written.
                    targetIntent.putExtra("_from",  "read_intermidiate");
                    // Replaces any action on the new intent with an empty string.
                    targetIntent.setAction("");
                }else if(type.equals("application/pdf")){
                    targetIntent = new Intent().setClassName(ReadIntermediateDocumentActivity.this, "com.valteno.app.pdfall.ui.activities.pdfviewer.PDFViewActivity");

                    File getExternalFile = FileScanner.getFileFromUri(this, uri);
                    targetIntent.putExtra("path", getExternalFile.getPath());
                    targetIntent.putExtra("filename", FileScanner.getFileName(getExternalFile.getPath()));
                    targetIntent.putExtra("authority", authority);
                    targetIntent.putExtra("filetype", type);
                    targetIntent.putExtra("_from",  "read_intermidiate");
                    targetIntent.setAction("");
                } else if(type.equals("application/vnd.ms-powerpoint") || type.equals("application/mspowerpoint") || type.equals("application/powerpoint") || type.equals("application/x-mspowerpoint") || type.equals("application/vnd.openxmlformats-officedocument.presentationml.presentation")){
                    targetIntent = new Intent(ReadIntermediateDocumentActivity.this, DocumentReadActivity.class);

                    File getExternalFile = FileScanner.getFileFromUri(this, uri);
                    targetIntent.putExtra("path", getExternalFile.getPath());
                    targetIntent.putExtra("filename", FileScanner.getFileName(getExternalFile.getPath()));
                    targetIntent.putExtra("authority", authority);
                    targetIntent.putExtra("filetype", type);
                    targetIntent.putExtra("_from",  "read_intermidiate");
                    targetIntent.setAction("");
                } else if(path.endsWith(".txt") || path.endsWith(".json") || path.endsWith(".html") || path.endsWith(".xml") || path.endsWith(".csv") || type.equals("text/plain") || type.equals("text/csv") || type.equals("text/comma-separated-values") || type.equals("application/json") || type.equals("application/xml")){
                    targetIntent = new Intent(ReadIntermediateDocumentActivity.this, DocumentReadActivity.class);

                    File getExternalFile = FileScanner.getFileFromUri(this, uri);
                    targetIntent.putExtra("path", getExternalFile.getPath());
                    targetIntent.putExtra("filename", FileScanner.getFileName(getExternalFile.getPath()));
                    targetIntent.putExtra("authority", authority);
                    targetIntent.putExtra("filetype", type);
                    targetIntent.putExtra("_from",  "read_intermidiate");
                    targetIntent.setAction("");
                }else if(path.endsWith(".rtf") || type.equals("application/rtf")){
                    targetIntent = new Intent(ReadIntermediateDocumentActivity.this, DocumentReadActivity.class);

                    File getExternalFile = FileScanner.getFileFromUri(this, uri);
                    targetIntent.putExtra("path", getExternalFile.getPath());
                    targetIntent.putExtra("filename", FileScanner.getFileName(getExternalFile.getPath()));
                    targetIntent.putExtra("authority", authority);
                    targetIntent.putExtra("filetype", type);
                    targetIntent.putExtra("_from",  "read_intermidiate");
                    targetIntent.setAction("");
                }else if(type.equals("application/vnd.ms-excel") || type.equals("application/excel") || type.equals("application/x-excel") || type.equals("application/x-msexcel") || type.equals("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")){
                    targetIntent = new Intent(ReadIntermediateDocumentActivity.this, DocumentReadActivity.class);

                    File getExternalFile = FileScanner.getFileFromUri(this, uri);
                    targetIntent.putExtra("path", getExternalFile.getPath());
                    targetIntent.putExtra("filename", FileScanner.getFileName(getExternalFile.getPath()));
                    targetIntent.putExtra("authority", authority);
                    targetIntent.putExtra("filetype", type);
                    targetIntent.putExtra("_from",  "read_intermidiate");
                    targetIntent.setAction("");
                }else if(path.endsWith(".zip") || path.endsWith(".rar") || type.equals("application/zip") || type.equals("application/rar")){
                    targetIntent = new Intent(ReadIntermediateDocumentActivity.this, ZipActivity.class);

                    File getExternalFile = FileScanner.getFileFromUri(this, uri);
                    targetIntent.putExtra("path", getExternalFile.getPath());
                    targetIntent.putExtra("filename", FileScanner.getFileName(getExternalFile.getPath()));
                    targetIntent.putExtra("authority", authority);
                    targetIntent.putExtra("filetype", type);
                    targetIntent.putExtra("_from",  "read_intermidiate");
                    targetIntent.setAction("");
                }else if(path.endsWith(".mp4") || type.equals("video/")){
                    // In the unsupported branches targetIntent stays null, so after the toast the
                    // activity finishes at once without a delay.
                    Toast.makeText(getApplicationContext(),"Not yet supported ",
                            Toast.LENGTH_SHORT).show();
                }else if(path.endsWith(".jpg") || path.endsWith(".bmp") || path.endsWith(".gif") || path.endsWith(".jpeg") || path.endsWith(".png") || path.endsWith(".webp") || type.equals("image/")){
                    Toast.makeText(getApplicationContext(),"Not yet supported ",
                            Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(getApplicationContext(),"Not yet supported ",
                            Toast.LENGTH_SHORT).show();
                }
            }else{
                // With no usable path there is no file to open, so the main screen is the target.
                targetIntent = new Intent().setClassName(ReadIntermediateDocumentActivity.this, "com.valteno.app.pdfall.ui.activities.app.MainActivity");
            }
        } catch (Exception e) {
            // Any exception thrown during type matching or file resolution leaves no target, and
            // the activity finishes without navigating.
            targetIntent = null;
        }

        if(targetIntent != null) {
            // open the target screen after a short delay
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Falls back to the main screen if the field is null when the delayed task
                        // runs.
                        if(targetIntent != null) {
                            startActivity(targetIntent);
                        }else{
                            startActivity(new Intent().setClassName(ReadIntermediateDocumentActivity.this, "com.valteno.app.pdfall.ui.activities.app.MainActivity"));
                        }
                    } catch (Exception e) {
                        // If the launch throws, the whole task is closed; finish() below still
                        // runs in both cases.
                        finishAffinity();
                    }
                    finish();
                }
            }, 500);
        } else {
            finish();
        }
    }

    @Override
    public void startActivityForResult(@Nullable Intent intent,
                                       int requestCode) {
        // A null intent is replaced with an empty Intent before it reaches the framework call.
        if (null == intent)
            intent = new Intent();
        super.startActivityForResult(intent, requestCode);
    }


}
