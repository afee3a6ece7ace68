/*
 * Re-exposes two styleable arrays from R together with their attribute indexes. Each index gives
 * the attribute's position within its own array, so it belongs with a TypedArray obtained from
 * that array, e.g. CircleIndicator_radius only with CircleIndicator.
 */
package com.valteno.app.pdfall;

public final class StyleableIds {
    public static final int[] CircleIndicator = R.styleable.CircleIndicator;
    public static final int CircleIndicator_centered = R.styleable.CircleIndicator_centered;
    public static final int CircleIndicator_fillColor = R.styleable.CircleIndicator_fillColor;
    public static final int CircleIndicator_radius = R.styleable.CircleIndicator_radius;
    public static final int CircleIndicator_selectImmediately = R.styleable.CircleIndicator_selectImmediately;
    public static final int CircleIndicator_selectedColor = R.styleable.CircleIndicator_selectedColor;
    public static final int CircleIndicator_strokeColor = R.styleable.CircleIndicator_strokeColor;
    public static final int CircleIndicator_strokeWidth = R.styleable.CircleIndicator_strokeWidth;
    /**
     * The SupportPrimaryButton_ indexes belong to this array and mean nothing against
     * CircleIndicator.
     */
    public static final int[] SupportPrimaryButton = R.styleable.SupportPrimaryButton;
    public static final int SupportPrimaryButton_iconLeft = R.styleable.SupportPrimaryButton_iconLeft;
    public static final int SupportPrimaryButton_iconRight = R.styleable.SupportPrimaryButton_iconRight;
    public static final int SupportPrimaryButton_text = R.styleable.SupportPrimaryButton_text;

    private StyleableIds() {
    }
}
