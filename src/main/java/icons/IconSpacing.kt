package icons

import androidx.compose.ui.unit.dp

/** Gaps around the chat's icons. */
object IconSpacing {
    /** Between an icon and the text or content beside it. */
    object Spacing {
        val value = 8.dp
    }

    /** Around a large icon or indicator standing alone on a screen. */
    val large = 24.dp
}
