/*
 * Holds the merchant UI feature list. Moshi reads it through
 * MerchantUIFeaturesResponseJsonAdapter.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class MerchantUIFeaturesResponse(
  val features: List<MerchantUIFeature>
)
