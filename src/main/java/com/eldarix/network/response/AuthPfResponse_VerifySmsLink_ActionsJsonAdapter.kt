/*
 * Converts an Actions object to and from a JSON object with two keys, verify_sms_link and
 * resend_sms_link, each holding a PfUrl. Both keys are read and written through one PfUrl adapter
 * obtained from Moshi at construction. fromJson walks the object's names once, collects both
 * values and only then builds Actions, while toJson writes the two keys in a fixed order.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.api.response.PfUrl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthPfResponse_VerifySmsLink_ActionsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AuthPfResponse.VerifySmsLink.Actions>() {

  /**
   * The position of each name here fixes the branch numbers in fromJson, so verify_sms_link is 0
   * and resend_sms_link is 1, and reordering them would swap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("verify_sms_link",
      "resend_sms_link")

  private val pfUrlAdapter: JsonAdapter<PfUrl> = moshi.adapter(PfUrl::class.java,
      emptySet(), "verifySmsLink")

  override fun toString(): String = buildString(82) {
      append("GeneratedJsonAdapter(").append("AuthPfResponse.VerifySmsLink.Actions").append(')')
  }

  override fun fromJson(reader: JsonReader): AuthPfResponse.VerifySmsLink.Actions {
    reader.beginObject()
    var verifySmsLink: PfUrl? = null
    var resendSmsLink: PfUrl? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for either key throws at once instead of leaving the field unset.
        0 -> verifySmsLink = pfUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verifySmsLink", "verify_sms_link", reader)
        1 -> resendSmsLink = pfUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resendSmsLink", "resend_sms_link", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object throws missingProperty, so both keys are required, and if a key
    // repeats, the last value read wins.
    return AuthPfResponse.VerifySmsLink.Actions(
        verifySmsLink = verifySmsLink ?: throw Util.missingProperty("verifySmsLink", "verify_sms_link",
            reader),
        resendSmsLink = resendSmsLink ?: throw Util.missingProperty("resendSmsLink", "resend_sms_link",
            reader)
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
