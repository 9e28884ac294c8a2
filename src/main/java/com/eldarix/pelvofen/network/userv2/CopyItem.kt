/*
 * Moshi-serializable pair of nullable content and format strings.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CopyItem(
  val content: String?,
  val format: String?,
)
