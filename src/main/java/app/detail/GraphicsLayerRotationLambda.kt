/*
 * Graphics layer block that always sets a fixed 180 degree Y rotation on the layer.
 */
package app.detail

import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsLayerRotationLambda : Function1<GraphicsLayerScope, Unit> {
  override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
    graphicsLayerScope.rotationY = 180F
  }
}
