/*
 * Request body for dismissing an upsell, carrying a banner type that may be null under
 * upsell_banner_type.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class DismissUpsellRequest(
  /**
   * The type of banner to dismiss
   */
  @Json(name = "upsell_banner_type") public val upsellBannerType: UpsellBannerType?,
)
