package com.eldarix.checkout.api.network.response

import com.eldarix.auth.network.api.response.PfUrl
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CheckoutPfResponse_CheckoutPfPendingSmsLinkResponse_ActionsJsonAdapter(moshi: Moshi) :
  JsonAdapter<CheckoutPfResponse.CheckoutPfPendingSmsLinkResponse.Actions>() {

  /**
   * Name order sets the selectName index: "poll_sms_link" is 0 and "resend_sms_link" is 1.
   * Reordering these names without changing the when branches swaps the two links.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("poll_sms_link",
      "resend_sms_link")

  /**
   * One PfUrl adapter serves both links. The trailing name only labels it.
   */
  private val pfUrlAdapter: JsonAdapter<PfUrl> = moshi.adapter(PfUrl::class.java, emptySet(),
      "pollSmsLink")

  override fun toString(): String = "GeneratedJsonAdapter(CheckoutPfResponse.CheckoutPfPendingSmsLinkResponse.Actions)"

  override fun fromJson(reader: JsonReader): CheckoutPfResponse.CheckoutPfPendingSmsLinkResponse.Actions {
    var pollSmsLink: PfUrl? = null
    var resendSmsLink: PfUrl? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here. An absent key throws later, at construction. A
        // repeated key keeps its last value.
        0 -> pollSmsLink = pfUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pollSmsLink",
            "poll_sms_link", reader)
        1 -> resendSmsLink = pfUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "resendSmsLink", "resend_sms_link", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CheckoutPfResponse.CheckoutPfPendingSmsLinkResponse.Actions(
        pollSmsLink = pollSmsLink ?: throw Util.missingProperty("pollSmsLink", "poll_sms_link",
            reader),
        resendSmsLink = resendSmsLink ?: throw Util.missingProperty("resendSmsLink",
            "resend_sms_link", reader)
        )
  }

  override fun toJson(writer: JsonWriter,
      value_: CheckoutPfResponse.CheckoutPfPendingSmsLinkResponse.Actions?) {
    // Both links are required, so a null Actions cannot be written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("poll_sms_link")
    pfUrlAdapter.toJson(writer, value_.pollSmsLink)
    writer.name("resend_sms_link")
    pfUrlAdapter.toJson(writer, value_.resendSmsLink)
    writer.endObject()
  }
}
