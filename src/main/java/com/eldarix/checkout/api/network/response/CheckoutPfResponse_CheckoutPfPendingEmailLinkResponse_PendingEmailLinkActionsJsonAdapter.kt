/*
 * Converts the actions object of a pending email-link response between JSON and
 * PendingEmailLinkActions. All three links have the PfUrl type, so one shared PfUrl adapter reads
 * and writes every link. fromJson walks the object once and sends each known key to a local
 * variable by its index in options. It builds the result only after the object closes, so all
 * three keys must be present and non-null. toJson writes the same three keys in a fixed order.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.auth.network.api.response.PfUrl
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckoutPfResponse_CheckoutPfPendingEmailLinkResponse_PendingEmailLinkActionsJsonAdapter(moshi: Moshi) :
  JsonAdapter<CheckoutPfResponse.CheckoutPfPendingEmailLinkResponse.PendingEmailLinkActions>() {
  /**
   * The order of these names fixes the indexes 0, 1 and 2 that selectName returns, so reordering
   * them without changing the when branches would put each link in the wrong field.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("poll_email_link", "resend_email_link", "skip_email_link")

  private val pfUrlAdapter: JsonAdapter<PfUrl> =
      MoshiAdapterLookup.adapterFor(moshi, PfUrl::class.java, "pollEmailLink", "adapter(...)")

  override fun fromJson(reader: JsonReader): CheckoutPfResponse.CheckoutPfPendingEmailLinkResponse.PendingEmailLinkActions {
    var pollEmailLink: PfUrl? = null
    var resendEmailLink: PfUrl? = null
    var skipEmailLink: PfUrl? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 without consuming an unknown name, which is why that branch calls
      // skipName before skipValue. A key that appears twice overwrites the earlier value, so two
      // poll_email_link entries keep the second.
      when (reader.selectName(options)) {
        // An explicit JSON null for a known key fails at once with a JsonDataException that names
        // both the Kotlin property and the JSON key.
        0 -> pollEmailLink = pfUrlAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pollEmailLink", "poll_email_link", reader)
        1 -> resendEmailLink = pfUrlAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("resendEmailLink", "resend_email_link", reader)
        2 -> skipEmailLink = pfUrlAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("skipEmailLink", "skip_email_link", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only here, after endObject, so keys may arrive in any order; if several
    // are missing, the first one in argument order is reported.
    return CheckoutPfResponse.CheckoutPfPendingEmailLinkResponse.PendingEmailLinkActions(pollEmailLink =
        pollEmailLink ?: throw Util.missingProperty("pollEmailLink", "poll_email_link", reader),
        resendEmailLink = resendEmailLink ?: throw Util.missingProperty("resendEmailLink",
            "resend_email_link", reader),
        skipEmailLink = skipEmailLink ?: throw Util.missingProperty("skipEmailLink",
            "skip_email_link", reader))
  }

  override fun toJson(writer: JsonWriter,
      value_: CheckoutPfResponse.CheckoutPfPendingEmailLinkResponse.PendingEmailLinkActions?) {
    // A null value is rejected rather than written as JSON null; callers that need null must use
    // the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("poll_email_link")
    pfUrlAdapter.toJson(writer, value_.pollEmailLink)
    writer.name("resend_email_link")
    pfUrlAdapter.toJson(writer, value_.resendEmailLink)
    writer.name("skip_email_link")
    pfUrlAdapter.toJson(writer, value_.skipEmailLink)
    writer.endObject()
  }

  /**
   * The capacity 99 equals the length of the label string.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(99,
      "GeneratedJsonAdapter(CheckoutPfResponse.CheckoutPfPendingEmailLinkResponse.PendingEmailLinkActions)",
      "toString(...)")
}
