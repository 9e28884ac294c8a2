/*
 * Reads and writes CtaTrackerData as a JSON object with impression_metadata and
 * interaction_metadata. Both are decoded through one shared CtaTrackerMetadata adapter. fromJson
 * fills two nullable locals while scanning keys, then requires both once the object closes. toJson
 * writes them back in that same order.
 */
package com.eldarix.user.education.network.models

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CtaTrackerDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CtaTrackerData>() {
  /**
   * Index 0 maps to impression_metadata and index 1 to interaction_metadata in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("impression_metadata",
      "interaction_metadata")

  /**
   * A single delegate serves both fields because they share the CtaTrackerMetadata type.
   */
  private val ctaTrackerMetadataAdapter: JsonAdapter<CtaTrackerMetadata> =
      MoshiAdapterLookup.adapterFor(moshi, CtaTrackerMetadata::class.java, "impressionMetadata",
      "adapter(...)")

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(36,
      "GeneratedJsonAdapter(CtaTrackerData)", "toString(...)")

  public override fun fromJson(reader: JsonReader): CtaTrackerData {
    var impressionMetadata: CtaTrackerMetadata? = null
    var interactionMetadata: CtaTrackerMetadata? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // skipName and skipValue together consume the key and its whole value, nested objects
      // included. An unrecognised field such as "extra":{"a":1} therefore leaves the reader at the
      // next name.
      when (reader.selectName(options)) {
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      0 -> {
        impressionMetadata = ctaTrackerMetadataAdapter.fromJson(reader)
        if (impressionMetadata == null) {
          throw Util.unexpectedNull("impressionMetadata", "impression_metadata", reader)
        }
      }
      1 -> {
        interactionMetadata = ctaTrackerMetadataAdapter.fromJson(reader)
        if (interactionMetadata == null) {
          throw Util.unexpectedNull("interactionMetadata", "interaction_metadata", reader)
        }
      }
      }
    }
    reader.endObject()
    // An object holding only impression_metadata gets through the loop but fails here, with
    // interaction_metadata named as the missing property.
    if (impressionMetadata == null) {
      throw Util.missingProperty("impressionMetadata", "impression_metadata", reader)
    }
    if (interactionMetadata == null) {
      throw Util.missingProperty("interactionMetadata", "interaction_metadata", reader)
    }
    return CtaTrackerData(
        impressionMetadata = impressionMetadata,
        interactionMetadata = interactionMetadata,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CtaTrackerData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("impression_metadata")
    ctaTrackerMetadataAdapter.toJson(writer, value_.impressionMetadata)
    writer.name("interaction_metadata")
    ctaTrackerMetadataAdapter.toJson(writer, value_.interactionMetadata)
    writer.endObject()
  }
}
