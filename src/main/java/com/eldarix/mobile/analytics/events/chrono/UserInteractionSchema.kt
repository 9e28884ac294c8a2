/*
 * Moshi interaction record: the event, element name and interaction type are required, while
 * textInput and interactionPayload default to null.
 */
package com.eldarix.mobile.analytics.events.chrono

import app.model.ChronoSchema
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class UserInteractionSchema(
  val baseChronoEvent: BaseChronoEvent,
  val elementName: String,
  val interactionType: String,
  val textInput: String? = null,
  val interactionPayload: String? = null,
) : ChronoSchema
