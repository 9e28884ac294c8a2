/*
 * Holds a disclosure link and a merchant name, both required strings mapped from snake_case JSON
 * keys.
 */
package com.eldarix.checkout.api.network.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Disclosure(
  @Json(name = "disclosure_url")
  val disclosureUrl: String,
  @Json(name = "merchant_name")
  val merchantName: String
)
