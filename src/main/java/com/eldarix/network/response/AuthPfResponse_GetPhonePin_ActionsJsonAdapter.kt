/*
 * Converts the Actions object of the phone-PIN step to and from a JSON object with three keys,
 * each holding a PfUrl. One PfUrl adapter, obtained from the Moshi instance at construction,
 * serves all three fields. fromJson accepts the keys in any order and then requires every one of
 * them, while toJson always writes them in a fixed order.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.api.response.PfUrl

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.network.response.AuthPfResponse.GetPhonePin.Actions
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class `AuthPfResponse_GetPhonePin_ActionsJsonAdapter`(moshi: Moshi) :
    JsonAdapter<Actions>() {
  /**
   * The order of these names matters: selectName returns the index of the matched key, and the
   * when branches 0 to 2 in fromJson rely on that index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "resend_phone_pin",
      "submit_phone_pin",
      "back_to_phone_number")

  private val pfUrlAdapter: JsonAdapter<PfUrl> =
      MoshiAdapterLookup.adapterFor(moshi, PfUrl::class.java, "resendPhonePin",
      "moshi.adapter(PfUrl::cla\u2026,\n      \"resendPhonePin\")")

  override fun toString(): String = "GeneratedJsonAdapter(AuthPfResponse.GetPhonePin.Actions)"

  override fun fromJson(reader: JsonReader): Actions {
    reader.beginObject()
    var resendPhonePin: PfUrl? = null
    var submitPhonePin: PfUrl? = null
    var backToPhoneNumber: PfUrl? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a known key fails at once here, so null is never mistaken for an absent
        // key.
        0 -> resendPhonePin = pfUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resendPhonePin",
            "resend_phone_pin", reader)
        1 -> submitPhonePin = pfUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("submitPhonePin",
            "submit_phone_pin", reader)
        2 -> backToPhoneNumber = pfUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backToPhoneNumber",
            "back_to_phone_number", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Any key not in options is consumed along with its value, so extra server fields do not
          // stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run only after the object closes: a key that never appeared leaves its local
    // null and raises missingProperty, and a key that appears twice keeps its last value.
    return Actions(
        resendPhonePin = resendPhonePin ?: throw Util.missingProperty("resendPhonePin", "resend_phone_pin", reader),
        submitPhonePin = submitPhonePin ?: throw Util.missingProperty("submitPhonePin", "submit_phone_pin", reader),
        backToPhoneNumber = backToPhoneNumber ?: throw Util.missingProperty("backToPhoneNumber", "back_to_phone_number", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Actions?) {
    if (value_ == null) {
      // Null is rejected rather than written as JSON null; a nullable adapter is needed for that.
      throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("resend_phone_pin")
    pfUrlAdapter.toJson(writer, value_.resendPhonePin)
    writer.name("submit_phone_pin")
    pfUrlAdapter.toJson(writer, value_.submitPhonePin)
    writer.name("back_to_phone_number")
    pfUrlAdapter.toJson(writer, value_.backToPhoneNumber)
    writer.endObject()
  }
}
