package com.eldarix.auth.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Base class for mapping and deserializing data possibly available for [MfaRequestType]. */
sealed class MfaRequestData {

  /** Empty data type */
  data object Empty : MfaRequestData()

  /**
   * Written as an object whose only key, sms_link, holds the metadata.
   */
  @JsonClass(generateAdapter = true)
  data class SmsLinkRequestData(@Json(name = "sms_link") val metadata: SmsLinkRequestMetadata) : MfaRequestData() {

    /**
     * Both ARIs are required when reading.
     */
    @JsonClass(generateAdapter = true)
    data class SmsLinkRequestMetadata(
        @Json(name = "challenge_ari") val challengeAri: String,
        @Json(name = "checkout_ari") val checkoutAri: String,
    )
  }
}
