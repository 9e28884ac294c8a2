/*
 * Holds an optional impression and an optional interaction, each with its own optional metadata;
 * the two metadata keys use snake_case names in JSON.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackerV3(
    val impression: UserImpressesElement?,
    @Json(name = "impression_metadata") val impressionMetadata: AffirmCardMetadata?,
    val interaction: UserInteractsElement?,
    @Json(name = "interaction_metadata") val interactionMetadata: AffirmCardMetadata?,
)
