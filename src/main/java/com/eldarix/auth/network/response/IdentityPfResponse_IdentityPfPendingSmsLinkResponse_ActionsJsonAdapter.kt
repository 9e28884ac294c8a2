/*
 * Converts the Actions object of a pending SMS link response to and from a JSON object with two
 * required keys, poll_sms_link and resend_sms_link. Both keys are read and written through one
 * shared PfUrl adapter. fromJson walks the object's names, matching each one against options by
 * index, and builds Actions only once both links have been seen. toJson writes both keys back in a
 * fixed order.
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

class IdentityPfResponse_IdentityPfPendingSmsLinkResponse_ActionsJsonAdapter(moshi: Moshi) :
    JsonAdapter<IdentityPfResponse.IdentityPfPendingSmsLinkResponse.Actions>() {
  /**
   * The order of these names is the index that selectName returns below: 0 for poll_sms_link, 1
   * for resend_sms_link, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("poll_sms_link", "resend_sms_link")

  /**
   * Both links go through this one adapter because each of them is a PfUrl.
   */
  private val pfUrlAdapter: JsonAdapter<PfUrl> = MoshiAdapterLookup.adapterFor(moshi,
      PfUrl::class.java, "pollSmsLink", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(81,
      "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfPendingSmsLinkResponse.Actions)",
      "toString(...)")

  override fun fromJson(reader: JsonReader):
      IdentityPfResponse.IdentityPfPendingSmsLinkResponse.Actions {
    reader.beginObject()
    var pollSmsLink: PfUrl? = null
    var resendSmsLink: PfUrl? = null
    // If a key appears twice, the later value replaces the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
          continue
        }
        0 -> {
          pollSmsLink = pfUrlAdapter.fromJson(reader)
          // A key that is present but holds JSON null fails at once with a JsonDataException that
          // names both the Kotlin property and the JSON key.
          if (pollSmsLink == null) {
            throw Util.unexpectedNull("pollSmsLink", "poll_sms_link", reader)
          }
        }
        1 -> {
          resendSmsLink = pfUrlAdapter.fromJson(reader)
          if (resendSmsLink == null) {
            throw Util.unexpectedNull("resendSmsLink", "resend_sms_link", reader)
          }
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its variable null, so an empty object {} fails here on
    // pollSmsLink first.
    if (pollSmsLink == null) {
      throw Util.missingProperty("pollSmsLink", "poll_sms_link", reader)
    }
    if (resendSmsLink == null) {
      throw Util.missingProperty("resendSmsLink", "resend_sms_link", reader)
    }
    return IdentityPfResponse.IdentityPfPendingSmsLinkResponse.Actions(
        pollSmsLink = pollSmsLink,
        resendSmsLink = resendSmsLink
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: IdentityPfResponse.IdentityPfPendingSmsLinkResponse.Actions?) {
    // Null is rejected, so a caller that must write null has to use the nullSafe wrapper named in
    // the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
          "values.")
    }
    writer.beginObject()
    writer.name("poll_sms_link")
    pfUrlAdapter.toJson(writer, value_.pollSmsLink)
    writer.name("resend_sms_link")
    pfUrlAdapter.toJson(writer, value_.resendSmsLink)
    writer.endObject()
  }
}
