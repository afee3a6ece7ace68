/*
 * Builds a horizontal, centered button from an inflated layout with a title and two optional
 * icons, configured from the iconLeft, iconRight and text attributes. init runs once from the
 * constructor, so titleView is set before setText can be called. Padding, clickability and
 * background are applied after inflation, and onMeasure forces a fixed height unless the parent
 * demands an exact one. setEnable only dims the view and toggles clickability.
 */
package com.valteno.support.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.valteno.app.pdfall.DimenIds;
import com.valteno.app.pdfall.DrawableIds;
import com.valteno.app.pdfall.LayoutIds2;
import com.valteno.app.pdfall.StyleableIds;
import com.valteno.app.pdfall.ViewIds;

public class SupportPrimaryButton extends LinearLayout {
    private TextView titleView;

    public SupportPrimaryButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SupportPrimaryButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int iconLeft = 0;
        int iconRight = 0;
        // Stays empty when no attributes are given; with attributes, getString returns null if
        // text is unset, and TextView shows null as empty.
        String text = "";

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.SupportPrimaryButton, defStyleAttr, 0);
            iconLeft = typedArray.getResourceId(StyleableIds.SupportPrimaryButton_iconLeft, 0);
            iconRight = typedArray.getResourceId(StyleableIds.SupportPrimaryButton_iconRight, 0);
            text = typedArray.getString(StyleableIds.SupportPrimaryButton_text);
            typedArray.recycle();
        }


        // Inflating with this as root attaches the layout's children directly to this
        // LinearLayout.
        LayoutInflater
                .from(context)
                .inflate(LayoutIds2.support_primary_button, this);

        titleView = findViewById(ViewIds.primary_button_title);
        titleView.setText(text);

        ImageView leftImageView = findViewById(ViewIds.primary_button_icon_left);
        ImageView rightImageView = findViewById(ViewIds.primary_button_icon_right);

        // A resource id of 0 means the attribute was absent, so that icon is hidden with GONE and
        // takes no space.
        if (iconLeft != 0) {
            leftImageView.setImageResource(iconLeft);
            leftImageView.setVisibility(VISIBLE);
        } else {
            leftImageView.setVisibility(GONE);
        }

        if (iconRight != 0) {
            rightImageView.setImageResource(iconRight);
            rightImageView.setVisibility(VISIBLE);
        } else {
            rightImageView.setVisibility(GONE);
        }

        int padding = context.getResources().getDimensionPixelSize(DimenIds.primary_button_padding);
        setPadding(padding, 0, padding, 0);

        // The button is made clickable so that it handles touches and shows pressed states.
        setClickable(true);

        setBackground(ContextCompat.getDrawable(context, DrawableIds.primary_button_background));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // AT_MOST and UNSPECIFIED both become the fixed button height, so wrap_content still
        // yields primary_button_height.
        if(heightMode != MeasureSpec.EXACTLY){
            heightSize =  getContext().getResources().getDimensionPixelSize(DimenIds.primary_button_height);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The view's enabled state is left unchanged; a disabled button is drawn at 30% opacity and
     * stops taking clicks.
     */
    public void setEnable(boolean enable) {
        setAlpha(enable ? 1f : 0.3f);
        setClickable(enable);
    }

    public void setText(@NonNull String text) {
        titleView.setText(text);
    }
}
