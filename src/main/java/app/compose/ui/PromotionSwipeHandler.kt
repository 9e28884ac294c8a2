/*
 * Reacts to a page change by logging a swipe interaction against the promotion being left, then
 * calling onViewChanged.
 */
package app.compose.ui

import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement
import promotions.PromotionsResponse.PromotionImageDataModel
import app.landing.service.PageContainerType
import app.landing.service.PromotionContext
import app.landing.service.UnitSupplier

public class PromotionSwipeHandler(
  private val promotionContext: PromotionContext,
  private val viewModel: PromotionsViewModel,
  private val onViewChanged: UnitSupplier,
) : (Int, Int, PromotionImageDataModel, PromotionImageDataModel) -> Unit {
  override fun invoke(
    _oldIndex: Int,
    _newIndex: Int,
    previousPromotion: PromotionImageDataModel,
    _currentPromotion: PromotionImageDataModel,
  ) {
    // Only CardStack and Carousel are handled; any other container type throws
    // IllegalStateException before anything is logged or onViewChanged runs.
    val interactionType = when (promotionContext.containerType) {
      PageContainerType.CardStack -> UserInteractsElement.InteractionType.SWIPE
      // Moving from index 1 to 2 logs SWIPE_LEFT; 2 to 1, or equal indices, logs SWIPE_RIGHT.
      PageContainerType.Carousel -> if (_oldIndex < _newIndex) UserInteractsElement.InteractionType.SWIPE_LEFT else UserInteractsElement.InteractionType.SWIPE_RIGHT
      else -> throw IllegalStateException("Unsupported container type: ${promotionContext.containerType}")
    }
    viewModel.trackInteraction(previousPromotion, interactionType)
    onViewChanged()
  }
}
