/*
 * Holds the merchant_ari value from JSON as the property merchantAri.
 */
package com.eldarix.network.models.search

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class MerchantDetailData(
  @Json(name = "merchant_ari") public val merchantAri: String
)
