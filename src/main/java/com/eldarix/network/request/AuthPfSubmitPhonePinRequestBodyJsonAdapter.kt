/*
 * Reads and writes AuthPfSubmitPhonePinRequestBody as a JSON object with the string keys phone_pin
 * and iovation_blackbox, and one string adapter handles both. fromJson matches each name to its
 * index in the options table and stores the value. It builds the body only after the whole object
 * has been read. toJson writes both keys in a fixed order and rejects a null value.
 */
package com.eldarix.network.request

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JSON adapter for [AuthPfSubmitPhonePinRequestBody]. Standard Moshi output with
 * `@Json` names applied.
 */
class AuthPfSubmitPhonePinRequestBodyJsonAdapter(moshi: Moshi) :
  JsonAdapter<AuthPfSubmitPhonePinRequestBody>() {

  /**
   * selectName returns the position of a name in this list, so 0 is phone_pin and 1 is
   * iovation_blackbox; reordering it breaks the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phone_pin", "iovation_blackbox")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(
    moshi,
    String::class.java,
    "phonePin",
    "moshi.adapter(String::cl\u2026ySet(),\n      \"phonePin\")",
  )

  override fun fromJson(reader: JsonReader): AuthPfSubmitPhonePinRequestBody {
    reader.beginObject()
    var phonePin: String? = null
    var iovationBlackbox: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once rather than leaving the field null; a repeated key
        // overwrites the earlier value.
        0 -> phonePin = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("phonePin", "phone_pin", reader)
        1 -> iovationBlackbox = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("iovationBlackbox", "iovation_blackbox", reader)
        -1 -> {
          // Unknown name: skip it and its value
          reader.skipName()
          // Index -1 means an unrecognized name, so both the name and its whole value (even a
          // nested object) are skipped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys are required: a missing key throws missingProperty here, after the object has been
    // fully consumed.
    return AuthPfSubmitPhonePinRequestBody(
      phonePin = phonePin ?: throw Util.missingProperty("phonePin", "phone_pin", reader),
      iovationBlackbox = iovationBlackbox
        ?: throw Util.missingProperty("iovationBlackbox", "iovation_blackbox", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuthPfSubmitPhonePinRequestBody?) {
    // Null is refused here, so a nullable body must go through a nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.",
      )
    }
    writer.beginObject()
    writer.name("phone_pin")
    stringAdapter.toJson(writer, value_.phonePin)
    writer.name("iovation_blackbox")
    stringAdapter.toJson(writer, value_.iovationBlackbox)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AuthPfSubmitPhonePinRequestBody)"
}
