/*
 * Shows a bottom-sheet menu of actions for one file (share, info, delete, rename) and carries out
 * whichever one is picked. showOptions must run first, because it stores the listener, file,
 * position and activity in fields and creates the history repository, and the later dialogs read
 * all of these. Each option handler logs an analytics event, opens its follow-up (share chooser,
 * info dialog, delete confirmation or rename sheet) and dismisses the options sheet. A successful
 * delete or rename updates the file model or the shared file list and the history, reports back to
 * the listener with the stored position, and starts a rescan.
 */
package com.valteno.app.pdfall.ui.activities.filesviewer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valteno.app.pdfall.Analytics;
import com.valteno.app.pdfall.App;
import com.valteno.app.pdfall.CreatedFilesAdapter;
import com.valteno.app.pdfall.FileRepository;
import com.valteno.app.pdfall.HistoryRepository;
import com.valteno.app.pdfall.PdfScanTask;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.data.database.HistoryDataBase;
import com.valteno.app.pdfall.ui.activities.app.models.ModelFile;

import java.io.File;
import java.text.SimpleDateFormat;

public class CommonFileAction {

    private Activity activity;

    public String key;

    /**
     * List position given to showOptions and handed back unchanged to FileActionListener after a
     * delete or rename.
     */
    public int position;

    private Context context;

    /**
     * The file the open dialogs act on; renameFile changes its title, file name and path in place,
     * so any other holder of the same object sees the new values.
     */
    public ModelFile file;

    public FileActionListener listener;

    /**
     * Created once per instance in showOptions and reused by later calls.
     */
    private HistoryRepository historyRepo;

    private void shareFile(ModelFile file) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        Uri fileURI = App.get().getUriForFile(new File(file.getPath()));

        sendIntent.setType("*/*");
        sendIntent.putExtra(Intent.EXTRA_STREAM, fileURI);
        // Without this read grant the receiving app could not open the content URI.
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent activityPicker = Intent.createChooser(sendIntent,context.getResources().getString(R.string.shareUsing));
        activity.startActivity(activityPicker);

    }

    private static void dismissDeleteDialog(BottomSheetDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Rebuilds the path from parent and name only to check existence; a missing file returns
     * silently and leaves the confirm sheet open.
     */
    private void deleteFile(BottomSheetDialog dialog, Context context, View v) {
        File file = new File(this.file.getPath());
        File file1 = new File(file.getParentFile(), file.getName());
        if (!file1.exists()) return;
        // On success the model is removed from the shared static list by equals(), the history
        // entry is dropped, the listener is told, and a rescan starts; on failure only a toast
        // appears and the sheet stays open.
        if (CreatedFilesAdapter.deleteFile(file)) {
            FileRepository.modelFiles.remove(this.file);
            dialog.dismiss();
            // Update History
            historyRepo.removeHistory(this.file);
            listener.onFileDeleted(position, this.file);
            PdfScanTask.startScan();
        } else {
            Toast.makeText(context, R.string.unable_to_delete, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Finds the sheet's container view, sets the rounded background and forces the expanded state
     * so the whole layout shows without dragging; the null check skips this if the container is
     * absent.
     */
    private static void expandDeleteSheet(DialogInterface dialog1) {
        FrameLayout bottomSheet = ((BottomSheetDialog) dialog1).findViewById(com.valteno.app.pdfall.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(R.drawable.bg_bottomsheet);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    private static void expandRenameSheet(DialogInterface dialog1) {
        FrameLayout bottomSheet = ((BottomSheetDialog) dialog1).findViewById(com.valteno.app.pdfall.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(R.drawable.bg_bottomsheet);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    private static void dismissRenameDialog(BottomSheetDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * The scanned path and URI are ignored; finishing the media scan just restarts the app's own
     * PDF scan.
     */
    private static void onScanCompleted(String path, Uri uri) {
        PdfScanTask.startScan();
    }

    /**
     * Extension is the text after the last dot of the full path, e.g. "/docs/report.pdf" gives
     * "pdf", and typing "summary" targets "/docs/summary.pdf" in the same folder.
     */
    private void renameFile(EditText edtName, Context context, BottomSheetDialog dialog, View v) {
        File file = new File(this.file.getPath());
        String extension = this.file.getPath().substring(this.file.getPath().lastIndexOf(".") + 1);
        File countryDir = file.getParentFile();
        String countryDirPath = countryDir.getPath();
        // If the parent folder is gone nothing happens and the rename sheet stays open.
        if (countryDir.exists()) {
            File from = new File(countryDir, file.getName());
            String filename = file.getName();
            int i = filename.lastIndexOf(".");
            String replace = "";

            if (i > 0) {
                replace = filename.substring(0, i);
            }

            File to = new File(countryDir, edtName.getText().toString() + "." + extension);
            if (!from.exists())
                return;
            // Blocks overwriting another file, but allows a case-only change such as "Report.pdf"
            // to "report.pdf", since those paths match ignoring case.
            if (to.exists() && !to.getPath().equalsIgnoreCase(from.getPath())) {
                Toast.makeText(context, R.string.file_unable_to_rename, Toast.LENGTH_SHORT).show();
                return;
            }

            if (from.renameTo(to)) {
                Toast.makeText(context, R.string.file_renamed, Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                // The model is updated before the listener is called so it receives the new title,
                // name and path.
                this.file.setTitle(edtName.getText().toString());
                this.file.setFileName(edtName.getText().toString() + "." + extension);
                this.file.setPath(countryDirPath + "/" + edtName.getText().toString() + "." + extension);

                // Update history
                historyRepo.updateHistoryPath(from.getAbsolutePath(), to.getAbsolutePath());

                listener.onFileRenamed(position, this.file);

                // Indexes the renamed file as application/pdf; the completion callback then
                // restarts the PDF scan.
                MediaScannerConnection.scanFile(context, new String[]{to.getAbsolutePath()}, new String[]{"application/pdf"}, (path, uri) -> {
                    onScanCompleted(path, uri);
                });

            } else {
                dialog.dismiss();
                Toast.makeText(context, R.string.file_unable_to_rename, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private static void expandOptionsSheet(DialogInterface dialog1) {
        BottomSheetDialog d = (BottomSheetDialog) dialog1;
        FrameLayout bottomSheet = d.findViewById(com.valteno.app.pdfall.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(R.drawable.bg_bottomsheet);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    private void onShareClicked(ModelFile modelFile, BottomSheetDialog dialog, View v) {
        Analytics.logEvent(context, "ac_main_file_share");
        shareFile(modelFile);
        dialog.dismiss();
    }

    /**
     * Fills an info dialog from the file on disk rather than from the model: the name appears
     * twice, then the absolute path, the modified time and the formatted size.
     */
    private void onInfoClicked(ModelFile modelFile, BottomSheetDialog dialog, View v) {
        Analytics.logEvent(context, "ac_main_file_info");
        Dialog dialogInfo = new Dialog(context);
        dialogInfo.setContentView(R.layout.file_information_dialog);
        dialogInfo.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogInfo.show();

        File file = new File(modelFile.path);

        TextView tvFileName = dialogInfo.findViewById(R.id.info_header_txt);
        TextView tvTitle = dialogInfo.findViewById(R.id.info_header_fullname_txt);
        TextView tvPath = dialogInfo.findViewById(R.id.info_header_path_txt);
        TextView tvModDate = dialogInfo.findViewById(R.id.info_header_modification_date_txt);
        TextView tvFileSize = dialogInfo.findViewById(R.id.info_header_modification_file_size_txt);

        TextView tvCancel = dialogInfo.findViewById(R.id.cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogInfo.dismiss();
            }
        });

        // A file that no longer exists has length() and lastModified() of 0, so those zero values
        // are what get shown.
        String fileSize = FileRepository.formatFileSize(file.length());

        // Pattern gives day, full month name, year, then 12-hour hour and minute with AM or PM,
        // each part separated by commas.
        SimpleDateFormat formatter = new SimpleDateFormat("dd,MMMM,yyyy hh,mm,a");

        String modDate = formatter.format(file.lastModified());

        tvFileName.setText(file.getName());
        tvTitle.setText(file.getName());
        tvPath.setText(file.getAbsolutePath());
        tvModDate.setText(modDate);
        tvFileSize.setText(fileSize);

        dialog.dismiss();
    }

    /**
     * The delete sheet reads file and position from the fields set by showOptions, so it works
     * after this options sheet is dismissed.
     */
    private void onDeleteClicked(BottomSheetDialog dialog, View v) {
        Analytics.logEvent(context, "ac_main_file_delete");
        showDeleteDialog(context);
        dialog.dismiss();
    }

    private void onRenameClicked(BottomSheetDialog dialog, View v) {
        Analytics.logEvent(context, "ac_main_file_rename");
        showRenameDialog(context);
        dialog.dismiss();
    }

    /**
     * Entry point: stores the call's arguments in fields for the later dialogs, then builds and
     * shows the options sheet for modelFile.
     */
    public void showOptions(String name, FileActionListener listener, int position, ModelFile modelFile, Activity activity) {
        if (historyRepo == null) {
            historyRepo = new HistoryRepository(activity, HistoryDataBase.getInstance().historyDao(), HistoryDataBase.getInstance().favoriteDao(), HistoryDataBase.getInstance().recentDao());
        }

        this.listener = listener;
        this.file = modelFile;
        this.activity = activity;
        // The activity itself serves as the context for all dialogs and toasts.
        this.context = activity;
        this.key = name;
        this.position = position;

        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(R.layout.frag_option_bottom_sheet);
        dialog.setOnShowListener((dialog1) -> {
            expandOptionsSheet(dialog1);
        });

        TextView has_banner = dialog.findViewById(R.id.tvPdfFileName);
        LinearLayout lay_information = dialog.findViewById(R.id.layFileInformation);
        LinearLayout lay_delete = dialog.findViewById(R.id.layDelete);
        LinearLayout lay_rename = dialog.findViewById(R.id.layRenamePdf);
        LinearLayout lay_share = dialog.findViewById(R.id.laySharePdf);

        // Each view is null-checked, so a layout lacking a row simply omits that action.
        if (has_banner != null) {
            has_banner.setText(modelFile.getTitle());
        }

        if (lay_share != null) {
            lay_share.setOnClickListener((v) -> {
                onShareClicked(modelFile, dialog, v);
            });
        }

        if (lay_information != null) {
            lay_information.setOnClickListener((v) -> {
                onInfoClicked(modelFile, dialog, v);
            });
        }

        if (lay_delete != null) {
            lay_delete.setOnClickListener((v) -> {
                onDeleteClicked(dialog, v);
            });
        }

        if (lay_rename != null) {
            lay_rename.setOnClickListener((v) -> {
                onRenameClicked(dialog, v);
            });
        }

        dialog.show();
    }

    /**
     * Confirm sheet whose action button calls deleteFile with this instance's file and position;
     * the context argument is used for the sheet and the failure toast.
     */
    public void showDeleteDialog(Context context) {
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.DialogStyle);
        dialog.setContentView(R.layout.bottom_sheet_delete);
        dialog.setOnShowListener((dialog1) -> {
            expandDeleteSheet(dialog1);
        });

        AppCompatButton btnCancel = dialog.findViewById(R.id.btnCancel);
        AppCompatButton btnDelete = dialog.findViewById(R.id.btnRename);

        if (btnCancel != null) {
            btnCancel.setOnClickListener((v) -> {
                dismissDeleteDialog(dialog, v);
            });
        }

        if (btnDelete != null) {
            btnDelete.setOnClickListener((v) -> {
                deleteFile(dialog, context, v);
            });
        }

        dialog.show();
    }

    /**
     * Prefills the name without its extension, e.g. "report.final.pdf" becomes "report.final"; a
     * name whose first dot is at index 0, such as ".pdf", is kept whole.
     */
    public void showRenameDialog(Context context) {
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.DialogStyle);
        dialog.setContentView(R.layout.rename);
        dialog.setOnShowListener((dialog1) -> {
            expandRenameSheet(dialog1);
        });

        EditText edtName = dialog.findViewById(R.id.edtName);
        AppCompatButton btnCancel = dialog.findViewById(R.id.btnCancel);
        Button btnRename = dialog.findViewById(R.id.btnSave);

        String filenameBeforeDot = file.getFileName();
        String filenameAfterDot = "";

        int index = filenameBeforeDot.indexOf(".");
        if (index > 0) {
            filenameAfterDot = filenameBeforeDot.substring(0, filenameBeforeDot.lastIndexOf("."));
        } else {
            filenameAfterDot = filenameBeforeDot;
        }

        edtName.setText(filenameAfterDot);

        if (btnCancel != null) {
            btnCancel.setOnClickListener((v) -> {
                dismissRenameDialog(dialog, v);
            });
        }

        if (btnRename != null) {
            btnRename.setOnClickListener((v) -> {
                renameFile(edtName, context, dialog, v);
            });
        }

        dialog.show();
    }


    /**
     * Called only after a successful operation, with the stored position and the same ModelFile,
     * already updated for a rename or already removed from the list for a delete.
     */
    public interface FileActionListener {
        void onFileRenamed(int position, ModelFile file);

        void onFileDeleted(int position, ModelFile file);
    }
}
