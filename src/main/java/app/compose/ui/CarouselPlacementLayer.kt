/*
 * Graphics-layer block for one carousel card: it sets a transform origin, passes l a signed offset
 * chosen by the card's position, and passes b the same alphaState.d() float that CarouselLayout
 * used.
 */
package app.compose.ui

import androidx.compose.ui.graphics.TransformOriginKt
import androidx.compose.animation.core.Animatable
import androidx.compose.ui.graphics.GraphicsLayerScope
import promotions.PromotionsResponse.PromotionImageDataModel

public class CarouselPlacementLayer(
  private val promotions: List<PromotionImageDataModel>,
  private val index: Int,
  private val offset: Float,
  private val alphaState: Animatable,
) : (GraphicsLayerScope.() -> Unit) {
  override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
    graphicsLayerScope.apply {
      // Pivot fractions are 0 horizontally and 0.5 vertically.
      t0(androidx.compose.ui.graphics.TransformOrigin(0f, 0.5f))
      // Every card but the last is moved by -offset, the last one by +offset.
      l(
        when {
          // With three promotions, indices 0 and 1 get -offset; a list of one or none always gets
          // 0f.
          promotions.size > 1 && index != promotions.lastIndex -> -offset
          promotions.size > 1 && index == promotions.lastIndex -> offset
          else -> 0f
        },
      )
      b((alphaState.d() as Number).toFloat())
    }
  }
}
