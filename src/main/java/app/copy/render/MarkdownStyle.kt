/*
 * Closed set of span styles, where only a link carries data: its destination string.
 */
package app.copy.render

sealed class MarkdownStyle {
    data object Bold: MarkdownStyle()
    data object Italic: MarkdownStyle()
    data object StrikeThrough: MarkdownStyle()
    data class Link(val linkDestination: String): MarkdownStyle()
}
