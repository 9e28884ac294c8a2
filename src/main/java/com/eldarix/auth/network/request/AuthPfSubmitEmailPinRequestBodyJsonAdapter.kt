/*
 * Converts AuthPfSubmitEmailPinRequestBody to and from a JSON object with the keys email_pin and
 * iovation_blackbox. fromJson reads the keys in any order into nullable locals and demands both
 * after the object closes. toJson writes email_pin, then iovation_blackbox.
 */
package com.eldarix.auth.network.request

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AuthPfSubmitEmailPinRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AuthPfSubmitEmailPinRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email_pin", "iovation_blackbox")

  /**
   * Both email_pin and iovation_blackbox are read and written through this single adapter, though
   * the lookup is given only the name emailPin.
   */
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "emailPin", "adapter(...)")

  /**
   * 53 matches the length of the label string.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(53, "GeneratedJsonAdapter(AuthPfSubmitEmailPinRequestBody)",
      "toString(...)")

  override fun fromJson(reader: JsonReader): AuthPfSubmitEmailPinRequestBody {
    reader.beginObject()
    var emailPin: String? = null
    var iovationBlackbox: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          emailPin = stringAdapter.fromJson(reader)
          // Example: {"email_pin":null} throws here with unexpectedNull for emailPin, before
          // iovation_blackbox is ever checked.
          if (emailPin == null) throw Util.unexpectedNull("emailPin", "email_pin", reader)
        }

        1 -> {
          iovationBlackbox = stringAdapter.fromJson(reader)
          if (iovationBlackbox == null) throw Util.unexpectedNull("iovationBlackbox", "iovation_blackbox", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AuthPfSubmitEmailPinRequestBody(
      emailPin = emailPin ?: throw Util.missingProperty("emailPin", "email_pin", reader),
      iovationBlackbox = iovationBlackbox ?: throw Util.missingProperty("iovationBlackbox", "iovation_blackbox", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuthPfSubmitEmailPinRequestBody?) {
    // Null values are refused rather than written as JSON null; callers need nullSafe() to allow
    // them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email_pin")
    stringAdapter.toJson(writer, value_.emailPin)
    writer.name("iovation_blackbox")
    stringAdapter.toJson(writer, value_.iovationBlackbox)
    writer.endObject()
  }
}
