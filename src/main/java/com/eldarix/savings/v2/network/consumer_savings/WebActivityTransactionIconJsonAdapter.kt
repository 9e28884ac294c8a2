/*
 * Maps WebActivityTransactionIcon to and from a JSON object with the keys value and color.
 * fromJson collects both strings into locals while looping over keys and skips unrecognised keys
 * together with their values. After endObject it checks value before color, so if both are absent
 * the error names value. toJson rejects null and writes value then color.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

public class WebActivityTransactionIconJsonAdapter(moshi: Moshi) :
    JsonAdapter<WebActivityTransactionIcon>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "color")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "value")

  override fun toString(): String =
      buildString(48) { append("GeneratedJsonAdapter(WebActivityTransactionIcon)") }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): WebActivityTransactionIcon {
    var value: String? = null
    var color: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          // selectName leaves an unmatched name unconsumed, so skipName is needed before skipValue
          // to keep the reader aligned on the next key.
          reader.skipValue()
        }
        0 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        1 -> color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color", reader)
      }
    }
    reader.endObject()
    return WebActivityTransactionIcon(
        value = value ?: throw Util.missingProperty("value__", "value", reader),
        color = color ?: throw Util.missingProperty("color", "color", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: WebActivityTransactionIcon?) {
    // Null is rejected outright, so a nullable field of this type needs the adapter wrapped with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("color")
    stringAdapter.toJson(writer, value_.color)
    writer.endObject()
  }
}
