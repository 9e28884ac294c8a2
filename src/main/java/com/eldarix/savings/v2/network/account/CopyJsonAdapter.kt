/*
 * Converts the JSON object with title and body keys to and from Copy, reading both strings through
 * one shared String adapter. Decoding accepts the names in any order and keeps each recognized
 * value in a local variable. Copy is built only after the object closes, which is where absent
 * fields are caught.
 */
package com.eldarix.savings.v2.network.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CopyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Copy>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "body")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(), "title")

  /**
   * Capacity 26 fits the whole text: 21 characters of prefix, 4 for Copy and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Copy").append(')') }

  public override fun fromJson(reader: JsonReader): Copy {
    var title: String? = null
    var body: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated name overwrites the earlier value, and an explicit JSON null for either field
      // throws at once.
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field that never appeared leaves its local null, which throws here, so both keys are
    // required.
    return Copy(
        title = title ?:
            throw Util.missingProperty("title", "title", reader),
        body = body ?:
            throw Util.missingProperty("body", "body", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Copy?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.endObject()
  }
}
