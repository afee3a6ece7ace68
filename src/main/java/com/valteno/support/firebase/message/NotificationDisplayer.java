/*
 * Builds and posts a system notification from a push message's notification parameters, using
 * Firebase Messaging's own builder helpers for the channel and the notification content. An image
 * named by the message is downloaded on the given executor while the notification is assembled. If
 * the image arrives within five seconds, it is attached as the large icon and the big picture. The
 * application's manifest meta-data is handed to both the channel lookup and the notification
 * creation.
 */
package com.valteno.support.firebase.message;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.CommonNotificationBuilder;
import com.google.firebase.messaging.ImageDownload;
import com.google.firebase.messaging.NotificationParams;
import com.valteno.app.pdfall.Logger2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/** Posts a push message's notification part the way Firebase Messaging displays it. */
public class NotificationDisplayer {
    private final Context context;
    private final NotificationParams params;
    /**
     * Runs the image download; nothing here shuts it down.
     */
    private final ExecutorService executor;

    public NotificationDisplayer(Context context, NotificationParams params, ExecutorService executor) {
        this.context = context;
        this.params = params;
        this.executor = executor;
    }

    public boolean display() {
        // A message flagged gcm.n.noui posts nothing, yet still reports success.
        if (params.getBoolean("gcm.n.noui")) return true;
        ImageDownload image = ImageDownload.create(params.getString("gcm.n.image"));
        // Starting the download before the builder work lets both proceed at once; a null result
        // means the message names no image to fetch.
        if (image != null) image.start(executor);
        Bundle metadata = metaData();
        String channelId = CommonNotificationBuilder.getOrCreateChannel(context, params.getNotificationChannelId(), metadata);
        CommonNotificationBuilder.DisplayNotificationInfo info =
                CommonNotificationBuilder.createNotificationInfo(context, context, params, channelId, metadata);
        if (image != null) {
            try {
                // Blocks the calling thread for up to 5 seconds; a timeout, a failed download or
                // an interruption lands in the catch, and the notification goes out without the
                // picture.
                Bitmap bitmap = Tasks.await(image.getTask(), 5, TimeUnit.SECONDS);
                info.notificationBuilder.setLargeIcon(bitmap)
                        .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon((Bitmap) null));
            } catch (Exception e) {
                image.close();
                Logger2.logException(e);
            }
        }
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .notify(info.tag, info.id, info.notificationBuilder.build());
        // Always true: every path that gets here has either posted the notification or been told
        // to show no UI.
        return true;
    }

    private Bundle metaData() {
        try {
            Bundle data = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // Missing meta-data and an unknown package both yield an empty bundle, so callers
            // never receive null.
            return data != null ? data : Bundle.EMPTY;
        } catch (PackageManager.NameNotFoundException e) {
            return Bundle.EMPTY;
        }
    }
}
