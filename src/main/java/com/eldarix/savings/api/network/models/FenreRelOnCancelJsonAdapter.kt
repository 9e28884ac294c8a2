/*
 * Converts FenreRelOnCancel to and from JSON, handing the "plaid_metadata" object to the
 * FenreRelOnCancelData adapter and "scenario" to the adapter Moshi supplies for FenreRelScenario.
 * Both fields are required: fromJson fails at once on an explicit null and on a missing key only
 * after the whole object has been read. Unknown keys are skipped.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FenreRelOnCancelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FenreRelOnCancel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("plaid_metadata", "scenario")

  private val fenreRelOnCancelDataAdapter: JsonAdapter<FenreRelOnCancelData> =
      moshi.adapter<FenreRelOnCancelData>(FenreRelOnCancelData::class.java, emptySet(), "metadata")

  private val fenreRelScenarioAdapter: JsonAdapter<FenreRelScenario> =
      moshi.adapter<FenreRelScenario>(FenreRelScenario::class.java, emptySet(), "scenario")

  /**
   * Capacity 39 is 21 for the prefix, 17 for "FenreRelOnCancel" and 1 for ')'.
   */
  override fun toString(): String = buildString(capacity = 39) {
      append("GeneratedJsonAdapter(").append("FenreRelOnCancel").append(')')
  }

  override fun fromJson(reader: JsonReader): FenreRelOnCancel {
    var metadata: FenreRelOnCancelData? = null
    var scenario: FenreRelScenario? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Util.unexpectedNull reports both the Kotlin and JSON names, so a present but null
        // "plaid_metadata" throws here rather than reaching the constructor.
        0 -> metadata = fenreRelOnCancelDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata",
            "plaid_metadata", reader)
        1 -> scenario = fenreRelScenarioAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scenario",
            "scenario", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-key checks run after endObject, so the reader has consumed the whole object
    // before a missing property throws.
    return FenreRelOnCancel(
        metadata = metadata ?: throw Util.missingProperty("metadata", "plaid_metadata", reader),
        scenario = scenario ?: throw Util.missingProperty("scenario", "scenario", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: FenreRelOnCancel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, and a null value is rejected before any
    // object is started.
    writer.beginObject()
    writer.name("plaid_metadata")
    fenreRelOnCancelDataAdapter.toJson(writer, value.metadata)
    writer.name("scenario")
    fenreRelScenarioAdapter.toJson(writer, value.scenario)
    writer.endObject()
  }
}
