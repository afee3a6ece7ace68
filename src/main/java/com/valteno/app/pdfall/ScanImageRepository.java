/*
 * Turns a group's database rows into ScanImage objects that hold only each row's image path, in
 * the order the database returns them. Each call queries again and returns a new list.
 */
package com.valteno.app.pdfall;

import android.content.Context;

import java.util.ArrayList;

/** The page images of a scan group, in page order. */
public class ScanImageRepository {
    private final DatabaseHelper database;

    public ScanImageRepository(Context context) {
        database = new DatabaseHelper(context);
    }

    public ArrayList<ScanImage> getImages(String groupName) {
        ArrayList<ScanImage> images = new ArrayList<>();
        for (FileItem doc : database.getGroupImages(groupName)) {
            images.add(new ScanImage(doc.getImagePath()));
        }
        return images;
    }
}
