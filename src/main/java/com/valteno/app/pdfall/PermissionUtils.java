/*
 * Checks and requests broad storage access, choosing the mechanism by Android version. From API 30
 * (R) it uses the all-files-access grant through a settings screen; below that it uses the runtime
 * storage permissions. The caller checks again with hasPermission once the result arrives.
 */
package com.valteno.app.pdfall;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/** Storage access: all-files access from Android 11, read/write storage before. */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static boolean hasPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        // Below R only read access is checked, while requestPermission asks for read and write
        // together.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName()));
            // The result comes back through the activity's onActivityResult with request code
            // 2296, not through a permission callback.
            activity.startActivityForResult(intent, 2296);
        } else {
            // Answered through onRequestPermissionsResult with request code 100.
            ActivityCompat.requestPermissions(activity, new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        }
    }
}
