/*
 * Converts the data object of the email-PIN step, which carries only the email_address string, to
 * and from AuthPfResponse.GetEmailPin.Data. Any other keys in the object are skipped.
 */
package com.eldarix.auth.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthPfResponse_GetEmailPin_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthPfResponse.GetEmailPin.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email_address")

  /**
   * Looked up once at construction and reused for every read and write.
   */
  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "email", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(53,
      "GeneratedJsonAdapter(AuthPfResponse.GetEmailPin.Data)", "toString(...)")

  override fun fromJson(reader: JsonReader): AuthPfResponse.GetEmailPin.Data {
    reader.beginObject()

    var email: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The JSON key email_address maps to the Kotlin property email. An explicit null throws
        // instead of being stored.
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email_address", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without email_address, including an empty object, fails here with missingProperty.
    return AuthPfResponse.GetEmailPin.Data(
        email = email ?: throw Util.missingProperty("email", "email_address", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuthPfResponse.GetEmailPin.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // email_address is always written, so output read back through fromJson passes its
    // required-field check.
    writer.beginObject()
    writer.name("email_address")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
