/*
 * Checks that saving picked images from the multi-edit screen files them as one group under the
 * current tag. It writes two blank 40×60 JPEGs and opens the screen with them as non-camera picks
 * while the static AppState.currentTag is set. It then presses save-and-next and reads the
 * database directly for one group with both pages. It also builds the group page screen from the
 * intent that was started and checks that it lists both pages.
 */
package com.valteno.app.pdfall.camskan.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.valteno.app.pdfall.AppState;
import com.valteno.app.pdfall.DatabaseHelper;
import com.valteno.app.pdfall.FileItem;
import com.valteno.app.pdfall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MultiEditActivityTest {

    @Test
    public void twoPickedImagesBecomeAGroupUnderTheTag() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ArrayList<String> images = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            File file = new File(app.getCacheDir(), "pick" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // The picture content is irrelevant; only the number of pages and their order
                // matter to the assertions.
                Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            images.add(Uri.fromFile(file).toString());
        }
        // The tag is a shared static, set before the screen is built; the group is looked up under
        // this same value below.
        AppState.currentTag = "ID Card";
        Intent intent = new Intent(app, MultiEditActivity.class).putExtra("isFromCamera", false)
                .putExtra("fromCameraBtn1", false).putExtra("group_name", "").putStringArrayListExtra("imageList", images);
        MultiEditActivity edit = Robolectric.buildActivity(MultiEditActivity.class, intent).setup().get();

        edit.findViewById(R.id.saveAndNextBtn).performClick();

        // A fresh helper on the same application reads what the activity wrote, so the check does
        // not depend on the activity's own instance.
        DatabaseHelper database = new DatabaseHelper(app);
        ArrayList<FileItem> groups = database.getGroupsByTag("ID Card");
        assertEquals(1, groups.size());
        String group = groups.get(0).getGroupName();
        assertEquals(2, database.getGroupDocs(group).size());
        // The group's cover image must be the path of its first stored page.
        assertEquals(database.getGroupDocs(group).get(0).getImagePath(), groups.get(0).getFirstImage());
        Intent opened = shadowOf(edit).getNextStartedActivity();
        assertEquals(group, opened.getStringExtra("current_group"));
        // Building the next screen from the exact started intent proves the current_group extra
        // alone is enough to list the group's pages.
        GroupDocumentActivity pages = Robolectric.buildActivity(GroupDocumentActivity.class, opened).setup().get();
        assertEquals(2, ((RecyclerView) pages.findViewById(R.id.rv_group_doc)).getAdapter().getItemCount());
    }
}
