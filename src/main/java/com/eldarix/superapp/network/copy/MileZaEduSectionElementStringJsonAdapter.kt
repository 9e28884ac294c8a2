/*
 * Reads and writes MileZaEduSectionElementString as a JSON object with one required string key,
 * "content". Only content passes through JSON. A "type" key in the input falls into the skip
 * branch, and the constructor call leaves type at its Kotlin default. toJson writes only content,
 * so type is dropped on output. A null or absent content throws, and a null value passed to toJson
 * throws unless the adapter is wrapped with nullSafe.
 */
package com.eldarix.superapp.network.copy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
  "DEPRECATION",
  "unused",
)
internal class MileZaEduSectionElementStringJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MileZaEduSectionElementString>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "content")

  @Volatile
  private var constructorRef: Constructor<MileZaEduSectionElementString>? = null

  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("MileZaEduSectionElementString").append(')') }

  public override fun fromJson(reader: JsonReader): MileZaEduSectionElementString {
    var content: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null content value throws at once, so a value that is present must be a JSON string.
          content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader lined up on the next key, even
          // when that value is a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // type is not passed, so every decoded instance gets Type.image whatever the input held.
    return MileZaEduSectionElementString(
        content = content ?: throw Util.missingProperty("content", "content", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MileZaEduSectionElementString?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
