/*
 * Converts ButtonCta to and from a JSON object with the keys "copy" and "action", using one
 * nullable String adapter for both. fromJson matches each key against the options table by index
 * and builds the object after the closing brace. toJson writes both keys in a fixed order. Neither
 * field is required.
 */
package com.eldarix.savings.network.direct_deposit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ButtonCtaJsonAdapter(moshi: Moshi) : JsonAdapter<ButtonCta>() {
  /**
   * The index order here must match the when branches in fromJson: "copy" is 0 and "action" is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("copy", "action")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "copy")

  override fun toString(): String = buildString(31) {
    append("GeneratedJsonAdapter(").append("ButtonCta").append(')')
  }

  override fun fromJson(reader: JsonReader): ButtonCta {
    var copy_: String? = null
    var action_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> copy_ = nullableStringAdapter.fromJson(reader)
        1 -> action_ = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ButtonCta(
        copy = copy_,
        action = action_
    )
  }

  override fun toJson(writer: JsonWriter, value_: ButtonCta?) {
    if (value_ == null) {
      // Rejects a null top-level value instead of writing JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("copy")
    nullableStringAdapter.toJson(writer, value_.copy)
    writer.name("action")
    nullableStringAdapter.toJson(writer, value_.action)
    writer.endObject()
  }
}
