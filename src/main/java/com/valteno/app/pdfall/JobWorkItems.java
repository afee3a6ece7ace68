/*
 * Wraps an Intent in a new JobWorkItem through a single static factory method.
 */
package com.valteno.app.pdfall;

import android.app.job.JobWorkItem;
import android.content.Intent;

public final class JobWorkItems {
    public static JobWorkItem create(Intent in) {
        return new JobWorkItem(in);
    }
}
