/*
 * Maps the typing and show flags to a badge state. Typing wins, so both flags true give Typing,
 * and neither gives None.
 */
package app.melmelia

import app.dortavel.NotificationBadgeState

internal class TypingStateSelector {
    operator fun invoke(isTyping: Boolean, shouldShow: Boolean): NotificationBadgeState {
        return if (isTyping) {
            NotificationBadgeState.Typing
        } else if (shouldShow) {
            NotificationBadgeState.Message
        } else {
            NotificationBadgeState.None
        }
    }
}
