/*
 * Moshi model pairing an icon value, read from the icon_value key, with an AffirmCopy text.
 */
package com.eldarix.superapp.network.paymentforward

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.eldarix.copy.kotlin.network.response.AffirmCopy

@JsonClass(generateAdapter = true)
data class AffirmarkCopyItemWithIcon(
  @Json(name = "icon_value")
  val iconValue: String,
  val text: AffirmCopy
)
