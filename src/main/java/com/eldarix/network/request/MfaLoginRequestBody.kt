/*
 * Request body holding a blackbox string, a request type and typed data. The companion names the
 * "request_type" discriminator key and maps its "sms_link" value to SmsLinkRequestData's class.
 */
package com.eldarix.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MfaLoginRequestBody(
  @Json(name = "iovation_blackbox") val deviceBiometric: String,
  @Json(name = "request_type") val requestType: MfaRequestType,
  val data: MfaRequestData,
) {
  companion object {
    const val JSON_FIELD = "data"
    const val CLASS_FIELD = "data"
    const val DATA_DISCRIMINATOR = "request_type"
    val STATUS_TO_DATA = mapOf("sms_link" to MfaRequestData.SmsLinkRequestData::class.java)
  }
}
