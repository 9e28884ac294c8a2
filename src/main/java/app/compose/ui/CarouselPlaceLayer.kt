/*
 * Places the measured child at the origin with a graphics layer from CarouselPlacementLayer,
 * forwarding the promotions, index, offset and alphaState unchanged.
 */
package app.compose.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.layout.Placeable
import promotions.PromotionsResponse.PromotionImageDataModel

public class CarouselPlaceLayer(
  private val placeable: Placeable,
  private val promotions: List<PromotionImageDataModel>,
  private val index: Int,
  private val offset: Float,
  private val alphaState: Animatable,
) : (Placeable.PlacementScope.() -> Unit) {
  override fun invoke(placementScope: Placeable.PlacementScope) {
    // A new layer block is built on each placement, so it carries the offset from the latest
    // measure pass.
    val layerBlock = CarouselPlacementLayer(promotions, index, offset, alphaState)
    with(placementScope) {
      placeable.placeRelativeWithLayer(
        x = 0,
        y = 0,
        layerBlock = layerBlock,
      )
    }
  }
}
