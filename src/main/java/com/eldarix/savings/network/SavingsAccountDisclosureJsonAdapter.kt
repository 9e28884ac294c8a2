/*
 * Converts a JSON object with the string keys id, url and title to and from
 * SavingsAccountDisclosure with Moshi's streaming reader and writer. One String adapter handles
 * all three values. Reading keeps each value in a nullable local and builds the object only after
 * the closing brace, so all three keys must be present and non-null. Writing emits the keys in
 * that same order.
 */
package com.eldarix.savings.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SavingsAccountDisclosureJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SavingsAccountDisclosure>() {
  /**
   * The position of each name is the index selectName returns, which is why the when branches
   * below are numbered 0 for id, 1 for url and 2 for title.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = "GeneratedJsonAdapter(SavingsAccountDisclosure)"

  override fun fromJson(reader: JsonReader): SavingsAccountDisclosure {
    reader.beginObject()
    var id: String? = null
    var url: String? = null
    var title: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        }
        2 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and throws missingProperty here, after the
    // whole object has been consumed.
    return SavingsAccountDisclosure(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SavingsAccountDisclosure?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
