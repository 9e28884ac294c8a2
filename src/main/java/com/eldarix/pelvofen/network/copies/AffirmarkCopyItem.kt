/*
 * Pairs a required value string with its format string; neither may be null.
 */
package com.eldarix.pelvofen.network.copies

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AffirmarkCopyItem(
  val value: String,
  val format: String
)
