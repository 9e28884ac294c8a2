/*
 * Converts AuthPfBackToPhoneRequestBody to and from a JSON object with the single key
 * iovation_blackbox. fromJson skips any other keys, rejects an explicit null at once, and rejects
 * a missing key only after the object closes, while toJson writes just that key. Both methods
 * share the String adapter and options table built in init.
 */
package com.eldarix.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthPfBackToPhoneRequestBodyJsonAdapter(moshi: Moshi): JsonAdapter<AuthPfBackToPhoneRequestBody>()
    {
  private val options: JsonReader.Options
  private val stringAdapter: JsonAdapter<String>

  init {
    this.options = JsonReader.Options.of("iovation_blackbox")
    this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "iovationBlackbox")
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(AuthPfBackToPhoneRequestBody)"
  }

  override fun fromJson(reader: JsonReader): AuthPfBackToPhoneRequestBody {
    reader.beginObject()
    var iovationBlackbox: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // selectName returns -1 for an unmatched key, and skipping both its name and value keeps
          // the reader aligned on the next key.
          reader.skipName()
          reader.skipValue()
          continue
        }
        0 -> iovationBlackbox = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iovationBlackbox", "iovation_blackbox", reader)
      }
    }
    reader.endObject()
    return AuthPfBackToPhoneRequestBody(
      iovationBlackbox = iovationBlackbox ?: throw Util.missingProperty("iovationBlackbox", "iovation_blackbox", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuthPfBackToPhoneRequestBody?) {
    // A null value is refused here, so callers that need null output must wrap this adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("iovation_blackbox")
    this.stringAdapter.toJson(writer, value_.iovationBlackbox)
    writer.endObject()
  }
}
