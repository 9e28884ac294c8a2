/*
 * Wraps one BaseChronoEvent as a JSON-serializable chrono schema payload.
 */
package com.eldarix.mobile.analytics.events.chrono

import app.model.ChronoSchema
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserViewsPageSchema(
    val baseChronoEvent: BaseChronoEvent
) : ChronoSchema
