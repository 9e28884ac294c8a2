package app.capture

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextDecoration

/** Converts a raw [String] to an annotated string with no formatting. */
fun String.toAnnotatedString(): AnnotatedString {
  val defaultCopy = AnnotatedString.Builder(0)
  defaultCopy.append(this)
  return defaultCopy.toAnnotatedString()
}

/**
 * Reads this string's HTML markup into an annotated string: styled spans keep their styles and
 * each `<a href>` becomes an underlined, clickable URL link.
 */
fun String.annotatedStyleLinks(): AnnotatedString =
  AnnotatedString.fromHtml(
    this,
    linkStyles = TextLinkStyles(style = SpanStyle(textDecoration = TextDecoration.Underline)),
  )
