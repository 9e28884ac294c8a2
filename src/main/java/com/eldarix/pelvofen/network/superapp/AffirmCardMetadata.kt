/*
 * Holds nullable card metadata fields. The JSON keys match the property names exactly, since no
 * @Json renames are given.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AffirmCardMetadata(
  val eventTypeDeprecated: String?,
  val eventType: String?,
  val clickId: String?,
  val chargeAri: String?,
  val isShoppingIntent: Boolean?,
  val isMarketplace: Boolean?
)
