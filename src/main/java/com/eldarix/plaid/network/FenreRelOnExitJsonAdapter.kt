/*
 * Converts FenreRelOnExit to and from a JSON object with the keys "plaid_metadata" and "scenario".
 * Each value goes to an adapter that the constructor fetches once from Moshi. fromJson accepts the
 * keys in any order and skips unknown ones. It throws if either field is null or absent. toJson
 * writes both keys in that same order.
 */
package com.eldarix.plaid.network

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FenreRelOnExitJsonAdapter(moshi: Moshi) : JsonAdapter<FenreRelOnExit>() {
  /**
   * Index 0 maps to metadata and index 1 to scenario in the when branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("plaid_metadata", "scenario")

  private val fenreRelOnExitDataAdapter: JsonAdapter<FenreRelOnExitData> =
      MoshiAdapterLookup.adapterFor(moshi, FenreRelOnExitData::class.java, "metadata", "adapter(...)")

  private val fenreRelScenarioAdapter: JsonAdapter<FenreRelScenario> =
      MoshiAdapterLookup.adapterFor(moshi, FenreRelScenario::class.java, "scenario", "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(37, "GeneratedJsonAdapter(FenreRelOnExit)", "toString(...)")

  override fun fromJson(reader: JsonReader): FenreRelOnExit {
    var metadata: FenreRelOnExitData? = null
    var scenario: FenreRelScenario? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails here and names the JSON key in the error; a key that never
        // appears fails later, when the object is built.
        0 -> metadata = fenreRelOnExitDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata", "plaid_metadata", reader)
        1 -> scenario = fenreRelScenarioAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scenario", "scenario", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run after endObject, so the whole object is consumed before a missing field is
    // reported.
    return FenreRelOnExit(
        metadata = metadata ?: throw Util.missingProperty("metadata", "plaid_metadata", reader),
        scenario = scenario ?: throw Util.missingProperty("scenario", "scenario", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FenreRelOnExit?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("plaid_metadata")
    fenreRelOnExitDataAdapter.toJson(writer, value.metadata)
    writer.name("scenario")
    fenreRelScenarioAdapter.toJson(writer, value.scenario)
    writer.endObject()
  }
}
