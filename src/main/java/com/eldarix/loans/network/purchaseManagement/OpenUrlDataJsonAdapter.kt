/*
 * Decodes and encodes OpenUrlData as a JSON object with one required string key, "url", and passes
 * the string itself to the adapter looked up for String. fromJson skips unknown keys and requires
 * "url" to appear with a non-null value. toJson writes only that key.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OpenUrlDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OpenUrlData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "url", "adapter(...)")

  /**
   * 33 equals the literal's length: 21 prefix characters, 11 for OpenUrlData and one closing
   * parenthesis.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(33,
      "GeneratedJsonAdapter(OpenUrlData)", "toString(...)")

  override fun fromJson(reader: JsonReader): OpenUrlData {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null url fails here, and the string gets no other check; a repeated key keeps the last
        // value.
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OpenUrlData(
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OpenUrlData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
