/*
 * Holds a PurchaseType flow and an envelopeData string as event metadata, with eventType
 * defaulting to the class's own name.
 */
package com.eldarix.checkout.analytics

import com.squareup.moshi.JsonClass
import analytics.events.PurchaseType
import app.model.EventMetadata

@JsonClass(generateAdapter = true)
data class EnvelopeUnexpectedDataErrorMetadata(
  val eventType: String = "EnvelopeUnexpectedDataErrorMetadata",
  val flowType: PurchaseType,
  val envelopeData: String,
) : EventMetadata
