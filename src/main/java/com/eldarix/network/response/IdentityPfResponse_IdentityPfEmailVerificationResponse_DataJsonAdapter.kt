/*
 * Converts the Data object of an email verification response to and from JSON with Moshi, mapping
 * the JSON key email_ari to the emailAri string property. Parsing accepts keys in any order,
 * ignores unknown ones and requires email_ari to be present and non-null. Writing always emits
 * that one key.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.response.IdentityPfResponse

import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfEmailVerificationResponse.Data
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class
IdentityPfResponse_IdentityPfEmailVerificationResponse_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email_ari")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "emailAri")

  override fun fromJson(reader: JsonReader): Data {
    reader.beginObject()
    var emailAri: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected here with both the Kotlin and JSON names rather than
          // being treated like an absent key.
          emailAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailAri", "email_ari",
              reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Data(emailAri = emailAri ?: throw Util.missingProperty("emailAri", "email_ari", reader))
  }

  override fun toJson(writer: JsonWriter, value_: Data?) {
    // Null input is refused instead of being written as JSON null, so callers that need null
    // output must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email_ari")
    stringAdapter.toJson(writer, value_.emailAri)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfEmailVerificationResponse.Data)"
}
