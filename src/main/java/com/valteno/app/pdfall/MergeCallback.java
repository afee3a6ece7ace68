/*
 * Callback through which merge work reports progress and then its outcome, with the paths
 * involved.
 */
package com.valteno.app.pdfall;

public interface MergeCallback {
    void showProgress();

    void onMergeFinished(boolean success, String path, String outputFilePath);
}
