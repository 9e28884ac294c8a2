package com.eldarix.network.response

import adapters.AdapterLookup
import androidx.appcompat.widget.d_2
import com.eldarix.network.response.AuthPfResponse.GetPhonePin.Data
import com.eldarix.network.response.IdentityPfResponse.FlowCopyValue
import l20.d0_2
import l20.h0_2
import l20.r_2
import l20.u_2
import l20.z_2
import n20.c_2

class `AuthPfResponse_GetPhonePin_DataJsonAdapter`(moshi: d0_2) : r_2<Data>() {
  /**
   * Index order must match the when branches: 0 is phone_number, 1 is use_voice, 2 is flow_copy.
   */
  private val options: u_2.b_2 = u_2.b_2.a(
      "phone_number",
      "use_voice",
      "flow_copy")

  private val stringAdapter: r_2<String> =
      AdapterLookup.lookup(moshi, String::class.java, "phoneNumber",
      "moshi.adapter(String::cl\u2026t(),\n      \"phoneNumber\")")

  private val booleanAdapter: r_2<Boolean> =
      AdapterLookup.lookup(moshi, Boolean::class.java, "shouldUseVoice",
      "moshi.adapter(Boolean::c\u2026,\n      \"shouldUseVoice\")")

  /**
   * flow_copy is read as a single Map<String, FlowCopyValue>, so its values must each decode as
   * FlowCopyValue.
   */
  private val mapOfStringFlowCopyValueAdapter: r_2<Map<String, FlowCopyValue>> =
      d_2.d(moshi, h0_2.d(Map::class.java,
      String::class.java, FlowCopyValue::class.java), "flowCopy",
      "moshi.adapter(Types.newP\u2026, emptySet(), \"flowCopy\")")

  override fun toString(): String = "GeneratedJsonAdapter(AuthPfResponse.GetPhonePin.Data)"

  override fun fromJson(reader: u_2): Data {
    reader.d()
    var phoneNumber: String? = null
    var shouldUseVoice: Boolean? = null
    var flowCopy: Map<String, FlowCopyValue>? = null
    while (reader.g()) {
      when (reader.h0(options)) {
        0 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw c_2.n("phoneNumber",
            "phone_number", reader)
        // false is a real value, distinct from the null start state. Only a JSON null here, or an
        // absent key, is rejected.
        1 -> shouldUseVoice = booleanAdapter.fromJson(reader) ?: throw c_2.n("shouldUseVoice",
            "use_voice", reader)
        2 -> flowCopy = mapOfStringFlowCopyValueAdapter.fromJson(reader) ?: throw c_2.n("flowCopy",
            "flow_copy", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.q0()
          reader.z0()
        }
      }
    }
    reader.f()
    // None of these fields has a default. Each absent key fails here, after the reader has
    // finished the object.
    return Data(
        phoneNumber = phoneNumber ?: throw c_2.h("phoneNumber", "phone_number", reader),
        shouldUseVoice = shouldUseVoice ?: throw c_2.h("shouldUseVoice", "use_voice", reader),
        flowCopy = flowCopy ?: throw c_2.h("flowCopy", "flow_copy", reader)
    )
  }

  override fun toJson(writer: z_2, value_: Data?) {
    if (value_ == null) {
      throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output always holds all three keys, in the same order as options.
    writer.d()
    writer.h("phone_number")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.h("use_voice")
    booleanAdapter.toJson(writer, value_.shouldUseVoice)
    writer.h("flow_copy")
    mapOfStringFlowCopyValueAdapter.toJson(writer, value_.flowCopy)
    writer.g()
  }
}
