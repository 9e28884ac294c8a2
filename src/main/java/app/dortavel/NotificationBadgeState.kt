package app.dortavel

/** What the chat feed's badge shows: nothing, the agent typing, or a new message. */
enum class NotificationBadgeState {
    None,
    Typing,
    Message,
}
