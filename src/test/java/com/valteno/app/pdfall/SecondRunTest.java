package com.valteno.app.pdfall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.valteno.app.pdfall.ui.activities.app.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.valteno")
public class SecondRunTest {

    @Test
    public void aSecondRunGoesStraightToTheMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        AppSettings.getInstance(app).setLanguage("en");
        AppSettings.getInstance(app).setOnboardingComplete(true);
        AppSettings.getInstance(app).save();
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);

        Intent target = StartTest.splashTarget();
        assertEquals(MainActivity.class.getName(), target.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, target).setup().get();
        RecyclerView tools = main.findViewById(R.id.recycler_view);
        assertEquals(ToolItem.createTools(java.util.Collections.emptyList()).size(), tools.getAdapter().getItemCount());
    }
}
