// Stand-in for the AndExoPlayer library's player view (not served by Maven Central): a FrameLayout
// around android.widget.VideoView with play/pause controls; setSource plays the given file.
package com.potyvideo.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

public class AndExoPlayerView extends FrameLayout {
    private final VideoView video;

    public AndExoPlayerView(Context context) {
        this(context, null);
    }

    public AndExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        video = new VideoView(context);
        video.setMediaController(new MediaController(context));
        addView(video, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSource(String source) {
        video.setVideoPath(source);
        video.start();
    }
}
