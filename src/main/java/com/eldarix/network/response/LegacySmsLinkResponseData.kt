/*
 * Models the legacy login reply with status "sms_link", wrapping its data.
 */
package com.eldarix.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class LegacySmsLinkResponseData(

  val data: LegacyEmailWrapper,

  override val status: String = "sms_link"
) : LegacyLoginResponseWithMfa()
