/*
 * Draws a three-segment bar for a DrawScope: start, middle and end rectangles laid end to end. All
 * three share the same top (the inset converted to pixels), the same height and the full canvas
 * width as barWidth. Each segment's startX is the sum of the widths before it.
 */
package pelvofen.limits.ui

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

private class BorderDrawer(
  private val `$startWidth`: Float,
  private val `$inset`: Dp,
  private val `$sizeDp`: Float,
  private val `$startColor`: Long,
  private val `$middleWidth`: Float,
  private val `$middleColor`: Long,
  private val `$endWidth`: Float,
  private val `$endColor`: Long,
) : Function1<DrawScope, Unit> {
  override fun invoke(p1: DrawScope) {
    val size = p1.size
    val width = size.width
    p1.DrawProgressRect(
      startX = 0.0f,
      horizontalScale = `$startWidth`,
      startY = with(p1) { `$inset`.toPx() },
      height = `$sizeDp`,
      barWidth = width,
      color = `$startColor`,
    )
    // With startWidth 30 and middleWidth 50, the middle segment starts at 30 and the end segment
    // starts at 80.
    val rectStartX = 0.0f + `$startWidth`
    p1.DrawProgressRect(
      startX = rectStartX,
      horizontalScale = `$middleWidth`,
      startY = with(p1) { `$inset`.toPx() },
      height = `$sizeDp`,
      barWidth = width,
      color = `$middleColor`,
    )
    p1.DrawProgressRect(
      startX = rectStartX + `$middleWidth`,
      horizontalScale = `$endWidth`,
      startY = with(p1) { `$inset`.toPx() },
      height = `$sizeDp`,
      barWidth = width,
      color = `$endColor`,
    )
  }
}
