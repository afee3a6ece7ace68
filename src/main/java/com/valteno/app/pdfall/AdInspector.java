/*
 * Wraps the Google Mobile Ads SDK in static calls. initialize starts the SDK and hands its adapter
 * states, or a thrown error, to one callback; open shows the ad inspector and turns its error into
 * a ZeAdError.
 */
package com.valteno.app.pdfall;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.valteno.support.ads.core.ZeAdError;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/** The ads SDK's start-up and its ad inspector. */
public final class AdInspector {

    private AdInspector() {
    }

    /** The ids without blanks, trimmed. */
    public static String[] normalizeIds(String[] ids) {
        // Order and duplicates are kept, and a null array or null entries are skipped, e.g. {" a
        // ", "", null, "b"} gives {"a", "b"}.
        List<String> result = new ArrayList<>();
        if (ids != null) {
            for (String id : ids) {
                if (id != null && !id.trim().isEmpty()) {
                    result.add(id.trim());
                }
            }
        }
        return result.toArray(new String[0]);
    }

    public static long timestamp() {
        return System.currentTimeMillis();
    }

    public static void initialize(Application application, List<String> testDevices, BiConsumer<Map<String, ?>, Throwable> onDone) {
        try {
            // The map arrives later through the SDK's completion callback; only an exception
            // thrown by the call itself reaches the catch, which passes a null map.
            MobileAds.initialize(application, status -> onDone.accept(status.getAdapterStatusMap(), null));
        } catch (Throwable t) {
            onDone.accept(null, t);
        }
    }

    public static void open(Activity activity, Consumer<ZeAdError> onClosed) {
        // A null SDK error, given when the inspector closes without error, is passed on as null.
        MobileAds.openAdInspector(activity, error -> onClosed.accept(
                error == null ? null : new ZeAdError(error.getMessage(), error.getCode(), error.getDomain())));
    }
}
