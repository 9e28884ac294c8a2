/*
 * Converts the GetPhonePin Actions object to and from JSON; the object holds three required PfUrl
 * links named resend_phone_pin, submit_phone_pin and back_to_phone_number. Parsing stores each
 * value as it is met, throws at once on an explicit null, and skips unknown names. After closing
 * the object, it throws if any of the three never appeared. Writing emits all three in a fixed
 * order.
 */
package com.eldarix.auth.network.response

import com.eldarix.auth.network.api.response.PfUrl
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AuthPfResponse_GetPhonePin_ActionsJsonAdapter(moshi: Moshi) :
  JsonAdapter<AuthPfResponse.GetPhonePin.Actions>() {
  /**
   * selectName maps these names to 0, 1 and 2 in this order, and a name outside the list gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("resend_phone_pin",
      "submit_phone_pin", "back_to_phone_number")
  /**
   * A single adapter is enough because all three properties have the type PfUrl.
   */
  private val pfUrlAdapter: JsonAdapter<PfUrl> = moshi.adapter(PfUrl::class.java, emptySet(),
      "resendPhonePin")

  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("AuthPfResponse.GetPhonePin.Actions").append(')') }

  public override fun fromJson(reader: JsonReader): AuthPfResponse.GetPhonePin.Actions {
    var resendPhonePin: PfUrl? = null
    var submitPhonePin: PfUrl? = null
    var backToPhoneNumber: PfUrl? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a name repeats, each occurrence is parsed and the last one wins.
        0 -> {
          // resendPhonePin was declared non-null so we can expect the field to be non-null.
          resendPhonePin = pfUrlAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("resendPhonePin", "resend_phone_pin", reader)
        }
        1 -> {
          // submitPhonePin was declared non-null so we can expect the field to be non-null.
          submitPhonePin = pfUrlAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("submitPhonePin", "submit_phone_pin", reader)
        }
        2 -> {
          // backToPhoneNumber was declared non-null so we can expect the field to be non-null.
          backToPhoneNumber = pfUrlAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("backToPhoneNumber", "back_to_phone_number", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing names are checked only here, after endObject, and in argument order. With several
    // links absent, resend_phone_pin is reported before submit_phone_pin.
    var result: AuthPfResponse.GetPhonePin.Actions = AuthPfResponse.GetPhonePin.Actions(
        resendPhonePin = if (resendPhonePin != null) resendPhonePin
            else throw Util.missingProperty("resendPhonePin", "resend_phone_pin", reader),
        submitPhonePin = if (submitPhonePin != null) submitPhonePin
            else throw Util.missingProperty("submitPhonePin", "submit_phone_pin", reader),
        backToPhoneNumber = if (backToPhoneNumber != null) backToPhoneNumber
            else throw Util.missingProperty("backToPhoneNumber", "back_to_phone_number", reader)
    )
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: AuthPfResponse.GetPhonePin.Actions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
