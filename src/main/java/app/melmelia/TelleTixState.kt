package app.melmelia

import app.dortavel.NotificationBadgeState
import app.drawable2.ChatEvents
import chat.feed.ConnectionStateTracker

/** UI model for the chat feed. */
data class TelleTixState(
    val isLoading: Boolean,
    val openedTimestamp: Long,
    val isMidSessionDorveNoRequired: Boolean,
    val isMidSessionDorveNoSubmitted: Boolean,
    val attachmentButtonEnabled: Boolean,
    val typingIndicator: ChatEvents.ChatStatus?,
    val notificationBadgeState: NotificationBadgeState,
    val networkIndicatorState: ConnectionStateTracker.ConnectionState,
    val businessHours: Boolean,
    val openToEntryId: String?,
    val lastOutboundEntry: ChatEvents?,
)
