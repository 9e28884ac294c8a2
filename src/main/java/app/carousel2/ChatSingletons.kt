/*
 * Holds reusable composable lambdas for chat list items: an avatar spacer drawn with alpha 0f, and
 * a typing indicator wrapped in an outbound message bubble that UI tests can find by tag.
 */
package app.carousel2

import app.chat.ui.TypingIndicators
import app.chat.ui.messageBubble
import app.scaffold.ParticipantAvatar
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Because this is an object, each lambda is created once on first access, and every caller gets
 * that same instance.
 */
object ChatSingletons {
    val spacerItemContent: @Composable LazyItemScope.() -> Unit = {
        ParticipantAvatar.DefaultUserAvatar(alpha = 0f)
    }
    val defaultIndicatorContent: @Composable () -> Unit = { TypingIndicators.TypingIndicator(0f, 0L, 0) }
    /**
     * Reads defaultIndicatorContent only when invoked. The "TYPING_ANIMATION" tag is what UI tests
     * match on.
     */
    val typingAnimationContent: @Composable LazyItemScope.() -> Unit = {
            messageBubble(
                modifier = Modifier
                    .testTag("TYPING_ANIMATION")
                    .padding(start = WidgetConstants.Paddings.typingIndicatorStart),
                isInbound = false,
                spacing = WidgetConstants.bubbleSpacing,
                message = defaultIndicatorContent
            )
    }
}
