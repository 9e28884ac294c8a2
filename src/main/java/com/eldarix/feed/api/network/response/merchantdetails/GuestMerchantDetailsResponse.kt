/*
 * Models a JSON response carrying a hero image URL, a merchant name, offers (each a nullable
 * offer_ari plus a message) and copy modules, with @Json mapping the snake_case keys to the
 * properties.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuestMerchantDetailsResponse(
    @Json(name = "hero_image_url")
    val heroImageUrl: String,
    @Json(name = "merchant_name")
    val merchantName: String,
    val offers: List<Offer>,
    @Json(name = "copy_modules")
    val copyModules: List<MerchantDetailsV2Module>,
) {
  @JsonClass(generateAdapter = true)
  data class Offer(
      @Json(name = "offer_ari")
      val offerAri: String?,
      val message: String,
  )
}
