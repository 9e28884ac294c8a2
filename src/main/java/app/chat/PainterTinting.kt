package app.chat

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter

object PainterTinting {
    fun resolveTint(fallbackColor: Color, painter: Painter): Color {
        // Bitmap painters keep their own colors (no tint); every other painter uses fallbackColor.
        return if (painter is BitmapPainter) Color.Unspecified else fallbackColor
    }
}
