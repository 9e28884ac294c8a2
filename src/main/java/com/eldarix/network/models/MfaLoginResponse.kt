/*
 * Holds an MFA login reply whose status tells which MfaResponseData subtype the data field
 * carries; STATUS_TO_DATA maps each status string to that class, and data defaults to null when
 * absent.
 */
package com.eldarix.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class MfaLoginResponse(
  /** Current status corresponding to the data field of the response. */
  val status: MfaLoginStatus,
  val data: MfaResponseData? = null
) {
  companion object {
    const val JSON_FIELD = "data"

    const val DATA_DISCRIMINATOR = "status"

    const val CLASS_FIELD = "data"

    public val STATUS_TO_DATA: Map<String, Class<out MfaResponseData>> = mapOf(
        "sms_link" to MfaResponseData.SmsLinkResponseData::class.java,
        "authenticated" to MfaResponseData.AuthenticatedData::class.java
    )
  }
}
