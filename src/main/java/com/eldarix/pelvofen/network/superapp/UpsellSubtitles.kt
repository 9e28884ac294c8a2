/*
 * Holds an optional title item and a required logo string.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UpsellSubtitles(
  public val title: NonNullableAffirmarkCopyItem?,
  public val logo: String,
)
