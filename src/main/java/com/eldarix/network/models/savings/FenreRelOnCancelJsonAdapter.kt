/*
 * Converts between JSON and FenreRelOnCancel, whose two required parts are a FenreRelOnCancelData
 * object under "plaid_metadata" and a FenreRelScenario under "scenario". Each part is read and
 * written by the adapter Moshi supplies for its type at construction. This class only matches
 * keys, enforces their presence and nests the results. fromJson accepts the keys in any order and
 * ignores unknown ones, while toJson writes metadata first and then scenario.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FenreRelOnCancelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FenreRelOnCancel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("plaid_metadata", "scenario")

  private val fenreRelOnCancelDataAdapter: JsonAdapter<FenreRelOnCancelData> = moshi.adapter(FenreRelOnCancelData::class.java,
      emptySet(), "metadata")

  private val fenreRelScenarioAdapter: JsonAdapter<FenreRelScenario> = moshi.adapter(FenreRelScenario::class.java,
      emptySet(), "scenario")

  /**
   * Capacity 39 is 21 for the prefix, 17 for "FenreRelOnCancel" and 1 for ')'.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("FenreRelOnCancel").append(')') }

  override fun fromJson(reader: JsonReader): FenreRelOnCancel {
    var metadata: FenreRelOnCancelData? = null
    var scenario: FenreRelScenario? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key that is present with a JSON null value fails here at once, naming both the
          // property and the JSON key. It does not wait for the missing-key check below.
          metadata = fenreRelOnCancelDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata",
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
    // Presence is checked only after the whole object has been consumed, and metadata is tested
    // first. For example, input lacking both keys reports plaid_metadata.
    return FenreRelOnCancel(
        metadata = metadata ?: throw Util.missingProperty("metadata", "plaid_metadata", reader),
        scenario = scenario ?: throw Util.missingProperty("scenario", "scenario", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FenreRelOnCancel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("plaid_metadata")
    fenreRelOnCancelDataAdapter.toJson(writer, value_.metadata)
    writer.name("scenario")
    fenreRelScenarioAdapter.toJson(writer, value_.scenario)
    writer.endObject()
  }
}
