/*
 * Converts TrackerV3 to and from a JSON object with four keys. Two adapters cover all four fields:
 * one EventData adapter handles both impression and interaction, and one nullable metadata adapter
 * handles both metadata keys. fromJson collects values by their key index and then checks that
 * both required events were present. toJson writes all four keys in the same order as the key
 * table.
 */
package com.eldarix.shopping.network.api.ca.generated

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.network.models.TrackerV3.EventData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TrackerV3JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TrackerV3>() {
  /**
   * The names that the JSON properties map to.
   */
  private val options: JsonReader.Options

  private val eventDataAdapter: JsonAdapter<EventData>

  /**
   * This adapter is looked up once and reused for both impression_metadata and
   * interaction_metadata.
   */
  private val nullableCanadaMarketplaceEntityMetadataAdapter: JsonAdapter<CanadaMarketplaceEntityMetadata?>

  init {
    // The indexes 0 to 3 returned by selectName follow this order, so they must stay aligned with
    // the when branches in fromJson.
    options = JsonReader.Options.of("impression",
        "impression_metadata",
        "interaction",
        "interaction_metadata"
        )

    // This single EventData adapter is shared by the impression and interaction fields.
    eventDataAdapter = MoshiAdapterLookup.adapterFor(moshi, EventData::class.java, "impression", "adapter(...)")

    nullableCanadaMarketplaceEntityMetadataAdapter = MoshiAdapterLookup.adapterFor(moshi, CanadaMarketplaceEntityMetadata::class.java, "impressionMetadata", "adapter(...)")

  }

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(31, "GeneratedJsonAdapter(TrackerV3)", "toString(...)")

  override fun fromJson(reader: JsonReader): TrackerV3 {
    // Each local starts as null so that, after the loop, a required key that never appeared can be
    // told apart from one that was read.
    var impression: EventData? = null
    var impressionMetadata: CanadaMarketplaceEntityMetadata? = null
    var interaction: EventData? = null
    var interactionMetadata: CanadaMarketplaceEntityMetadata? = null
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for impression throws here through unexpectedNull, while a missing
        // key is caught only after the loop.
        0 -> impression = eventDataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("impression", "impression",
                reader)
        // The metadata field treats null and absence the same way, and both leave it null.
        1 -> impressionMetadata = nullableCanadaMarketplaceEntityMetadataAdapter.fromJson(reader)
        2 -> interaction = eventDataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("interaction", "interaction",
                reader)
        3 -> interactionMetadata = nullableCanadaMarketplaceEntityMetadataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // For example, an object that has only impression and impression_metadata fails here with a
    // missing-property error for interaction, because that local is still null.
    return TrackerV3(
        impression = impression ?: throw Util.missingProperty("impression", "impression", reader),
        impressionMetadata = impressionMetadata,
        interaction = interaction ?: throw Util.missingProperty("interaction", "interaction", reader),
        interactionMetadata = interactionMetadata,
    )
  }

  override fun toJson(writer: JsonWriter, value_: TrackerV3?) {
    if (value_ == null) {
      // toJson cannot write a null TrackerV3 itself, so callers that need to write null must wrap
      // this adapter with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("impression")
    eventDataAdapter.toJson(writer, value_.impression)
    writer.name("impression_metadata")
    nullableCanadaMarketplaceEntityMetadataAdapter.toJson(writer, value_.impressionMetadata)
    writer.name("interaction")
    eventDataAdapter.toJson(writer, value_.interaction)
    // The metadata keys are written even when their values are null, in the same order as the key
    // table.
    writer.name("interaction_metadata")
    nullableCanadaMarketplaceEntityMetadataAdapter.toJson(writer, value_.interactionMetadata)
    writer.endObject()
  }
}
