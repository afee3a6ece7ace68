package com.valteno.app.pdfall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.valteno.app.pdfall.ui.activities.app.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ToolTileTest {

    @Test
    public void theProtectTileOpensThePdfChooserForProtecting() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView tools = main.findViewById(R.id.recycler_view);
        tools.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY));
        tools.layout(0, 0, 1080, 2000);

        tools.findViewHolderForAdapterPosition(5).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals("com.valteno.app.pdfall.ui.activities.app.ChoosePDFActivity", opened.getComponent().getClassName());
        assertEquals("protect_pdf", opened.getStringExtra("bundle_data"));
    }
}
