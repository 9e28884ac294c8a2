/*
 * Carries the three optional values of a JSON request body, all nullable so any may be left out;
 * the device type is limited to three enum constants.
 */
package com.eldarix.pelvofen.network.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
data class GooglePayRequestBody(
    @Json(
        name = "device_type",
    )
    val deviceType: DeviceType?,
    @Json(
        name = "wallet_account_id",
    )
    val walletAccountId: String?,
    @Json(
        name = "device_id",
    )
    val deviceId: String?,
) {
    enum class DeviceType {
        MOBILE_PHONE,
        WATCH,
        TABLET
    }
}
