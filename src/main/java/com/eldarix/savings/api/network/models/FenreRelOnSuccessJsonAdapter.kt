/*
 * Converts FenreRelOnSuccess to and from JSON by delegating the nested success data and the
 * scenario to adapters taken from Moshi once. fromJson accepts the keys in either order and checks
 * required fields after endObject. toJson emits plaid_metadata before scenario.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes FenreRelOnSuccess. Both plaid_metadata and scenario must be present and
 * non-null, or parsing throws.
 */
public class FenreRelOnSuccessJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FenreRelOnSuccess>() {
  /**
   * These positions match the branches 0 and 1 of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("plaid_metadata", "scenario")

  private val fenreRelOnSuccessDataAdapter: JsonAdapter<FenreRelOnSuccessData> =
      moshi.adapter(FenreRelOnSuccessData::class.java, emptySet(), "metadata")

  private val fenreRelScenarioAdapter: JsonAdapter<FenreRelScenario> =
      moshi.adapter(FenreRelScenario::class.java, emptySet(), "scenario")

  /**
   * 40 = 21 for "GeneratedJsonAdapter(" + 18 for "FenreRelOnSuccess" + 1 for ")".
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("FenreRelOnSuccess").append(')') }

  public override fun fromJson(reader: JsonReader): FenreRelOnSuccess {
    var metadata: FenreRelOnSuccessData? = null
    var scenario: FenreRelScenario? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Parsing goes down into the nested data adapter, so a required-field error inside
        // plaid_metadata surfaces from this call.
        0 -> metadata = fenreRelOnSuccessDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata",
            "plaid_metadata", reader)
        1 -> scenario = fenreRelScenarioAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scenario",
            "scenario", reader)
        -1 -> {
          // An unrecognised key and its value are discarded, so unknown fields do not break
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Worked case: an object with only scenario leaves the loop with metadata null, so
    // missingProperty throws for plaid_metadata before scenario is checked.
    return FenreRelOnSuccess(
        metadata = metadata ?: throw Util.missingProperty("metadata", "plaid_metadata", reader),
        scenario = scenario ?: throw Util.missingProperty("scenario", "scenario", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FenreRelOnSuccess?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("plaid_metadata")
    fenreRelOnSuccessDataAdapter.toJson(writer, value_.metadata)
    writer.name("scenario")
    fenreRelScenarioAdapter.toJson(writer, value_.scenario)
    writer.endObject()
  }
}
