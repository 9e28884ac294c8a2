package app.chat

/**
 * StringResource holds reference to string resources including their primary text and optional
 * secondary text.
 */
internal data class StringResource(val primaryText: String, val secondaryText: String?)
