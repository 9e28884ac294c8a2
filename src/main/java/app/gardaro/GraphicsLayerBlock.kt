/*
 * Sets the graphics layer's alpha to what alpha() returns for the pair's index, each time the
 * block runs.
 */
package app.gardaro

import androidx.compose.ui.graphics.GraphicsLayerScope
import app.animation.KeyIndexPair

class GraphicsLayerBlock(
  private val layerSource: KeyIndexPair
) : Function1<GraphicsLayerScope, Unit> {
  override fun invoke(scope: GraphicsLayerScope): Unit {
    scope.alpha = layerSource.index.alpha()
  }
}
