/*
 * Static conversions that Room applies to entity fields. Each from method gives the stored column
 * value and its to partner rebuilds the field, so each pair must round-trip.
 */
package com.valteno.app.pdfall.data.database;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.valteno.app.pdfall.PatternRequest;

import java.util.Date;

/**
 * Dates are stored as milliseconds, the lock pattern as JSON.
 */
public final class DbConverters {
    @TypeConverter
    public static Long fromDate(Date date) {
        // Null passes through in both directions, so a missing date is stored as NULL, not 0.
        return date == null ? null : date.getTime();
    }

    @TypeConverter
    public static Date toDate(Long millis) {
        return millis == null ? null : new Date(millis);
    }

    @TypeConverter
    public static String fromPattern(PatternRequest pattern) {
        return new Gson().toJson(pattern);
    }

    @TypeConverter
    public static PatternRequest toPattern(String json) {
        return new Gson().fromJson(json, PatternRequest.class);
    }
}
