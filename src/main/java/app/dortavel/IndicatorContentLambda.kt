/*
 * Maps a NotificationBadgeState to the composable shown for it: a typing indicator for Typing, a
 * localized new-messages label for Message, and nothing for any other state. The class implements
 * the composable function type, so an instance can be passed wherever such content is expected.
 */
package app.dortavel

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.drawable2.R
import app.chat.ui.TypingIndicator

/**
 * Content shown for the feed's activity indicator state.
 */
class IndicatorContentLambda(
    val indicatorType: NotificationBadgeState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (indicatorType) {
            NotificationBadgeState.Typing -> {
                TypingIndicator()
            }

            NotificationBadgeState.Message -> {
                Text(
                    text = stringResource(R.string.smi_feed_new_messages),
                )
            }

            else -> {}
        }
    }
}
