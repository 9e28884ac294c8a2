/*
 * Holds a display string and its optional format, either of which may be absent.
 */
package com.eldarix.pelvofen.network.activities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AffirmarkCopyItem(
  public val `value`: String?,
  public val format: String?,
)
