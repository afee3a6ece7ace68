/*
 * Holds the ad bottom sheet layout's resource id as a constant.
 */
package com.valteno.app.pdfall;

public final class BottomSheetLayout {
    public static final int adBottomSheet = R.layout.ad_bottom_sheet;

    private BottomSheetLayout() {
    }
}
