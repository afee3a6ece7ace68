/*
 * Shows a bottom-sheet dialog that holds a native ad and two buttons, and reports what the user
 * did through AdSheetListener. attachAd keeps the ad and puts it in the container right away if
 * the view exists. onCreateView runs attachAd again once the container is inflated, so callers may
 * attach the ad before or after the sheet is created. The continue button, a cancel and a pause
 * each dismiss the sheet and call onDismiss. The action button only calls onAction and leaves the
 * sheet open.
 */
package com.valteno.support.ads.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.valteno.app.pdfall.BottomSheetLayout;
import com.valteno.app.pdfall.ColorResourceIds;
import com.valteno.app.pdfall.DimenIds2;
import com.valteno.app.pdfall.Logger3;
import com.valteno.app.pdfall.ViewIds2;

public final class AdBottomSheet extends BottomSheetDialogFragment {

    /**
     * May be null; every callback checks it before use.
     */
    private AdSheetListener listener;
    /**
     * The ad last accepted by attachAd, kept so that onCreateView can attach it once the container
     * exists.
     */
    private AdmobNativeAd adPresenter;
    /**
     * Time of the last back-key press that was recorded; a press within 1000 ms of it is not
     * recorded.
     */
    private long lastBackPressAt = 0;

    /**
     * Reached through the cancel listener installed in onCreateDialog; dismisses first, then
     * notifies.
     */
    public void onCancel(DialogInterface dialog) {
        dismiss();
        if (listener != null) {
            listener.onDismiss();
        }
    }

    /**
     * Returns false when the ad is null or not ready, and isReadyToShow also rejects expired ads.
     * Returns true once the ad is stored, even if it cannot be shown yet.
     */
    public boolean attachAd(Context context, @NonNull AdmobNativeAd nativeAd) {
        AdmobNativeAd currentAd = nativeAd;
        if (currentAd == null || !currentAd.isReadyToShow()) {
            return false;
        } else {
            adPresenter = currentAd;
            // Before onCreateView the container is still null, so the ad is only kept and is
            // attached later.
            if (container == null) {
                return true;
            }

            adPresenter.attachView(container);
            return true;
        }
    }

    /**
     * Same outcome as a cancel: the sheet closes and the listener hears onDismiss.
     */
    private void onPrimaryClick(View v) {
        dismiss();
        if (listener != null) {
            listener.onDismiss();
        }
    }

    public void setListener(AdSheetListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(dialogInterface -> onCancel(dialogInterface));
        // Both branches return false, so the key is never consumed and the dialog's own back
        // handling still runs; only the timestamp changes.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (lastBackPressAt + 1000L > System.currentTimeMillis()) {
                    return false;
                }

                lastBackPressAt = System.currentTimeMillis();
                return false;
            }

            return false;
        });
        return dialog;
    }

    /**
     * Builds a new drawable on each call so the two buttons do not share one; the colours run from
     * secondColorId at the top to firstColorId at the bottom.
     */
    private static void styleBackground(@NonNull View view, @NonNull Resources res) {
        final GradientDrawable background = new GradientDrawable();
        // Half the button size gives a pill shape; for example, a 48 px size gives a 24 px radius.
        final int radius = res.getDimensionPixelSize(DimenIds2.buttonSize) / 2;
        final int[] gradientColors = {
                res.getColor(ColorResourceIds.secondColorId),
                res.getColor(ColorResourceIds.firstColorId)
        };
        // A failure while setting colours, orientation or radius is only logged, and the button
        // still gets the drawable as far as it was configured.
        try {
            background.setColors(gradientColors);
            background.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
            background.setCornerRadius(radius);
        } catch (Exception e) {
            Logger3.logError(e);
        }

        view.setBackground(background);
    }

    /**
     * Does not dismiss, so the sheet stays open after the action.
     */
    private void onSecondaryClick(View v) {
        if (listener != null) {
            listener.onAction();
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned view itself.
        final View view = inflater.inflate(BottomSheetLayout.adBottomSheet, container, false);
        final Resources res = getContext().getResources();

        final TextView continueButton = view.findViewById(ViewIds2.continueButton);
        setCancelable(false);
        continueButton.setOnClickListener((view1) -> onPrimaryClick(view1));

        final TextView actionBtn = view.findViewById(ViewIds2.actionButton);
        actionBtn.setOnClickListener((view1) -> onSecondaryClick(view1));

        styleBackground(actionBtn, res);
        styleBackground(continueButton, res);

        // The container must be assigned before attachAd runs, or the held ad would only be stored
        // again and never attached.
        this.container = view.findViewById(ViewIds2.adContainer);
        attachAd(getContext(), adPresenter);

        return view;
    }

    private FrameLayout container;

    /**
     * Pausing always dismisses, so the sheet never stays open in the background. The listener is
     * told unless the sheet was already being removed, as the buttons and cancel have told it.
     */
    @Override
    public void onPause() {
        dismiss();
        if (listener != null && !isRemoving()) {
            listener.onDismiss();
        }
        super.onPause();
    }

    public interface AdSheetListener {
        void onDismiss();
        void onAction();
    }
}
