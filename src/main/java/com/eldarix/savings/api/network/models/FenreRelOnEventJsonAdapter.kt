/*
 * Converts FenreRelOnEvent to and from a JSON object with the keys plaid_metadata and scenario,
 * handing each value to an adapter obtained from the Moshi instance at construction. fromJson
 * reads keys in any order into local nullables and skips unknown keys. It builds the object only
 * after the closing brace, so a missing key is reported once the whole object has been consumed.
 * toJson writes both keys in a fixed order.
 */
package com.eldarix.savings.api.network.models

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FenreRelOnEventJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FenreRelOnEvent>() {
  /**
   * Index order matters: selectName returns 0 for plaid_metadata and 1 for scenario, matching the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("plaid_metadata", "scenario")

  private val fenreRelOnEventDataAdapter: JsonAdapter<FenreRelOnEventData> =
      MoshiAdapterLookup.adapterFor(moshi, FenreRelOnEventData::class.java, "metadata", "adapter(...)")

  private val fenreRelScenarioAdapter: JsonAdapter<FenreRelScenario> =
      MoshiAdapterLookup.adapterFor(moshi, FenreRelScenario::class.java, "scenario", "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(38, "GeneratedJsonAdapter(FenreRelOnEvent)", "toString(...)")

  public override fun fromJson(reader: JsonReader): FenreRelOnEvent {
    var metadata: FenreRelOnEventData? = null
    var scenario: FenreRelScenario? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once, and a repeated key simply overwrites the earlier value.
        0 ->
            metadata = fenreRelOnEventDataAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("metadata", "plaid_metadata", reader)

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
    // For input {"extra":1,"scenario":...} the unknown key is skipped, but metadata stays null and
    // missingProperty throws.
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
