/*
 * Click listener base that passes a click to onDebouncedClick only when the same view was not
 * clicked within debounceInterval milliseconds.
 */
package com.valteno.app.pdfall.ui.activities.filesviewer.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class DebouncedOnClickListener implements View.OnClickListener {
    private final long debounceInterval;
    /**
     * Weak keys let views that are no longer in use be removed from the map.
     */
    private Map<View, Long> lastClickTimes = new WeakHashMap<>();

    /**
     * @param debounceInterval interval [ms]
     */
    public DebouncedOnClickListener(long debounceInterval) {
        this.debounceInterval = debounceInterval;
    }

    @Override
    public void onClick(View v) {
        final Long previousClickTimestamp = lastClickTimes.get(v);
        final long currentTimestamp = SystemClock.uptimeMillis();

        // The time is saved even for dropped clicks, so with a 500 ms interval, taps every 300 ms
        // keep being dropped after the first.
        lastClickTimes.put(v, currentTimestamp);
        if (previousClickTimestamp == null || Math.abs(currentTimestamp - previousClickTimestamp) > debounceInterval) {
            onDebouncedClick(v);
        }
    }

    public abstract void onDebouncedClick(View v);
}
