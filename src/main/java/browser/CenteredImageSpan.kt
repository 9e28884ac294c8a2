/*
 * Draws an image span centred on the line's text rather than on its baseline.
 */
package browser

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/** An image span drawn centred on the text line instead of on its baseline. */
class CenteredImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val image = drawable
        canvas.save()
        val fm = paint.fontMetricsInt
        // Sets the image's top so its middle sits halfway between the ascent and the descent. For
        // example, with y 100, ascent -20, descent 6 and image height 16: 100 + (-14 / 2) - 8 =
        // 85, so the image spans 85 to 101, centred on 93.
        val transY = y + (fm.descent + fm.ascent) / 2 - image.bounds.height() / 2
        canvas.translate(x, transY.toFloat())
        image.draw(canvas)
        canvas.restore()
    }
}
