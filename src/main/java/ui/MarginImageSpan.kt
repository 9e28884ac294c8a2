/*
 * Widens an ImageSpan by fixed pixel margins on both sides and draws the image shifted right by
 * the left margin.
 */
package ui

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/** An image span with space on its left and right, in pixels. */
class MarginImageSpan(
    drawable: Drawable,
    private val leftMargin: Int,
    private val rightMargin: Int
) : ImageSpan(drawable) {

    /**
     * The reported width adds both margins. For example, a 40px image with margins 8 and 4 takes
     * 52px of the line.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        leftMargin + super.getSize(paint, text, start, end, fm) + rightMargin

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
        // Shifting x by leftMargin leaves the left gap empty; the wider getSize leaves the right
        // gap.
        super.draw(canvas, text, start, end, x + leftMargin, top, y, bottom, paint)
    }
}
