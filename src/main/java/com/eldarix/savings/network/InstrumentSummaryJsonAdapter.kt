/*
 * Maps InstrumentSummary to and from a JSON object with string keys "ari" and "title". fromJson
 * stores each key in a local as it is met, in any order. It constructs the summary only after
 * endObject, so both keys must be present and non-null or a JsonDataException is thrown. toJson
 * always writes ari before title.
 */
package com.eldarix.savings.network

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InstrumentSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<InstrumentSummary>() {
  /**
   * Index 0 is "ari" and index 1 is "title". selectName returns these positions and the when
   * branches in fromJson depend on them, so reordering the names here must be matched there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ari", "title")

  /**
   * Shared by ari and title, since both fields are plain strings.
   */
  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(
          moshi, String::class.java, "ari", "moshi.adapter(String::cl\u2026 emptySet(),\n      \"ari\")")

  override fun toString(): String = "GeneratedJsonAdapter(InstrumentSummary)"

  override fun fromJson(reader: JsonReader): InstrumentSummary {
    var ari: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          ari = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ari", "ari", reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        }
      }
    }
    reader.endObject()
    // Missing keys are reported in field order, so an object lacking both fails on "ari" first.
    return InstrumentSummary(
        ari = ari ?: throw Util.missingProperty("ari", "ari", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader))
  }

  override fun toJson(writer: JsonWriter, value: InstrumentSummary?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ari")
    stringAdapter.toJson(writer, value.ari)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.endObject()
  }
}
