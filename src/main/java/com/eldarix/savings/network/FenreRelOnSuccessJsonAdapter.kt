package com.eldarix.savings.network

import l20.JsonAdapter
import l20.JsonReader
import l20.JsonWriter
import l20.Moshi
import n20.Util
import fenrerel.Scenario

/**
 * The Kotlin property metadata is read from the key plaid_metadata; scenario keeps its own name.
 */
class FenreRelOnSuccessJsonAdapter(moshi: Moshi) : JsonAdapter<FenreRelOnSuccess>() {
  /**
   * The order fixes the branch numbers below: plaid_metadata is 0 and scenario is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("plaid_metadata", "scenario")

  private val metadataAdapter: JsonAdapter<FenreRelOnSuccessData> = moshi.adapter(
      FenreRelOnSuccessData::class.java, emptySet(), "metadata")

  private val scenarioAdapter: JsonAdapter<Scenario> = moshi.adapter(
      Scenario::class.java, emptySet(), "scenario")

  override fun fromJson(reader: JsonReader): FenreRelOnSuccess {
    var metadata: FenreRelOnSuccessData? = null
    var scenario: Scenario? = null

    reader.d()
    while (reader.g()) {
      when (reader.h0(options)) {
        // A null value fails at once, but absence is only checked after the whole object is read.
        0 -> metadata = metadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata",
            "plaid_metadata", reader)
        1 -> scenario = scenarioAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scenario",
            "scenario", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.q0()
          reader.z0()
        }
      }
    }
    reader.f()
    // Arguments are checked in order, so an object lacking both keys reports plaid_metadata as
    // missing.
    return FenreRelOnSuccess(metadata = metadata ?: throw Util.missingProperty("metadata",
        "plaid_metadata", reader),
        scenario = scenario ?: throw Util.missingProperty("scenario", "scenario", reader))
  }

  override fun toJson(writer: JsonWriter, value: FenreRelOnSuccess?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.h("plaid_metadata")
    metadataAdapter.toJson(writer, value.metadata)
    writer.h("scenario")
    scenarioAdapter.toJson(writer, value.scenario)
    writer.g()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FenreRelOnSuccess)"
}
