/*
 * Reads and writes InstrumentSummary as a JSON object with two required string keys, ari and
 * title, both decoded through one shared String adapter. Keys may come in any order and unknown
 * keys are skipped. After the object closes, each missing key raises its own missingProperty
 * error, with ari checked first.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class InstrumentSummaryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InstrumentSummary>() {
  /**
   * Index 0 maps to ari and index 1 to title in the selectName switch below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ari")

  /**
   * Capacity 39 is 21 prefix characters, 17 for InstrumentSummary and one closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("InstrumentSummary").append(')')
  }

  override fun fromJson(reader: JsonReader): InstrumentSummary {
    reader.beginObject()
    var ari: String? = null
    var title: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, before the object ends, and a repeated key overwrites
        // the earlier value.
        0 -> ari = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ari", "ari", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InstrumentSummary(
        ari = ari ?: throw Util.missingProperty("ari", "ari", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InstrumentSummary?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ari")
    stringAdapter.toJson(writer, value_.ari)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
