/*
 * Holds the Jaldelin section of a merchant details response. Every property is nullable with a
 * null default, so any of the JSON keys may be absent.
 */
package com.eldarix.network.models.merchantdetails

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class MerchantDetailsJaldelinResponse(
  val apr: MerchantApr? = null,
  val jaldelin: MerchantJaldelin? = null,
  @Json(name = "shop_text") val shopText: String? = null,
  @Json(name = "declination_text") val declinationText: String? = null,
  @Json(name = "disclosure_text") val disclosureText: List<String>? = null
)
