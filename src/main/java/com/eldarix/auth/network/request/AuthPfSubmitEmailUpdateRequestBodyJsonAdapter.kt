/*
 * Converts the email request body to and from JSON. fromJson fills a nullable local from the one
 * matched key, then builds the body or throws if email was absent or null. toJson writes the same
 * key back.
 */
package com.eldarix.auth.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AuthPfSubmitEmailUpdateRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AuthPfSubmitEmailUpdateRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

  /**
   * Capacity 56 is the exact output length: 21 characters for the prefix, 34 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(capacity = 56) {
      append("GeneratedJsonAdapter(").append("AuthPfSubmitEmailUpdateRequestBody").append(')')
  }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): AuthPfSubmitEmailUpdateRequestBody {
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> email = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("email", "email", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // An empty object {} reaches this line with email still null and throws here, while a repeated
    // email key keeps its last value.
    return AuthPfSubmitEmailUpdateRequestBody(email = email ?:
        throw Util.missingProperty("email", "email", reader))
  }

  override fun toJson(writer: JsonWriter, value_: AuthPfSubmitEmailUpdateRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
