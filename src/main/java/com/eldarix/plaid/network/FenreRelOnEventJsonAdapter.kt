/*
 * Converts FenreRelOnEvent to and from a JSON object whose keys plaid_metadata and scenario hold
 * nested objects. Each value goes to the adapter for its type, taken from the given Moshi at
 * construction. plaid_metadata is read through the FenreRelOnEventData adapter, so one level of
 * key matching runs inside another. An exception in the inner object ends the whole read.
 */
package com.eldarix.plaid.network

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FenreRelOnEventJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FenreRelOnEvent>() {
  /**
   * The order of this list fixes the selectName indices below. The JSON key plaid_metadata maps to
   * the Kotlin property metadata.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("plaid_metadata", "scenario")
  private val fenreRelOnEventDataAdapter: JsonAdapter<FenreRelOnEventData> =
      MoshiAdapterLookup.adapterFor(moshi, FenreRelOnEventData::class.java, "metadata",
      "adapter(...)")
  private val fenreRelScenarioAdapter: JsonAdapter<FenreRelScenario> =
      MoshiAdapterLookup.adapterFor(moshi, FenreRelScenario::class.java, "scenario",
      "adapter(...)")

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(38,
      "GeneratedJsonAdapter(FenreRelOnEvent)", "toString(...)")

  public override fun fromJson(reader: JsonReader): FenreRelOnEvent {
    var metadata: FenreRelOnEventData? = null
    var scenario: FenreRelScenario? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The error names both the property, metadata, and its JSON key, plaid_metadata.
        0 -> metadata = fenreRelOnEventDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata",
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
    // For an input such as {"scenario":{...}} alone, metadata is still null here, and the
    // missing-property exception names plaid_metadata.
    return FenreRelOnEvent(
        metadata = metadata ?: throw Util.missingProperty("metadata", "plaid_metadata", reader),
        scenario = scenario ?: throw Util.missingProperty("scenario", "scenario", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FenreRelOnEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("plaid_metadata")
    fenreRelOnEventDataAdapter.toJson(writer, value_.metadata)
    writer.name("scenario")
    fenreRelScenarioAdapter.toJson(writer, value_.scenario)
    writer.endObject()
  }
}
