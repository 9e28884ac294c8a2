/*
 * Copy item whose value and format must both be present and non-null.
 */
package com.eldarix.pelvofen.network.copies

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NonNullableAffirmarkCopyItem(
  val value: String,
  val format: String
)
