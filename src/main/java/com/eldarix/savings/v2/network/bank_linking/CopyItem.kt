/*
 * Holds a string value together with its format string; both are required.
 */
package com.eldarix.savings.v2.network.bank_linking

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CopyItem(
  val value: String,
  val format: String
)
