/*
 * Converts a JSON object with the keys verify_sms_link and resend_sms_link to and from
 * AuthPfResponse.VerifySmsLink.Actions. fromJson walks the object key by key and passes each known
 * value to one shared PfUrl adapter. It builds the result only after the object closes. toJson
 * writes both keys back in a fixed order, and both fields are required in each direction.
 */
package com.eldarix.auth.network.response

import com.eldarix.auth.network.api.response.PfUrl
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AuthPfResponse_VerifySmsLink_ActionsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AuthPfResponse.VerifySmsLink.Actions>() {
  /**
   * Index order is the contract with fromJson: selectName returns 0 for verify_sms_link and 1 for
   * resend_sms_link, so reordering these names would swap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "verify_sms_link", "resend_sms_link"
  )

  private val pfUrlAdapter: JsonAdapter<PfUrl> = moshi.adapter(PfUrl::class.java,
      emptySet(), "verifySmsLink")

  override fun toString(): String = buildString(58) {
    append("GeneratedJsonAdapter(AuthPfResponse.VerifySmsLink.Actions)")
  }

  override fun fromJson(reader: JsonReader): AuthPfResponse.VerifySmsLink.Actions {
    var verifySmsLink: PfUrl? = null
    var resendSmsLink: PfUrl? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys come back as -1 and are skipped together with their values. A repeated known
      // key overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> {
          verifySmsLink = pfUrlAdapter.fromJson(reader)
          if (verifySmsLink == null) {
            throw Util.unexpectedNull("verifySmsLink", "verify_sms_link", reader)
          }
        }
        1 -> {
          resendSmsLink = pfUrlAdapter.fromJson(reader)
          if (resendSmsLink == null) {
            throw Util.unexpectedNull("resendSmsLink", "resend_sms_link", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and fails here with missingProperty. An
    // explicit JSON null has already failed above as unexpectedNull.
    return AuthPfResponse.VerifySmsLink.Actions(
        verifySmsLink = verifySmsLink ?: throw Util.missingProperty("verifySmsLink",
            "verify_sms_link", reader),
        resendSmsLink = resendSmsLink ?: throw Util.missingProperty("resendSmsLink",
            "resend_sms_link", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuthPfResponse.VerifySmsLink.Actions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("verify_sms_link")
    pfUrlAdapter.toJson(writer, value_.verifySmsLink)
    writer.name("resend_sms_link")
    pfUrlAdapter.toJson(writer, value_.resendSmsLink)
    writer.endObject()
  }
}
