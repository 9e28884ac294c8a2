package com.eldarix.auth.implementation.addresssuggestion.ui.compose

import Ps.A_2
import Ps.E_2
import Ps.r
import Ps.u_2

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.internal.Util

/**
 * Adapter for AddressItemMeta, whose only field is the string "value".
 */
internal class AddressItemMetaJsonAdapter(moshi: E_2) : r<AddressItemMeta>() {

  private val options: u_2.b_2 = u_2.b_2.a("value")

  private val valueAdapter: r<String> = MoshiAdapterLookup.adapter(moshi, String::class.java, "value", "adapter(...)")

  override fun fromJson(reader: u_2): AddressItemMeta {
    reader.d()
    var value: String? = null
    while (reader.j()) {
      when (reader.e0(options)) {
        // A present but null "value" fails here, so it reports a different error from an absent
        // key.
        0 -> value = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        -1 -> {
          reader.p0()
          reader.D0()
        }
      }
    }
    reader.h()
    // Reaching here without having read "value" throws a missing-property error instead of
    // building a partial object.
    return AddressItemMeta(
      value = value ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: A_2, value: AddressItemMeta?) {
    // Null items are rejected; callers must wrap the adapter with nullSafe() to write them.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.g()
    writer.o("value")
    valueAdapter.toJson(writer, value.value)
    writer.j()
  }

  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("AddressItemMeta").append(')')
  }
}
