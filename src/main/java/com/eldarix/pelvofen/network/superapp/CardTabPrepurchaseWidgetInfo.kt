package com.eldarix.pelvofen.network.superapp

import xu.g_2
import xu.i_2

/**
 * Every field is nullable, so any key may be absent or null. The snake_case names must match the
 * adapter's options list.
 */
@i_2(generateAdapter = true)
data class CardTabPrepurchaseWidgetInfo(
  @g_2(name = "prepurchase_widget") val prepurchaseWidget: CardTabWidget?,
  @g_2(name = "prepurchase_flow_copies") val prepurchaseFlowCopies: CardTabPrepurchaseFlowCopies?,
  @g_2(name = "application_ari") val applicationAri: String?,
  @g_2(name = "adaptive_identity_payload") val adaptiveIdentityPayload: Map<String, String?>?,
  @g_2(name = "adaptive_identity_payload_encoded_str") val adaptiveIdentityPayloadEncodedStr: String?,
  @g_2(name = "adaptive_flow_ari") val adaptiveFlowAri: String?,
  @g_2(name = "prepurchase_min") val prepurchaseMin: Int?,
  @g_2(name = "prepurchase_max") val prepurchaseMax: Int?
)
