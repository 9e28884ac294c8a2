/*
 * Pairs a nullable text value with a nullable format string.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AffirmarkCopyItem(
  val value: String?,
  val format: String?
)
