/*
 * Turns an alarm broadcast into a posted notification. It reads resource ids and type strings from
 * the intent extras, then works out a title and a body, and returns without posting if either is
 * blank. The title comes from a resource, the most recent file name in AppSettings, or a default;
 * the body comes from a random array entry, a fixed read-file string, or a resource. Tapping the
 * notification opens AppOpenActivity with the type and, for READ_FILE, the recent file's Uri.
 */
package com.valteno.app.pdfall.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.valteno.app.pdfall.AppOpenActivity
import com.valteno.app.pdfall.AppSettings
import com.valteno.app.pdfall.R
import com.valteno.app.pdfall.log
import java.io.File
import kotlin.random.Random

class LocalNotificationAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        // A missing intent or extra falls back to 0. This id keys both the PendingIntent and
        // notify, so a repeated id replaces the earlier notification.
        val notificationId = intent?.getIntExtra("notification_id", 0) ?: 0
        // Title and message arrive as string resource ids, where 0 means absent.
        val title = intent?.getIntExtra("notification_title", 0) ?: 0
        val content = intent?.getIntExtra("notification_message", 0) ?: 0

        val largeIconResId = intent?.getIntExtra("notification_big_icon", 0) ?: 0
        val smallIconResId = intent?.getIntExtra("notification_small_icon", 0) ?: 0
        val bigImageResId = intent?.getIntExtra("notification_big_image", 0) ?: 0

        val notificationType = intent?.getStringExtra("notification_type") ?: ""
        val notificationContentType = intent?.getStringExtra("notification_content_type") ?: ""

        val appSettings = AppSettings.getInstance(context)

        // An explicit title resource wins even for READ_FILE, so the recent file name is used only
        // when title is 0.
        val titleText = when {
            title != 0 -> {
                context.getString(title)
            }

            notificationContentType == "READ_FILE" -> {
                try {
                    appSettings.getRecentFileName().let {
                        if (it.isNotBlank()) it else ""
                    }
                } catch (ex: Exception) {
                    // A failure reading settings gives an empty title, which stops the
                    // notification below.
                    ex.log()
                    ""
                }
            }

            else -> {
                context.getString(R.string.notification_default_title)
            }
        }

        if (titleText.isBlank()) return

        val contentText = when {
            // RANDOM and READ_FILE ignore the message resource; for example, RANDOM with a
            // five-entry array picks index 0 to 4.
            notificationContentType == "RANDOM" -> {
                context.resources.getStringArray(R.array.notification_contents)
                    .let {
                        it[Random.nextInt(it.size)]
                    }
            }

            notificationContentType == "READ_FILE" -> context.getString(
                R.string.notification_read_file_content
            )

            content != 0 -> context.getString(content)
            else -> ""
        }

        if (contentText.isBlank()) return

        // A small icon id of 0 falls back to the launcher icon, because every notification needs
        // one.
        val smallIcon = if (smallIconResId == 0) R.mipmap.ic_launcher else smallIconResId
        val builder =
            NotificationCompat.Builder(context, "pdf_all_local_notification_channel")
                .setSmallIcon(smallIcon)
                .setContentTitle(titleText)
                .setContentText(contentText)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)

        // Either image id selects BigPictureStyle; with only a large icon, the style is applied
        // with no picture. Otherwise BigTextStyle repeats the body as summary text.
        if (largeIconResId != 0 || bigImageResId != 0) {
            val bigPictureStyle = NotificationCompat.BigPictureStyle().setBigContentTitle(titleText)

            if (largeIconResId != 0) {
                val largeIcon = BitmapFactory.decodeResource(context.resources, largeIconResId)
                builder.setLargeIcon(largeIcon)
            }

            if (bigImageResId != 0) {
                val bigPictureBitmap =
                    BitmapFactory.decodeResource(context.resources, bigImageResId)
                bigPictureStyle.bigPicture(bigPictureBitmap)
            }
            builder.setStyle(bigPictureStyle)

        } else {
            val style = NotificationCompat.BigTextStyle()
                .setBigContentTitle(titleText)
                .setSummaryText(contentText)
            builder.setStyle(style)
        }

        val readActionIntent = Intent(context, AppOpenActivity::class.java)
        readActionIntent.putExtra(
            "notification_type",
            notificationType
        )

        readActionIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // CLEAR_TOP with SINGLE_TOP reuses an AppOpenActivity already on top and hands it this
        // intent instead of stacking a new one.
        readActionIntent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP.or(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // The recent path is attached as a file Uri only when it is nonblank and exists; otherwise
        // the activity opens with no data.
        if (notificationContentType == "READ_FILE") {
            var filePath = ""
            try {
                filePath = appSettings.getRecentFilePath()
            } catch (e: Exception) {
                e.log()
            }
            if (filePath.isNotBlank()) {
                val file = File(filePath)
                if (file.exists()) {
                    readActionIntent.data = Uri.fromFile(file)
                }
            }
        }

        // UPDATE_CURRENT refreshes the extras of a pending intent with the same request code, and
        // IMMUTABLE supplies the mutability flag that newer Android versions require.
        val pendingIntent = PendingIntent.getActivity(
            context,
            notificationId,
            readActionIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        builder.setContentIntent(pendingIntent)

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = builder.build()
        notificationManager.notify(notificationId, notification)
    }
}
