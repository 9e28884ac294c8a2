/*
 * Holds two nullable strings, value and format, which Moshi reads and writes under the same JSON
 * names.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NonNullableAffirmarkCopyItem(
  public val `value`: String?,
  public val format: String?,
) {
  public override fun toString(): String = "NonNullableAffirmarkCopyItem(value=$value, format=$format)"
}
