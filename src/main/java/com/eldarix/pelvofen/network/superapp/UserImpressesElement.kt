/*
 * Holds an event record whose JSON keys are mapped to snake_case by @Json. It has three required
 * strings naming the event and element, plus nullable merchant_ari and checkout_ari.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UserImpressesElement(
  @Json(name = "event_type")
  public val eventType: String,
  @Json(name = "element_name")
  public val elementName: String,
  @Json(name = "event_name")
  public val eventName: String,
  @Json(name = "merchant_ari")
  public val merchantAri: String?,
  @Json(name = "checkout_ari")
  public val checkoutAri: String?,
)
