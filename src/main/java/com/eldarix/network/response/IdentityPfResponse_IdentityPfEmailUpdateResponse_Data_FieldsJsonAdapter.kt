/*
 * Converts the Fields object inside email-update Data, a JSON object whose only required member is
 * the string email, to and from Data.Fields using a string adapter obtained from Moshi.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.response.IdentityPfResponse

import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfEmailUpdateResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class IdentityPfResponse_IdentityPfEmailUpdateResponse_Data_FieldsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IdentityPfEmailUpdateResponse.Data.Fields>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  public override fun fromJson(reader: JsonReader): IdentityPfEmailUpdateResponse.Data.Fields {
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is email. A JSON null for email fails at once through unexpectedNull, whereas an
      // object with no email key, such as {}, reaches missingProperty after endObject.
      when (reader.selectName(options)) {
        0 -> email = stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("email", "email", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IdentityPfEmailUpdateResponse.Data.Fields(
        email = email ?: throw missingProperty("email", "email", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: IdentityPfEmailUpdateResponse.Data.Fields?) {
    // A null Fields throws here instead of being written as JSON null; callers that need null
    // output use the nullSafe wrapper named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }

  public override fun toString(): String =
      "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfEmailUpdateResponse.Data.Fields)"
}
