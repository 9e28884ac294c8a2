/*
 * One item of an editorial section: icon and image URLs, title, Action and TrackingData; only the
 * last field may be null.
 */
package com.eldarix.network.response.shop

import com.eldarix.network.models.anywhere.Action
import com.eldarix.network.models.merchantdetails.TrackingData
import com.squareup.moshi.Json

data class EditorialDetailsJaldelinMerchant(
  @Json(name = "icon_url") val iconUrl: String,
  @Json(name = "image_url") val imageUrl: String,
  val title: String,
  val action: Action,
  @Json(name = "tracking_data") val trackingData: TrackingData,
  @Json(name = "credit_clarity_id") val creditClarityID: String?
)
