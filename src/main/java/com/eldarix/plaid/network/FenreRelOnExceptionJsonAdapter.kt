/*
 * Converts FenreRelOnException to and from a JSON object with the same keys as the event wrapper,
 * plaid_metadata and scenario. Here plaid_metadata is read and written through the
 * FenreRelOnExceptionData adapter. Both adapters come from the given Moshi at construction.
 * Reading takes the keys in any order, skips unknown keys and builds the object once the object
 * closes.
 */
package com.eldarix.plaid.network

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FenreRelOnExceptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FenreRelOnException>() {
  /**
   * Index 0 is plaid_metadata and index 1 is scenario, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("plaid_metadata", "scenario")
  private val fenreRelOnExceptionDataAdapter: JsonAdapter<FenreRelOnExceptionData> =
      MoshiAdapterLookup.adapterFor(moshi, FenreRelOnExceptionData::class.java, "metadata",
      "adapter(...)")
  private val fenreRelScenarioAdapter: JsonAdapter<FenreRelScenario> =
      MoshiAdapterLookup.adapterFor(moshi, FenreRelScenario::class.java, "scenario",
      "adapter(...)")

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(42,
      "GeneratedJsonAdapter(FenreRelOnException)", "toString(...)")

  public override fun fromJson(reader: JsonReader): FenreRelOnException {
    var metadata: FenreRelOnExceptionData? = null
    var scenario: FenreRelScenario? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null plaid_metadata fails here, but a null message inside it passes through the inner
        // adapter.
        0 -> metadata = fenreRelOnExceptionDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata",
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
    // Both fields must have appeared, so an input holding only plaid_metadata fails on the missing
    // scenario.
    return FenreRelOnException(
        metadata = metadata ?: throw Util.missingProperty("metadata", "plaid_metadata", reader),
        scenario = scenario ?: throw Util.missingProperty("scenario", "scenario", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FenreRelOnException?) {
    // Writing null is rejected; a nullable context needs this adapter wrapped with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("plaid_metadata")
    fenreRelOnExceptionDataAdapter.toJson(writer, value_.metadata)
    writer.name("scenario")
    fenreRelScenarioAdapter.toJson(writer, value_.scenario)
    writer.endObject()
  }
}
