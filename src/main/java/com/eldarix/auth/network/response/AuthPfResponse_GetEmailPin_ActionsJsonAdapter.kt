/*
 * Reads and writes the actions object of the email-PIN step. Both of its entries are PfUrl values
 * converted by one shared adapter. Both keys are required: an explicit null throws unexpectedNull
 * while reading, and an absent key throws missingProperty once the object is closed.
 */
package com.eldarix.auth.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.auth.network.api.response.PfUrl
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthPfResponse_GetEmailPin_ActionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthPfResponse.GetEmailPin.Actions>() {
  /**
   * selectName returns 0 for submit_email_pin and 1 for resend_email_pin, which matches the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("submit_email_pin",
      "resend_email_pin")

  private val pfUrlAdapter: JsonAdapter<PfUrl> = MoshiAdapterLookup.adapterFor(moshi, PfUrl::class.java,
      "submitEmailPin", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(56,
      "GeneratedJsonAdapter(AuthPfResponse.GetEmailPin.Actions)", "toString(...)")

  override fun fromJson(reader: JsonReader): AuthPfResponse.GetEmailPin.Actions {
    reader.beginObject()

    var submitEmailPin: PfUrl? = null
    var resendEmailPin: PfUrl? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> submitEmailPin = pfUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("submitEmailPin",
            "submit_email_pin", reader)
        1 -> resendEmailPin = pfUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resendEmailPin",
            "resend_email_pin", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader at the next name, so extra fields from
          // the server are ignored instead of failing the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in order, so when both keys are absent the error names
    // submit_email_pin.
    return AuthPfResponse.GetEmailPin.Actions(
        submitEmailPin = submitEmailPin ?: throw Util.missingProperty("submitEmailPin", "submit_email_pin",
            reader),
        resendEmailPin = resendEmailPin ?: throw Util.missingProperty("resendEmailPin", "resend_email_pin",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuthPfResponse.GetEmailPin.Actions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("submit_email_pin")
    // The pair is always written in this order, whatever order it was read in.
    pfUrlAdapter.toJson(writer, value_.submitEmailPin)
    writer.name("resend_email_pin")
    pfUrlAdapter.toJson(writer, value_.resendEmailPin)
    writer.endObject()
  }
}
