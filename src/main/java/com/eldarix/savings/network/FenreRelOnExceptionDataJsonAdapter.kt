/*
 * Reads and writes FenreRelOnExceptionData as a JSON object with the keys "error_class" and
 * "message", passing each value to a String adapter resolved from Moshi at construction. fromJson
 * reads the names in whatever order they arrive and builds the object only after the closing
 * brace. toJson writes both keys in a fixed order.
 */
package com.eldarix.savings.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FenreRelOnExceptionDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FenreRelOnExceptionData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error_class", "message")

  private val errorClassAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "errorClass")

  private val messageAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("FenreRelOnExceptionData").append(')') }

  override fun fromJson(reader: JsonReader): FenreRelOnExceptionData {
    var errorClass: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the name's index in options: 0 for "error_class", 1 for "message", -1 for
      // any other name. A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> errorClass = errorClassAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorClass",
            "error_class", reader)
        1 -> message = messageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An "error_class" that is present but null has already failed with unexpectedNull. An absent
    // one fails here with missingProperty. An absent message stays null.
    return FenreRelOnExceptionData(
        errorClass = errorClass ?: throw Util.missingProperty("errorClass", "error_class", reader),
        message = message
    )
  }

  override fun toJson(writer: JsonWriter, value_: FenreRelOnExceptionData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error_class")
    errorClassAdapter.toJson(writer, value_.errorClass)
    writer.name("message")
    messageAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
