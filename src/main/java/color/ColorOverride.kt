package color

import androidx.annotation.ColorInt
import androidx.compose.ui.graphics.Color

/** The colour [override] (an ARGB int, as a view reads it from XML) when one is set, else [default]. */
fun resolve(default: Color, @ColorInt override: Int?): Color = override?.let { Color(it) } ?: default
