/*
 * Rx consumer for a dismiss result: the value is cast to Boolean, true logs
 * PROMOTIONS_DISMISS_SUCCESS and false logs PROMOTIONS_DISMISS_ERROR, both tagged with the
 * promotion's ari.
 */
package app.compose.ui

import io.reactivex.rxjava3.functions.Consumer
import promotions.PromotionsResponse.PromotionImageDataModel
import analytics.events5.AnalyticsEvent2

public class PromotionDismissTracker<T : Any>(
  private val viewModel: PromotionsViewModel,
  private val promotion: PromotionImageDataModel,
) : Consumer<T> {
  override fun accept(dismissed: T) {
    viewModel.trackingGateway.trackEvent(
      event = if (dismissed as Boolean) AnalyticsEvent2.PROMOTIONS_DISMISS_SUCCESS else AnalyticsEvent2.PROMOTIONS_DISMISS_ERROR,
      properties = mapOf("promotion_ari" to promotion.ari),
    )
  }
}
