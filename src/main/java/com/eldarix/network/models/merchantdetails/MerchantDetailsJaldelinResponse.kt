package com.eldarix.network.models.merchantdetails

import com.squareup.moshi.JsonClass
import pn.b_2

/**
 * Every property is optional, so an empty JSON object gives all nulls.
 */
@JsonClass(generateAdapter = true)
data class MerchantDetailsJaldelinResponse(
  val apr: MerchantApr? = null,
  val jaldelin: MerchantJaldelin? = null,
  @b_2(name = "shop_text") val shopText: String? = null,
  @b_2(name = "declination_text") val declinationText: String? = null,
  @b_2(name = "disclosure_text") val disclosureText: List<String>? = null
)
