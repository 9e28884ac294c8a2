package com.eldarix.savings.network.upsells

import Eu.A_2
import Eu.E_2
import Eu.r_2
import Eu.u_2
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

class ValidateUserRemediatedAddressRequestBodyJsonAdapter(moshi: E_2) :
  r_2<ValidateUserRemediatedAddressRequestBody>() {
  private val options: u_2.b_2 = u_2.b_2.a("address")

  private val addressAdapter: r_2<Address> =
      MoshiAdapterLookup.adapter(moshi, Address::class.java, "address", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildString(62,
      "GeneratedJsonAdapter(ValidateUserRemediatedAddressRequestBody)", "toString(...)")

  override fun fromJson(reader: u_2): ValidateUserRemediatedAddressRequestBody {
    reader.q0()
    var address: Address? = null
    // If "address" repeats, each value overwrites the last, so the final one wins.
    while (reader.e()) {
      when (reader.T(options)) {
        0 -> {
          address = addressAdapter.fromJson(reader)
          // An explicit null for "address" throws here. A missing key is caught after the loop
          // instead.
          if (address == null) {
            throw Util.m("address", "address", reader)
          }
        }
        -1 -> {
          reader.j0()
          reader.z()
        }
      }
    }
    reader.o1()
    // The result never holds a null address. An absent key throws rather than defaulting.
    return ValidateUserRemediatedAddressRequestBody(
        address = address ?: throw Util.g("address", "address", reader)
    )
  }

  override fun toJson(writer: A_2, value: ValidateUserRemediatedAddressRequestBody?) {
    // Null input throws at once, so a nullable body needs the wrapper named in the message.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.l("address")
    addressAdapter.toJson(writer, value.address)
    writer.i()
  }
}
