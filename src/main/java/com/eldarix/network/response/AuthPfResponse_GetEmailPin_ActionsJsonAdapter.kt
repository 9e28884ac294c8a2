/*
 * Converts AuthPfResponse.GetEmailPin.Actions to and from a JSON object that carries two PfUrl
 * links, submit_email_pin and resend_email_pin. fromJson reads the keys in any order through
 * options and skips unknown ones. It fails unless both links are present and non-null. toJson
 * writes both links in a fixed order.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.api.response.PfUrl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

/**
 * JsonAdapter for [AuthPfResponse.GetEmailPin.Actions].
 */
internal class AuthPfResponse_GetEmailPin_ActionsJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuthPfResponse.GetEmailPin.Actions>() {

  /**
   * Indices 0 and 1 here are the values that the when branches in fromJson test for.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("submit_email_pin",
      "resend_email_pin")

  /**
   * A single PfUrl adapter decodes both links.
   */
  private val pfUrlAdapter: JsonAdapter<PfUrl> = moshi.adapter(PfUrl::class.java, emptySet(),
      "submitEmailPin")

  override fun toString(): String = "GeneratedJsonAdapter(AuthPfResponse.GetEmailPin.Actions)"

  override fun fromJson(reader: JsonReader): AuthPfResponse.GetEmailPin.Actions {
    var submitEmailPin: PfUrl? = null
    var resendEmailPin: PfUrl? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A -1 result means the key was not consumed, so skipName must come before skipValue. A
      // repeated known key replaces the earlier value.
      when (reader.selectName(options)) {
        0 -> submitEmailPin = pfUrlAdapter.fromJson(reader) ?: throw unexpectedNull(
            "submitEmailPin", "submit_email_pin", reader)
        1 -> resendEmailPin = pfUrlAdapter.fromJson(reader) ?: throw unexpectedNull(
            "resendEmailPin", "resend_email_pin", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys throw missingProperty, naming both the property and its JSON key. Explicit nulls
    // were already rejected by unexpectedNull.
    return AuthPfResponse.GetEmailPin.Actions(
        submitEmailPin = submitEmailPin ?: throw missingProperty("submitEmailPin", "submit_email_pin",
            reader),
        resendEmailPin = resendEmailPin ?: throw missingProperty("resendEmailPin", "resend_email_pin",
            reader)
    )
  }

  /**
   * Writes both links whatever order fromJson read them in, and keys that were skipped on reading
   * are lost.
   */
  override fun toJson(writer: JsonWriter, value_: AuthPfResponse.GetEmailPin.Actions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("submit_email_pin")
    pfUrlAdapter.toJson(writer, value_.submitEmailPin)
    writer.name("resend_email_pin")
    pfUrlAdapter.toJson(writer, value_.resendEmailPin)
    writer.endObject()
  }
}
