/*
 * Converts FenreRelOnSuccess to and from a JSON object whose plaid_metadata key holds a nested
 * object and whose scenario key holds a value for the FenreRelScenario enum. Parsing is a single
 * pass: each known key is decoded into a local by the adapter for its type, and unknown keys are
 * skipped. After endObject both locals must be set, or the call throws. Because the nested object
 * is read through the FenreRelOnSuccessData adapter, that object's own required keys are enforced
 * during the same read. toJson emits plaid_metadata, then scenario.
 */
package com.eldarix.plaid.network

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FenreRelOnSuccessJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FenreRelOnSuccess>() {
  /**
   * Index 0 is plaid_metadata and 1 is scenario; the branches of the when below rely on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("plaid_metadata",
      "scenario")

  private val fenreRelOnSuccessDataAdapter: JsonAdapter<FenreRelOnSuccessData> =
      MoshiAdapterLookup.adapterFor(moshi, FenreRelOnSuccessData::class.java, "metadata", "adapter(...)")
  private val fenreRelScenarioAdapter: JsonAdapter<FenreRelScenario> =
      MoshiAdapterLookup.adapterFor(moshi, FenreRelScenario::class.java, "scenario", "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(40, "GeneratedJsonAdapter(FenreRelOnSuccess)", "toString(...)")

  override fun fromJson(reader: JsonReader): FenreRelOnSuccess {
    reader.beginObject()
    var metadata: FenreRelOnSuccessData? = null
    var scenario: FenreRelScenario? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // The property is named metadata while its JSON key is plaid_metadata, and each error
          // passes both names so a failure can be traced to either side.
          metadata = this.fenreRelOnSuccessDataAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("metadata", "plaid_metadata", reader)
        }
        1 -> {
          scenario = this.fenreRelScenarioAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("scenario", "scenario", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in order, so input lacking both keys reports plaid_metadata, not
    // scenario.
    return FenreRelOnSuccess(
      metadata = metadata ?: throw Util.missingProperty("metadata", "plaid_metadata", reader),
      scenario = scenario ?: throw Util.missingProperty("scenario", "scenario", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FenreRelOnSuccess?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("plaid_metadata")
    this.fenreRelOnSuccessDataAdapter.toJson(writer, value_.metadata)
    writer.name("scenario")
    this.fenreRelScenarioAdapter.toJson(writer, value_.scenario)
    writer.endObject()
  }
}
