/*
 * Reads and writes AuthPfSubmitEmailPinRequestBody as a JSON object with the required string keys
 * email_pin and iovation_blackbox. fromJson fills nullable locals while scanning the keys and
 * skips any key not listed in options. It builds the body after endObject. toJson writes both keys
 * in a fixed order.
 */
package com.eldarix.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AuthPfSubmitEmailPinRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuthPfSubmitEmailPinRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email_pin", "iovation_blackbox")

  /**
   * This one String adapter is used for both email_pin and iovation_blackbox.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "emailPin")

  public override fun fromJson(reader: JsonReader): AuthPfSubmitEmailPinRequestBody {
    var emailPin: String? = null
    var iovationBlackbox: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is email_pin and 1 is iovation_blackbox, following the options order, while -1
      // means a key outside that list. A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> emailPin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailPin",
            "email_pin", reader)
        1 -> iovationBlackbox = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "iovationBlackbox", "iovation_blackbox", reader)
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
        iovationBlackbox = iovationBlackbox ?: throw Util.missingProperty("iovationBlackbox",
            "iovation_blackbox", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value_`: AuthPfSubmitEmailPinRequestBody?) {
    // A null body throws instead of being written as JSON null. Callers that need nulls must wrap
    // this adapter with nullSafe().
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email_pin")
    stringAdapter.toJson(writer, `value_`.emailPin)
    writer.name("iovation_blackbox")
    stringAdapter.toJson(writer, `value_`.iovationBlackbox)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(AuthPfSubmitEmailPinRequestBody)"
}
