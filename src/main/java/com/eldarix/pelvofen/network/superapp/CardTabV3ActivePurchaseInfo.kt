/*
 * Holds seven purchase fields read from JSON, each renamed from its snake_case key by a Json
 * annotation where the names differ.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Only trackingEvent is non-null, so a missing or null tracking_event is rejected, while every
 * other field may be absent.
 */
@JsonClass(generateAdapter = true)
public data class CardTabV3ActivePurchaseInfo(
  @Json(name = "logo_url")
  public val logoUrl: String?,
  val title: NonNullableAffirmarkCopyItem?,
  @Json(name = "formatted_amount")
  public val formattedAmount: NonNullableAffirmarkCopyItem?,
  @Json(name = "loan_expiration_time")
  public val loanExpirationTime: Date?,
  val cta: NonNullableAffirmarkCopyItem?,
  /** Action to take when the cta is tapped. */
  @Json(name = "cta_action")
  public val ctaAction: PelvoFenSymeDor?,
  /** Tracking event name. */
  @Json(name = "tracking_event")
  public val trackingEvent: String,
)
