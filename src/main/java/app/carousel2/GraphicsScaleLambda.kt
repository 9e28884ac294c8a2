/*
 * Sets a graphics layer's horizontal and vertical scale to one stored factor.
 */
package app.carousel2

import androidx.compose.ui.graphics.GraphicsLayerScope

internal class GraphicsScaleLambda(
    private val scale: Float
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(layerScope: GraphicsLayerScope) {
        layerScope.scaleX = scale
        layerScope.scaleY = scale
    }
}
