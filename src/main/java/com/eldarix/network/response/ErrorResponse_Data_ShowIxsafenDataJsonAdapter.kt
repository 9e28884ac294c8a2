package com.eldarix.network.response

import Eu.A_2
import Eu.E_2
import Eu.r_2
import Eu.u_2
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

/**
 * Single required key, checkout_ari, mapped to checkoutAri.
 */
class ErrorResponse_Data_ShowIxsafenDataJsonAdapter(
  moshi: E_2
) : r_2<ErrorResponse.Data.ShowIxsafenData>() {
  private val options: u_2.b_2 = u_2.b_2.a("checkout_ari")

  private val stringAdapter: r_2<String> =
      MoshiAdapterLookup.adapter(moshi, String::class.java, "checkoutAri", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(55,
      "GeneratedJsonAdapter(ErrorResponse.Data.ShowIxsafenData)", "toString(...)")

  override fun fromJson(reader: u_2): ErrorResponse.Data.ShowIxsafenData {
    var checkoutAri: String? = null
    reader.q0()
    while (reader.e()) {
      when (reader.T(options)) {
        -1 -> {
          reader.j0()
          reader.z()
        }
        // A JSON null throws immediately; a repeated key keeps its last value.
        0 -> checkoutAri = stringAdapter.fromJson(reader) ?: throw Util.m("checkoutAri",
            "checkout_ari", reader)
      }
    }
    reader.o1()
    // An absent checkout_ari throws here, so a returned ShowIxsafenData always has checkoutAri set.
    return ErrorResponse.Data.ShowIxsafenData(
        checkoutAri = checkoutAri ?: throw Util.g("checkoutAri", "checkout_ari", reader)
    )
  }

  override fun toJson(writer: A_2, value_: ErrorResponse.Data.ShowIxsafenData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.d()
    writer.l("checkout_ari")
    stringAdapter.toJson(writer, value_.checkoutAri)
    writer.i()
  }
}
