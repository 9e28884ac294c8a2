/*
 * Converts between JSON objects and FenreRelOnExit with Moshi. Both fields are required. The JSON
 * key plaid_metadata maps to the property metadata, while scenario keeps its own name. fromJson
 * gathers both values in any order and rejects an explicit null or an absent key. toJson writes
 * them back under the same JSON names, so its output can be read back by fromJson.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FenreRelOnExitJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FenreRelOnExit>() {
  /**
   * selectName returns 0 for plaid_metadata, which fills metadata, and 1 for scenario.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("plaid_metadata", "scenario")

  private val fenreRelOnExitDataAdapter: JsonAdapter<FenreRelOnExitData> =
      moshi.adapter(FenreRelOnExitData::class.java, emptySet(), "metadata")

  private val fenreRelScenarioAdapter: JsonAdapter<FenreRelScenario> =
      moshi.adapter(FenreRelScenario::class.java, emptySet(), "scenario")

  /**
   * 37 = 21 for "GeneratedJsonAdapter(" + 15 for "FenreRelOnExit" + 1 for ')'.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("FenreRelOnExit").append(')') }

  override fun fromJson(reader: JsonReader): FenreRelOnExit {
    reader.beginObject()
    var metadata: FenreRelOnExitData? = null
    var scenario: FenreRelScenario? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The nested object is read by the FenreRelOnExitData adapter that Moshi supplies.
          metadata = fenreRelOnExitDataAdapter.fromJson(reader)
          if (metadata == null) {
            throw Util.unexpectedNull("metadata", "plaid_metadata", reader)
          }
        }
        1 -> {
          scenario = fenreRelScenarioAdapter.fromJson(reader)
          if (scenario == null) {
            throw Util.unexpectedNull("scenario", "scenario", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object holding only "scenario" fails here with missingProperty naming
    // metadata and plaid_metadata.
    return FenreRelOnExit(
        metadata = metadata ?: throw Util.missingProperty("metadata", "plaid_metadata", reader),
        scenario = scenario ?: throw Util.missingProperty("scenario", "scenario", reader)
    )
  }

  /**
   * Keys are written in the same order as options, and both values pass straight to the nested
   * adapters.
   */
  override fun toJson(writer: JsonWriter, value_: FenreRelOnExit?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("plaid_metadata")
    fenreRelOnExitDataAdapter.toJson(writer, value_.metadata)
    writer.name("scenario")
    fenreRelScenarioAdapter.toJson(writer, value_.scenario)
    writer.endObject()
  }
}
