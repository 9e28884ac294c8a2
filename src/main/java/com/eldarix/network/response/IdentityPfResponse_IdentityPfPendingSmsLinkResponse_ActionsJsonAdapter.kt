/*
 * Converts the actions object of the pending-SMS-link response, whose keys poll_sms_link and
 * resend_sms_link both hold PfUrl values handled by one shared adapter. Reading collects both into
 * nullable locals and builds the object only after the closing brace, so both keys must be
 * present.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.api.response.PfUrl

import com.eldarix.auth.network.response.IdentityPfResponse

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class IdentityPfResponse_IdentityPfPendingSmsLinkResponse_ActionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IdentityPfResponse.IdentityPfPendingSmsLinkResponse.Actions>() {
  /**
   * Index 0 maps to pollSmsLink and 1 to resendSmsLink in fromJson's branches, so reordering this
   * list would swap the two fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("poll_sms_link", "resend_sms_link")

  private val pfUrlAdapter: JsonAdapter<PfUrl> = MoshiAdapterLookup.adapterFor(moshi, PfUrl::class.java,
      "pollSmsLink", "moshi.adapter(PfUrl::cla\u2026t(),\n      \"pollSmsLink\")")

  public override fun toString(): String =
      "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfPendingSmsLinkResponse.Actions)"

  public override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfPendingSmsLinkResponse.Actions {
    var pollSmsLink: PfUrl? = null
    var resendSmsLink: PfUrl? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value leaves the reader at the next key, so extra keys in a
          // response do not break parsing.
          reader.skipValue()
        }
        0 -> {
          // An explicit null throws immediately; a key that never appears is reported by
          // missingProperty after the loop instead.
          pollSmsLink = pfUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pollSmsLink",
              "poll_sms_link", reader)
        }
        1 -> {
          resendSmsLink = pfUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resendSmsLink",
              "resend_sms_link", reader)
        }
      }
    }
    reader.endObject()
    // Construction happens only after the whole object is read, so key order in the JSON does not
    // matter.
    return IdentityPfResponse.IdentityPfPendingSmsLinkResponse.Actions(
        pollSmsLink = pollSmsLink ?: throw Util.missingProperty("pollSmsLink", "poll_sms_link", reader),
        resendSmsLink = resendSmsLink ?: throw Util.missingProperty("resendSmsLink", "resend_sms_link", reader)
    )
  }

  /**
   * Always writes both keys, mapping the camelCase properties back to their snake_case JSON names.
   */
  public override fun toJson(writer: JsonWriter, value_: IdentityPfResponse.IdentityPfPendingSmsLinkResponse.Actions?) {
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
