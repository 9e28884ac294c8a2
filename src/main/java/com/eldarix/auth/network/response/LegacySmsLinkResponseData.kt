/*
 * Legacy reply that carries a LegacyEmailWrapper, with a status that defaults to "sms_link".
 */
package com.eldarix.auth.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegacySmsLinkResponseData(
  val data: LegacyEmailWrapper,
  override val status: String = "sms_link",
) : LegacyLoginResponseWithMfa()
