/*
 * Editorial section of the shop response, listing EditorialDetailsJaldelinMerchant items with
 * layout, module identifiers and tracking data. The annotation makes Moshi generate an adapter for
 * it; subtitle is the only nullable field.
 */
package com.eldarix.network.response.shop

import com.eldarix.network.models.merchantdetails.TrackingData
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class EditorialDetailsResponse(
  @Json(name = "credit_clarity_data_url") val creditClarityUrl: String,
  @Json(name = "items") val items: List<EditorialDetailsJaldelinMerchant>,
  val layout: String,
  @Json(name = "tracking_data") val trackingData: TrackingData,
  @Json(name = "module_name") val moduleName: String,
  @Json(name = "module_id") val moduleId: String,
  val title: String,
  val subtitle: String?
)
