/*
 * Moshi-mapped model holding the jaldelin_label and prequalified_amount strings plus a required
 * nested MerchantAprV3 value.
 */
package com.eldarix.network.models.merchantdetails

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class JaldelinAndAprData(
  @Json(name = "jaldelin_label")
  val jaldelinLabel: String,
  @Json(name = "prequalified_amount")
  val prequalifiedAmount: String,
  val apr: MerchantAprV3
)
