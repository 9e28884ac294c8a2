/*
 * Turns a PushNotification into an Android Notification that opens rootActivityClass in a fresh
 * task when tapped. A DeepLinkPushNotification becomes an ACTION_VIEW intent with its link as
 * data, and any other notification is attached whole as an extra. The notification is posted to
 * the id from channelProvider, and getChannelProvider always returns DEFAULT here.
 */
package app.notifications2

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import app.resources4.ColorResources
import app.resources4.DrawableResources
import com.eldarix.network.models.DeepLinkPushNotification
import com.eldarix.network.models.PushNotification

public class DefaultPushNotificationBuilder(
    private val rootActivityClass: Class<*>
) : PushNotificationBuilder2 {
    override fun buildNotification(context: Context, pushNotification: PushNotification): Notification? {
        // An empty title or an empty body yields null, and PushNotificationDisplayer then posts
        // nothing.
        if (pushNotification.body.isEmpty() || pushNotification.title.isEmpty()) {
            return null
        }

        val intent = Intent(context, rootActivityClass)
        // CLEAR_TASK together with NEW_TASK drops the task's existing activities, so the root
        // activity starts alone.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK

        when (pushNotification) {
            is DeepLinkPushNotification -> {
                val deepLink = pushNotification.deepLink
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(deepLink)
            }
            else -> {
                intent.putExtra("affirm.message_id", pushNotification)
            }
        }

        // Request code 0 with FLAG_UPDATE_CURRENT reuses any pending intent that matches an
        // earlier one and replaces its extras. The match compares action, data and component but
        // not extras.
        val contentIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // BigTextStyle repeats the body so long text can expand past the collapsed line.
        // Auto-cancel removes the notification once it is tapped.
        val builder = NotificationCompat.Builder(context, channelProvider.channelId())
            .setContentTitle(pushNotification.title)
            .setContentText(pushNotification.body)
            .setStyle(
                NotificationCompat.BigTextStyle().bigText(
                    pushNotification.body
                )
            )
            .setColor(context.resources.getColor(ColorResources.indigo50, null))
            .setSmallIcon(DrawableResources.affirm_circle_logo_white)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .setContentIntent(contentIntent)

        return builder.build()
    }

    override fun getChannelProvider(): PushNotificationChannel = PushNotificationChannel.DEFAULT
}
