/*
 * Turns incoming push intents into local notifications, subject to a minimum interval between
 * them. handleIntent filters by action, extras and a wake-up flag, then processAsync runs
 * prepareNotification on an IO scheduler and receives its result on the main thread.
 * prepareNotification checks the interval against the config's TimeStore and resolves localized
 * text, then calls showNotification. showNotification resolves the id, channel, colour and target
 * activity, and postNotification waits briefly for an optional image. Intents that fail the
 * filters, arrive too soon or fail during preparation go to config.handleFallback. A separate
 * static handleMessage path displays a RemoteMessage through NotificationDisplayer.
 */
package com.valteno.support.firebase.message;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationCompat.Builder;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.messaging.ImageDownload;
import com.google.firebase.messaging.NotificationParams;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import com.valteno.app.pdfall.BundleUtils;
import com.valteno.app.pdfall.ConnectivityChecker;
import com.valteno.app.pdfall.DisposableBag;
import com.valteno.app.pdfall.IoScheduler;
import com.valteno.app.pdfall.Logger2;
import com.valteno.app.pdfall.NotificationChannels;
import com.valteno.support.application.BaseApplication;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WakeUpNotifier {

    private static final String TAG = "a";

    /**
     * Supplies every key, default and display setting, so the instance keeps no other state.
     */
    private final WakeUpConfig config;

    /**
     * getLastTime must use the same epoch-millisecond scale as System.currentTimeMillis, because
     * prepareNotification adds the interval to it and compares the sum with the current time.
     */
    public interface TimeStore {
        long getLastTime();
    }

    /**
     * Settings that drive the notifier. Zero or negative interval and id values, and empty
     * channel, colour, name or action values, make the notifier fall back to built-in or manifest
     * defaults.
     */
    public interface WakeUpConfig {
        @NonNull String getWakeUpKey();

        boolean shouldIntercept(@NonNull Context context, @NonNull Intent intent, @NonNull Bundle bundle);

        @NonNull String getIntervalKey();

        long getNotificationInterval();

        TimeStore getTimeStore();

        @NonNull String getTitleLocKey();

        @NonNull String getBodyLocKey();

        String getAction();

        void handleFallback(@NonNull Context context, @NonNull Intent intent);

        Class<?> getOpenActivityClass();

        String getChannelId();

        String getChannelName();

        String getNotificationColor();

        Bitmap getLargeIcon();

        @DrawableRes
        int getSmallIcon();

        int getNotificationId();
    }

    public WakeUpNotifier(@NonNull WakeUpConfig config) {
        this.config = config;
    }

    /**
     * The bag holds the single subscription and is disposed in whichever callback runs, result or
     * error. prepareNotification runs on the IO scheduler, and the callbacks run on the main
     * thread.
     */
    private void processAsync(
            @NonNull Context context,
            @NonNull Intent intent,
            @NonNull Bundle bundle
    ) {
        DisposableBag disposables = new DisposableBag();
        disposables.add(
                Single.fromCallable(() -> prepareNotification(bundle, context, intent))
                        .subscribeOn(IoScheduler.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                remoteNotification -> onPrepareResult(disposables, remoteNotification),
                                error -> onPrepareError(context, intent, disposables, error)
                        )
        );
    }

    /**
     * Color.parseColor throws on strings it cannot parse, so color must be a valid "#RRGGBB" or
     * "#AARRGGBB" value. The big-text style set here can be replaced later by showNotification or
     * attachImage.
     */
    public static Builder buildNotification(
            @NonNull Context context,
            @NonNull String channelId,
            @NonNull String title,
            @NonNull String body,
            @NonNull String color,
            @Nullable Bitmap largeIcon,
            @DrawableRes int smallIconRes
    ) {
        Builder builder = new Builder(context, channelId)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setShowWhen(true)
                .setWhen(System.currentTimeMillis())
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setSmallIcon(smallIconRes)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setColor(Color.parseColor(color))
                .setLocalOnly(true)
                .setStyle(new androidx.core.app.NotificationCompat.BigTextStyle().bigText(body));
        // A downloaded image can later overwrite this icon in attachImage.
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        return builder;
    }

    /**
     * Accepts "1" or any casing of "true". Null, "0" or "yes" give false, because parseBoolean
     * returns false for anything other than "true".
     */
    public static boolean isTrue(@Nullable String value) {
        return "1".equals(value) || Boolean.parseBoolean(value);
    }

    /**
     * Null, empty, non-numeric or out-of-range text returns fallback. For example, "abc" gives
     * fallback and "3600000" gives 3600000.
     */
    public static long parseLongOrDefault(
            @Nullable String value,
            long fallback
    ) {
        if (TextUtils.isEmpty(value)) {
            return fallback;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * Works from the message's intent extras and does nothing when there are none. The per-message
     * executor is shut down after display returns or throws; shutdown lets tasks already queued
     * finish.
     */
    public static void handleMessage(@NonNull Context context, @NonNull RemoteMessage msg) {
        Logger2.log(TAG, "From: " + msg.getFrom());
        Bundle bundle = msg.toIntent().getExtras();
        if (bundle == null || bundle.isEmpty()) {
            return;
        }

        NotificationParams data = new NotificationParams(bundle);

        ExecutorService executorService = ExecutorFactory.createExecutor();
        NotificationDisplayer displayer = new NotificationDisplayer(
                context,
                data,
                executorService
        );
        try {
            displayer.display();
        } finally {
            executorService.shutdown();
        }
    }

    /**
     * Always checks the fixed key, unlike handleIntent, which uses config.getWakeUpKey().
     */
    public static boolean isWakeUp(@NonNull Bundle bundle) {
        return isFlagSet(bundle, "zg.fcm.wkup");
    }

    public static boolean isFlagSet(@NonNull Bundle bundle, @NonNull String key) {
        return isTrue(bundle.getString(key));
    }

    private static String mapToString(Map map) {
        return BundleUtils.format(map);
    }

    /**
     * Resolves the interval from the message's own key, then from the config, then six hours. For
     * example, a missing or "0" value with a config value of 0 gives 21,600,000 ms.
     */
    private RemoteMessage.Notification prepareNotification(Bundle bundle, Context context, Intent intent) throws Exception {
        final Map<String, String> data = BundleUtils.toMap(bundle);
        if (Logger2.enabled) {
            Logger2.logLazy(TAG, () -> mapToString(data));
        }
        String intervalKey = config.getIntervalKey();
        long interval = parseLongOrDefault(data.get(intervalKey), 0);
        if (interval <= 0) {
            interval = config.getNotificationInterval();
            if (interval <= 0) {
                interval = TimeUnit.HOURS.toMillis(6);
            }
        }

        RemoteMessage msg = new RemoteMessage(bundle);
        // This is null when the bundle carries no notification payload, which forces the fallback
        // branch.
        RemoteMessage.Notification notification = msg.getNotification();

        // Only show again once the interval since the last notification has passed
        long lastNotify = config.getTimeStore().getLastTime();
        // With lastNotify 1,000 and interval 21,600,000, a notification is shown only once the
        // clock reaches 21,601,000.
        if ((notification != null) && ((lastNotify + interval) <= System.currentTimeMillis())) {
            String title = notification.getTitle();
            String content = notification.getBody();

            // Localization keys are taken first from the config-named bundle entries, then from
            // the notification's own localization keys.
            String titleKey = bundle.getString(config.getTitleLocKey(), null);
            String bodyKey = bundle.getString(config.getBodyLocKey(), null);
            if (TextUtils.isEmpty(titleKey)) {
                titleKey = notification.getTitleLocalizationKey();
            }
            if (TextUtils.isEmpty(bodyKey)) {
                bodyKey = notification.getBodyLocalizationKey();
            }
            Resources resources = context.getResources();
            // An identifier of 0 means no matching string resource, so the raw title or body from
            // the payload is kept.
            if (!TextUtils.isEmpty(titleKey)) {
                int id = ConnectivityChecker.getIdentifier(resources, titleKey, context.getPackageName());
                if (id != 0) title = resources.getString(id);
            }
            if (!TextUtils.isEmpty(bodyKey)) {
                int id = ConnectivityChecker.getIdentifier(resources, bodyKey, context.getPackageName());
                if (id != 0) content = resources.getString(id);
            }

            Logger2.info(TAG, "Message Notificationtitle: " + title + ", Body: " + content);
            // The whole bundle is passed as a string map so that it becomes extras on the tap
            // intent.
            showNotification(
                    context,
                    title,
                    content,
                    notification.getImageUrl(),
                    BundleUtils.toMap(bundle)
            );
        } else {
            // The null result tells onPrepareResult that the fallback handled this intent.
            config.handleFallback(context, intent);
            notification = null;
        }

        return notification;
    }


    /**
     * A null result only means the fallback branch ran. Disposing the bag ends the one
     * subscription.
     */
    private static void onPrepareResult(DisposableBag bag, RemoteMessage.Notification remoteNotification) throws Throwable {
        if (remoteNotification == null)
            Logger2.logMessage("remoteNotification = null");

        bag.dispose();
    }

    private static String describeError(Throwable e) {
        return "checkWakeUp error:: " + e.getMessage();
    }

    /**
     * Any exception from prepareNotification, including from showNotification, still hands the
     * intent to handleFallback.
     */
    private void onPrepareError(Context context, Intent intent, DisposableBag bag, Throwable error) throws Throwable {
        Logger2.logErrorLazy(TAG, () -> describeError(error));
        Logger2.logException(error);
        config.handleFallback(context, intent);
        bag.dispose();
    }

    private static String describeDownloadError(ExecutionException e) {
        return "Failed to download image: " + e.getCause();
    }

    /**
     * Runs on the caller's thread, which here is the IO thread, and can block up to ten seconds
     * for the image. Any earlier notification with the same id is cancelled before the new one is
     * posted.
     */
    private static void postNotification(NotificationManager notificationManager, Builder builder, @Nullable String imageUrl, int notificationId) {
        ExecutorService executor = ExecutorFactory.createExecutor();
        try {
            ImageDownload loader = loadImage(imageUrl, executor);
            attachImage(builder, loader);
            notificationManager.cancel(notificationId);
            notificationManager.notify(notificationId, builder.build());
        } finally {
            executor.shutdown();
        }
    }

    @Nullable
    private static ImageDownload loadImage(String imageUrl, ExecutorService executor) {
        // A null loader means no download was started, and attachImage then returns at once.
        ImageDownload loader = ImageDownload.create(imageUrl);
        if (loader != null) loader.start(executor);
        return loader;
    }

    private static void attachImage(Builder builder, @Nullable ImageDownload loader) {
        if (loader == null) return;
        // On success, the bitmap becomes the large icon and the big picture. bigLargeIcon(null)
        // hides the icon in the expanded view. On failure, the style already on the builder is
        // kept.
        try {
            Bitmap bitmap = com.google.android.gms.tasks.Tasks.await(
                    loader.getTask(),
                    10,
                    TimeUnit.SECONDS
            );
            builder.setLargeIcon(bitmap);
            builder.setStyle(new androidx.core.app.NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon((Bitmap) null));
        } catch (ExecutionException e) {
            Logger2.logLazy(TAG, () -> describeDownloadError(e));
        } catch (InterruptedException e) {
            Logger2.log(TAG, "Interrupted while downloading image, showing notification without it");
            // Closing the loader stops the pending download. The interrupt flag is then restored
            // so the caller can still see the interrupt.
            loader.close();
            Thread.currentThread().interrupt();
        } catch (TimeoutException e) {
            Logger2.log(TAG, "Failed to download image in time, showing notification without it");
            loader.close();
        }
    }

    /**
     * The checks run in a fixed order: only the two Firebase receive actions with extras and a
     * true wake-up flag get past them. A true shouldIntercept consumes the intent, with neither a
     * notification nor a fallback.
     */
    public void handleIntent(@NonNull Context context, @NonNull Intent intent) {
        BaseApplication.verify();
        String action = intent.getAction();
        if (!"com.google.android.c2dm.intent.RECEIVE".equals(action)
                && !"com.google.firebase.messaging.RECEIVE_DIRECT_BOOT".equals(action)) {
            config.handleFallback(context, intent);
            return;
        }

        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            config.handleFallback(context, intent);
            return;
        }

        String wakeUpKey = config.getWakeUpKey();
        if (!isFlagSet(bundle, wakeUpKey)) {
            config.handleFallback(context, intent);
            return;
        }

        if (config.shouldIntercept(context, intent, bundle))
            return;

        processAsync(context, intent, bundle);
    }


    /**
     * Returns silently, posting nothing, unless POST_NOTIFICATIONS is granted.
     */
    public void showNotification(@NonNull Context context, String title, String content, @Nullable Uri imageUri, Map<String, String> data) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != android.content.pm.PackageManager.PERMISSION_GRANTED)
            return;

        Logger2.log(TAG, "title: " + title + " content: " + content);
        int notificationId = config.getNotificationId();
        // The value 240713 is the default id and also marks the case where the manifest's default
        // channel may be used.
        if (notificationId <= 0)
            notificationId = 240713;
        String channelId = null;
        String color = config.getNotificationColor();
        channelId = config.getChannelId();
        String channelName = config.getChannelName();
        if (TextUtils.isEmpty(channelName)) {
            channelName = "Important Mess";
        }
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), android.content.pm.PackageManager.GET_META_DATA)
                    .metaData;
            // Fall back to the Firebase manifest defaults when no channel or color is configured
            if (TextUtils.isEmpty(channelId)) {
                // For example, a config id of 0 with no channel gives id 240713 and the manifest
                // default channel, or "240713" if none is set. A config id of 7 gives channel "7".
                if (notificationId == 240713) {
                    channelId = metaData.getString("com.google.firebase.messaging.default_notification_channel_id");
                    if (TextUtils.isEmpty(channelId)) channelId = "" + notificationId;
                } else {
                    channelId = "" + notificationId;
                }

            }

            // The colour comes from the config, then the manifest string, then a colour resource
            // id in the manifest. %08X writes the resolved int as "#AARRGGBB", so 0xFF2196F3
            // becomes "#FF2196F3".
            if (TextUtils.isEmpty(color)) {
                color = metaData.getString("com.google.firebase.messaging.default_notification_color");
                if (TextUtils.isEmpty(color)) {
                    // The manifest default is usually a color resource reference, stored as an int
                    int colorRes = metaData.getInt("com.google.firebase.messaging.default_notification_color", 0);
                    if (colorRes != 0) {
                        color = String.format("#%08X", ContextCompat.getColor(context, colorRes));
                    }
                }
            }

            if (Logger2.enabled) {
                Set<String> keys = metaData.keySet();

                for (String key : keys) {
                    Logger2.log(TAG, key + " is a key in the bundle");
                }

                Logger2.log(TAG, "google: " + metaData.getString("com.google.android.gms.version"));
                Logger2.log(TAG, "version: " + metaData.getString("dbVersion"));
                Logger2.log(TAG, "channelId: " + channelId);
                Logger2.log(TAG, "color: " + color);

            }

        } catch (android.content.pm.PackageManager.NameNotFoundException ex) {
            ex.printStackTrace();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.log(TAG, "error: " + e.getLocalizedMessage());
            return;
        }

        Intent toMainIntent = null;

        Class<?> activityClass = config.getOpenActivityClass();
        // Without a configured class, the activity named by BaseApplication.getMainActivity is
        // loaded. An empty or unloadable name ends the method without a notification.
        if (activityClass == null) {
            try {
                String clazz = BaseApplication.getMainActivity(context);
                if (TextUtils.isEmpty(clazz)) {
                    return;
                }
                Class<?> clazz1 = Class.forName(clazz);
                activityClass = clazz1;
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                return;
            }
        }
        toMainIntent = new Intent(context, activityClass);
        // These flags make a tap start a fresh task with this activity at its root.
        toMainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        String action = config.getAction();
        if (TextUtils.isEmpty(action)) {
            action = "com.google.fcm.ACTION_FIREBASE_DEFAULT";
        }
        toMainIntent.setAction(action);

        // Each data entry becomes a string extra. Failures are only printed, so the notification
        // is still posted.
        if (data != null) {
            try {
                if (data.size() > 0) {
                    Bundle bundle = new Bundle();
                    for (String key : data.keySet()) {
                        bundle.putString(key, data.get(key));
                    }
                    toMainIntent.putExtras(bundle);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, toMainIntent, BaseApplication.getPendingIntentUpdateCurrent());
        // Notification channels exist only from API 26, and the channel is created before anything
        // is posted to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = NotificationChannels.create(
                    channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_HIGH
            );
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            channel.setShowBadge(true);
            notificationManager.createNotificationChannel(channel);
        }

        Builder builder = buildNotification(context, channelId, title, content, color, config.getLargeIcon(), config.getSmallIcon())
                .setContentIntent(contentIntent)
                .setFullScreenIntent(contentIntent, false);
        // With an image, a picture style is set now and receives its bitmap in attachImage if the
        // download finishes in time.
        if (imageUri == null) builder.setStyle(
                new androidx.core.app.NotificationCompat.BigTextStyle().bigText(content)
        );
        else builder.setStyle(
                new androidx.core.app.NotificationCompat.BigPictureStyle().bigLargeIcon((Bitmap) null)
        );

        postNotification(
                notificationManager,
                builder,
                imageUri == null ? null : imageUri.toString(),
                notificationId
        );
    }
}
