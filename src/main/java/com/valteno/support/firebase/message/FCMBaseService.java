/*
 * Firebase messaging service base that routes every raw incoming intent through WakeUpNotifier and
 * supplies default wake-up keys, a six-hour interval and a default action. Concrete subclasses
 * must still provide the rest of WakeUpNotifier.WakeUpConfig, such as the time store, channel,
 * icons and target activity. Intents that are not wake-up messages return to Firebase's own
 * handling through handleFallback.
 */
package com.valteno.support.firebase.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.concurrent.TimeUnit;

public abstract class FCMBaseService extends FirebaseMessagingService implements WakeUpNotifier.WakeUpConfig {
    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        WakeUpNotifier.handleMessage(this, remoteMessage);
    }

    @Override
    public void handleIntent(@NonNull android.content.Intent intent) {
        // A new notifier is built for each intent, with this service as its configuration.
        new WakeUpNotifier(this).handleIntent(this, intent);
    }

    @Override
    @NonNull
    public String getIntervalKey() {
        return "zg.fcm.wkup.iv";
    }

    @Override
    public long getNotificationInterval() {
        // Used only when the message carries no positive value under getIntervalKey().
        return TimeUnit.HOURS.toMillis(6);
    }

    @Override
    @Nullable
    public String getAction() {
        // Null makes showNotification use its default action.
        return null;
    }

    @Override
    @NonNull
    public String getTitleLocKey() {
        return "zg.fcm.wkup.ti_loc_key";
    }

    @Override
    public void handleFallback(@NonNull Context context, @NonNull Intent intent) {
        // Calls the superclass directly, because calling handleIntent here would loop back through
        // WakeUpNotifier.
        super.handleIntent(intent);
    }

    @Override
    @NonNull
    public String getWakeUpKey() {
        return "zg.fcm.wkup";
    }

    @Override
    public boolean shouldIntercept(@NonNull Context context, @NonNull Intent intent, @NonNull Bundle bundle) {
        // Returning false sends every flagged wake-up message on to asynchronous processing.
        return false;
    }

    @Override
    @NonNull
    public String getBodyLocKey() {
        return "zg.fcm.wkup.bo_loc_key";
    }
}
