package app.loans.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import theme.LocalColors

/**
 * A row subtitle in which the first occurrence of [subtitleSpan] is drawn in the colour that
 * [subtitleSpanColor] names ("positive" or "negative"); any other name leaves the text plain.
 */
@Composable
fun annotatedSubtitle(subtitle: String, subtitleSpan: String?, subtitleSpanColor: String?): AnnotatedString {
  val textColors = LocalColors.current.textColors
  val color = when (subtitleSpanColor) {
    "positive" -> textColors.colorTextUsercommSuccess
    "negative" -> textColors.colorTextUsercommError
    else -> null
  }
  val start = if (subtitleSpan.isNullOrEmpty()) -1 else subtitle.indexOf(subtitleSpan)
  return buildAnnotatedString {
    append(subtitle)
    if (color != null && start >= 0) {
      addStyle(SpanStyle(color = color), start, start + subtitleSpan!!.length)
    }
  }
}
