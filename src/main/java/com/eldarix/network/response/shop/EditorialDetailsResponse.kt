package com.eldarix.network.response.shop

import com.eldarix.network.models.merchantdetails.TrackingData
import com.squareup.moshi.JsonClass
import pn.JsonField

/**
 * Only subtitle is nullable; a missing or null value for any other field fails parsing.
 */
@JsonClass(generateAdapter = true)
data class EditorialDetailsResponse(
  @JsonField(name = "credit_clarity_data_url") val creditClarityUrl: String,
  @JsonField(name = "items") val items: List<EditorialDetailsJaldelinMerchant>,
  val layout: String,
  @JsonField(name = "tracking_data") val trackingData: TrackingData,
  @JsonField(name = "module_name") val moduleName: String,
  @JsonField(name = "module_id") val moduleId: String,
  val title: String,
  val subtitle: String?
)
