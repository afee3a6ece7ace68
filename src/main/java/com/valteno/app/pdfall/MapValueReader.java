/*
 * Adapts a Map<String, Object> to AdConfig.ConfigReader. The number helper reads a key as a
 * Double, either from a Number or from parsed text. Each typed getter converts that value or falls
 * back to its default. The interface's read methods delegate to the get methods with boxed
 * defaults.
 */
package com.valteno.app.pdfall;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * Reads typed values from a map parsed from JSON (numbers may come as Double or as text); a
 * missing or unreadable value gives the default.
 */
public final class MapValueReader implements AdConfig.ConfigReader {
    private final Map<String, Object> values;

    public MapValueReader(Map<String, Object> values) {
        this.values = values;
    }

    /**
     * Returns null for a missing key or for text that is not a number. For example, "12.5" gives
     * 12.5 and "abc" gives null.
     */
    private Double number(String key) {
        Object value = values.get(key);
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            // Double.valueOf also accepts forms such as "1e3", "NaN" and "Infinity".
            return value == null ? null : Double.valueOf(value.toString());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public int getInt(String key, int defValue) {
        Double value = number(key);
        // intValue truncates toward zero, so 3.9 gives 3 and -3.9 gives -3. Values out of int
        // range clamp to Integer.MAX_VALUE or MIN_VALUE, and NaN gives 0.
        return value == null ? defValue : value.intValue();
    }

    public double getDouble(String key, double defValue) {
        Double value = number(key);
        return value == null ? defValue : value;
    }

    public String getString(String key, String defValue) {
        Object value = values.get(key);
        // Any non-null value is turned into text, so a Double 5.0 reads as "5.0".
        return value == null ? defValue : value.toString();
    }

    public boolean getBoolean(String key, boolean defValue) {
        Object value = values.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        // Text other than "true", in any case, reads as false rather than as the default, so "yes"
        // gives false.
        return value == null ? defValue : Boolean.parseBoolean(value.toString());
    }

    @NonNull
    @Override
    public Boolean readBoolean(@NonNull String key, @NonNull Boolean initialValue) {
        return getBoolean(key, initialValue);
    }

    @NonNull
    @Override
    public Long readLong(@NonNull String key, @NonNull Long initialValue) {
        Double value = number(key);
        // The value passes through a double, so longs above 2^53 lose precision.
        return value == null ? initialValue : value.longValue();
    }

    @NonNull
    @Override
    public Integer readInteger(@NonNull String key, @NonNull Integer initialValue) {
        return getInt(key, initialValue);
    }

    @NonNull
    @Override
    public String readString(@NonNull String key, @NonNull String initialValue) {
        return getString(key, initialValue);
    }
}
