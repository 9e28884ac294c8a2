package app.notifications2

import android.app.Application
import android.app.NotificationManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import app.user2.User2
import datetime.Clock

public class NotificationPermissionChecker(
    private val context: Application,
    private val clock: Clock,
    private val storedUser: User2,
) {
    /**
     * True when the app-wide switch is off or the default channel is set to IMPORTANCE_NONE.
     */
    public fun areNotificationsBlocked(): Boolean {
        val retryTimeMillis = storedUser.getPushNotificationDeniedRetryTimeMillis()
        if (retryTimeMillis != null) {
            // Before the stored retry time, this always reports not blocked, whatever the system
            // settings say. A null retry time skips straight to the system check.
            if (clock.currentMillis() < retryTimeMillis) {
                return false
            }
        }

        val notificationManager = NotificationManagerCompat.from(context)
        val notificationChannelProvider = PushNotificationChannel.DEFAULT
        // Enabled only when notifications are on and the default channel is not muted.
        val isDefaultChannelEnabled = if (notificationManager.areNotificationsEnabled()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = notificationManager.getNotificationChannel(
                    notificationChannelProvider.channelId()
                )
                // A channel that does not exist yet counts as enabled. Before Android 8 only the
                // app-wide switch matters.
                channel == null || channel.importance != NotificationManager.IMPORTANCE_NONE
            } else {
                true
            }
        } else {
            false
        }

        return !isDefaultChannelEnabled
    }

    /** Records that the push opt-in page was shown to the user. */
    public fun userSawOptInModal() {
        storedUser.markPushPromptSeen()
    }

    /** The time before which areNotificationsBlocked answers false, so no opt-in is offered. */
    public val nextOptInPromptTime: PromptTime = PromptTime()

    public inner class PromptTime {
        public fun set(millis: Long) {
            storedUser.setPushNotificationDeniedRetryTimeMillis(millis)
        }
    }
}
