/*
 * Carries five nullable event values for a card; Moshi reads and writes each under its property
 * name.
 */
package com.eldarix.pelvofen.implementation.card.ui.presenter

import com.squareup.moshi.JsonClass
import app.model.EventMetadata

@JsonClass(generateAdapter = true)
class AffirmCardMetadata(
  val eventType: String?,
  val clickId: String?,
  val chargeAri: String?,
  val isShoppingIntent: Int?,
  val isMarketplace: Int?
) : EventMetadata
