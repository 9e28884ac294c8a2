/*
 * A serializable chrono schema that pairs a metadata id and a timestamp string with an
 * EventMetadata payload, all required.
 */
package com.eldarix.mobile.analytics.events.chrono.metadata

import app.model.ChronoSchema
import app.model.EventMetadata
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetadataSchema(
    val metadataId: String,
    val timestamp: String,
    val metadata: EventMetadata
) : ChronoSchema
