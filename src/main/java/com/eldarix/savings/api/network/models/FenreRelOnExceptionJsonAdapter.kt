/*
 * Converts FenreRelOnException to and from a JSON object with the keys plaid_metadata and
 * scenario, delegating each value to an adapter taken from the Moshi instance given to the
 * constructor. fromJson accepts the keys in any order and skips unknown ones. It checks for
 * missing keys only after the object is closed. toJson rejects a null value and writes
 * plaid_metadata before scenario.
 */
package com.eldarix.savings.api.network.models

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FenreRelOnExceptionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FenreRelOnException>() {
  /**
   * Positions here are the indexes selectName returns, so 0 selects plaid_metadata and 1 selects
   * scenario; reordering them means changing the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("plaid_metadata", "scenario")

  private val fenreRelOnExceptionDataAdapter:
      JsonAdapter<FenreRelOnExceptionData> = MoshiAdapterLookup.adapterFor(moshi,
      FenreRelOnExceptionData::class.java, "metadata", "adapter(...)")

  private val fenreRelScenarioAdapter: JsonAdapter<FenreRelScenario> =
      MoshiAdapterLookup.adapterFor(moshi, FenreRelScenario::class.java, "scenario", "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(42, "GeneratedJsonAdapter(FenreRelOnException)", "toString(...)")

  public override fun fromJson(reader: JsonReader): FenreRelOnException {
    var metadata: FenreRelOnExceptionData? = null
    var scenario: FenreRelScenario? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            metadata = fenreRelOnExceptionDataAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("metadata", "plaid_metadata", reader)

        // Null values throw at once, and if scenario appears twice the later one wins.
        1 -> scenario = fenreRelScenarioAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("scenario", "scenario", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FenreRelOnException(
        metadata = metadata ?: throw Util.missingProperty("metadata", "plaid_metadata", reader),
        scenario = scenario ?: throw Util.missingProperty("scenario", "scenario", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FenreRelOnException?) {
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
