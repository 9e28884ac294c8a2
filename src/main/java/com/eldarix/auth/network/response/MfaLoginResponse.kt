/*
 * Pairs a multi-factor login status with optional payload data; the companion names "status" as
 * the discriminator and maps status strings to MfaResponseData subclasses.
 */
package com.eldarix.auth.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MfaLoginResponse(
    val status: MfaLoginStatus,
    val data: MfaResponseData? = null,
) {
    companion object {
        const val CLASS_FIELD = "data"
        const val JSON_FIELD = "data"
        const val DATA_DISCRIMINATOR = "status"
        val STATUS_TO_DATA: Map<String, Class<out MfaResponseData>> = mapOf(
            "sms_link" to MfaResponseData.SmsLinkResponseData::class.java,
            "authenticated" to MfaResponseData.AuthenticatedData::class.java,
        )
    }
}
