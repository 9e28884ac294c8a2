/*
 * Reads and writes WebActivityTransactionAmount as a JSON object with the keys value and color.
 * fromJson walks the object once, matching each key against a prebuilt options table, collects
 * both strings into locals and builds the instance only after endObject. toJson writes both keys
 * in a fixed order through one shared String adapter.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

public class WebActivityTransactionAmountJsonAdapter(moshi: Moshi) :
    JsonAdapter<WebActivityTransactionAmount>() {
  /**
   * selectName returns 0 for value and 1 for color, and the when branches in fromJson rely on
   * these indices.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "color")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "value")

  override fun toString(): String =
      buildString(50) { append("GeneratedJsonAdapter(WebActivityTransactionAmount)") }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): WebActivityTransactionAmount {
    var value: String? = null
    var color: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A key that is present but holds null throws at once, while an absent key only throws
        // after the loop; if a key appears twice, the last value wins.
        0 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        1 -> color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color", reader)
      }
    }
    reader.endObject()
    return WebActivityTransactionAmount(
        value = value ?: throw Util.missingProperty("value__", "value", reader),
        color = color ?: throw Util.missingProperty("color", "color", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: WebActivityTransactionAmount?) {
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
