/*
 * Reads and writes MicrodepositAccount as a JSON object with icon, title and subtitle strings, all
 * required. fromJson gathers values into nullable locals while scanning keys, then fails if any
 * was absent. toJson always emits the three keys in order.
 */
package com.eldarix.savings.v2.network.bank_linking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class MicrodepositAccountJsonAdapter(moshi: Moshi) : JsonAdapter<MicrodepositAccount>() {
  private val options: JsonReader.Options = JsonReader.Options.of("icon", "title", "subtitle")

  /**
   * One String adapter serves all three fields; its "icon" label is only the name passed to Moshi
   * at lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "icon")

  /**
   * Capacity 41 matches GeneratedJsonAdapter( (21) plus MicrodepositAccount (19) plus the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MicrodepositAccount").append(')')
  }

  public override fun fromJson(reader: JsonReader): MicrodepositAccount {
    var icon: String? = null
    var title: String? = null
    var subtitle: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails immediately here, unlike an absent key, which fails only
        // after endObject.
        0 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        2 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MicrodepositAccount(
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MicrodepositAccount?) {
    // Null input is rejected rather than written; callers that need nullable output wrap this
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.endObject()
  }
}
