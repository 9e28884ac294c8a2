/*
 * Builds the PendingIntent that a tapped Marketing Cloud notification launches: a view intent for
 * the message's link, or RootActivity when there is none.
 */
package app.startup2

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.eldarix.central.RootActivity
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.notifications.NotificationMessage

/**
 * Builds the pending intent that is opened when a notification is tapped.
 */
class NotificationIntentProvider : NotificationManager.NotificationLaunchIntentProvider {
    override fun getNotificationPendingIntent(context: Context, notificationMessage: NotificationMessage): PendingIntent {
        // The custom key takes priority over url(). An empty branch value is not null, so url() is
        // skipped and RootActivity opens.
        var url = notificationMessage.customKeys()["branch"] as String?

        if (url == null) {
            url = notificationMessage.url()
        }

        val launchIntent = if (url.isNullOrEmpty()) {
            Intent(context, RootActivity::class.java)
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
        }

        // All notifications share one request code, so matching intents map to one PendingIntent,
        // and FLAG_UPDATE_CURRENT replaces its extras with the newer ones.
        return PendingIntent.getActivity(
            context,
            6001,
            launchIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
    }
}
