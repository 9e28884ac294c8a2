/*
 * Renders server AffirmCopy as Compose text with markup styles and tappable links. Both
 * AffirmCopyText overloads forward to CopyText. CopyText picks a link handler, converts the copy
 * to an AnnotatedString, merges color and alignment into the style and adds click handling only
 * when asked. toAnnotatedString turns plain text into an unstyled string, and markup into the
 * parsed base string with one span, plus a link annotation for links, per parsed entity.
 */
package ui.copy

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import app.copy.render.MarkdownStyle
import app.copy2.MarkdownConverter
import com.eldarix.copy.kotlin.network.response.AffirmCopy

/**
 * Shows a server copy: plain text as it is, markup with its bold, italic, struck-through and
 * link ranges. A tapped link goes to onLinkClick, or without one opens in the browser.
 * The color, when given, wins over the style's.
 */
@Composable
fun AffirmCopyText(
    copy: AffirmCopy,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    onLinkClick: ((String) -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
) = CopyText(copy, modifier, style, color, textAlign, maxLines, overflow, null, onLinkClick, onClick, onLongClick)

/** The same, for callers that name the style textStyle; linkStyle, when given, styles the links. */
@Composable
fun AffirmCopyText(
    text: AffirmCopy,
    modifier: Modifier = Modifier,
    textStyle: TextStyle,
    color: Color = Color.Unspecified,
    linkStyle: TextStyle? = null,
    onLinkClick: ((String) -> Unit)? = null,
) = CopyText(text, modifier, textStyle, color, null, Int.MAX_VALUE, TextOverflow.Clip, linkStyle, onLinkClick, null, null)

/** The full form that both of the above call; callers may also name it directly. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CopyText(
    copy: AffirmCopy,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    linkStyle: TextStyle? = null,
    onLinkClick: ((String) -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
) {
    val uriHandler = LocalUriHandler.current
    // A caller's onLinkClick replaces the default entirely. The URI handler is then never called
    // for links.
    val openLink: (String) -> Unit = onLinkClick ?: { url -> uriHandler.openUri(url) }
    // The annotated string is rebuilt whenever copy, openLink or linkStyle differs from the
    // previous composition. A caller that passes a new onLinkClick lambda each time therefore
    // forces a rebuild.
    val text = remember(copy, openLink, linkStyle) { copy.toAnnotatedString(openLink, linkStyle?.toSpanStyle()) }
    // Color.Unspecified keeps the style's own color. With a red style, passing blue draws blue,
    // while passing Unspecified draws red.
    var textStyle = if (color != Color.Unspecified) style.copy(color = color) else style
    // A null textAlign keeps the style's alignment, so bodyTextAlignmentCenter stays centered
    // unless a caller passes one.
    if (textAlign != null) textStyle = textStyle.copy(textAlign = textAlign)
    // combinedClickable is added only when a tap or long-press handler exists, so plain copy gets
    // no click semantics.
    val clickModifier = if (onClick != null || onLongClick != null) {
        // With only onLongClick given, onClick becomes an empty lambda because combinedClickable
        // requires one.
        Modifier.combinedClickable(onClick = onClick ?: {}, onLongClick = onLongClick)
    } else {
        Modifier
    }
    // The click modifier sits after the caller's modifier, so anything the caller adds outside it,
    // such as padding, lies outside the clickable area.
    BasicText(
        text = text,
        modifier = modifier.then(clickModifier),
        style = textStyle,
        overflow = overflow,
        maxLines = maxLines,
    )
}

/**
 * Link handlers live in LinkAnnotation.Clickable, which BasicText handles itself, so links respond
 * to taps without any clickable modifier.
 */
internal fun AffirmCopy.toAnnotatedString(openLink: (String) -> Unit, linkStyle: SpanStyle?): AnnotatedString = when (this) {
    is AffirmCopy.AffirmPlainText -> AnnotatedString(value)
    is AffirmCopy.AffirmMark -> {
        // Entities are applied to baseString, so their start and end indices must index that
        // string; each range ends before endIndex.
        val message = MarkdownConverter.parseMarkdown(this)
        buildAnnotatedString {
            append(message.baseString)
            for (entity in message.entities) {
                // Entities may overlap. Each adds its own span, so text in both a bold and an
                // italic range gets both.
                when (val type = entity.type) {
                    MarkdownStyle.Bold ->
                        addStyle(SpanStyle(fontWeight = FontWeight.Bold), entity.startIndex, entity.endIndex)
                    MarkdownStyle.Italic ->
                        addStyle(SpanStyle(fontStyle = FontStyle.Italic), entity.startIndex, entity.endIndex)
                    MarkdownStyle.StrikeThrough ->
                        addStyle(SpanStyle(textDecoration = TextDecoration.LineThrough), entity.startIndex, entity.endIndex)
                    is MarkdownStyle.Link -> {
                        // Without a linkStyle, links get only an underline. A given linkStyle
                        // replaces that underline rather than adding to it.
                        addStyle(linkStyle ?: SpanStyle(textDecoration = TextDecoration.Underline), entity.startIndex, entity.endIndex)
                        // A tap passes the entity's destination to openLink, which is either
                        // onLinkClick or the URI handler fallback.
                        addLink(
                            LinkAnnotation.Clickable(type.linkDestination) { openLink(type.linkDestination) },
                            entity.startIndex,
                            entity.endIndex,
                        )
                    }
                }
            }
        }
    }
}
