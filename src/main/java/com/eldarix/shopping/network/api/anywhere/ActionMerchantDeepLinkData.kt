/*
 * Maps a JSON object in which deep_link_url is required, while icon_url, merchant_name and
 * merchant_ari may be absent and default to null.
 */
package com.eldarix.shopping.network.api.anywhere

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActionMerchantDeepLinkData(
  @Json(name = "deep_link_url") val deepLinkURL: String,
  @Json(name = "icon_url") val iconUrl: String? = null,
  @Json(name = "merchant_name") val merchantName: String? = null,
  @Json(name = "merchant_ari") val merchantAri: String? = null,
)
