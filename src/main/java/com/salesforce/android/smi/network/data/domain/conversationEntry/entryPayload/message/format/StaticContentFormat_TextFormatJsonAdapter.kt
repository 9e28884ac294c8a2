/*
 * Maps StaticContentFormat.TextFormat to and from a JSON object with a single required string key,
 * text.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class StaticContentFormat_TextFormatJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StaticContentFormat.TextFormat>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("StaticContentFormat.TextFormat").append(')') }

  /**
   * Unlike the nullable text in the other formats, text here uses a non-null String adapter: a
   * JSON null throws unexpectedNull, a missing key throws missingProperty once the object is
   * closed, and any other keys are skipped.
   */
  public override fun fromJson(reader: JsonReader): StaticContentFormat.TextFormat {
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // text
          text = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text", "text", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StaticContentFormat.TextFormat(
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  /**
   * Writes exactly one key, text; a null value throws instead of producing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value: StaticContentFormat.TextFormat?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.endObject()
  }
}
