/*
 * Holds a price, a currency and a billing frequency. The price is an integer count of the
 * currency's smallest unit.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PaymentTerms(
  @Json(name = "price_in_smallest_unit")
  val priceInSmallestUnit: Int,
  val currency: String,
  val frequency: Frequency
) {
  /**
   * Moshi matches these constants by name, so JSON frequency values must be uppercase.
   */
  public enum class Frequency {
    DAILY,

    WEEKLY,

    MONTHLY,

    YEARLY
  }
}
