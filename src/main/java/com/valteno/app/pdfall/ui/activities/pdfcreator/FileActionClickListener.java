/*
 * Handles a choice from a three-item dialog: index 0 reopens the record in the editor, 1 renames
 * it and 2 deletes it. The activity, record and position fields must be set before the dialog is
 * shown.
 */
package com.valteno.app.pdfall.ui.activities.pdfcreator;

import android.content.DialogInterface;

import com.valteno.app.pdfall.DocumentRecord;

 class FileActionClickListener implements DialogInterface.OnClickListener{
     CreatedDocumentFileListActivity activity;
     DocumentRecord record;
     int position = 0;

     @Override
     public void onClick(DialogInterface dialog, int which) {
         activity.onUserAction();
         if(which == 0){
             activity.selectedDocument = record;
             CreatedDocumentFileListActivity.sourceFileId = activity.selectedDocument.getSource();
             activity.selectedId = activity.selectedDocument.getId();
             // Passes the record's numeric id as a string, not its source, in the extra.
             activity.createIntent.putExtra("sourceFileId", String.valueOf(activity.selectedId));
             activity.startActivity(activity.createIntent);
         }else if(which == 1){
            activity.showRenameDialog(record);
         }else if(which == 2){
             activity.showDeleteDialog(record, position);
         }
     }
}
