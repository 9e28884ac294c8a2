/*
 * Converts FenreRelOnCancel to and from a JSON object with two required keys, handing each value
 * to an adapter taken from the Moshi instance. fromJson records each value as it arrives. Only
 * after the closing brace does it check that both values were seen, so key order in the input does
 * not matter. toJson writes plaid_metadata first, then scenario.
 */
package com.eldarix.plaid.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class FenreRelOnCancelJsonAdapter(moshi: Moshi) : JsonAdapter<FenreRelOnCancel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("plaid_metadata", "scenario")

  /**
   * The nested plaid_metadata object is parsed by whatever adapter Moshi supplies for
   * FenreRelOnCancelData, so its keys and rules come from there.
   */
  private val fenreRelOnCancelDataAdapter: JsonAdapter<FenreRelOnCancelData> =
      moshi.adapter<FenreRelOnCancelData>(FenreRelOnCancelData::class.java, emptySet(),
      "metadata")

  private val fenreRelScenarioAdapter: JsonAdapter<FenreRelScenario> =
      moshi.adapter<FenreRelScenario>(FenreRelScenario::class.java, emptySet(), "scenario")

  /**
   * Capacity 39 = 21 for the prefix + 17 for "FenreRelOnCancel" + 1 for ')'.
   */
  public override fun toString(): String = buildString(39)
      {
        append("GeneratedJsonAdapter(").append("FenreRelOnCancel").append(')')
      }

  public override fun fromJson(reader: JsonReader): FenreRelOnCancel {
    reader.beginObject()
    var metadata: FenreRelOnCancelData? = null
    var scenario: FenreRelScenario? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name: skip it together with its value
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for either key fails at once via unexpectedNull, before the rest
        // of the object is read.
        0 -> metadata = fenreRelOnCancelDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("metadata", "plaid_metadata", reader)
        1 -> scenario = fenreRelScenarioAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scenario",
            "scenario", reader)
        else -> {
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails here via missingProperty; if both are missing, metadata is
    // checked first and its error is the one thrown.
    return FenreRelOnCancel(
      metadata = metadata ?: throw Util.missingProperty("metadata", "plaid_metadata", reader),
      scenario = scenario ?: throw Util.missingProperty("scenario", "scenario", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: FenreRelOnCancel?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("plaid_metadata")
    fenreRelOnCancelDataAdapter.toJson(writer, value.metadata)
    writer.name("scenario")
    fenreRelScenarioAdapter.toJson(writer, value.scenario)
    writer.endObject()
  }
}
