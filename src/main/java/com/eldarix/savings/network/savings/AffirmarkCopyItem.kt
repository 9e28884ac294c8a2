/*
 * Pairs a text value with a format string, both optional in JSON.
 */
package com.eldarix.savings.network.savings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AffirmarkCopyItem(
  val value: String?,
  val format: String?
)
