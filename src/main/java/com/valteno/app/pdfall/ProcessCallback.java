/*
 * Reports how a processing job ended: success flag with output path, or cancellation.
 */
package com.valteno.app.pdfall;

public interface ProcessCallback {
    void onComplete(Boolean success, String path);

    void onCancel();
}
