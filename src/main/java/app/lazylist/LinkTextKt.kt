/*
 * Shows an annotated string as clickable text when it carries at least one annotation tagged
 * "Link", and as plain text otherwise. A click passes its character offset to a LinkClickHandler
 * built from the fallback, the text, the copy config and the context.
 */
@file:JvmName("LinkTextKt")

package app.lazylist

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import theme.LocalColors
import ui.copy.LocalCopyConfig

@Composable
@JvmName("LinkText")
fun LinkText(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    typography: TextStyle,
    color: Color = LocalColors.current.contentNeutral,
    fallback: (() -> Unit)? = null
) {

    // Searches the whole text range, and only whether a Link annotation exists matters, not where
    // it sits.
    val containsLink = text.getStringAnnotations(tag = "Link", start = 0, end = text.text.length).firstOrNull() != null
    val context = LocalContext.current
    val copyConfig = LocalCopyConfig.current


    if (containsLink) {
        // ClickableText takes no separate color argument, so the color is folded into the style
        // instead.
        val linkStyle = typography.copy(color = color)
        // A new LinkClickHandler is built inside each click callback and captures the current
        // text, fallback, config and context.
        ClickableText(
            modifier = modifier,
            text = text,
            style = linkStyle,
            onClick = { offset -> LinkClickHandler(fallback, text, copyConfig, context).invoke(offset) }
        )
    } else {
        Text(
            modifier = modifier,
            text = text,
            style = typography,
            color = color
        )
    }

}
