/*
 * Implements one function object whose behaviour is picked by kind, reading its three untyped
 * constructor values differently in each branch. Kind 0 expects a LazyListScope argument plus a
 * list and two callbacks, while the other branch expects a LottieAnimationView and three strings.
 * A value that does not match its branch fails with ClassCastException.
 */
package app.notificationcenter

import androidx.compose.foundation.lazy.LazyListScope
import com.eldarix.superapp.network.notificationcenter.Notification
import com.airbnb.lottie.LottieAnimationView
import kotlinx.collections.immutable.ImmutableList

/**
 * Kind 0 fills a LazyColumn with the notification items; any other kind sets up a Lottie view.
 */
internal class NotificationListLambda(
    private val contentDescriptionOrList: Any,
    private val animationUrlOrFirst: Any,
    private val animationUrlOrSecond: Any,
    private val kind: Int,
) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                // Casts to generic types check only the outer type, so list element and callback
                // parameter types are not verified here.
                val notificationUuidToCheckSeenState = contentDescriptionOrList as ImmutableList<Notification>
                val viewNotification = animationUrlOrFirst as (Notification) -> Unit
                val onNotificationSeen = animationUrlOrSecond as (Notification) -> Unit
                val lazyListScope = p1 as LazyListScope
                // Adds one item per list entry with key = null, so items are identified by
                // position, and both contentType and item content index into the same list.
                lazyListScope.items(
                    count = notificationUuidToCheckSeenState.size,
                    key = null,
                    contentType = NotificationCenterScreen.IndexedItemLambda(
                        NotificationCenterScreen.NoOpLambda.NO_OP,
                        notificationUuidToCheckSeenState,
                    ),
                    itemContent = NotificationCenterScreen.NotificationItemContent(
                        notificationUuidToCheckSeenState,
                        viewNotification,
                        onNotificationSeen,
                    ),
                )
            }
            else -> {
                val contentDescription = contentDescriptionOrList as String
                val animationUrl = animationUrlOrFirst as String
                val animationName = animationUrlOrSecond as String
                val lottieView = p1 as LottieAnimationView
                lottieView.contentDescription = contentDescription
                lottieView.f(animationUrl, animationName)
                lottieView.e()
            }
        }
        // Both branches return Unit, so callers get no data back.
        return Unit
    }
}
