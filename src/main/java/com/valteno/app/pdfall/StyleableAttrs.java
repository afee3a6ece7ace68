/*
 * Re-exposes attribute arrays from R.styleable under one class. Each field refers to the same
 * array object as R, not a copy, so an element changed through either name shows in both.
 */
package com.valteno.app.pdfall;

/** Styleable arrays of the app's views, as aapt's R holds them. */
public final class StyleableAttrs {
    public static final int[] AppCardView = R.styleable.AppCardView;
    public static final int[] AppEditText = R.styleable.AppEditText;
    public static final int[] AppGradientTextView = R.styleable.AppGradientTextView;
    public static final int[] AppTextView = R.styleable.AppTextView;
    public static final int[] CardView = R.styleable.CardView;
    public static final int[] RoundCornerLayout = R.styleable.RoundCornerLayout;
    public static final int[] RoundImageView = R.styleable.RoundImageView;
    public static final int[] SymmetricProgressBar = R.styleable.SymmetricProgressBar;

    private StyleableAttrs() {
    }
}
