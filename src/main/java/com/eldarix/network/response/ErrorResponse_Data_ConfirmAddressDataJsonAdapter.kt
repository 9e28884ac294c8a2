package com.eldarix.network.response

import Eu.A_2
import Eu.E_2
import Eu.I_2
import Eu.r_2
import Eu.u_2
import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.network.models.Address
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Only possible_addresses takes part in the mask; update_url is required, and missing it throws on
 * both construction paths.
 */
class ErrorResponse_Data_ConfirmAddressDataJsonAdapter(
  moshi: E_2
) : r_2<ErrorResponse.Data.ConfirmAddressData>() {
  private val options: u_2.b_2 = u_2.b_2.a("possible_addresses",
      "update_url")

  private val listOfAddressAdapter: r_2<List<Address>> =
      AdapterResolver.resolveAdapter(moshi, I_2.d(List::class.java,
          Address::class.java), "possibleAddresses", "adapter(...)")

  private val stringAdapter: r_2<String> = MoshiAdapterLookup.adapter(moshi, String::class.java,
      "updateUrl", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<ErrorResponse.Data.ConfirmAddressData>? = null

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(59,
      "GeneratedJsonAdapter(ErrorResponse.Data.ConfirmAddressData)", "toString(...)")

  override fun fromJson(reader: u_2): ErrorResponse.Data.ConfirmAddressData {
    var possibleAddresses: List<Address>? = null
    var updateUrl: String? = null
    // Only bit 0 is used, for possible_addresses.
    var mask = -1
    reader.q0()
    while (reader.e()) {
      when (reader.T(options)) {
        -1 -> {
          reader.j0()
          reader.z()
        }
        0 -> {
          // An explicit null throws here; only an absent key lets the constructor default apply.
          possibleAddresses = listOfAddressAdapter.fromJson(reader) ?:
              throw Util.m("possibleAddresses", "possible_addresses", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          // No mask bit, because update_url has no default; its absence is checked after the loop.
          updateUrl = stringAdapter.fromJson(reader) ?: throw Util.m("updateUrl", "update_url",
              reader)
        }
      }
    }
    reader.o1()
    // 0xfffffffe means possible_addresses was read. Otherwise mask stays -1 and the defaults
    // constructor supplies it.
    if (mask == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST") return ErrorResponse.Data.ConfirmAddressData(
          possibleAddresses = possibleAddresses as List<Address>,
          updateUrl = updateUrl ?: throw Util.g("updateUrl", "update_url", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val constructor: Constructor<ErrorResponse.Data.ConfirmAddressData> =
          this.constructorRef ?:
              ErrorResponse.Data.ConfirmAddressData::class.java.getDeclaredConstructor(
              List::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.c)
          .also { this.constructorRef = it }
      // updateUrl is checked before the reflective call, so a missing key throws here instead of
      // reaching the constructor as null.
      return constructor.newInstance(
          possibleAddresses,
          updateUrl ?: throw Util.g("updateUrl", "update_url", reader),
          mask,
          null)
    }
  }

  override fun toJson(writer: A_2, value_: ErrorResponse.Data.ConfirmAddressData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.d()
    writer.l("possible_addresses")
    listOfAddressAdapter.toJson(writer, value_.possibleAddresses)
    writer.l("update_url")
    stringAdapter.toJson(writer, value_.updateUrl)
    writer.i()
  }
}
