/*
 * Decodes every image URI from the intent into bitmaps held in memory and shows them with an
 * index/total counter. On save, each remaining page is written as a quality-100 JPEG into the
 * group's folder and recorded in the database, and then the group screen opens.
 */
package com.valteno.app.pdfall.camskan.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;

import com.valteno.app.pdfall.AppState;
import com.valteno.app.pdfall.DatabaseHelper;
import com.valteno.app.pdfall.FileItem;
import com.valteno.app.pdfall.databinding.ActivityMultiEditBinding;
import com.valteno.app.pdfall.ui.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The picked or scanned pages ("imageList", URIs) one at a time, to rotate or drop; "save and next"
 * stores them as the pages of "group_name" (a new group under the current tag when empty) and
 * opens the group.
 */
public class MultiEditActivity extends BaseActivity<Object> {
    private ActivityMultiEditBinding binding;
    private final ArrayList<Bitmap> pages = new ArrayList<>();
    private int current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMultiEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        for (String uri : getIntent().getStringArrayListExtra("imageList")) {
            try (InputStream in = getContentResolver().openInputStream(Uri.parse(uri))) {
                Bitmap page = BitmapFactory.decodeStream(in);
                // Images that fail to decode are skipped, so there can be fewer pages than URIs; a
                // stream error ends the activity with a RuntimeException.
                if (page != null) pages.add(page);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        binding.imgBack.setOnClickListener(v -> finish());
        // show ignores out-of-range indexes, so left on the first page and right on the last do
        // nothing.
        binding.imgPageLeft.setOnClickListener(v -> show(current - 1));
        binding.imgPageRight.setOnClickListener(v -> show(current + 1));
        binding.lyRotateDoc.setOnClickListener(v -> {
            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            Bitmap page = pages.get(current);
            // Rotates by 90 degrees and replaces the page in the list, so repeated taps add up and
            // the saved JPEG keeps the rotation.
            pages.set(current, Bitmap.createBitmap(page, 0, 0, page.getWidth(), page.getHeight(), matrix, true));
            show(current);
        });
        binding.ivDelete.setOnClickListener(v -> {
            pages.remove(current);
            if (pages.isEmpty()) {
                finish();
            } else {
                // Keeps the same index unless the last page was removed; e.g. with 3 pages,
                // deleting index 2 leaves 2 pages and shows index 1 as "2/2".
                show(Math.min(current, pages.size() - 1));
            }
        });
        binding.saveAndNextBtn.setOnClickListener(v -> save());
        show(0);
    }

    private void show(int index) {
        if (index < 0 || index >= pages.size()) {
            return;
        }
        current = index;
        binding.ivPreviewCrop.setImageBitmap(pages.get(index));
        binding.tvNumbers.setText((index + 1) + "/" + pages.size());
    }

    private void save() {
        DatabaseHelper database = new DatabaseHelper(this);
        String groupName = getIntent().getStringExtra("group_name");
        boolean newGroup = groupName == null || groupName.isEmpty();
        if (newGroup) {
            // The name is a fixed prefix plus the current time in the _ddMMHHmmss pattern.
            groupName = "CamScanner" + AppState.formatDate("_ddMMHHmmss");
        }
        File dir = database.createGroup(groupName);
        String first = null;
        for (Bitmap page : pages) {
            // Names come from System.nanoTime, which grows between pages, so each file gets its
            // own name.
            String name = System.nanoTime() + ".jpg";
            File file = new File(dir, name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                page.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            // Each page is stored with the same placeholder text.
            database.insertGroupDoc(groupName, file.getPath(), name, "Insert text here...");
            // The first page's path is kept for the new group's entry.
            if (first == null) {
                first = file.getPath();
            }
        }
        // Only a new group gets an addGroup entry, carrying AppState.currentTag; pages saved to an
        // existing group are just added to it.
        if (newGroup) {
            database.addGroup(new FileItem(groupName, AppState.formatDate("yyyy-MM-dd  hh:mm a"), first, AppState.currentTag));
        }
        // Passes the name with its spaces; GroupDocumentActivity strips them when it looks the
        // pages up.
        startActivity(new Intent(this, GroupDocumentActivity.class).putExtra("current_group", groupName));
        finish();
    }
}
