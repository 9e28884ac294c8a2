/*
 * Maps IdentityPfSubmitEmailUpdateRequestBody to a JSON object with the single key email, using
 * Moshi's String adapter for both reading and writing.
 */
package com.eldarix.auth.network.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IdentityPfSubmitEmailUpdateRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<IdentityPfSubmitEmailUpdateRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  override fun toString(): String = "GeneratedJsonAdapter(IdentityPfSubmitEmailUpdateRequestBody)"

  override fun fromJson(reader: JsonReader): IdentityPfSubmitEmailUpdateRequestBody {
    reader.beginObject()
    var email: String? = null
    // Only the email key matches index 0. Unknown keys are skipped along with their values, and a
    // repeated email key keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // {"email": null} fails here at the key, while {} fails after endObject with a
        // missing-property error.
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
            "email", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IdentityPfSubmitEmailUpdateRequestBody(
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: IdentityPfSubmitEmailUpdateRequestBody?) {
    // A null body cannot be written directly, and only the email key is ever emitted.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
