package com.eldarix.network.response

import Eu.A_2
import Eu.E_2
import Eu.r_2
import Eu.u_2
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.network.models.Address
import com.squareup.moshi.internal.Util

/**
 * normalized_address and normalized_address_ari are both required; the latter fills addressAri.
 */
class ErrorResponse_Data_NormalizedAddressDataJsonAdapter(
  moshi: E_2
) : r_2<ErrorResponse.Data.NormalizedAddressData>() {
  private val options: u_2.b_2 = u_2.b_2.a("normalized_address",
      "normalized_address_ari")

  private val addressAdapter: r_2<Address> =
      MoshiAdapterLookup.adapter(moshi, Address::class.java, "normalizedAddress", "adapter(...)")

  private val stringAdapter: r_2<String> =
      MoshiAdapterLookup.adapter(moshi, String::class.java, "addressAri", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(62,
      "GeneratedJsonAdapter(ErrorResponse.Data.NormalizedAddressData)", "toString(...)")

  override fun fromJson(reader: u_2): ErrorResponse.Data.NormalizedAddressData {
    var normalizedAddress: Address? = null
    var addressAri: String? = null
    reader.q0()
    while (reader.e()) {
      when (reader.T(options)) {
        -1 -> {
          reader.j0()
          reader.z()
        }
        // A JSON null throws immediately, naming both the property and the JSON key.
        0 -> normalizedAddress = addressAdapter.fromJson(reader) ?:
            throw Util.m("normalizedAddress", "normalized_address", reader)
        1 -> addressAri = stringAdapter.fromJson(reader) ?: throw Util.m("addressAri",
            "normalized_address_ari", reader)
      }
    }
    reader.o1()
    // Missing keys are detected only here, after the loop has consumed every key.
    return ErrorResponse.Data.NormalizedAddressData(
        normalizedAddress = normalizedAddress ?: throw Util.g("normalizedAddress",
            "normalized_address", reader),
        addressAri = addressAri ?: throw Util.g("addressAri", "normalized_address_ari", reader)
    )
  }

  /**
   * Writes the same two keys fromJson reads, in the same order.
   */
  override fun toJson(writer: A_2, value_: ErrorResponse.Data.NormalizedAddressData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.d()
    writer.l("normalized_address")
    addressAdapter.toJson(writer, value_.normalizedAddress)
    writer.l("normalized_address_ari")
    stringAdapter.toJson(writer, value_.addressAri)
    writer.i()
  }
}
