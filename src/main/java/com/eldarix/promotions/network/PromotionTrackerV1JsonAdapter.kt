/*
 * Reads and writes PromotionTrackerV1 as a JSON object with six snake_case keys, handing each
 * value to a per-type adapter built once from the given Moshi in the constructor. fromJson
 * collects fields into local variables in whatever key order the input has, then builds the data
 * class at the end; toJson writes all six names in a fixed order. Both directions share the same
 * adapter fields, so a field's type and its adapter must stay aligned.
 */
package com.eldarix.promotions.network

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class PromotionTrackerV1JsonAdapter(
	moshi: Moshi
) : JsonAdapter<PromotionTrackerV1>() {
	/**
	 * Position in this list is the index selectName returns, so the when branches in fromJson
	 * depend on this exact order; inserting a key shifts every later branch.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("impression", "impression_metadata", "interaction",
			"interaction_metadata", "dismiss_interaction", "dismiss_interaction_metadata")

	private val nullableUserImpressesElementAdapter: JsonAdapter<UserImpressesElement?> =
			MoshiAdapterLookup.adapterFor(moshi, UserImpressesElement::class.java, "impression", "adapter(...)")

	private val nullableUserImpressesPromotionMetadataAdapter: JsonAdapter<UserImpressesPromotionMetadata?>
			= MoshiAdapterLookup.adapterFor(moshi, UserImpressesPromotionMetadata::class.java, "impressionMetadata", "adapter(...)")

	/**
	 * Shared by both interaction and dismiss_interaction, since both hold a UserInteractsElement.
	 */
	private val nullableUserInteractsElementAdapter: JsonAdapter<UserInteractsElement?> =
			MoshiAdapterLookup.adapterFor(moshi, UserInteractsElement::class.java, "interaction", "adapter(...)")

	private val nullableInteractionMetadataAdapter: JsonAdapter<PromotionTrackerV1.InteractionMetadata?> =
			MoshiAdapterLookup.adapterFor(moshi, PromotionTrackerV1.InteractionMetadata::class.java, "interactionMetadata", "adapter(...)")

	/**
	 * Used only for dismiss_interaction_metadata; interaction_metadata goes through the sealed
	 * InteractionMetadata adapter instead.
	 */
	private val nullableUserInteractsPromotionMetadataAdapter: JsonAdapter<UserInteractsPromotionMetadata?>
			= MoshiAdapterLookup.adapterFor(moshi, UserInteractsPromotionMetadata::class.java, "dismissInteractionMetadata", "adapter(...)")

	override fun toString(): String = SentryMessageHelper.buildWithCapacity(40, "GeneratedJsonAdapter(PromotionTrackerV1)", "toString(...)")

	@Throws(IOException::class)
	override fun fromJson(reader: JsonReader): PromotionTrackerV1 {
		// Keys absent from the input leave these at null, and a repeated key overwrites the
		// earlier value, so the last occurrence wins.
		var impression: UserImpressesElement? = null
		var impressionMetadata: UserImpressesPromotionMetadata? = null
		var interaction: UserInteractsElement? = null
		var interactionMetadata: PromotionTrackerV1.InteractionMetadata? = null
		var dismissInteraction: UserInteractsElement? = null
		var dismissInteractionMetadata: UserInteractsPromotionMetadata? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> impression = nullableUserImpressesElementAdapter.fromJson(reader)

				1 -> impressionMetadata = nullableUserImpressesPromotionMetadataAdapter.fromJson(reader)

				2 -> interaction = nullableUserInteractsElementAdapter.fromJson(reader)

				3 -> interactionMetadata = nullableInteractionMetadataAdapter.fromJson(reader)

				4 -> dismissInteraction = nullableUserInteractsElementAdapter.fromJson(reader)

				5 -> dismissInteractionMetadata = nullableUserInteractsPromotionMetadataAdapter.fromJson(reader)

				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return PromotionTrackerV1(
			impression = impression,
			impressionMetadata = impressionMetadata,
			interaction = interaction,
			interactionMetadata = interactionMetadata,
			dismissInteraction = dismissInteraction,
			dismissInteractionMetadata = dismissInteractionMetadata
		)
	}

	@Throws(IOException::class)
	override fun toJson(writer: JsonWriter, value_: PromotionTrackerV1?) {
		// The adapter itself rejects a null tracker; nullSafe wraps it to write null instead.
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("impression")
		nullableUserImpressesElementAdapter.toJson(writer, value_.impression)
		writer.name("impression_metadata")
		nullableUserImpressesPromotionMetadataAdapter.toJson(writer, value_.impressionMetadata)
		writer.name("interaction")
		nullableUserInteractsElementAdapter.toJson(writer, value_.interaction)
		writer.name("interaction_metadata")
		nullableInteractionMetadataAdapter.toJson(writer, value_.interactionMetadata)
		writer.name("dismiss_interaction")
		nullableUserInteractsElementAdapter.toJson(writer, value_.dismissInteraction)
		writer.name("dismiss_interaction_metadata")
		nullableUserInteractsPromotionMetadataAdapter.toJson(writer, value_.dismissInteractionMetadata)
		writer.endObject()
	}
}
