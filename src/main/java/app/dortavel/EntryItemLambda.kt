/*
 * Renders a ChatStatus entry inside FeedScreens' animated item wrapper, with the typing
 * participants indicator as the wrapped content.
 */
package app.dortavel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.drawable2.ChatEvents.ChatStatus
import app.drawable2.ViewComponents
import app.carousel2.TypingIndicator

@Composable
fun LazyItemScope.EntryItemLambda(
    actions: ViewComponents,
    entry: ChatStatus,
) = FeedScreens.showAnimatedItem(this, actions, entry) {
    TypingIndicator.showTypingParticipants(entry)
}
