package colors

import androidx.compose.ui.graphics.Color

/** The given ARGB colour when one is set, otherwise this theme colour. */
fun Color.colorOverride(argb: Int?): Color = if (argb != null) Color(argb) else this
