/*
 * Notification channels that hold string resource ids for their name and description. Each channel
 * id is the enum name.
 */
package app.notifications2

import app.messaging2.OptinStringIds

public enum class PushNotificationChannel(
    public val channelName: Int,
    public val channelDescription: Int
) {
    DEFAULT(
        channelName = OptinStringIds.push_notification_other_category,
        channelDescription = OptinStringIds.push_notification_other_category_description
    );

    /**
     * Renaming an entry changes its id, and a separate channel is then registered.
     */
    public fun channelId(): String = name
}
