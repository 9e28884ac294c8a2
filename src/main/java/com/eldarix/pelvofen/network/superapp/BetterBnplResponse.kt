/*
 * Top-level response model holding an optional widget info read from better_bnpl_widget_info.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BetterBnplResponse(
  @Json(name = "better_bnpl_widget_info")
  val betterBnplWidgetInfo: BetterBNPLWidgetInfo?
)
