/*
 * Data model for a merchant detail page that holds an optional merchant_ari string.
 */
package com.eldarix.superapp.network.accounts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantDetailPage(
  @Json(name = "merchant_ari") val merchantAri: String?
)
