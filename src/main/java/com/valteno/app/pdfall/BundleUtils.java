/*
 * Turns a Bundle into a map of strings, and prints any map as key=value lines.
 */
package com.valteno.app.pdfall;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class BundleUtils {
    private BundleUtils() {
    }

    /** The bundle's values as strings, by key. */
    public static Map<String, String> toMap(Bundle bundle) {
        Map<String, String> map = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // A null value stays null in the map, which HashMap allows; other values are stored as
            // their toString.
            map.put(key, value == null ? null : value.toString());
        }
        return map;
    }

    /** One "key=value" line per entry. */
    public static String format(Map<?, ?> map) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            // Lines follow the map's iteration order, and every line ends in a newline, the last
            // one included; an empty map gives empty text.
            text.append(entry.getKey()).append('=').append(entry.getValue()).append('\n');
        }
        return text.toString();
    }
}
