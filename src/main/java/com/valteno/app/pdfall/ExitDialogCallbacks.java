/*
 * Adapts the ad bottom sheet's dismiss and action events to two optional Runnables given by
 * showNativeExitDialog, running each one only when it is non-null.
 */
package com.valteno.app.pdfall;

final class ExitDialogCallbacks implements com.valteno.support.ads.core.AdBottomSheet.AdSheetListener {
    final Runnable dismissCallback;
    final Runnable actionCallback;

    ExitDialogCallbacks(Runnable dismissCallback, Runnable actionCallback) {
        this.dismissCallback = dismissCallback;
        this.actionCallback = actionCallback;
    }

    @Override
    public final void onDismiss() {
        if (this.dismissCallback != null) {
            this.dismissCallback.run();
        }
    }

    @Override
    public final void onAction() {
        if (this.actionCallback != null) {
            this.actionCallback.run();
        }
    }
}
