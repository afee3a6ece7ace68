/*
 * Gathers R.id values as static constants named after their ids, so other code can refer to these
 * views through this class instead of R.
 */
package com.valteno.app.pdfall;

public final class ViewIds2 {
    /**
     * Each field holds exactly the value of the R.id entry of the same name.
     */
    public static final int adMedia = R.id.adMedia;
    public static final int adContent = R.id.adContent;
    public static final int adMediaContainer = R.id.adMediaContainer;
    public static final int adHeadline = R.id.adHeadline;
    public static final int adBody = R.id.adBody;
    public static final int adAdvertiser = R.id.adAdvertiser;
    public static final int adCallToAction = R.id.adCallToAction;
    public static final int adIcon = R.id.adIcon;
    public static final int adRating = R.id.adRating;
    public static final int adPrice = R.id.adPrice;
    public static final int adStore = R.id.adStore;
    public static final int continueButton = R.id.continueButton;
    public static final int actionButton = R.id.actionButton;
    public static final int adContainer = R.id.adContainer;

    /**
     * Private, since the class only holds constants.
     */
    private ViewIds2() {
    }
}
