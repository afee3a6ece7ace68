/*
 * Wraps one private SharedPreferences file, "app_settings", in typed getters and setters, each
 * tied to a fixed key. Every setter goes through put, which picks the editor method by the value's
 * runtime type and writes with apply, so a read right after a set already sees the new value in
 * memory. The static instance must be made through getInstance(Context) before the context-free
 * getInstance() can be used.
 */
package com.valteno.app.pdfall;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences. App.onCreate creates the instance with the application context; later
 * callers use getInstance().
 */
public final class AppSettings {
    private static AppSettings instance;

    private final SharedPreferences prefs;

    private AppSettings(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that two first callers cannot build two instances. Later calls ignore their
     * context and return the first instance, whose preferences came from the application context.
     */
    public static synchronized AppSettings getInstance(Context context) {
        if (instance == null) {
            instance = new AppSettings(context);
        }
        return instance;
    }

    /**
     * Not synchronized, and never creates the instance: it throws until the context variant has
     * run.
     */
    public static AppSettings getInstance() {
        if (instance == null) {
            throw new IllegalStateException("AppSettings.getInstance(Context) has not run");
        }
        return instance;
    }

    /**
     * Boolean, Integer and Long go to their typed put, and anything else is cast to String. A null
     * value reaches putString(key, null), which removes the key so its getter returns the default
     * again; a type such as Float fails with ClassCastException.
     */
    private void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, (String) value);
        }
        // apply updates memory at once and writes to disk in the background, so a setter does not
        // block the calling thread.
        editor.apply();
    }

    /** Writes the pending changes to disk now. */
    public void save() {
        prefs.edit().commit();
    }

    public String getLanguage() {
        // Empty until a language is set.
        return prefs.getString("language", "");
    }

    public void setLanguage(String language) {
        put("language", language);
    }

    public boolean isFirstRun() {
        // Defaults to true, so a fresh install reads as a first run until setFirstRun(false) is
        // stored.
        return prefs.getBoolean("first_run", true);
    }

    public void setFirstRun(boolean firstRun) {
        put("first_run", firstRun);
    }

    public boolean isOnboardingComplete() {
        return prefs.getBoolean("onboarding_complete", false);
    }

    public void setOnboardingComplete(boolean complete) {
        put("onboarding_complete", complete);
    }

    public boolean isSplashShown() {
        return prefs.getBoolean("splash_shown", false);
    }

    public boolean isPro() {
        return prefs.getBoolean("pro", false);
    }

    public boolean isBannerHidden() {
        return prefs.getBoolean("banner_hidden", false);
    }

    public String getRemoteConfigJson() {
        return prefs.getString("remote_config", "");
    }

    public void saveRemoteConfigJson(String json) {
        put("remote_config", json);
    }

    public long getLastOpenTime() {
        // Reads 0 until setLastOpenTime has stored a value.
        return prefs.getLong("last_open_time", 0L);
    }

    public void setLastOpenTime(long time) {
        put("last_open_time", time);
    }

    public boolean isPendingNotificationCheck() {
        return prefs.getBoolean("pending_notification_check", false);
    }

    public void setPendingNotificationCheck(boolean pending) {
        put("pending_notification_check", pending);
    }

    public boolean isNotificationsEnabled() {
        // Defaults to true: notifications count as on until they are turned off.
        return prefs.getBoolean("notifications_enabled", true);
    }

    public void setNotificationsEnabled(boolean enabled) {
        put("notifications_enabled", enabled);
    }

    public String getRecentFileName() {
        return prefs.getString("recent_file_name", "");
    }

    public void setRecentFileName(String name) {
        put("recent_file_name", name);
    }

    public String getRecentFilePath() {
        return prefs.getString("recent_file_path", "");
    }

    public void setRecentFilePath(String path) {
        put("recent_file_path", path);
    }

    public String getPurchaseDataJson() {
        return prefs.getString("purchase_data", "");
    }

    public void setPurchaseDataJson(String json) {
        put("purchase_data", json);
    }

    public boolean isLockEnabled() {
        return prefs.getBoolean("lock_enabled", false);
    }

    public void setLockEnabled(boolean enabled) {
        put("lock_enabled", enabled);
    }

    /** 0: passcode, 1: pattern. */
    public int getLockType() {
        return prefs.getInt("lock_type", 0);
    }

    public void setLockType(int type) {
        put("lock_type", type);
    }

    public void setPasscode(String passcode) {
        put("passcode", passcode);
    }

    public String getPasscode() {
        // Returns null when no passcode is stored, and null again after setPasscode(null) removes
        // it through put.
        return prefs.getString("passcode", null);
    }

    public boolean isIntruderEnabled() {
        return prefs.getBoolean("intruder_enabled", false);
    }

    public void setIntruderEnabled(boolean enabled) {
        put("intruder_enabled", enabled);
    }

    public String getPassword() {
        // Null when unset, like the passcode.
        return prefs.getString("password", null);
    }

    public void setPassword(String password) {
        put("password", password);
    }

    public boolean isShowOrganizeTips() {
        // Defaults to true until it is turned off.
        return prefs.getBoolean("show_organize_tips", true);
    }

    public void setShowOrganizeTips(boolean show) {
        put("show_organize_tips", show);
    }
}
