package app.profile

import androidx.compose.foundation.clickable
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The nav bar's bell: the notification center opens on a tap, and the unread count shows as a
 * badge while there is any.
 */
@Composable
fun NotificationCenterButton(notificationCount: Int, onClick: () -> Unit) {
    BadgedBox(
        badge = {
            if (notificationCount > 0) {
                Badge { Text(notificationCount.toString()) }
            }
        },
        modifier = Modifier.clickable(onClick = onClick),
        content = BadgeLambdas.notificationBadgeIcon,
    )
}
