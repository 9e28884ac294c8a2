/*
 * Posts a push notification in four steps. It derives an id from the clock, registers the
 * builder's channel on Android O and above, and asks the builder for the Notification. It shows
 * the notification only when the builder returned one and POST_NOTIFICATIONS is granted.
 */
package app.notifications2

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.util.threading.ClockHolder
import com.eldarix.network.models.PushNotification
import kotlin.math.abs

public class PushNotificationDisplayer(
    private val notificationIdGenerator: ClockHolder,
    private val builder: PushNotificationBuilder2
) : PushNotificationHandler {
    override fun handle(context: Context, pushNotification: PushNotification) {
        // toInt keeps the low 32 bits, which may be negative, and abs removes the sign. For
        // example, 4294967297 ms becomes 1. Two notifications in the same millisecond get the same
        // id, so the later replaces the earlier.
        val notificationId =
            abs(notificationIdGenerator.clock.currentMillis().toInt())

        val channelProvider = builder.channelProvider

        // Registration runs on every call. For a channel id that already exists, Android keeps the
        // settings the user chose for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelProvider.channelId(),
                context.resources.getString(channelProvider.channelName),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.description = context.resources.getString(channelProvider.channelDescription)

            val notificationManager = context.getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(channel)
        }

        val notification = builder.buildNotification(context, pushNotification)

        if (notification != null &&
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            NotificationManagerCompat.from(context).notify(notificationId, notification)
        }
    }
}
