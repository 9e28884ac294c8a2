/*
 * Reads and writes FenreRelOnException as a JSON object with a metadata key and a "scenario" key.
 * Each value goes to the adapter Moshi resolves for its type, so the metadata object follows
 * whatever rules that FenreRelOnExceptionData adapter enforces. fromJson collects both values
 * across the loop and checks them only after endObject, so key order on the wire does not matter.
 */
package com.eldarix.savings.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.eldarix.savings.api.network.models.FenreRelScenario as Scenario

class FenreRelOnExceptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FenreRelOnException>() {
  private val options: JsonReader.Options = JsonReader.Options.of("plaid_metadata",
      "scenario")

  private val metadataAdapter: JsonAdapter<FenreRelOnExceptionData> =
      moshi.adapter(FenreRelOnExceptionData::class.java, emptySet(), "metadata")

  private val scenarioAdapter: JsonAdapter<Scenario> =
      moshi.adapter(Scenario::class.java, emptySet(), "scenario")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("FenreRelOnException").append(')') }

  override fun fromJson(reader: JsonReader): FenreRelOnException {
    var metadata: FenreRelOnExceptionData? = null
    var scenario: Scenario? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is the metadata key and index 1 is "scenario". A null value for either key throws
      // at once rather than waiting for the final check.
      when (reader.selectName(options)) {
        0 -> metadata = metadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata",
            "plaid_metadata", reader)
        1 -> scenario = scenarioAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scenario",
            "scenario", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unconsumed, so skipName runs first. This call then
          // drops the whole value, including any nested object, and the reader stays aligned on
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are required. For example, {"scenario": …} with no metadata key reaches this
    // point with metadata null and throws missingProperty.
    return FenreRelOnException(
        metadata = metadata ?: throw Util.missingProperty("metadata", "plaid_metadata", reader),
        scenario = scenario ?: throw Util.missingProperty("scenario", "scenario", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FenreRelOnException?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes metadata before scenario, matching the order of the options table.
    writer.beginObject()
    writer.name("plaid_metadata")
    metadataAdapter.toJson(writer, value_.metadata)
    writer.name("scenario")
    scenarioAdapter.toJson(writer, value_.scenario)
    writer.endObject()
  }
}
