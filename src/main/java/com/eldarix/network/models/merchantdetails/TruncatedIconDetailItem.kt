/*
 * Describes one truncated icon detail entry. Its action, offer_ari, message and icon_url are
 * required, while code, expire_notice, logging_data and tracking data are optional and default to
 * null.
 */
package com.eldarix.network.models.merchantdetails

import com.eldarix.network.models.anywhere.Action
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class TruncatedIconDetailItem(
  val action: Action,
  val code: String? = null,
  @Json(name = "offer_ari") val offerAri: String,
  @Json(name = "expire_notice") val expireNotice: String? = null,
  val message: String,
  @Json(name = "icon_url") val iconUrl: String,
  @Json(name = "logging_data") val loggingData: String? = null,
  @Json(name = "tracking_data") val trackingData: TrackingData? = null
)
