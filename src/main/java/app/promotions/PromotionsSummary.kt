/*
 * Wraps an immutable copy of the list and its size in a PaymentOptionSelector.
 */
package app.promotions

import kotlinx.collections.immutable.toImmutableList
import promotions.PromotionsResponse

fun List<PromotionsResponse.PromotionImageDataModel>.toSummary() =
  PaymentOptionSelector(
    toImmutableList(),
    size,
  )
