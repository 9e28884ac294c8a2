/*
 * Holds a merchant logo URL as a top section; decoding reads only logo_url, so topLayout keeps its
 * default.
 */
package com.eldarix.superapp.network.paymentforward

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopSectionMerchantLogo(
  @Transient @Json(name = "top_layout") val topLayout: String = "merchant_logo",
  @Json(name = "logo_url") val logoUrl: String
) : TopSection
