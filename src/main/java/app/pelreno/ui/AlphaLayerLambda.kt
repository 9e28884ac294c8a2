/*
 * Hides the layer when not visible and otherwise uses the state's alpha, reading it at draw time.
 */
package app.pelreno.ui

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class AlphaLayerLambda(
  private val visible: Boolean,
  private val alpha: State<Float>,
) : Function1<GraphicsLayerScope, Unit> {
  override fun invoke(graphicsLayer: GraphicsLayerScope) {
    // Setting visible to false forces 0.0f whatever the state holds.
    graphicsLayer.alpha = if (visible) alpha.value else 0.0f
  }
}
