/*
 * Holds the prepurchase widget data read from JSON, with each @Json name mapping a snake_case key
 * to its property. Every property is nullable, so any key can be absent or null and the object is
 * still built.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardTabPrepurchaseWidgetInfo(
  @Json(name = "prepurchase_widget") val prepurchaseWidget: CardTabWidget?,
  @Json(name = "prepurchase_flow_copies") val prepurchaseFlowCopies: CardTabPrepurchaseFlowCopies?,
  @Json(name = "application_ari") val applicationAri: String?,
  @Json(name = "adaptive_identity_payload") val adaptiveIdentityPayload: Map<String, String?>?,
  @Json(name = "adaptive_identity_payload_encoded_str") val adaptiveIdentityPayloadEncodedStr: String?,
  @Json(name = "adaptive_flow_ari") val adaptiveFlowAri: String?,
  @Json(name = "prepurchase_min") val prepurchaseMin: Int?,
  @Json(name = "prepurchase_max") val prepurchaseMax: Int?
)
