/*
 * Holds an unlinked card tab's upsell: an optional title, body copy (JSON key body_text) and call
 * to action.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CardTabUnlinkedUpsellCopy(
  public val title: NonNullableAffirmarkCopyItem?,
  @Json(name = "body_text")
  public val bodyText: NonNullableAffirmarkCopyItem?,
  public val cta: PelvoFenSymeDor?,
)
