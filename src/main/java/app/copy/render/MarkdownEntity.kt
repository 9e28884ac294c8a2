/*
 * One style span over a base string, bounded by start and end indices.
 */
package app.copy.render

data class MarkdownEntity(
    val type: MarkdownStyle,
    val startIndex: Int,
    val endIndex: Int
)
