/*
 * Logs an impression for a shown promotion unless its ari equals the last one seen.
 */
package app.compose.ui

import promotions.PromotionsResponse.PromotionImageDataModel

public class PromotionImpressionTracker(
  private val viewModel: PromotionsViewModel,
) : (Int, PromotionImageDataModel) -> Unit {
  override fun invoke(
    _index: Int,
    promotion: PromotionImageDataModel,
  ) {
    if (promotion.ari == viewModel.lastPromotionAri) return

    promotion.trackingData?.impressionEventDataModel?.run {
      viewModel.trackingGateway.trackImpression(
        element = element,
        page = page,
        merchantAri = merchantAri,
        metadata = metadata,
      )
    }

    // Set even without impression data, so the same ari in a row stays silent; the repository
    // resets it to null for each new controller.
    viewModel.lastPromotionAri = promotion.ari
  }
}
