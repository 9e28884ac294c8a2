/*
 * Closed set of text shapes: plain text, a title with secondary text, or none.
 */
package app.ui.dialog

sealed interface TextContent {

  data class Plain(val text: String): TextContent

  data class WithTitle(val title: String, val secondaryText: String): TextContent

  class Blank: TextContent
}
