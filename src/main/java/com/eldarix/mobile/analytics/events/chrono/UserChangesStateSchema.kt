package com.eldarix.mobile.analytics.events.chrono

import com.squareup.moshi.JsonClass
import app.model.ChronoSchema

/**
 * User changes state Schema
 *
 * @property baseChronoEvent base chrono event
 * @property stateName name of the state
 */
@JsonClass(generateAdapter = true)
data class UserChangesStateSchema(
  val baseChronoEvent: BaseChronoEvent,
  val stateName: String,
) : ChronoSchema
