/*
 * Supplies, through overrides, the app-specific values the FCM base service asks for: the activity
 * to open, the notification icon, color, id and channel, the reminder interval, and how the last
 * app-open time is read. Most methods return fixed values or delegate to app singletons.
 * onNewToken and handleIntent only pass through to the base class, handleIntent after a debug log.
 */
package com.valteno.app.pdfall.firebase.message;

import android.content.Intent;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valteno.app.pdfall.AppConfig;
import com.valteno.app.pdfall.AppOpenActivity;
import com.valteno.app.pdfall.AppSettings;
import com.valteno.app.pdfall.Logger2;
import com.valteno.app.pdfall.R;
import com.valteno.support.firebase.message.FCMBaseService;
import com.valteno.support.firebase.message.WakeUpNotifier;

import java.util.concurrent.TimeUnit;

public class FirebaseMessageService extends FCMBaseService {
    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
    }

    @Override
    @Nullable
    public Class<?> getOpenActivityClass() {
        return AppOpenActivity.class;
    }

    /**
     * In debug the interval is 3 × 60 000 = 180 000 ms; otherwise the base default applies.
     */
    @Override
    public long getNotificationInterval() {
        // Shorter interval while the app runs in debug mode
        return AppConfig.getInstance().isDebug() ? TimeUnit.MINUTES.toMillis(3) : super.getNotificationInterval();
    }

    /**
     * Null means no large icon is supplied.
     */
    @Override
    @Nullable
    public Bitmap getLargeIcon() {
        return null;
    }

    /**
     * The channel id is the notification id as text, "868999", so both come from one constant.
     */
    @Override
    public String getChannelId() {
        return "" + getNotificationId();
    }

    @Override
    public String getChannelName() {
        return "Important";
    }

    @Override
    public int getSmallIcon() {
        return R.mipmap.ic_launcher;
    }

    @Override
    public int getNotificationId() {
        return 868999;
    }

    @Override
    @Nullable
    public String getNotificationColor() {
        return "#1565C0";
    }

    /**
     * The bound method reference fetches the AppSettings instance once, when this method runs, and
     * adapts its getLastOpenTime getter to TimeStore.
     */
    @Override
    @NonNull
    public WakeUpNotifier.TimeStore getTimeStore() {
        return AppSettings.getInstance()::getLastOpenTime;
    }

    @Override
    public void handleIntent(@NonNull Intent intent) {
        Logger2.debug("FirebaseMessageService", "handleIntent");
        super.handleIntent(intent);
    }
}
