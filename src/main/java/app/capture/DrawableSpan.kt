/*
 * Replaces spanned text with a drawable: getSize reserves the bounds width plus both paddings and
 * raises the line ascent to the drawable's height, and draw positions it on the baseline.
 */
package app.capture

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan

class DrawableSpan(private val drawable: Drawable, private val leftPadding: Int, private val rightPadding: Int) : ReplacementSpan() {

  override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {

    canvas.save()
    val fm = paint.fontMetricsInt
    // Puts the drawable's bottom on baseline y, lowered by half the descent, after the left
    // padding; save and restore keep this shift from affecting later drawing.
    canvas.translate(x + leftPadding, (y - drawable.bounds.bottom) + fm.descent / 2.0f)
    drawable.draw(canvas)
    canvas.restore()
  }

  override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
    val bounds = drawable.bounds
    fm?.let {
      it.ascent = -bounds.bottom
      it.descent = 0
      it.top = it.ascent
      it.bottom = 0
    }
    return bounds.right + leftPadding + rightPadding
  }
}
