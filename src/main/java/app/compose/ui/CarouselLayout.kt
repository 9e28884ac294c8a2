/*
 * Measures the single child with the incoming constraints, keeps its size, and hands placement to
 * CarouselPlaceLayer together with an offset derived from constraints.h and alphaState.d().
 */
package app.compose.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import promotions.PromotionsResponse.PromotionImageDataModel

public class CarouselLayout(
  private val alphaState: Animatable,
  private val promotions: List<PromotionImageDataModel>,
  private val index: Int,
) : MeasureScope.(Measurable, Constraints) -> MeasureResult {
  override fun invoke(
    measureScope: MeasureScope,
    measurable: Measurable,
    constraints: Constraints,
  ): MeasureResult {
    val placeable = measurable.measure(constraints)

    // The offset is -h scaled by one minus the float from alphaState.d(): with h = 800 and d()
    // giving 0.25, offset = -800 * 0.75 = -600, and d() giving 1 yields zero.
    val offset = -constraints.h * (1 - (alphaState.d() as Number).toFloat())
    return measureScope.layout(
      placeable.width,
      placeable.height,
      placementBlock = CarouselPlaceLayer(placeable, promotions, index, offset, alphaState),
    )
  }
}
