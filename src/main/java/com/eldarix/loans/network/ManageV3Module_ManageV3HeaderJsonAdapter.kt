/*
 * Maps ManageV3Module.ManageV3Header, which has two required strings, title and body, to and from
 * a JSON object. Unknown keys are ignored on read, and both keys are always written, in that
 * order.
 */
package com.eldarix.loans.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ManageV3Module_ManageV3HeaderJsonAdapter(moshi: Moshi) :
    JsonAdapter<ManageV3Module.ManageV3Header>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "body")

  /**
   * One String adapter serves both title and body, since they share a type and carry no
   * qualifiers. The "title" argument is only the field name Moshi reports if the adapter lookup
   * fails.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ManageV3Module.ManageV3Header").append(')')
  }

  /**
   * Both fields start as null and are checked only after endObject, so the keys may arrive in
   * either order. For example, {"body":"b"} fails with a missing-property error for title.
   */
  override fun fromJson(reader: JsonReader): ManageV3Module.ManageV3Header {
      var title: String? = null
      var body: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> title = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("title", "title", reader)
          1 -> body = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("body", "body", reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      return ManageV3Module.ManageV3Header(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          body = body ?: throw Util.missingProperty("body", "body", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: ManageV3Module.ManageV3Header?) {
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
