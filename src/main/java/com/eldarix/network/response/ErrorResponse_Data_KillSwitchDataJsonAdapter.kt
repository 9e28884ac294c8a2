package com.eldarix.network.response

import Eu.A_2
import Eu.E_2
import Eu.r_2
import Eu.u_2
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

/**
 * Both title and detail are required: a JSON null throws when read, and a missing key throws after
 * the loop.
 */
class ErrorResponse_Data_KillSwitchDataJsonAdapter(
  moshi: E_2
) : r_2<ErrorResponse.Data.KillSwitchData>() {
  private val options: u_2.b_2 = u_2.b_2.a("title", "detail")

  /**
   * One non-null adapter serves both keys.
   */
  private val stringAdapter: r_2<String> =
      MoshiAdapterLookup.adapter(moshi, String::class.java, "title", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(55,
      "GeneratedJsonAdapter(ErrorResponse.Data.KillSwitchData)", "toString(...)")

  override fun fromJson(reader: u_2): ErrorResponse.Data.KillSwitchData {
    var title: String? = null
    var detail: String? = null
    reader.q0()
    while (reader.e()) {
      when (reader.T(options)) {
        -1 -> {
          reader.j0()
          reader.z()
        }
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.m("title", "title", reader)
        1 -> detail = stringAdapter.fromJson(reader) ?: throw Util.m("detail", "detail", reader)
      }
    }
    reader.o1()
    // No defaults constructor or mask is needed because every property must be present.
    return ErrorResponse.Data.KillSwitchData(
        title = title ?: throw Util.g("title", "title", reader),
        detail = detail ?: throw Util.g("detail", "detail", reader)
    )
  }

  override fun toJson(writer: A_2, value_: ErrorResponse.Data.KillSwitchData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.d()
    writer.l("title")
    stringAdapter.toJson(writer, value_.title)
    writer.l("detail")
    stringAdapter.toJson(writer, value_.detail)
    writer.i()
  }
}
