/*
 * Holds two nullable strings, value and format, read from JSON.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AffirmMarkCopy(
  val value: String?,
  val format: String?,
)
