/*
 * Compose UI for the notification center: a top bar row and a lazily scrolled list of notification
 * rows. When the list is empty it shows a message instead. Otherwise, a count line appears first
 * when there are unseen items, followed by one clickable row per notification showing its bold
 * title and its body.
 */
package app.notificationcenter

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.home.factory.DimenIds
import app.home.factory.StringIds
import com.eldarix.superapp.network.notificationcenter.Notification
import kotlinx.collections.immutable.ImmutableList

/** The notification center's top bar: back on the left, the header, help on the right. */
internal object NotificationCenterNavBar {
    @Composable
    fun NavBar(onBackClicked: () -> Unit, onHelpIconClicked: () -> Unit) = Row(
        modifier = Modifier.fillMaxWidth().padding(dimensionResource(DimenIds.notification_center_padding)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TextButton(onClick = onBackClicked) { Text("<") }
        // The header takes weight 1f, so it fills the free space and pushes the help button to the
        // far right.
        Text(
            stringResource(StringIds.notification_center_header),
            modifier = Modifier.weight(1f),
            fontWeight = FontWeight.Bold,
        )
        TextButton(onClick = onHelpIconClicked) { Text("?") }
    }
}

/**
 * The notifications in the server's order under a line with the [unseenCount]; unread rows carry a
 * mark, and each row reports itself seen once when it is first composed.
 */
@Composable
internal fun NotificationList(
    notificationList: ImmutableList<Notification>,
    unseenCount: Int,
    onNotificationClicked: (Notification) -> Unit,
    onNotificationSeen: (Notification) -> Unit,
) {
    // The empty message replaces the whole list, so neither the count line nor any seen reports
    // appear.
    if (notificationList.isEmpty()) {
        Text(
            stringResource(StringIds.notification_center_empty_message),
            modifier = Modifier.padding(dimensionResource(DimenIds.notification_center_padding)),
        )
        return
    }
    LazyColumn {
        // The count line is its own lazy item, so it scrolls away with the rows; a count of zero
        // or less hides it.
        if (unseenCount > 0) {
            item {
                Text(
                    "${stringResource(StringIds.notification_center_unread_count)}: $unseenCount",
                    modifier = Modifier.padding(dimensionResource(DimenIds.notification_center_padding)),
                )
            }
        }
        // The effect is keyed by the id, so it fires again if the row leaves composition (for
        // example, scrolled far off and back) or its id changes; onNotificationSeen must tolerate
        // repeats.
        items(notificationList) { notification ->
            LaunchedEffect(notification.id) { onNotificationSeen(notification) }
            // Only the exact status string UNREAD shows the dot; any other value reads as read.
            NotificationItem(notification, notification.status == "UNREAD") { onNotificationClicked(notification) }
        }
    }
}

@Composable
private fun NotificationItem(notification: Notification, unread: Boolean, onClick: () -> Unit) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .clickable(onClick = onClick)
        .padding(dimensionResource(DimenIds.notification_center_notification_title_padding)),
) {
    // The dot is white text on a filled rounded background, padded sideways by the logo size
    // dimension.
    if (unread) {
        Text(
            "\u25CF",
            color = Color.White,
            modifier = Modifier
                .background(
                    Color(0xFF4A4AF4),
                    RoundedCornerShape(dimensionResource(DimenIds.notification_center_unread_corner_radius)),
                )
                .padding(horizontal = dimensionResource(DimenIds.notification_center_logo_size)),
        )
    }
    Text(notification.title, fontWeight = FontWeight.Bold)
    Text(notification.body)
}
