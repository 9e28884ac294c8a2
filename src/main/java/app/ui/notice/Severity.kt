package app.ui.notice

/** Tone of an [InlineNotice]: picks its background and icon colours. */
enum class Severity {
    NEUTRAL,
    CRITICAL,
    ATTENTION,
    POSITIVE,
}
