/*
 * Converts between JSON and FenreRelOnEvent by delegating the "plaid_metadata" object to the
 * FenreRelOnEventData adapter and the "scenario" value to the FenreRelScenario adapter. Both
 * adapters are fetched from Moshi when this adapter is built. fromJson fills two nullable locals
 * as keys appear and builds the result after endObject. toJson emits the same two keys in a fixed
 * order.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * This has the same shape as the FenreRelOnCancel adapter, but holds FenreRelOnEventData under
 * "plaid_metadata". Both keys are required.
 */
class FenreRelOnEventJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FenreRelOnEvent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("plaid_metadata", "scenario")

  private val fenreRelOnEventDataAdapter: JsonAdapter<FenreRelOnEventData> = moshi.adapter(FenreRelOnEventData::class.java,
      emptySet(), "metadata")

  private val fenreRelScenarioAdapter: JsonAdapter<FenreRelScenario> = moshi.adapter(FenreRelScenario::class.java,
      emptySet(), "scenario")

  /**
   * Capacity 38 is 21 for the prefix, 16 for "FenreRelOnEvent" and 1 for ')'.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FenreRelOnEvent").append(')') }

  override fun fromJson(reader: JsonReader): FenreRelOnEvent {
    var metadata: FenreRelOnEventData? = null
    var scenario: FenreRelScenario? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Errors from parsing the nested FenreRelOnEventData, such as a missing eventName,
          // propagate out of this call and abort the outer parse.
          metadata = fenreRelOnEventDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata",
              "plaid_metadata", reader)
        }
        1 -> {
          scenario = fenreRelScenarioAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scenario",
              "scenario", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FenreRelOnEvent(
        metadata = metadata ?: throw Util.missingProperty("metadata", "plaid_metadata", reader),
        scenario = scenario ?: throw Util.missingProperty("scenario", "scenario", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FenreRelOnEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("plaid_metadata")
    // FenreRelOnEvent declares both properties as non-null, so no null check is made before
    // delegating each nested write.
    fenreRelOnEventDataAdapter.toJson(writer, value_.metadata)
    writer.name("scenario")
    fenreRelScenarioAdapter.toJson(writer, value_.scenario)
    writer.endObject()
  }
}
