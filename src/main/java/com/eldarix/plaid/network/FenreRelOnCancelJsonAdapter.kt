package com.eldarix.plaid.network

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * Both properties are required, unlike the all-nullable nested data.
 */
public class FenreRelOnCancelJsonAdapter(moshi: Moshi) : JsonAdapter<FenreRelOnCancel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("plaid_metadata", "scenario")

  private val fenreRelOnCancelDataAdapter: JsonAdapter<FenreRelOnCancelData> =
      moshi.adapter<FenreRelOnCancelData>(FenreRelOnCancelData::class.java, emptySet(),
      "metadata")

  private val fenreRelScenarioAdapter: JsonAdapter<FenreRelScenario> =
      moshi.adapter<FenreRelScenario>(FenreRelScenario::class.java, emptySet(), "scenario")

  /**
   * Capacity 39 = 21 for the prefix + 17 for "FenreRelOnCancel" + 1 for ')'.
   */
  public override fun toString(): String = buildString(39)
      {
        append("GeneratedJsonAdapter(").append("FenreRelOnCancel").append(')')
      }

  public override fun fromJson(reader: JsonReader): FenreRelOnCancel {
    reader.q0()
    // Nullable only while reading; the constructor call below demands values for both.
    var metadata: FenreRelOnCancelData? = null
    var scenario: FenreRelScenario? = null
    while (reader.e()) {
      when (reader.T(options)) {
        -1 -> {
          // Unknown name: skip it together with its value
          reader.j0()
          reader.z()
        }
        // An explicit JSON null is rejected here, as soon as the value is read.
        0 -> metadata = fenreRelOnCancelDataAdapter.fromJson(reader) ?: throw
            Util.m("metadata", "plaid_metadata", reader)
        1 -> scenario = fenreRelScenarioAdapter.fromJson(reader) ?: throw Util.m("scenario",
            "scenario", reader)
        else -> {
        }
      }
    }
    reader.o1()
    // A key that never appeared is rejected only after the whole object has been read.
    return FenreRelOnCancel(
      metadata = metadata ?: throw Util.g("metadata", "plaid_metadata", reader),
      scenario = scenario ?: throw Util.g("scenario", "scenario", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: FenreRelOnCancel?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.d()
    writer.l("plaid_metadata")
    fenreRelOnCancelDataAdapter.toJson(writer, value.metadata)
    writer.l("scenario")
    fenreRelScenarioAdapter.toJson(writer, value.scenario)
    writer.i()
  }
}
