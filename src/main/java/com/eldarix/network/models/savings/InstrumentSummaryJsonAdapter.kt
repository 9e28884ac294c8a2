/*
 * Reads and writes InstrumentSummary as a JSON object with the keys ari and title. Both are
 * required non-null strings and share one string adapter. fromJson skips unknown keys and lets a
 * repeated key overwrite the earlier one. It throws if either key is null or absent. toJson writes
 * ari first, then title.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InstrumentSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<InstrumentSummary>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ari")

  /**
   * The capacity 39 is the exact result length: 21 + 17 + 1.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("InstrumentSummary").append(')')
  }

  override fun fromJson(reader: JsonReader): InstrumentSummary {
    var ari: String? = null
    var title: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> ari = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ari", "ari",
            reader)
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
    // With input {"title":"x"} the loop ends with ari still null, so missingProperty throws here
    // before any object is built.
    return InstrumentSummary(
        ari ?: throw Util.missingProperty("ari", "ari", reader),
        title ?: throw Util.missingProperty("title", "title", reader)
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
