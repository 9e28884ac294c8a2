/*
 * Closed set of MFA reply payloads: one subtype per login status, plus an Empty object with no
 * fields; only the two data classes get generated JSON adapters.
 */
package com.eldarix.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

public sealed class MfaResponseData {
  @JsonClass(generateAdapter = true)
  public data class SmsLinkResponseData(@Json(name = "is_sms_link_clicked")
    val isSmsLinkClicked: Boolean) : MfaResponseData()

  @JsonClass(generateAdapter = true)
  public data class AuthenticatedData(val user: User) : MfaResponseData()

  public object Empty : MfaResponseData()
}
