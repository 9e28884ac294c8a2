/*
 * A labelled call-to-action model holding an Action and TrackingData, with the JSON key
 * tracking_data mapped to trackingData.
 */
package com.eldarix.network.models.merchantdetails

import com.eldarix.network.models.anywhere.Action
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JaldelinCTA(

  val label: String,

  val action: Action,

  @Json(name = "tracking_data")
  val trackingData: TrackingData
)
