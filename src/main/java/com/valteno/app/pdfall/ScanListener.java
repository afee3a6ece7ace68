package com.valteno.app.pdfall;

/**
 * Told when a storage scan starts and when it has filled FileRepository.
 */
public interface ScanListener {
    void onScanStart();

    void onScanFinished();
}
