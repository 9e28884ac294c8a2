package com.eldarix.network.response

import adapters.AdapterLookup
import com.eldarix.network.response.AuthPfResponse.GetPhonePin.Actions
import l20.d0_2
import l20.r_2
import l20.u_2
import l20.z_2
import n20.c_2

class `AuthPfResponse_GetPhonePin_ActionsJsonAdapter`(moshi: d0_2) :
    r_2<Actions>() {
  /**
   * Each name's position is the index matched in fromJson. Reordering this list without the
   * branches would put values into the wrong properties.
   */
  private val options: u_2.b_2 = u_2.b_2.a(
      "resend_phone_pin",
      "submit_phone_pin",
      "back_to_phone_number")

  private val pfUrlAdapter: r_2<PfUrl> =
      AdapterLookup.lookup(moshi, PfUrl::class.java, "resendPhonePin",
      "moshi.adapter(PfUrl::cla\u2026,\n      \"resendPhonePin\")")

  override fun toString(): String = "GeneratedJsonAdapter(AuthPfResponse.GetPhonePin.Actions)"

  override fun fromJson(reader: u_2): Actions {
    reader.d()
    var resendPhonePin: PfUrl? = null
    var submitPhonePin: PfUrl? = null
    var backToPhoneNumber: PfUrl? = null
    while (reader.g()) {
      when (reader.h0(options)) {
        // An explicit JSON null fails here at once. A repeated key overwrites, so the last value
        // wins.
        0 -> resendPhonePin = pfUrlAdapter.fromJson(reader) ?: throw c_2.n("resendPhonePin",
            "resend_phone_pin", reader)
        1 -> submitPhonePin = pfUrlAdapter.fromJson(reader) ?: throw c_2.n("submitPhonePin",
            "submit_phone_pin", reader)
        2 -> backToPhoneNumber = pfUrlAdapter.fromJson(reader) ?: throw c_2.n("backToPhoneNumber",
            "back_to_phone_number", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.q0()
          reader.z0()
        }
      }
    }
    reader.f()
    // All three keys are required. An absent key fails only after the whole object has been read.
    return Actions(
        resendPhonePin = resendPhonePin ?: throw c_2.h("resendPhonePin", "resend_phone_pin", reader),
        submitPhonePin = submitPhonePin ?: throw c_2.h("submitPhonePin", "submit_phone_pin", reader),
        backToPhoneNumber = backToPhoneNumber ?: throw c_2.h("backToPhoneNumber", "back_to_phone_number", reader)
    )
  }

  override fun toJson(writer: z_2, value_: Actions?) {
    if (value_ == null) {
      throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three keys are always written, in this fixed order, whatever order they arrived in.
    writer.d()
    writer.h("resend_phone_pin")
    pfUrlAdapter.toJson(writer, value_.resendPhonePin)
    writer.h("submit_phone_pin")
    pfUrlAdapter.toJson(writer, value_.submitPhonePin)
    writer.h("back_to_phone_number")
    pfUrlAdapter.toJson(writer, value_.backToPhoneNumber)
    writer.g()
  }
}
