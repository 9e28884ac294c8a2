package app.ui.color

import androidx.compose.ui.graphics.Color

/** Turns a colour token into the Compose colour it stands for. */
object ColorConverter {
    fun convert(value: ColorValue): Color = Color(value.argb)
}
