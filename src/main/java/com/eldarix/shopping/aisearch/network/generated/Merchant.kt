/*
 * JSON model of a merchant whose snake_case keys are mapped by @Json; name, merchantAri and
 * productUrl are non-null, the rest optional.
 */
package com.eldarix.shopping.aisearch.network.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Merchant(
  val name: String,
  @Json(name = "icon_url") val iconUrl: String?,
  @Json(name = "merchant_ari") val merchantAri: String,
  val offers: List<Offer>?,
  @Json(name = "product_url") val productUrl: String,
  val action: String?
) {
  /**
   * Nested offer model whose fields are all optional.
   */
  @JsonClass(generateAdapter = true)
  data class Offer(
    val ari: String?,
    val text: String?,
    val apr: String?,
    @Json(name = "offer_type") val offerType: String?
  )
}
