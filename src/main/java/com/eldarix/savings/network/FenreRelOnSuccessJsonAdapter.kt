/*
 * Converts FenreRelOnSuccess to and from a JSON object that holds a nested FenreRelOnSuccessData
 * and a scenario value, reusing Moshi adapters for both. The metadata property is stored under a
 * JSON key with a different name, so renaming either side means changing the options, both error
 * sites and toJson together. Reading accepts keys in any order and skips extra keys. Writing emits
 * the metadata first, then the scenario.
 */
package com.eldarix.savings.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.eldarix.savings.api.network.models.FenreRelScenario as Scenario

class FenreRelOnSuccessJsonAdapter(moshi: Moshi) : JsonAdapter<FenreRelOnSuccess>() {
  /**
   * Index 0 is the metadata key and index 1 is scenario; the when branches below depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("plaid_metadata", "scenario")

  private val metadataAdapter: JsonAdapter<FenreRelOnSuccessData> = moshi.adapter(
      FenreRelOnSuccessData::class.java, emptySet(), "metadata")

  private val scenarioAdapter: JsonAdapter<Scenario> = moshi.adapter(
      Scenario::class.java, emptySet(), "scenario")

  override fun fromJson(reader: JsonReader): FenreRelOnSuccess {
    var metadata: FenreRelOnSuccessData? = null
    var scenario: Scenario? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The nested object is parsed by the FenreRelOnSuccessData adapter, so its own
        // required-field errors come out of this call.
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
    // Both checks run only after endObject, so an object holding only a scenario fails here with
    // an error naming the metadata key.
    return FenreRelOnSuccess(metadata = metadata ?: throw Util.missingProperty("metadata",
        "plaid_metadata", reader),
        scenario = scenario ?: throw Util.missingProperty("scenario", "scenario", reader))
  }

  override fun toJson(writer: JsonWriter, value: FenreRelOnSuccess?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("plaid_metadata")
    metadataAdapter.toJson(writer, value.metadata)
    writer.name("scenario")
    scenarioAdapter.toJson(writer, value.scenario)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FenreRelOnSuccess)"
}
