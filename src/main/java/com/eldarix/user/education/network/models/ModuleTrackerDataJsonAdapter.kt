/*
 * Reads and writes ModuleTrackerData as a JSON object holding two required objects,
 * impression_metadata and interaction_metadata. Both are parsed and written by the single
 * ModuleTrackerMetadata adapter built from the Moshi instance in the constructor. fromJson
 * collects each value into a nullable local while it scans the keys, and it only builds the data
 * class after endObject, so key order in the input does not matter.
 */
package com.eldarix.user.education.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

class ModuleTrackerDataJsonAdapter(moshi: Moshi): JsonAdapter<ModuleTrackerData>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
      "impression_metadata",
      "interaction_metadata")

  /**
   * One adapter serves both fields because they share the ModuleTrackerMetadata type.
   */
  private val moduleTrackerMetadataAdapter: JsonAdapter<ModuleTrackerMetadata> = MoshiAdapterLookup.adapterFor(moshi, ModuleTrackerMetadata::class.java, "impressionMetadata", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(39, "GeneratedJsonAdapter(ModuleTrackerData)", "toString(...)")

  override fun fromJson(reader: JsonReader): ModuleTrackerData {
    reader.beginObject()
    var impressionMetadata: ModuleTrackerMetadata? = null
    var interactionMetadata: ModuleTrackerMetadata? = null
    while (reader.hasNext()) {
      // selectName returns 0 or 1 by position in options, or -1 for any other key, which is then
      // skipped along with its value.
      when (reader.selectName(options)) {
        0 -> impressionMetadata = moduleTrackerMetadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("impressionMetadata",
            "impression_metadata", reader)
        1 -> interactionMetadata = moduleTrackerMetadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interactionMetadata",
            "interaction_metadata", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key fails here with missingProperty. An explicit null has already failed in the
    // loop with unexpectedNull.
    return ModuleTrackerData(
        impressionMetadata = impressionMetadata ?: throw Util.missingProperty("impressionMetadata", "impression_metadata", reader),
        interactionMetadata = interactionMetadata ?: throw Util.missingProperty("interactionMetadata", "interaction_metadata", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ModuleTrackerData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("impression_metadata")
    moduleTrackerMetadataAdapter.toJson(writer, value_.impressionMetadata)
    writer.name("interaction_metadata")
    moduleTrackerMetadataAdapter.toJson(writer, value_.interactionMetadata)
    writer.endObject()
  }
}
