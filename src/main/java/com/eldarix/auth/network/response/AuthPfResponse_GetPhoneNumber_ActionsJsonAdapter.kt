/*
 * Reads and writes the actions object of the phone-number step. Its submit_phone_number and
 * submit_passkey_authentication entries are both PfUrl values handled by one shared adapter. Both
 * entries are required: fromJson throws on an explicit null while reading, and on an absent key
 * after the object is closed.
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

class AuthPfResponse_GetPhoneNumber_ActionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthPfResponse.GetPhoneNumber.Actions>() {
  /**
   * selectName returns 0 for submit_phone_number and 1 for submit_passkey_authentication, which
   * matches the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("submit_phone_number",
      "submit_passkey_authentication")

  /**
   * Shared by both entries and looked up once for each adapter instance.
   */
  private val pfUrlAdapter: JsonAdapter<PfUrl> = MoshiAdapterLookup.adapterFor(moshi, PfUrl::class.java,
      "submitPhoneNumber", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(59,
      "GeneratedJsonAdapter(AuthPfResponse.GetPhoneNumber.Actions)", "toString(...)")

  override fun fromJson(reader: JsonReader): AuthPfResponse.GetPhoneNumber.Actions {
    reader.beginObject()

    var submitPhoneNumber: PfUrl? = null
    var submitPasskeyAuthentication: PfUrl? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> submitPhoneNumber = pfUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("submitPhoneNumber",
            "submit_phone_number", reader)
        // The passkey URL is required just as the phone-number URL is, so a response carrying only
        // one of them cannot be read.
        1 -> submitPasskeyAuthentication = pfUrlAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("submitPasskeyAuthentication", "submit_passkey_authentication", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming the unknown value as well keeps the reader on the next name, so extra keys
          // are tolerated.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in order, so when both keys are absent the error reports
    // submit_phone_number.
    return AuthPfResponse.GetPhoneNumber.Actions(
        submitPhoneNumber = submitPhoneNumber ?: throw Util.missingProperty("submitPhoneNumber",
            "submit_phone_number", reader),
        submitPasskeyAuthentication = submitPasskeyAuthentication ?:
            throw Util.missingProperty("submitPasskeyAuthentication", "submit_passkey_authentication", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuthPfResponse.GetPhoneNumber.Actions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("submit_phone_number")
    pfUrlAdapter.toJson(writer, value_.submitPhoneNumber)
    writer.name("submit_passkey_authentication")
    pfUrlAdapter.toJson(writer, value_.submitPasskeyAuthentication)
    writer.endObject()
  }
}
