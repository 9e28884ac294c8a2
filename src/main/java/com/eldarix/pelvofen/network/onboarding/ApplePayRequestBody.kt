/*
 * Request payload holding a device type, a certificate list, a nonce and a nonce signature; all
 * fields are nullable, and two map to snake_case JSON keys.
 */
package com.eldarix.pelvofen.network.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplePayRequestBody(
    @Json(name = "device_type") val deviceType: DeviceType?,
    val certificates: List<String>?,
    val nonce: String?,
    @Json(name = "nonce_signature") val nonceSignature: String?
) {
    enum class DeviceType {
        MOBILE_PHONE,
        WATCH,
        TABLET
    }
}
