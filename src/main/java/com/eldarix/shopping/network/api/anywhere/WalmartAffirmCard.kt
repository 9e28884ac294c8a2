/*
 * Holds a merchant ari and merchant name from snake_case JSON keys, each null when absent.
 */
package com.eldarix.shopping.network.api.anywhere

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi then uses WalmartAffirmCardJsonAdapter, which applies these null defaults for missing
 * keys.
 */
@JsonClass(generateAdapter = true)
data class WalmartAffirmCard(
  @Json(name = "merchant_ari")
  val merchantAri: String? = null,

  @Json(name = "merchant_name")
  val merchantName: String? = null,
)
