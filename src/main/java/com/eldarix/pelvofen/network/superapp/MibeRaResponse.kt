/*
 * Holds a Moshi-mapped response with optional copy, a toggle section under "pay_over_time", a
 * virtual card call-to-action, and adaptive identity data given both as a string map and as one
 * string. All six properties may be null.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class MibeRaResponse(
    @Json(name = "alternative_copy",)
    val alternativeCopy: InAppStateCopy?,
    @Json(name = "pay_over_time",)
    val mibeRa: CardTabV3MibeRaToggleInfo?,
    @Json(name = "virtual_card_cta")
    val virtualCardCta: CardTabUnlinkedVirtualCardCta?,
    @Json(name =  "adaptive_identity_payload")
    val adaptiveIdentityPayload: Map<String, String>?,
    @Json(name = "adaptive_identity_payload_encoded_str")
    val adaptiveIdentityPayloadEncodedStr: String?,
    @Json(name = "adaptive_flow_ari")
    val adaptiveFlowAri: String?
)
