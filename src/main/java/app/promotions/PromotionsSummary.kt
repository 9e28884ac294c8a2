package app.promotions

import collections.toImmutableList
import promotions.PromotionsResponse

/**
 * Wraps the list as immutable and passes its size with it.
 */
fun List<PromotionsResponse.PromotionImageDataModel>.toSummary() =
  PaymentOptionSelector(
    toImmutableList(),
    size,
  )
