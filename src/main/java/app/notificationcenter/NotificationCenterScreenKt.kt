/*
 * Renders the notification center as a column: a nav bar on top, then either three placeholder
 * rows while loading or the notification list. All state comes in as parameters and user actions
 * leave through the callbacks, so the caller owns the loading flag, the list and the unseen count.
 */
package app.notificationcenter

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.home.factory.DimenIds
import app.shimmer.HorizontalDivider
import com.eldarix.superapp.network.notificationcenter.Notification
import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun NotificationCenterScreen(
    notificationList: ImmutableList<Notification>,
    unseenCount: Int,
    isLoading: Boolean,
    onBackClicked: () -> Unit,
    onNotificationClicked: (Notification) -> Unit,
    onNotificationSeen: (Notification) -> Unit,
    onHelpIconClicked: () -> Unit,
    modifier: Modifier = Modifier,
) = Column(modifier) {
    NotificationCenterNavBar.NavBar(
        onBackClicked = onBackClicked,
        onHelpIconClicked = onHelpIconClicked,
    )
    // While loading, notificationList and unseenCount are not read; only the placeholders are
    // drawn.
    if (isLoading) {
        repeat(3) {
            // Each placeholder row starts from a fresh Modifier, so styling applied to the screen
            // stays on the Column.
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .height(dimensionResource(DimenIds.notification_center_shimmer_height)),
            )
        }
    } else {
        // Keyed on the callback, so the wrapper keeps one identity across recompositions and is
        // rebuilt only when a different onNotificationClicked instance is passed in.
        val onItemClicked = remember(onNotificationClicked) {
            { notification: Notification -> onNotificationClicked(notification) }
        }
        // Same keying as above, for the seen callback.
        val onItemSeen = remember(onNotificationSeen) {
            { notification: Notification -> onNotificationSeen(notification) }
        }
        NotificationList(
            notificationList,
            unseenCount,
            onItemClicked,
            onItemSeen,
        )
    }
}
