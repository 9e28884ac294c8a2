/*
 * Converts HelpFormRequestData to and from a JSON object with four required, non-null strings.
 * Reading matches keys by index, skips unknown keys and builds the object after endObject. Writing
 * emits the four keys in fixed order.
 */
package com.eldarix.network.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class HelpFormRequestDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HelpFormRequestData>() {

  /**
   * The order of these names must match branches 0 to 3 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category", "body", "email",
      "path")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "category")

  override fun fromJson(reader: JsonReader): HelpFormRequestData {
    reader.beginObject()

    var category: String? = null
    var body: String? = null
    var email: String? = null
    var path: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
            "category", reader)
        1 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
        2 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        // An explicit null for path fails, just as for the other fields.
        3 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Calls the four-argument primary constructor, so the secondary constructor's default path
    // never applies when reading. A payload with category, body and email but no path throws
    // missingProperty for path.
    return HelpFormRequestData(
        category = category ?: throw Util.missingProperty("category", "category", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        path = path ?: throw Util.missingProperty("path", "path", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
    value_: HelpFormRequestData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category")
    stringAdapter.toJson(writer, value_.category)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    // Path is always written, including the value filled in by the three-argument constructor.
    writer.name("path")
    stringAdapter.toJson(writer, value_.path)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(HelpFormRequestData)"
}
