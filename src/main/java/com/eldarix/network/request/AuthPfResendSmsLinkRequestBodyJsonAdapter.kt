/*
 * Converts AuthPfResendSmsLinkRequestBody to and from a one-key JSON object, iovation_blackbox.
 * fromJson matches names against the options table, stores the value in a nullable local and
 * builds the body only after endObject. toJson writes the single field through the same String
 * adapter.
 */
package com.eldarix.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

internal class AuthPfResendSmsLinkRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuthPfResendSmsLinkRequestBody>() {

  /**
   * selectName returns 0 for iovation_blackbox and -1 for any other name, which the when below
   * relies on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("iovation_blackbox")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "iovationBlackbox")

  override fun fromJson(reader: JsonReader): AuthPfResendSmsLinkRequestBody {
    var iovationBlackbox: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, separately from an absent key, which fails at
        // construction below.
        0 ->
            iovationBlackbox = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("iovationBlackbox", "iovation_blackbox", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key repeated in the input leaves the last value, since each read overwrites the local.
    return AuthPfResendSmsLinkRequestBody(
        iovationBlackbox = iovationBlackbox
            ?: throw Util.missingProperty("iovationBlackbox", "iovation_blackbox", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: AuthPfResendSmsLinkRequestBody?) {
    // A non-null value type means a null body can't be written directly.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("iovation_blackbox")
    stringAdapter.toJson(writer, value_.iovationBlackbox)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("AuthPfResendSmsLinkRequestBody").append(')')
  }
}
