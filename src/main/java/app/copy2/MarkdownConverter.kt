/*
 * Converts one markdown paragraph into a MarkdownMessage, which is a flat string plus style
 * entities that mark character ranges in it. parseMarkdown parses the input with the strikethrough
 * extension and walks the paragraph's inline children. reduceToArray and reduceChildren recurse
 * through those children, passing the growing message through every call. Emphasis, strong, link
 * and strikethrough nodes each add a style to a set, and each Text leaf appends its literal and
 * records one entity for every style in force.
 */
package app.copy2

import app.copy.render.MarkdownEntity
import app.copy.render.MarkdownMessage
import app.copy.render.MarkdownStyle
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import org.commonmark.ext.gfm.strikethrough.Strikethrough
import org.commonmark.ext.gfm.strikethrough.StrikethroughExtension
import org.commonmark.node.Emphasis
import org.commonmark.node.Link
import org.commonmark.node.Node
import org.commonmark.node.Paragraph
import org.commonmark.node.StrongEmphasis
import org.commonmark.node.Text
import org.commonmark.parser.Parser
import text.TextJoiner

object MarkdownConverter {

    /**
     * The parser is rebuilt on every call. Empty input has no first child, and a heading is not a
     * Paragraph, so in both cases the cast fails and the call throws.
     */
    fun parseMarkdown(markdown: AffirmCopy.AffirmMark): MarkdownMessage {
        val extensions = listOf(StrikethroughExtension.create())
        val content = markdown.value
        val topParser = Parser.builder().extensions(extensions).build()
        // Only the first block of the document, expected to be a paragraph, is converted.
        val astRoot = topParser.parse(content).firstChild as Paragraph
        var message = MarkdownMessage("", emptyList())
        var node: Node? = astRoot.firstChild
        while (node != null) {
            // Each top-level inline node starts with an empty style set, so styles never carry
            // over between siblings.
            message = reduceToArray(node, message, LinkedHashSet())
            node = node.next
        }
        return message
    }

    /**
     * Builds and returns a new message rather than changing the one passed in. Code spans, line
     * breaks and any other inline kind throw, so a paragraph written over two lines fails on its
     * soft line break.
     */
    private fun reduceToArray(node: Node, message: MarkdownMessage, styles: LinkedHashSet<MarkdownStyle>): MarkdownMessage {

        return when (node) {

            is Text                              -> {
                val baseString = message.baseString
                val nodeValue = node.literal
                val baseValue = TextJoiner.join(baseString, nodeValue)
                // Each range starts at the old string's length and ends at the joined string's
                // length, so it covers exactly what the join added. With Bold and Italic both
                // active, for example, this gives two entities with identical ranges.
                val entity =
                        styles.map { style ->
                            MarkdownEntity(style, baseString.length, baseValue.length) }
                // New entities go in front of earlier ones, so the list runs from the last text
                // back to the first.
                MarkdownMessage(baseValue, entity.toMutableList() + message.entities)
            }

            is Emphasis                          -> {
                // Adding to styles here is harmless because every caller passes a set made for
                // this node alone.
                styles.add(MarkdownStyle.Italic)
                // Every child is followed, each with its own copy of the styles plus italic.
                reduceChildren(node, message, styles)
            }

            is StrongEmphasis                    -> {
                styles.add(MarkdownStyle.Bold)
                reduceChildren(node, message, styles)
            }

            is Link                              -> {
                val url = node.destination
                // The destination travels inside the style, so every text entity under the link
                // carries the URL.
                styles.add(MarkdownStyle.Link(url))
                reduceChildren(node, message, styles)
            }

            is Strikethrough                     -> {
                styles.add(MarkdownStyle.StrikeThrough)
                reduceChildren(node, message, styles)
            }

            else                                 -> throw IllegalArgumentException("Unsupported Markdown format ${node::class.java.simpleName}")
        }

    }

    private fun reduceChildren(parent: Node, message: MarkdownMessage, styles: LinkedHashSet<MarkdownStyle>): MarkdownMessage {
        var result = message
        var child: Node? = parent.firstChild
        while (child != null) {
            // The copy keeps a style that one child adds, such as bold from **b** in *a **b** c*,
            // from leaking into the sibling c.
            result = reduceToArray(child, result, LinkedHashSet(styles))
            child = child.next
        }
        return result
    }

}
