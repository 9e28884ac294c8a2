package financial.atomic.transact

/**
 * The events that Transact broadcasts to the app with [ACTION_EVENT]: the event's name in the
 * "type" extra and its JSON data in the "data" extra.
 */
object Transact {
    const val ACTION_EVENT = "financial.atomic.transact.EVENT"

    enum class Event {
        LAUNCH,
        CLOSE,
        FINISH,
        INTERACTION,
        OPEN_URL,
        DATA_REQUEST,
        TASK_STATUS_UPDATE,
        AUTH_STATUS_UPDATE,
    }
}
