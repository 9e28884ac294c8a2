/*
 * Parses mark copy with a CommonMark parser that also reads strikethrough, then walks the node
 * tree depth-first into one SpannableStringBuilder. Text and separators are appended on the way
 * down, and a style span is laid over each styled node's whole range on the way back up. bindTo
 * and renderTo both go through toSpannable, and renderTo turns on link tapping only when a URL
 * span came out.
 */
package app.copy.render

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.widget.TextView
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import org.commonmark.ext.gfm.strikethrough.Strikethrough
import org.commonmark.ext.gfm.strikethrough.StrikethroughExtension
import org.commonmark.node.Emphasis
import org.commonmark.node.HardLineBreak
import org.commonmark.node.Link
import org.commonmark.node.Node
import org.commonmark.node.Paragraph
import org.commonmark.node.SoftLineBreak
import org.commonmark.node.StrongEmphasis
import org.commonmark.node.Text
import org.commonmark.parser.Parser

/**
 * Renders copy as text: plain text as it is; mark copy (markdown) with bold, italic,
 * strikethrough and links as spans. Links open through the text view's link handling.
 */
class MarkdownCopyRenderer : CopyRenderer {

  private val parser = Parser.builder().extensions(listOf(StrikethroughExtension.create())).build()

  override fun bindTo(host: SpannableHost, copy: AffirmCopy) {
    host.setSpannable(toSpannable(copy))
  }

  override fun renderTo(textView: TextView, copy: AffirmCopy) {
    val spannable = toSpannable(copy)
    textView.text = spannable
    // The movement method is set only when a link exists, so a view without links keeps whatever
    // movement method it had.
    if (spannable.getSpans(0, spannable.length, URLSpan::class.java).isNotEmpty()) {
      textView.movementMethod = LinkMovementMethod.getInstance()
    }
  }

  fun toSpannable(copy: AffirmCopy): Spannable = when (copy) {
    is AffirmCopy.AffirmMark -> SpannableStringBuilder().also { append(parser.parse(copy.value), it) }
    else -> SpannableStringBuilder(copy.value)
  }

  private fun append(node: Node, out: SpannableStringBuilder) {
    // The start is taken before the node's own text and its children are appended, so the span set
    // at the end covers all of them; for **a b** in the first paragraph, start is 0 and the bold
    // span covers 0 to 3.
    val start = out.length
    when (node) {
      is Text -> out.append(node.literal)
      is SoftLineBreak -> out.append(' ')
      is HardLineBreak -> out.append('\n')
      is Paragraph -> if (node.previous != null) out.append("\n\n")
    }
    var child = node.firstChild
    while (child != null) {
      append(child, out)
      child = child.next
    }
    val span: Any = when (node) {
      is StrongEmphasis -> StyleSpan(Typeface.BOLD)
      is Emphasis -> StyleSpan(Typeface.ITALIC)
      is Strikethrough -> StrikethroughSpan()
      is Link -> URLSpan(node.destination)
      else -> return
    }
    out.setSpan(span, start, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
  }
}
