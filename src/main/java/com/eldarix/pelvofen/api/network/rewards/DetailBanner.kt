/*
 * Holds banner data read from JSON; logo_url, merchant_name and offer are required, while
 * expiration and banner_url may be null.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
public data class DetailBanner(
  @Json(name = "logo_url") public val logoUrl: String,
  public val expiration: Date?,
  @Json(name = "banner_url") public val bannerUrl: String?,
  @Json(name = "merchant_name") public val merchantName: AffirmarkCopyItem,
  public val offer: AffirmarkCopyItem,
)
