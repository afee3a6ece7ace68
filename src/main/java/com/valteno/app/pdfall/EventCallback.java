/*
 * Receives an event name and an optional map of string pairs that may be null.
 */
package com.valteno.app.pdfall;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public interface EventCallback {
    void onEvent(@NonNull String s, @Nullable Map<String, String> map);
}
