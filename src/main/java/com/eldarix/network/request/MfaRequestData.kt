/*
 * Closed set of payloads for the request data: SMS link metadata carrying two ari strings, or
 * Empty.
 */
package com.eldarix.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class MfaRequestData {

  @JsonClass(generateAdapter = true)
  data class SmsLinkRequestData(
    @Json(name = "sms_link") val metadata: SmsLinkRequestMetadata
  ) : MfaRequestData() {
    @JsonClass(generateAdapter = true)
    data class SmsLinkRequestMetadata(
      @Json(name = "challenge_ari") val challengeAri: String,
      @Json(name = "checkout_ari") val checkoutAri: String
    )
  }

  /**
   * Singleton variant with no properties.
   */
  object Empty : MfaRequestData()
}
