/*
 * Builds Compose annotated strings in which a {{name}} placeholder inside a text is replaced by
 * styled link text, plus helpers for drawing a composable inline in text. buildClickableText only
 * styles and tags the link, while buildLinkAnnotatedText also makes it clickable. Both replace
 * only the first occurrence of the placeholder and append the text unchanged when it is absent.
 * appendInlineContentId and createInlineContentPair work together through the shared "imageId"
 * key.
 */
package app.resources8

import androidx.annotation.StringRes
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import app.resources4.FontResources
import theme.ThemeColors

/**
 * Appends a child string with inlineContent id that references the inline composable to be drawn in place of the
 * child string. This is for Image only.
 */
fun AnnotatedString.Builder.appendInlineContentId() {
    // The child string is a single replacement character
    appendInlineContent(id = "imageId", alternateText = "\ufffd")
}

/**
 * Both strings are read from resources while the string is built. The link span carries a string
 * annotation tagged with clickablePlaceHolder whose value is the link text, so a caller can find
 * it by tag, but no click handling is attached here.
 */
@Composable
fun buildClickableText(
    @StringRes fullTextId: Int,
    clickablePlaceHolder: String,
    @StringRes linkTextId: Int,
    color: Color = ThemeColors.LocalColors.current.indigo50,
): AnnotatedString {
    val linkTextFontFamily = FontFamily(Font(FontResources.calibre_medium))
    return buildAnnotatedString {
        val fullText = stringResource(fullTextId)
        val linkText = stringResource(linkTextId)

        val linkPlaceholder = "{{$clickablePlaceHolder}}"

        if (fullText.contains(linkPlaceholder)) {
            // Example: in "Read {{terms}} now" the placeholder starts at index 5 and is 9
            // characters long, so "Read " is appended before the link and " now", taken from index
            // 14, after it.
            val startOfLink = fullText.indexOf(linkPlaceholder)
            append(fullText.substring(0, startOfLink))

            // Start the annotation to mark this section as a link
            pushStringAnnotation(tag = clickablePlaceHolder, annotation = linkText)
            withStyle(
                SpanStyle(
                    color = color,
                    fontFamily = linkTextFontFamily,
                    textDecoration = TextDecoration.Underline,
                ),
            ) {
                append(linkText)
            }
            pop()

            append(fullText.substring(startOfLink + linkPlaceholder.length))
        } else {
            append(fullText)
        }
    }
}

/**
 * Runs the given builder on a fresh builder and pairs the result with an inline content map under
 * "imageId", so text added with appendInlineContentId is drawn as content, sized by placeholder.
 */
@Composable
fun createInlineContentPair(
    annotatedStringBuilder: @Composable AnnotatedString.Builder.() -> Unit,
    placeholder: Placeholder,
    content: @Composable () -> Unit,
) = with(
    AnnotatedString.Builder().apply { annotatedStringBuilder() }.toAnnotatedString(),
) {
    Pair(
        first = this,
        second = mapOf(
            "imageId" to InlineTextContent(placeholder = placeholder) {
                content()
            },
        ),
    )
}

/**
 * Uses the same placeholder split as buildClickableText, but fullText is passed in directly and
 * the link is a LinkAnnotation.Clickable that calls onLinkClicked. A null fontFamily leaves the
 * font family of the link span unset.
 */
@Composable
fun buildLinkAnnotatedText(
    fullText: String,
    clickablePlaceHolder: String,
    @StringRes linkTextId: Int,
    color: Color,
    fontFamily: FontFamily? = FontFamily(Font(FontResources.calibre_medium)),
    onLinkClicked: () -> Unit,
): AnnotatedString {
    val linkText = stringResource(linkTextId)
    val linkPlaceholder = "{{$clickablePlaceHolder}}"

    return buildAnnotatedString {
        if (fullText.contains(other = linkPlaceholder)) {
            val startOfLink = fullText.indexOf(string = linkPlaceholder)
            append(text = fullText.substring(startIndex = 0, endIndex = startOfLink))
            pushStringAnnotation(tag = clickablePlaceHolder, annotation = linkText)
            // Keeps the same listener across recompositions until onLinkClicked changes.
            val linkInteractionListener = remember(onLinkClicked) {
                LinkInteractionListener { onLinkClicked() }
            }
            withLink(
                link = LinkAnnotation.Clickable(
                    tag = clickablePlaceHolder,
                    styles = TextLinkStyles(
                        style = SpanStyle(
                            color = color,
                            fontFamily = fontFamily,
                            textDecoration = TextDecoration.Underline,
                        ),
                    ),
                    linkInteractionListener = linkInteractionListener,
                ),
            ) {
                append(text = linkText)
            }
            pop()
            append(text = fullText.substring(startIndex = startOfLink + linkPlaceholder.length))
        } else {
            append(text = fullText)
        }
    }
}
