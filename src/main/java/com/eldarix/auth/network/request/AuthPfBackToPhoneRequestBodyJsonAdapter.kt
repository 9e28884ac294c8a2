/*
 * Converts AuthPfBackToPhoneRequestBody to and from a JSON object with the single key
 * `iovation_blackbox`, using Moshi's String adapter for the value. Reading accepts unknown keys
 * but fails when `iovation_blackbox` is null or absent. Writing rejects a null body.
 */
package com.eldarix.auth.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AuthPfBackToPhoneRequestBodyJsonAdapter(moshi: Moshi) :
  JsonAdapter<AuthPfBackToPhoneRequestBody>() {
  /**
   * selectName returns index 0 for `iovation_blackbox`. Adding a key means appending it here and
   * adding a matching `when` branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("iovation_blackbox")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java, emptySet(), "iovationBlackbox")

  public override fun toString(): String {
    return buildString(50) { append("GeneratedJsonAdapter(AuthPfBackToPhoneRequestBody)") }
  }

  override fun fromJson(reader: JsonReader): AuthPfBackToPhoneRequestBody {
    var iovationBlackbox: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          iovationBlackbox = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("iovationBlackbox", "iovation_blackbox", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The reader skips both the name and the value so that it stays on the next key. For
          // example, {"iovation_blackbox":"a","x":1} still yields a body holding "a".
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key leaves the local null, so this line throws. A repeated key keeps its last
    // value.
    return AuthPfBackToPhoneRequestBody(
        iovationBlackbox = iovationBlackbox ?: throw
            Util.missingProperty("iovationBlackbox", "iovation_blackbox", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuthPfBackToPhoneRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("iovation_blackbox")
    stringAdapter.toJson(writer, value_.iovationBlackbox)
    writer.endObject()
  }
}
