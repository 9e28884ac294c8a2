/*
 * Holds the overdue card's content as five non-null fields; Moshi codegen maps them, and @Json
 * renames header_pill and tracking_event.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CardTabV3MibeRaToggleInfoOverdue(
  @Json(name = "header_pill")
  public val headerPill: CardTabV3MibeRaToggleInfoHeaderPill,
  public val title: String,
  public val description: String,
  public val cta: PelvoFenSymeDor,
  @Json(name = "tracking_event")
  public val trackingEvent: String,
)
