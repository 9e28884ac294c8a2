/*
 * Builds a graphics-layer block applying a fixed 8dp shadow and given alpha.
 */
package app.callbacks

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp

fun GraphicsLayerBlock(alpha: Float): GraphicsLayerScope.() -> Unit =
  {
    shadowElevation = 8.dp.toPx()
    this.alpha = alpha
  }
