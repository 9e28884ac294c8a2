/*
 * Converts the GetPhoneNumber response's Data object to and from JSON. It maps the single name
 * passkey_authentication_options onto passkeyAuthenticationOptions through a nested PasskeyOptions
 * adapter. Parsing keeps the last value seen for that name and skips every other name, and writing
 * always emits that one name.
 */
package com.eldarix.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AuthPfResponse_GetPhoneNumber_DataJsonAdapter(moshi: Moshi) :
  JsonAdapter<AuthPfResponse.GetPhoneNumber.Data>() {
  /**
   * selectName returns a name's index in this list, so 0 below means
   * passkey_authentication_options and any other name gives -1.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("passkey_authentication_options")
  private val nullablePasskeyOptionsAdapter: JsonAdapter<PasskeyOptions?> =
      moshi.adapter(PasskeyOptions::class.java, emptySet(), "passkeyAuthenticationOptions")

  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("AuthPfResponse.GetPhoneNumber.Data")
      append(')') }

  public override fun fromJson(reader: JsonReader): AuthPfResponse.GetPhoneNumber.Data {
    var passkeyAuthenticationOptions: PasskeyOptions? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null and an absent name both leave the property null, because the value
        // is nullable and no missing-property check follows.
        0 -> passkeyAuthenticationOptions = nullablePasskeyOptionsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AuthPfResponse.GetPhoneNumber.Data(
        passkeyAuthenticationOptions = passkeyAuthenticationOptions
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AuthPfResponse.GetPhoneNumber.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("passkey_authentication_options")
    nullablePasskeyOptionsAdapter.toJson(writer, value_.passkeyAuthenticationOptions)
    writer.endObject()
  }
}
