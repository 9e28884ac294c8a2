package com.eldarix.auth.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Auth API Request body for sending Mfa requests.
 *
 * The [requestType] tells which kind of [MfaRequestData] the [data] field holds.
 */
@JsonClass(generateAdapter = true)
data class MfaLoginRequestBody(
    @Json(name = "iovation_blackbox") val deviceBiometric: String,
    @Json(name = "request_type") val requestType: MfaRequestType,
    val data: MfaRequestData,
) {

  // JSON fields
  companion object {
    /** The JSON key naming the [MfaRequestType] of the request data. */
    const val DATA_DISCRIMINATOR = "request_type"

    /** The name of the nested json object that contains the Mfa request data. */
    const val JSON_FIELD = "data"

    /** The name of the field that holds the Mfa request data. */
    const val CLASS_FIELD = "data"

    /** Maps each [MfaRequestType] name to its corresponding [MfaRequestData] type. */
    val STATUS_TO_DATA: Map<String, Class<MfaRequestData.SmsLinkRequestData>> =
        mapOf("sms_link" to MfaRequestData.SmsLinkRequestData::class.java)
  }
}
