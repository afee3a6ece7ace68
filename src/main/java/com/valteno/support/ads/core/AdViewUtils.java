/*
 * Layout helpers that convert density-independent pixels to pixels and place an ad view as the
 * only child of a FrameLayout or RelativeLayout container, applying optional dp margins and an
 * optional fixed height.
 */
package com.valteno.support.ads.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valteno.app.pdfall.AdMargins;

final class AdViewUtils {
    public static int dpToPx(@NonNull Context context, float dp) {
        // Adds 0.5 before truncating to round to the nearest pixel: 50dp at density 2.75 is 137.5,
        // plus 0.5 gives 138.
        return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public static boolean attachToContainer(@NonNull ViewGroup adView, @NonNull ViewGroup container, @Nullable AdMargins margins, boolean bottom, float heightDpsForContainer) {
        ViewGroup.MarginLayoutParams lp;
        if (container instanceof FrameLayout) {
            lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ((FrameLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
            // Bottom anchoring applies only to FrameLayout; the RelativeLayout branch only centers
            // horizontally.
            if (bottom) {
                ((FrameLayout.LayoutParams) lp).gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            }
        } else {
            // Any other container type is rejected with false before the container is changed.
            if (!(container instanceof RelativeLayout)) {
                return false;
            }
            lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ((RelativeLayout.LayoutParams) lp).addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
        Context context = container.getContext();
        int marginsHeight = 0;
        // AdMargins values are treated as dp, and their vertical sum is kept to shrink the fixed
        // height.
        if (margins != null) {
            lp.topMargin = dpToPx(context, margins.top);
            lp.bottomMargin = dpToPx(context, margins.bottom);
            lp.leftMargin = dpToPx(context, margins.left);
            lp.rightMargin = dpToPx(context, margins.right);
            marginsHeight = lp.topMargin + lp.bottomMargin;
        }
        if (heightDpsForContainer > 0.0f) {
            // Subtracts the vertical margins so the view plus its margins fill the requested
            // height: 60dp at density 2 is 120px, minus 8px top and 8px bottom leaves 104px.
            lp.height = dpToPx(context, heightDpsForContainer) - marginsHeight;
        }
        // Clears any earlier view so the ad is the container's sole child, then makes the
        // container visible in case it was hidden.
        container.removeAllViews();
        container.addView(adView, lp);
        container.setVisibility(View.VISIBLE);
        return true;
    }
}
