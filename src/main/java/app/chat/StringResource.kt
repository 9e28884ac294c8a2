package app.chat

/**
 * SMIStringResource holds reference to string resources including their primary text and optional
 * secondary text.
 */
internal data class SMIStringResource(val primaryText: String, val secondaryText: String?)
