/*
 * Reads and writes AuthPfBackToSignUpV2RequestBody as a JSON object holding only the key
 * iovation_blackbox. Parsing walks every key, discards unknown ones, and builds the body after
 * endObject, while writing emits just that key. init builds the options table and String adapter
 * that both methods share, so they are ready before either method runs.
 */
package com.eldarix.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthPfBackToSignUpV2RequestBodyJsonAdapter(moshi: Moshi): JsonAdapter<AuthPfBackToSignUpV2RequestBody>()
    {
  private val options: JsonReader.Options
  private val stringAdapter: JsonAdapter<String>

  init {
    this.options = JsonReader.Options.of("iovation_blackbox")
    this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "iovationBlackbox")
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(AuthPfBackToSignUpV2RequestBody)"
  }

  override fun fromJson(reader: JsonReader): AuthPfBackToSignUpV2RequestBody {
    reader.beginObject()
    var iovationBlackbox: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
          continue
        }
        // With one option only index 0 can match, and a repeated key overwrites the earlier value.
        0 -> iovationBlackbox = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iovationBlackbox", "iovation_blackbox", reader)
      }
    }
    reader.endObject()
    return AuthPfBackToSignUpV2RequestBody(
      iovationBlackbox = iovationBlackbox ?: throw Util.missingProperty("iovationBlackbox", "iovation_blackbox", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuthPfBackToSignUpV2RequestBody?) {
    // Writing null is refused, so a nullSafe wrapper is needed for nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("iovation_blackbox")
    this.stringAdapter.toJson(writer, value_.iovationBlackbox)
    writer.endObject()
  }
}
