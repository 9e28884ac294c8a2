/*
 * Converts FenreRelOnExit to and from JSON, handing the nested exit data and the scenario enum to
 * adapters taken from Moshi at construction. fromJson gathers keys in any order and builds the
 * object after endObject. toJson always writes plaid_metadata, then scenario.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes FenreRelOnExit. Both fields are required: an explicit null throws
 * unexpectedNull, and a missing key throws missingProperty once the object is closed.
 */
public class FenreRelOnExitJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FenreRelOnExit>() {
  /**
   * Index 0 selects metadata and index 1 selects scenario in the when of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("plaid_metadata", "scenario")

  private val fenreRelOnExitDataAdapter: JsonAdapter<FenreRelOnExitData> =
      moshi.adapter(FenreRelOnExitData::class.java, emptySet(), "metadata")

  private val fenreRelScenarioAdapter: JsonAdapter<FenreRelScenario> =
      moshi.adapter(FenreRelScenario::class.java, emptySet(), "scenario")

  /**
   * 37 = 21 for "GeneratedJsonAdapter(" + 15 for "FenreRelOnExit" + 1 for ")".
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("FenreRelOnExit").append(')') }

  public override fun fromJson(reader: JsonReader): FenreRelOnExit {
    var metadata: FenreRelOnExitData? = null
    var scenario: FenreRelScenario? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> metadata = fenreRelOnExitDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata",
            "plaid_metadata", reader)
        // Enum parsing happens in the scenario adapter, so a string that matches no @Json name on
        // FenreRelScenario fails there.
        1 -> scenario = fenreRelScenarioAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scenario",
            "scenario", reader)
        -1 -> {
          // Keys outside options give -1 and are skipped along with their values, so extra fields
          // are tolerated.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FenreRelOnExit(
        metadata = metadata ?: throw Util.missingProperty("metadata", "plaid_metadata", reader),
        scenario = scenario ?: throw Util.missingProperty("scenario", "scenario", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FenreRelOnExit?) {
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
