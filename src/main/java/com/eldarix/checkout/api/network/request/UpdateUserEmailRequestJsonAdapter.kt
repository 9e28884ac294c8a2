/*
 * Serialises an UpdateUserEmailRequest as the one-key object {"email": ...} and parses the same
 * shape back. The value goes through Moshi's String adapter, other keys are skipped, and a missing
 * or null email stops parsing with an error rather than producing a request.
 */
package com.eldarix.checkout.api.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdateUserEmailRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateUserEmailRequest>() {

  /**
   * Only "email" maps to index 0; every other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "email")

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("UpdateUserEmailRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): UpdateUserEmailRequest {
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null, as in {"email":null}, is turned into an unexpected-null error
          // instead of being stored.
          email = stringAdapter.fromJson(reader)
          if (email == null) {
            throw Util.unexpectedNull("email", "email", reader)
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // After the object closes, an absent email, as in {}, is reported as a missing property.
    if (email == null) {
      throw Util.missingProperty("email", "email", reader)
    }
    return UpdateUserEmailRequest(
      email = email,
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateUserEmailRequest?) {
    // A null request cannot be written without wrapping the adapter in nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
