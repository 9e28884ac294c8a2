/*
 * Holds a tooltip's title and description, both AffirmCopy values required under JSON keys of the
 * same names.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RewardsToolTip(
  @Json(name = "title")
  val title: AffirmCopy,
  @Json(name = "description")
  val description: AffirmCopy,
)
