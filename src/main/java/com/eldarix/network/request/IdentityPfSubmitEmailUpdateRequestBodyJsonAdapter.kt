/*
 * Maps IdentityPfSubmitEmailUpdateRequestBody to and from a JSON object with one string key,
 * email, using a String adapter taken from Moshi when this adapter is built. fromJson ignores
 * every other key, keeps the last email if the key repeats, and throws unless a non-null email was
 * read. toJson writes just that key.
 */
package com.eldarix.network.request

import com.eldarix.auth.network.api.request.IdentityPfSubmitEmailUpdateRequestBody
import com.eldarix.actions.network.models.MoshiAdapterLookup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class IdentityPfSubmitEmailUpdateRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IdentityPfSubmitEmailUpdateRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "email", "moshi.adapter(String::cl\u2026mptySet(),\n      \"email\")")

  override fun fromJson(reader: JsonReader): IdentityPfSubmitEmailUpdateRequestBody {
    reader.beginObject()

    var email: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // {"email":null} throws here, naming both the property and the JSON key email; a missing
        // key instead throws after endObject.
        0 -> email = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("email", "email", reader)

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


  /**
   * The email string is written through unchanged, with no format check in this adapter.
   */
  override fun toJson(writer: JsonWriter, value_: IdentityPfSubmitEmailUpdateRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(IdentityPfSubmitEmailUpdateRequestBody)"
}
