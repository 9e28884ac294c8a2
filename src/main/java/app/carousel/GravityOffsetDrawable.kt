/*
 * Wraps another drawable and draws it shifted along one axis chosen by GravityDirection, restoring
 * the canvas afterwards; size, opacity, alpha and colour filter pass straight through to the
 * wrapped drawable.
 */
package app.carousel

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.drawable.Drawable

internal class GravityOffsetDrawable(
    val mDrawable: Drawable,
    val gravityDirection: GravityDirection,
    val offset: Int
) : Drawable() {

  override fun draw(canvas: Canvas) {
    canvas.save()
    val centerHorizontal = canvas.width.centerHorizontal()
    val centerVertical = canvas.height.centerVertical()
    val drawableCenterTop = mDrawable.intrinsicHeight.centerVertical()
    val drawableCenterStart = mDrawable.intrinsicWidth.centerHorizontal()
    // Shift is half the intrinsic size minus half the canvas size plus offset, e.g. canvas width
    // 200, intrinsic width 40, offset 10 gives 20 - 100 + 10 = -70.
    when (gravityDirection) {
      GravityDirection.left -> canvas.translate(drawableCenterStart - centerHorizontal + offset.toFloat(), 0f)
      GravityDirection.top -> canvas.translate(0f, (drawableCenterTop - centerVertical).toFloat() + offset)
    }
    mDrawable.draw(canvas)
    canvas.restore()
  }

  override fun getIntrinsicHeight(): Int = mDrawable.intrinsicHeight

  override fun getIntrinsicWidth(): Int = mDrawable.intrinsicWidth

  @Deprecated("Deprecated in Java")
  override fun getOpacity(): Int = mDrawable.opacity

  override fun setAlpha(alpha: Int) {
    mDrawable.alpha = alpha
  }

  override fun setColorFilter(colorFilter: ColorFilter?) {
    mDrawable.colorFilter = colorFilter
  }

  /**
   * Vertical halving keeps fractions while horizontal halving truncates, e.g. 5 gives 2.5 versus
   * 2.
   */
  private fun Int.centerVertical() = this / 2.0

  private fun Int.centerHorizontal() = this / 2
}
