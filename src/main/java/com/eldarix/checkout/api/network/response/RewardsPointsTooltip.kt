/*
 * Holds a points tooltip's title, body and button label, read from the JSON keys title, body and
 * button_text, all non-null.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RewardsPointsTooltip(
  @Json(name = "title")
  val title: AffirmCopy,
  @Json(name = "body")
  val body: AffirmCopy,
  @Json(name = "button_text")
  val buttonText: String,
)
