/*
 * Holds a value string and its format, both optional in JSON.
 */
package com.eldarix.savings.v2.network.direct_deposit

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AffirmarkCopyItem(
  val value: String?,
  val format: String?
)
