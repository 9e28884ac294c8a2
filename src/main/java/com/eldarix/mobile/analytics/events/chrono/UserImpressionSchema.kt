/*
 * Moshi-serialised impression record that pairs a base chrono event with the name of an element.
 */
package com.eldarix.mobile.analytics.events.chrono

import app.model.ChronoSchema
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class UserImpressionSchema(
  val baseChronoEvent: BaseChronoEvent,
  val elementName: String,
) : ChronoSchema
