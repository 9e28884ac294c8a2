/*
 * Request body holding one required merchant ari, sent as merchant_ari.
 */
package com.eldarix.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProactiveMerchantJaldelinRequest(
  @Json(name = "merchant_ari")
  val merchant_ari: String
)
