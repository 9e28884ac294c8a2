/*
 * Moshi-serialized card event metadata; every field may be null, and the event type uses the JSON
 * key "event_type".
 */
package com.eldarix.pelvofen.implementation.loans.ui.presenter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.model.EventMetadata

@JsonClass(generateAdapter = true)
class AffirmCardMetadata(
  @Json(name = "event_type") val eventType: String?,
  val clickId: String?,
  val chargeAri: String?,
  val isShoppingIntent: Int?,
  val isMarketplace: Int?,
) : EventMetadata
