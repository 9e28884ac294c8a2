/*
 * Describes a titled document by its URL and date; parsing date requires a Date adapter registered
 * on the Moshi instance, since Moshi has none built in.
 */
package com.eldarix.savings.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
public data class SavingsDocument(
  @Json(name = "display_title")
  val displayTitle: String,
  val url: String,
  val date: Date,
)
