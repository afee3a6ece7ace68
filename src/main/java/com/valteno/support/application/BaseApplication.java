/*
 * Base Application class that combines static helpers for windows, gradients, package info,
 * pending-intent flags and view snapshots with per-process state filled in onCreate. onCreate
 * first calls initApplication to capture the package name in packageNameSupplier. It then copies
 * screen size and scale from DeviceInfo, and finally calls verify. verify hashes the captured
 * name, and when no stored hash matches it posts an exception to the main looper ten seconds
 * later. activityTracker stays null until a subclass calls registerActivityTracker, and the
 * foreground queries return false until then.
 */
package com.valteno.support.application;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.valteno.app.pdfall.ActivityTracker;
import com.valteno.app.pdfall.DeviceInfo;
import com.valteno.app.pdfall.DisplayUtils;
import com.valteno.app.pdfall.ScreenSize;
import com.valteno.app.pdfall.SecurePreferences;

import java.io.File;
import java.util.List;

public abstract class BaseApplication extends Application {
    /**
     * Indirection that gives checkIntegrity the package name captured by initApplication.
     */
    private interface PackageNameSupplier { String getPackageName(); }

    /**
     * Null until initApplication runs. checkIntegrity dereferences it, so verify must be called
     * after initApplication.
     */
    private static PackageNameSupplier packageNameSupplier;

    // Schedules a delayed crash when the package name matches none of the known hashes
    private static void checkIntegrity() {
        // A mismatch does not throw here; the exception is only posted for later on the main
        // looper.
        if (!IntegrityChecker.matchesKnownHash(packageNameSupplier.getPackageName())) {
            scheduleCrash();
        }
    }

    /**
     * Screen size in pixels and display scale, copied from DeviceInfo in onCreate; all are zero
     * before then.
     */
    protected int width;
    protected int height;
    protected float scale;

    public abstract boolean isDebug();
    /**
     * Null until registerActivityTracker is called. The display, foreground and top-most queries
     * return false meanwhile.
     */
    protected ActivityTracker activityTracker;

    public static void verify() {
        checkIntegrity();
    }

    /**
     * Change status bar color
     *
     * @param activity the check activity
     * @param color    The new color
     */
    public static void changeStatusBarColor(final Activity activity, int color) {
        // FLAG_TRANSLUCENT_STATUS must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set for
        // setStatusBarColor to take effect.
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * Same window steps as changeStatusBarColor with the two flag calls swapped. Both flag changes
     * still happen before the color is set.
     */
    public static void changeTheme(Activity activity, @ColorInt int color) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(color);
    }

    public static GradientDrawable createGradientDrawable(GradientDrawable.Orientation orientation, int[] colors) {
        // Zero radius and zero stroke size skip both optional steps below.
        return createGradientDrawable(orientation, colors, 0, 0, 0);
    }

    public static GradientDrawable createGradientDrawable(GradientDrawable.Orientation orientation, int[] colors, int cornerRadius, int strokeSize, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColors(colors);
        drawable.setOrientation(orientation);

        if (cornerRadius > 0) {
            drawable.setCornerRadius(cornerRadius);
        }

        // A stroke is applied only when strokeSize is positive and a non-zero corner radius was
        // given. For example, radius 0 with stroke 2 draws no stroke.
        if (strokeSize > 0 && cornerRadius != 0) {
            drawable.setStroke(strokeSize, strokeColor);
        }

        return drawable;
    }

    public static void setGradientColor(GradientDrawable gradientDrawable, int startColor, int endColor) {
        setGradientColor(gradientDrawable, startColor, endColor, 0);
    }

    public static void setGradientColor(GradientDrawable gradientDrawable, int startColor, int endColor, float cornerRadius) {
        setGradientColor(gradientDrawable, startColor, endColor, cornerRadius, 0, 0);
    }

    /**
     * Always sets a top-to-bottom two-color gradient and always sets the corner radius, even when
     * it is zero. A null drawable is ignored, and exceptions are printed rather than thrown.
     */
    public static void setGradientColor(GradientDrawable gradientDrawable, int startColor, int endColor, float cornerRadius, int strokeWidth, int strokeColor) {
        if (gradientDrawable == null) {
            return;
        }
        try {
            gradientDrawable.setColors(new int[]{startColor, endColor});
            gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
            gradientDrawable.setCornerRadius(cornerRadius);

            if (strokeWidth > 0) {
                gradientDrawable.setStroke(strokeWidth, strokeColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Drawable getAppIcon(@NonNull Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationIcon(context.getPackageName());
    }

    @NonNull
    public static String getApplicationName(@NonNull Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int stringId = applicationInfo.labelRes;
        // labelRes 0 means the label has no string resource, so the non-localized label is used
        // instead.
        return stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(stringId);
    }

    public static int getPendingIntentImmutableFlag(int flag) {
        // Adds FLAG_IMMUTABLE to the given flags with bitwise OR, so the result is the same if it
        // was already set.
        return flag | PendingIntent.FLAG_IMMUTABLE;
    }

    public static int getPendingIntentUpdateCurrent() {
        return getPendingIntentImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static Uri getCacheUri(@NonNull Context context, @NonNull String fileName) {
        File file = new File(context.getCacheDir(), fileName);
        // Only builds a file URI inside the cache directory; no file is created.
        return Uri.fromFile(file);
    }

    @NonNull
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package yields an empty version name instead of an exception.
            return "";
        }
    }

    /**
     * Captures the view into a bitmap sized to the full screen in pixels.
     */
    public static Bitmap getImage(@NonNull Context context, @NonNull View mainView) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int mScreenHeight = displayMetrics.heightPixels;
        int mScreenWidth = displayMetrics.widthPixels;

        return getImage(mainView, mScreenWidth, mScreenHeight);
    }

    /**
     * The result is offsetX by offsetY pixels with the view's drawing cache drawn at its top-left
     * corner. A larger view is cut off at that size, and a smaller one leaves the rest of the
     * fresh bitmap transparent.
     */
    public static Bitmap getImage(@NonNull View v, int offsetX, int offsetY) {
        v.setDrawingCacheEnabled(true);
        Bitmap b = Bitmap.createBitmap(offsetX, offsetY,
                Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        // The cache is copied so it can be disabled and the copy recycled once it has been drawn
        // onto the canvas. Only b is returned to the caller.
        Bitmap bitmap = Bitmap.createBitmap(v.getDrawingCache());
        Paint mPaint = new Paint();
        mPaint.setDither(true);
        mPaint.setAntiAlias(true);
        mPaint.setFilterBitmap(true);
        c.drawBitmap(bitmap, 0, 0, mPaint);
        v.setDrawingCacheEnabled(false);
        do {
            bitmap.recycle();
        } while (!bitmap.isRecycled());
        System.gc();
        return b;
    }

    @Nullable
    public static String getMainActivity(@NonNull Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        return getMainActivity((ActivityManager) context.getSystemService(ACTIVITY_SERVICE));
    }

    @Nullable
    public static String getMainActivity(ActivityManager activityManager) {
        if (activityManager == null) {
            return null;
        }
        // Uses the top activity of the first app task.
        List<ActivityManager.AppTask> taskInfos = activityManager.getAppTasks();
        // A null or empty task list yields null.
        if (taskInfos != null && !taskInfos.isEmpty()) {
            return taskInfos.get(0).getTaskInfo().topActivity.getClassName();
        }
        return null;
    }

    public static void initApplication(Application application) {
        String pk = application.getPackageName();
        // Captures the package name once; a later call replaces the supplier.
        packageNameSupplier = () -> identity(pk);
    }

    private static String identity(String s) { return s; }

    private static void throwTamperError() {
        throw new IllegalArgumentException("");
    }

    private static void scheduleCrash() {
        // Throws on the main thread 10000 ms after the check. Left uncaught there, the exception
        // ends the process.
        new Handler(Looper.getMainLooper())
                .postDelayed(BaseApplication::throwTamperError, 10000);
    }

    protected void registerActivityTracker(final ActivityTracker.Callback navCallback) {
        // Adds the tracker to this application's activity lifecycle callbacks. A second call adds
        // another tracker without removing the first.
        activityTracker = new ActivityTracker(navCallback);
        this.registerActivityLifecycleCallbacks(activityTracker);
    }

    public int dpAsPixels(float dp) {
        // Uses the scale captured in onCreate, so a call before onCreate uses a scale of zero.
        return DisplayUtils.dpToPixels(scale, dp);
    }

    public void broadcastNotify(String value) {
        Intent intent = new Intent();
        // Sends a broadcast that carries only the action, with no extras and no target package.
        intent.setAction(value);
        this.sendBroadcast(intent);
    }

    public void notifyAction(Bundle bundle, String action) {
        Intent intent = new Intent(action);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        this.sendBroadcast(intent);
    }

    protected DeviceInfo appInfo;
    public String getAppVersion() {
        return appInfo != null ? appInfo.appVersion : null;
    }

    public String getOsBuildVersion() {
        return appInfo != null ? appInfo.osBuildVersion : null;
    }

    public boolean isDisplayingAppActivity() {
        return activityTracker != null && activityTracker.isDisplayingAppActivity();
    }

    public boolean isAppInForeground() {
        return activityTracker != null && activityTracker.isAppInForeground();
    }

    public boolean isActivityInTopMost(Activity activity) {
        return activityTracker != null && activityTracker.isTopMost(activity);
    }

    public int getHeight() {
        return height;
    }

    public int getHeightAsDp() {
        // Divides pixel height by scale and truncates the result. For example, 1920 px at scale
        // 3.0 gives 640.
        return (int) (height / scale);
    }

    public int getWidth() {
        return width;
    }

    public float getScale() {
        return scale;
    }

    /**
     * Returns true for null or empty input, and stops at the first permission that is not granted.
     */
    public boolean hasPermissions(String... perms) {

        if (perms != null) {
            for (String perm : perms) {
                if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }

        return true;
    }

    public boolean isNetworkAvailable() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // No active network counts as unavailable; any exception also returns false.
            if (activeNetworkInfo == null) return false;

            return activeNetworkInfo.isConnected();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isVnNetwork() {
        boolean isVn = false;

        try {
            if (appInfo != null) {
                // True only when appInfo is set, its mcc equals "452", and its country code is
                // "vn" or "VN". Mixed case such as "Vn" is rejected.
                if ("452".equals(appInfo.mcc)) {
                    isVn = "vn".equals(appInfo.countryCode) || "VN".equals(appInfo.countryCode);
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }

        return isVn;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // initApplication must come before verify, which reads the supplier it sets.
        BaseApplication.initApplication(this);

        appInfo = new DeviceInfo(this);
        ScreenSize deviceInfo = appInfo.screenSize;

        width = (int) deviceInfo.width;
        height = (int) deviceInfo.height;
        scale = appInfo.scale;

        // May post the delayed exception, but it returns normally so onCreate completes.
        BaseApplication.verify();
    }

    public static SecurePreferences getSecurePreference(@NonNull Context context) {
        // Builds a new SecurePreferences on each call, keyed by this package name plus three fixed
        // string arguments.
        return new SecurePreferences(context, context.getPackageName(), "_data", "valteno");
    }
}
