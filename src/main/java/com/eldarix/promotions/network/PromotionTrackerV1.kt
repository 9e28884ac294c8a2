/*
 * Holds one promotion tracking payload: optional impression, interaction and dismiss parts, each
 * paired with its own metadata, with snake_case JSON names for the metadata fields.
 */
package com.eldarix.promotions.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromotionTrackerV1(
	val impression: UserImpressesElement?,
	@Json(name = "impression_metadata") val impressionMetadata: UserImpressesPromotionMetadata?,
	val interaction: UserInteractsElement?,
	@Json(name = "interaction_metadata") val interactionMetadata: InteractionMetadata?,
	@Json(name = "dismiss_interaction") val dismissInteraction: UserInteractsElement?,
	@Json(name = "dismiss_interaction_metadata") val dismissInteractionMetadata: UserInteractsPromotionMetadata?
) {
	/**
	 * Closed set of types for interaction metadata.
	 */
	sealed interface InteractionMetadata
}
