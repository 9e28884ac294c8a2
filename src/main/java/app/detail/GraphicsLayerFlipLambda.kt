/*
 * Sets a graphics layer's Y rotation from the rotation state, with camera distance scaled by 12
 * times density to keep 3D perspective.
 */
package app.detail

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsLayerFlipLambda(
  private val rotation: State<Float>
) : Function1<GraphicsLayerScope, Unit> {
  override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
    graphicsLayerScope.run {
      rotationY = rotation.value
      cameraDistance = (density * 12F)
    }
  }
}
