/*
 * A Moshi adapter for `CorrelationData`, made up of four optional strings. `fromJson` reads one
 * object and stores each known key by its index in `options`. It skips unknown keys and leaves
 * absent ones null. `toJson` writes all four keys in declaration order through one shared string
 * adapter.
 */
package com.eldarix.pelvofen.implementation.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PelvoFenOnboardingExperience_CorrelationDataJsonAdapter(moshi: Moshi) : JsonAdapter<PelvoFenOnboardingExperience.CorrelationData>() {
  /**
   * The positions here are the indexes 0 to 3 tested in `fromJson`, so reordering them would swap
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("flowAri", "correlationId", "deviceId", "sentryTraceId")

  /**
   * A single string adapter serves all four fields.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "flowAri")

  public override fun fromJson(reader: JsonReader): PelvoFenOnboardingExperience.CorrelationData {
    var flowAri: String? = null
    var correlationId: String? = null
    var deviceId: String? = null
    var sentryTraceId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Known keys give 0 to 3 and unknown keys give -1. A repeated key overwrites the earlier
      // value.
      when (reader.selectName(options)) {
        0 -> flowAri = stringAdapter.fromJson(reader)
        1 -> correlationId = stringAdapter.fromJson(reader)
        2 -> deviceId = stringAdapter.fromJson(reader)
        3 -> sentryTraceId = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader lined up on the next key.
          reader.skipValue()
        }
      }
    }
    // Requires that every member of the object was consumed in the loop.
    reader.endObject()
    return PelvoFenOnboardingExperience.CorrelationData(
        flowAri = flowAri,
        correlationId = correlationId,
        deviceId = deviceId,
        sentryTraceId = sentryTraceId,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PelvoFenOnboardingExperience.CorrelationData?) {
    if (value_ == null) {
      // Callers that need to write a null `CorrelationData` must use the `nullSafe` wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Nulls are not dropped here. Each field, null or not, goes to `stringAdapter` under its name.
    writer.beginObject()
    writer.name("flowAri")
    stringAdapter.toJson(writer, value_.flowAri)
    writer.name("correlationId")
    stringAdapter.toJson(writer, value_.correlationId)
    writer.name("deviceId")
    stringAdapter.toJson(writer, value_.deviceId)
    writer.name("sentryTraceId")
    stringAdapter.toJson(writer, value_.sentryTraceId)
    writer.endObject()
  }

  /**
   * The result is 21 + 44 + 1 = 66 characters, within the capacity of 67.
   */
  public override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("PelvoFenOnboardingExperience.CorrelationData")
      append(')')
    }
}
