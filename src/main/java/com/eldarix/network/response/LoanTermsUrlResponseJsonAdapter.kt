/*
 * Converts LoanTermsUrlResponse to and from a JSON object whose single "location" key holds a
 * string. Reading skips unknown keys and throws on an explicit null. It also throws after the
 * object closes if "location" never appeared. Writing rejects a null response.
 */
package com.eldarix.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoanTermsUrlResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoanTermsUrlResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("location")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "location")

  override fun toString(): String = "GeneratedJsonAdapter(LoanTermsUrlResponse)"

  override fun fromJson(reader: JsonReader): LoanTermsUrlResponse {
    var location: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A repeated "location" key overwrites the earlier value, so the last one wins.
        0 -> location = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location", "location", reader)
      }
    }
    reader.endObject()
    // The missing-key check runs after endObject, so the whole object is consumed before failing.
    return LoanTermsUrlResponse(
        location = location ?: throw Util.missingProperty("location", "location", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoanTermsUrlResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("location")
    stringAdapter.toJson(writer, value_.location)
    writer.endObject()
  }


}
