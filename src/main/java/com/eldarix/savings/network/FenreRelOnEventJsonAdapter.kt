/*
 * Converts FenreRelOnEvent to and from a JSON object, mapping the Kotlin property metadata to the
 * plaid_metadata key and delegating its contents to the FenreRelOnEventData adapter, while
 * scenario goes to the FenreRelScenario adapter. Both child adapters are looked up once at
 * construction and reused for every call. fromJson needs both keys present and non-null; toJson
 * writes them in fixed order.
 */
package com.eldarix.savings.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.eldarix.savings.api.network.models.FenreRelScenario as Scenario

class FenreRelOnEventJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FenreRelOnEvent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("plaid_metadata", "scenario")

  private val metadataAdapter: JsonAdapter<FenreRelOnEventData> =
      moshi.adapter(FenreRelOnEventData::class.java, emptySet(), "metadata")

  private val scenarioAdapter: JsonAdapter<Scenario> = moshi.adapter(Scenario::class.java,
      emptySet(), "scenario")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("FenreRelOnEvent").append(')') }

  override fun fromJson(reader: JsonReader): FenreRelOnEvent {
    reader.beginObject()

    var metadata: FenreRelOnEventData? = null
    var scenario: Scenario? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The error message names both metadata and plaid_metadata, so a failure can be traced
        // from either the Kotlin or the JSON side.
        0 -> metadata = metadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata",
            "plaid_metadata", reader)
        1 -> scenario = scenarioAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scenario",
            "scenario", reader)
        -1 -> {
          // Unknown name, skip it.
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
    // A null root cannot be written; wrapping this adapter with nullSafe handles null before this
    // method runs.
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
