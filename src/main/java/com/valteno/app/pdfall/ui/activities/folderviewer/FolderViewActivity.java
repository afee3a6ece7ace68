/*
 * Lets the user pick images: it walks external storage recursively inside onCreate, before any
 * layout is set, collecting jpg, jpeg and png files, then shows them in a three-column grid under
 * a Done button. Each tap flips the Image's selected flag and keeps a picked list of names in step
 * with it. Done, or any tap when only one image is wanted, sets RESULT_OK with that list under
 * "result" and finishes.
 */
package com.valteno.app.pdfall.ui.activities.folderviewer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.valteno.app.pdfall.ImageGridAdapter;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.model.Image;
import com.valteno.app.pdfall.ui.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * The image picker: every jpg/jpeg/png under external storage in a grid. A tap picks an image
 * (and returns at once with "isChooseOnlyOneImage"); Done returns the picked paths as "result".
 */
public class FolderViewActivity extends BaseActivity<Object> {
    /**
     * Filled once by findImages, in listFiles order.
     */
    private final ArrayList<Image> images = new ArrayList<>();
    /**
     * getName of each selected image in tap order; unselecting removes the first equal entry.
     */
    private final ArrayList<String> picked = new ArrayList<>();

    @Override
    protected String getScreenName() {
        return "sc_folder_view";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean onlyOne = getIntent().getBooleanExtra("isChooseOnlyOneImage", false);
        // Runs before the adapter is built, so the adapter gets a complete list.
        findImages(Environment.getExternalStorageDirectory());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        ImageGridAdapter adapter = new ImageGridAdapter(this, images, 3);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            Image image = images.get(position);
            // In one-image mode the first tap always selects, since nothing starts selected:
            // tapping image 5 gives picked = [its name] and returns at once.
            image.setSelected(!image.isSelected());
            if (image.isSelected()) picked.add(image.getName()); else picked.remove(image.getName());
            if (onlyOne) returnPicked();
            adapter.notifyDataSetChanged();
        });
        Button done = new Button(this);
        done.setText(R.string.done);
        done.setOnClickListener(v -> returnPicked());
        root.addView(done);
        // Height 0 with weight 1 gives the grid all the space below the button.
        root.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private void findImages(File dir) {
        File[] files = dir.listFiles();
        // listFiles returns null for an unreadable folder, which is skipped.
        if (files == null) return;
        for (File file : files) {
            // Lowercased so "PHOTO.JPG" matches too.
            String name = file.getName().toLowerCase();
            if (file.isDirectory()) findImages(file);
            else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) images.add(new Image(file.getPath(), false));
        }
    }

    private void returnPicked() {
        // Done with nothing picked still returns RESULT_OK with an empty list.
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("result", picked));
        finish();
    }
}
