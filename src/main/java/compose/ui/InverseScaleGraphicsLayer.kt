/*
 * Graphics layer block that scales by the reciprocal of a size and shifts by an offset in the
 * scaled units, pivoting at the top-left corner.
 */
package compose.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

class InverseScaleGraphicsLayer(
  val size: Size,
  val offset: Offset
) : Function1<GraphicsLayerScope, Unit> {

  override fun invoke(layer: GraphicsLayerScope): Unit = layer.run {

    val width = this@InverseScaleGraphicsLayer.size.width
    val height = this@InverseScaleGraphicsLayer.size.height
    // A zero dimension keeps a scale of 1 instead of dividing by zero
    val scaleX = if (width == 0f) 1f else 1 / width
    val scaleY = if (height == 0f) 1f else 1 / height
    this.scaleX = scaleX
    this.scaleY = scaleY

    // The offset is multiplied by the inverse scale, so an x offset of 50 with a width of 100
    // gives a translation of 0.5.
    translationX = offset.x * scaleX
    translationY = offset.y * scaleY
    transformOrigin = TransformOrigin(0f, 0f)
  }
}
