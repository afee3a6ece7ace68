/*
 * Plays the media file named by the "path" extra in an AndExoPlayerView and shows the "filename"
 * extra as the toolbar title; the back arrow closes the screen through finishWithAd.
 */
package com.valteno.app.pdfall.ui.activities.archive;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.potyvideo.library.AndExoPlayerView;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.base.BaseAdActivity;

public class VideoViewActivity extends BaseAdActivity<Object> {

    String path, fileName;
    AndExoPlayerView player;
    TextView titleText;
    ImageView backArrow;

    @Override
    protected @Nullable
    String getScreenName() {
        return "sc_video_view";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getColor(R.color.colorPrimary));
        setContentView(R.layout.activity_video_view);

        player = findViewById(R.id.andExoPlayerView);
        titleText = findViewById(R.id.toolBarTitle);

        if (getIntent() != null) {
            // Each extra is applied only if present, so a missing path leaves the player without a
            // source and a missing name leaves the title unchanged.
            if (getIntent().getExtras().containsKey("path")){
                path = getIntent().getExtras().getString("path");
                player.setSource(path);
            }
            if (getIntent().getExtras().containsKey("filename")){
                fileName = getIntent().getExtras().getString("filename");
                titleText.setText(fileName);
            }
        }

        backArrow = findViewById(R.id.arrowBack);
        backArrow.setOnClickListener(v -> {
            onBackArrowClicked(v);
        });
    }

    /**
     * Leaves through BaseAdActivity's finishWithAd(false) instead of calling finish() directly.
     */
    private void onBackArrowClicked(View v){
        finishWithAd(false);
    }
}
