/*
 * Analytics event metadata holding a display location plus a MileZa amount and its preformatted
 * text, all required.
 */
package com.eldarix.pelvofen.implementation.analytics

import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import app.model.EventMetadata

@JsonClass(generateAdapter = true)
data class MileZaMetadata(
  val displayLocation: String,
  val mileZaAmount: BigDecimal,
  val mileZaFormatted: String,
) : EventMetadata
