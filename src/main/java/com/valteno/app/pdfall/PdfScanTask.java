/*
 * Finds PDF files through MediaStore on a background AsyncTask and fills FileRepository's shared
 * list and path map with them. Once the list is rebuilt, it starts PdfValidityTask, which tries to
 * parse each listed file and records the result per path. startScan clears the list and runs a new
 * task unless one is already running. onPreExecute sets isRunning. doInBackground builds the list
 * and stamps lastUpdateTime. onPostExecute notifies the listener and clears isRunning. The static
 * flags isRunning and isScanning, together with the static context, are shared by every instance
 * and by the inner task.
 */
package com.valteno.app.pdfall;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;

import com.itextpdf.text.io.RandomAccessSource;
import com.itextpdf.text.io.RandomAccessSourceFactory;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.RandomAccessFileOrArray;
import com.valteno.app.pdfall.ui.activities.app.models.ModelFile;

import java.io.File;
import java.util.ArrayList;

public class PdfScanTask extends AsyncTask<String, Void, String> implements ScanListener {
    private ScanListener listener;
    /**
     * Static, so each constructor call and setContext overwrites it for all instances. startScan
     * and the query read it, so one of those two must run first.
     */
    private static Context appContext;

    // True while the PDF validity check is running
    public static boolean isScanning;
    // True while the media store query is running
    public static boolean isRunning;


    /**
     * Serves both to build one clause per entry and as the selection arguments, so each entry
     * fills exactly one "?" in the same order.
     */
    public String[] EXTENSIONS = {
            ".PDF", ".MYCREATEPDF"
    };

    public PdfScanTask(Context context, ScanListener scanListener) {
        this.appContext = context;
        this.listener = scanListener;
    }


    /**
     * Returns true if opening the file with PdfReader throws any exception, for example when the
     * file is missing, unreadable or cannot be parsed.
     */
    public static boolean isBrokenPdf(String filePath) {
        boolean isBroken = false;
        RandomAccessSource source = null;
        RandomAccessFileOrArray raf = null;
        try {
            source = new RandomAccessSourceFactory().createBestSource(filePath);
            raf = new RandomAccessFileOrArray(source);
            PdfReader reader = new PdfReader(raf, null);
            reader.close();
            raf.close();
            source.close();
        } catch (final Exception e) {
            isBroken = true;
            try {
                if (raf != null) {
                    raf.close();
                } else if (source != null) {
                    source.close();
                }
            } catch (final Exception ignored) {
            }
        }
        return isBroken;
    }

    public static void startScan() {
        // Returns early only once a task has reached onPreExecute, because isRunning is set there.
        if(PdfScanTask.isRunning) {
            return;
        }
        FileRepository.modelFiles.clear();

        // The task is its own listener, so when it finishes, onScanFinished posts a RefreshEvent.
        PdfScanTask pdfScanTask = new PdfScanTask(appContext, null);
        pdfScanTask.setListener(pdfScanTask);
        pdfScanTask.execute();
    }

    public static void setContext(Context context) {
        PdfScanTask.appContext = context;
    }

    @Override
    public void onScanStart() {

    }

    @Override
    public void onScanFinished() {
        EventBusProvider.getDefault().post(new RefreshEvent());
    }

    public void queryPdfFiles() {
        // Matches files whose upper-cased path ends with one of the extensions
        String selectionClause = "";
        // For ".PDF" (length 4) the clause is substr(_data, LENGTH(_data) - 3, ...). SQLite substr
        // counts from 1, so for a 10-character path it starts at 7 and yields the last 4
        // characters, which are upper-cased and compared with ".PDF". Later extensions are joined
        // to it with OR.
        for (int i=0; i < EXTENSIONS.length; i++) {
            if(i == 0) {
                selectionClause = "UPPER(substr(_data,LENGTH(_data) - " + (EXTENSIONS[i].length() - 1) + ",LENGTH(_data))) = ?";
            } else {
                selectionClause = selectionClause + " OR UPPER(substr(_data,LENGTH(_data) - " + (EXTENSIONS[i].length() - 1) + ",LENGTH(_data))) = ?";
            }
        }

        Uri uri = MediaStore.Files.getContentUri("external");
        String[] projection = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.DATE_ADDED,
                MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.TITLE, MediaStore.Files.FileColumns.SIZE
        };
        String sortOrder = MediaStore.Files.FileColumns.DATE_ADDED + " DESC";

        Cursor cursor = appContext.getContentResolver().query(
                uri,
                projection,
                selectionClause,
                EXTENSIONS,
                sortOrder );

        try {
        // A null or empty cursor adds nothing, but lastUpdateTime is still stamped and the
        // validity task can still start.
        if ( cursor != null && cursor.getCount() >= 1 ) {
            int idColumn = cursor.getColumnIndex( MediaStore.Files.FileColumns._ID );
            int pathColumn = cursor.getColumnIndex( MediaStore.Files.FileColumns.DATA );
            int timeColumn = cursor.getColumnIndex( MediaStore.Files.FileColumns.DATE_ADDED );
            int typeColumn = cursor.getColumnIndex( MediaStore.Files.FileColumns.MEDIA_TYPE );
            int mimeColumn = cursor.getColumnIndex( MediaStore.Files.FileColumns.MIME_TYPE );
            int sizeColumn = cursor.getColumnIndex( MediaStore.Files.FileColumns.SIZE);
            int titleColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.TITLE);
            while ( cursor.moveToNext() ) {
                int fileId = cursor.getInt( idColumn);
                String path = cursor.getString(pathColumn );
                long dateAdd = cursor.getLong( timeColumn );
                long size = cursor.getLong(sizeColumn);
                String title = cursor.getString(titleColumn);
                String mediaType = cursor.getString( mimeColumn );
                File fl  = new File(cursor.getString( pathColumn ));

                String fileName = fl.getName();
                // "report.final.pdf" becomes "report.final". A name such as ".pdf" has its first
                // dot at index 0 and is kept whole.
                int pos = fileName.indexOf(".");
                if (pos > 0) {
                    fileName = fileName.substring(0, fileName.lastIndexOf("."));
                }
                // Rows whose file is gone or whose size is 0 are left out of the list, and the
                // media scanner is asked to rescan the path so MediaStore can update them.
                if(fl.exists() && size > 0) {
                    ModelFile modelFile = new ModelFile();
                    modelFile.setId(fileId);
                    modelFile.setName(fileName);
                    modelFile.setFileName(fl.getName());
                    modelFile.setPath(path);
                    modelFile.setMimeType(mediaType);
                    modelFile.setSize(size);
                    modelFile.setDateAdded(dateAdd);
                    modelFile.setLastOpened(0);
                    modelFile.setSelected(false);
                    boolean isFav = FileRepository.getInstance().favoritePaths.contains(modelFile.getPath());
                    modelFile.setFavorite(isFav);

                    // The map is keyed by path, so a duplicate row overwrites the map entry but
                    // still adds a second list element.
                    FileRepository.modelFilesByPath.put(modelFile.getPath(), modelFile);

                    FileRepository.modelFiles.add(modelFile);
                } else {
                    // Ask the media scanner to refresh the stale entry
                    MediaScannerConnection.scanFile(appContext,new String[]{ fl.toString()},null ,null);
                }
            }
        }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // This stamp is what a running PdfValidityTask compares against to tell that the list was
        // rebuilt while it was working.
        long currentTimeMillis = FileRepository.lastUpdateTime = System.currentTimeMillis();
        // While a check is already running, none is started here. That running task reruns itself
        // on finishing if the stamp has changed.
        if(!isScanning) {
            isScanning = true;
            new PdfValidityTask(currentTimeMillis).execute();
        }
    }

    @Override
    public String doInBackground(String... params) {
        queryPdfFiles();
        return null;
    }

    @Override
    public void onPostExecute(String result) {
        super.onPostExecute(result);
        // Needs a non-null listener, so a task built with null and never given one through
        // setListener would throw here.
        listener.onScanFinished();
        PdfScanTask.isRunning = false;
    }

    public void setListener(ScanListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        PdfScanTask.isRunning = true;
        listener.onScanStart();
        // Clears the list on the main thread before doInBackground refills it.
        FileRepository.modelFiles.clear();
    }

    private class PdfValidityTask extends AsyncTask<Void, Void, Void> {

        private long startTime;

        public PdfValidityTask(long currentTime) {
            startTime = currentTime;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Iterates over a copy, so the main list can be cleared or refilled during the slow
            // parsing without disturbing the loop.
            ArrayList<ModelFile> arrayList = new ArrayList<>();
            arrayList.addAll(FileRepository.modelFiles);

            for(ModelFile modelFile : arrayList) {
                // Paths that already have an entry are skipped, so each path is parsed at most
                // once for as long as the map keeps it. The value is true when isBrokenPdf
                // returned true.
                if(FileRepository.favoriteFlags.containsKey(modelFile.getPath())) {
                    continue;
                }
                if(PdfScanTask.isBrokenPdf(modelFile.getPath())) {
                    FileRepository.favoriteFlags.put(modelFile.getPath(), true);
                } else {
                    FileRepository.favoriteFlags.put(modelFile.getPath(), false);
                }
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            PdfScanTask.isScanning = true;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            PdfScanTask.isScanning = false;
            // Re-run if the file list changed while this check was running
            if (startTime != FileRepository.lastUpdateTime) {
                // The flag is set before execute, so a queryPdfFiles call made in between sees it
                // and does not start a second check. The rerun carries the newer stamp.
                PdfScanTask.isScanning = true;
                new PdfValidityTask(FileRepository.lastUpdateTime).execute();
            }
        }
    }
}
