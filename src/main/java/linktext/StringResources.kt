package linktext

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink

/** Texts that hold a tappable link. */
object StringResources {
  /**
   * [text], then the [displayText] string as a link tagged [url] in [color]; tapping the link
   * calls [onClick].
   */
  @Composable
  fun resolveUrlText(
    text: String,
    url: String,
    @StringRes displayText: Int,
    color: Color,
    onClick: () -> Unit,
  ): AnnotatedString {
    val linkText = stringResource(displayText)
    return buildAnnotatedString {
      append(text)
      append(" ")
      withLink(LinkAnnotation.Clickable(url, TextLinkStyles(SpanStyle(color = color))) { onClick() }) {
        append(linkText)
      }
    }
  }
}
