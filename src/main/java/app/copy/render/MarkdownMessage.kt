/*
 * Pairs plain text with the style spans that apply to it.
 */
package app.copy.render

data class MarkdownMessage(
    val baseString: String,
    val entities: List<MarkdownEntity>
)
