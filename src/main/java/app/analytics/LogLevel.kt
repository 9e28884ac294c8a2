package app.analytics

/** The severity with which a tracker or error reporter logs an event, lowest first. */
enum class LogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    CRITICAL,
}
