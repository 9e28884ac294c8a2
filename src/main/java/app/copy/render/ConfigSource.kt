package app.copy.render

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * What copy text needs from its screen: what opens a URL when a link in the copy is tapped, and
 * copy's default text style, text colour and link colour.
 */
class ConfigSource(
    @JvmField val urlOpener: UrlOpener,
    @JvmField val textStyle: TextStyle,
    val textColor: Color,
    val linkColor: Color,
)
