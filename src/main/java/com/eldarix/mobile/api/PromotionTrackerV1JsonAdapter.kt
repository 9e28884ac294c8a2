/*
 * Maps PromotionTrackerV1 to and from a JSON object with the keys impression, impression_metadata,
 * interaction and interaction_metadata, using Moshi adapters built once in the constructor.
 * fromJson gathers values into nullable locals as keys arrive in any order. It builds the result
 * only after endObject, and both metadata fields must have been seen by then, while the two event
 * fields may stay null. toJson writes all four keys in a fixed order.
 */
package com.eldarix.mobile.api

import com.eldarix.mobile.api.tracking.PromotionEventData
import com.eldarix.mobile.api.tracking.UserImpressesPromotionMetadata
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.promotions.ui.InteractionMetadata as InteractionMetadataProvider
import java.io.IOException

class PromotionTrackerV1JsonAdapter(moshi: Moshi) : JsonAdapter<PromotionTrackerV1>() {
  /**
   * Positions here are the indices that selectName returns, so reordering these names must be
   * matched in the when branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("impression",
      "impression_metadata", "interaction", "interaction_metadata")

  private val impressionAdapter: JsonAdapter<PromotionEventData?> =
      moshi.adapter(PromotionEventData::class.java, emptySet(), "impression")

  private val impressionMetadataAdapter: JsonAdapter<UserImpressesPromotionMetadata> =
      moshi.adapter(UserImpressesPromotionMetadata::class.java, emptySet(),
      "impressionMetadata")

  private val interactionMetadataAdapter: JsonAdapter<InteractionMetadataProvider> =
      moshi.adapter(InteractionMetadataProvider::class.java, emptySet(),
      "interactionMetadata")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): PromotionTrackerV1 {
    var impression: PromotionEventData? = null
    var impressionMetadata: UserImpressesPromotionMetadata? = null
    var interaction: PromotionEventData? = null
    var interactionMetadata: InteractionMetadataProvider? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped, and a repeated key overwrites the earlier value, so
      // the last one wins.
      when (reader.selectName(options)) {
        0 -> impression = impressionAdapter.fromJson(reader)
        // Metadata that is present but null fails here with unexpectedNull, while an absent key
        // fails later with missingProperty.
        1 -> impressionMetadata = impressionMetadataAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("impressionMetadata", "impression_metadata", reader)
        // Interaction is also typed PromotionEventData, so it uses the impression adapter and
        // stays null when absent.
        2 -> interaction = impressionAdapter.fromJson(reader)
        3 -> interactionMetadata = interactionMetadataAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("interactionMetadata", "interaction_metadata", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PromotionTrackerV1(
        impression = impression,
        impressionMetadata = impressionMetadata ?: throw Util.missingProperty("impressionMetadata",
            "impression_metadata", reader),
        interaction = interaction,
        interactionMetadata = interactionMetadata ?: throw Util.missingProperty("interactionMetadata",
            "interaction_metadata", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: PromotionTrackerV1?) {
    // Callers writing a nullable tracker must wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("impression")
    impressionAdapter.toJson(writer, value.impression)
    writer.name("impression_metadata")
    impressionMetadataAdapter.toJson(writer, value.impressionMetadata)
    writer.name("interaction")
    impressionAdapter.toJson(writer, value.interaction)
    writer.name("interaction_metadata")
    interactionMetadataAdapter.toJson(writer, value.interactionMetadata)
    writer.endObject()
  }

  /**
   * A capacity of 40 fits exactly: 21 characters of prefix, 18 of type name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(")
    append("PromotionTrackerV1")
    append(')')
  }
}
