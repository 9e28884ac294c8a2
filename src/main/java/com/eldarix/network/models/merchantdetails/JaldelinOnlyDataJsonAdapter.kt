/*
 * Reads and writes JaldelinOnlyData as a two-key JSON object through one shared String adapter.
 * fromJson fills nullable locals as the keys arrive in any order, skips unknown keys, and requires
 * both values after the object ends. toJson emits jaldelin_label and then prequalified_amount.
 */
package com.eldarix.network.models.merchantdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JaldelinOnlyDataJsonAdapter(moshi: Moshi) : JsonAdapter<JaldelinOnlyData>() {
  /**
   * Index 0 is jaldelin_label and 1 is prequalified_amount in fromJson. Unlisted names give -1 and
   * are skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("jaldelin_label", "prequalified_amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "jaldelinLabel")

  public override fun fromJson(reader: JsonReader): JaldelinOnlyData {
    reader.beginObject()
    var jaldelinLabel: String? = null
    var prequalifiedAmount: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> jaldelinLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jaldelinLabel", "jaldelin_label", reader)
        // For {"prequalified_amount": null}, this branch throws unexpectedNull immediately rather
        // than leaving the local null.
        1 -> prequalifiedAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prequalifiedAmount", "prequalified_amount", reader)
        -1 -> {
          // Unknown name: skip it and its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"jaldelin_label":"x","extra":1} parses the label, skips extra, then throws
    // missingProperty for prequalified_amount.
    return JaldelinOnlyData(
        jaldelinLabel = jaldelinLabel ?: throw Util.missingProperty("jaldelinLabel", "jaldelin_label", reader),
        prequalifiedAmount = prequalifiedAmount ?: throw Util.missingProperty("prequalifiedAmount", "prequalified_amount",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: JaldelinOnlyData?) {
    // A null value is rejected with a NullPointerException instead of being written; nullSafe() is
    // the wrapper for nullable output.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("jaldelin_label")
    stringAdapter.toJson(writer, value_.jaldelinLabel)
    writer.name("prequalified_amount")
    stringAdapter.toJson(writer, value_.prequalifiedAmount)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(JaldelinOnlyData)"
}
