/*
 * Two optional strings read from JSON, and either one may be absent or null.
 */
package com.eldarix.savings.network.upsells

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AffirmarkCopyItem(
  val value: String?,
  val format: String?,
)
