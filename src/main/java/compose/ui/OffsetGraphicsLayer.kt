/*
 * Graphics layer block that scales by a size's width and height and moves content back by an
 * offset, pivoting at the top-left corner.
 */
package compose.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

class OffsetGraphicsLayer(
  val size: Size,
  val offset: Offset
) : Function1<GraphicsLayerScope, Unit> {

  override fun invoke(layer: GraphicsLayerScope): Unit = layer.run {
    val scaleX = this@OffsetGraphicsLayer.size.width
    val scaleY = this@OffsetGraphicsLayer.size.height
    this.scaleX = scaleX
    this.scaleY = scaleY
    // Unlike the inverse-scale layer, the offset here is applied unscaled.
    translationX = -offset.x
    translationY = -offset.y
    transformOrigin = TransformOrigin(0f, 0f)
  }
}
