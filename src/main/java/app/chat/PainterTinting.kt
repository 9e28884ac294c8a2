package app.chat

import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter

object PainterTinting {
    fun resolveTint(fallbackColor: Long, painter: Painter): Long {
        // Bitmap painters get the fixed color; every other painter uses fallbackColor.
        return if (painter is BitmapPainter) androidx.compose.ui.graphics.Color.j else fallbackColor
    }
}
