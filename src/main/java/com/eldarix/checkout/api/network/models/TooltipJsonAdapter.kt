/*
 * Converts Tooltip values to and from JSON objects whose "title" and "description" string fields
 * are both required and non-null. On reading, each key is matched against a fixed options table,
 * and keys that are not listed are skipped. On writing, both fields are emitted in a fixed order
 * through one string adapter taken from Moshi at construction.
 */
package com.eldarix.checkout.api.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TooltipJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Tooltip>() {
  /**
   * The order here sets the when branches below: "title" is 0 and "description" is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter")
      append('(')
      append("Tooltip")
      append(')')
  }

  public override fun fromJson(reader: JsonReader): Tooltip {
    var title: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          // An explicit JSON null fails at once, before the missing-field checks after the loop.
          if (title == null) throw Util.unexpectedNull("title", "title", reader)
        }
        1 -> {
          description = stringAdapter.fromJson(reader)
          if (description == null) throw Util.unexpectedNull("description", "description", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the whole value, nested content included, so the loop resumes at the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key repeats, the last value wins, and a key never seen raises a missing-property error
    // here.
    return Tooltip(
      title = title ?: throw Util.missingProperty("title", "title", reader),
      description = description ?: throw Util.missingProperty("description", "description", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Tooltip?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
