/*
 * Glide target that adds the loaded drawable as a centered sticker to the editor activity's
 * sticker view. It then hides the placeholder and hint, slides up the bottom panel and resets the
 * opacity seek bar to 255.
 */
package com.valteno.app.pdfall.editor;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;

class StickerDrawableTarget extends SimpleTarget<Drawable> {
    final @NonNull DocumentEditorActivity instance;

    StickerDrawableTarget(@NonNull DocumentEditorActivity instance) {
        this.instance = instance;
    }

    @Override
    public void onResourceReady(@NonNull Drawable bitmap, @Nullable Transition<? super Drawable> transition) {
        this.instance.stickerView.addSticker(new DrawableSticker(bitmap), Sticker.Position.CENTER);

        this.instance.placeholderView.setVisibility(View.INVISIBLE);
        this.instance.hintView.setVisibility(View.INVISIBLE);
        // The slide-up animation runs on the activity's shared static instance
        DocumentEditorActivity current = DocumentEditorActivity.currentInstance;
        current.slideUpAnimation(current.bottomPanel);
        // The seek bar is reset after the sticker is added, so it starts from 255 for the new
        // sticker.
        this.instance.opacitySeekBar.setProgress(255);
    }
}
