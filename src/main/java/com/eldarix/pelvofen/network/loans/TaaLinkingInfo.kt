/*
 * Holds an optional logo string and an optional update_time copy item.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaaLinkingInfo(
  val logo: String?,
  @Json(name = "update_time")
  val updateTime: AffirmarkCopyItem?,
)
