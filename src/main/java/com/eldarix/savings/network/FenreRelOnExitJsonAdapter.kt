/*
 * Reads and writes FenreRelOnExit as a JSON object holding a metadata object and a scenario. Each
 * value goes to the adapter Moshi resolves for FenreRelOnExitData or the scenario type. fromJson
 * loops over the keys in any order, skips unknown ones, and requires both values to be present and
 * non-null before it builds the result. toJson writes metadata before scenario.
 */
package com.eldarix.savings.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.eldarix.savings.api.network.models.FenreRelScenario as Scenario

class FenreRelOnExitJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FenreRelOnExit>() {
  private val options: JsonReader.Options = JsonReader.Options.of("plaid_metadata",
      "scenario")

  private val metadataAdapter: JsonAdapter<FenreRelOnExitData> =
      moshi.adapter(FenreRelOnExitData::class.java, emptySet(), "metadata")

  private val scenarioAdapter: JsonAdapter<Scenario> =
      moshi.adapter(Scenario::class.java, emptySet(), "scenario")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("FenreRelOnExit").append(')') }

  override fun fromJson(reader: JsonReader): FenreRelOnExit {
    var metadata: FenreRelOnExitData? = null
    var scenario: Scenario? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is the metadata key, 1 is "scenario", and -1 is any other name. If a key repeats,
      // the last non-null value wins, and a null value throws unexpectedNull straight away.
      when (reader.selectName(options)) {
        0 -> metadata = metadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata",
            "plaid_metadata", reader)
        1 -> scenario = scenarioAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scenario",
            "scenario", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unmatched name was left unconsumed by selectName and skipped just above. Skipping
          // its value as well, nested content included, keeps the loop on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The check happens after endObject, so the whole object has been read before a missing key
    // raises missingProperty with the reader's path.
    return FenreRelOnExit(
        metadata = metadata ?: throw Util.missingProperty("metadata", "plaid_metadata", reader),
        scenario = scenario ?: throw Util.missingProperty("scenario", "scenario", reader)
    )
  }

  /**
   * A null value throws here rather than writing JSON null. To write nullable values, the caller
   * must wrap this adapter in nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: FenreRelOnExit?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("plaid_metadata")
    metadataAdapter.toJson(writer, value_.metadata)
    writer.name("scenario")
    scenarioAdapter.toJson(writer, value_.scenario)
    writer.endObject()
  }
}
