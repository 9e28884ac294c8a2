package com.eldarix.savings.v2.network.money

import Eu.A_2
import Eu.E_2
import Eu.r_2
import Eu.u_2
import com.squareup.moshi.internal.Util

internal class WebInstrumentJsonAdapter(moshi: E_2) : r_2<WebInstrument>() {
  /**
   * The order of these names sets the branch numbers in fromJson, with 0 for instrument_ari
   * through 3 for available_balance_in_cents.
   */
  private val options: u_2.b_2 = u_2.b_2.a("instrument_ari", "title", "subtitle",
      "available_balance_in_cents")

  private val stringAdapter: r_2<String> = moshi.adapter(String::class.java,
      emptySet(), "instrumentAri")

  private val nullableIntAdapter: r_2<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "availableBalanceInCents")

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("WebInstrument").append(')')
  }

  override fun fromJson(reader: u_2): WebInstrument {
    reader.q0()
    var instrumentAri: String? = null
    var title: String? = null
    var subtitle: String? = null
    var availableBalanceInCents: Int? = null
    while (reader.e()) {
      when (reader.T(options)) {
        0 -> {
          // An explicit JSON null for a required string fails here, before the whole object is
          // read.
          instrumentAri = stringAdapter.fromJson(reader) ?: throw Util.m("instrumentAri",
              "instrument_ari", reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.m("title", "title", reader)
        }
        2 -> {
          subtitle = stringAdapter.fromJson(reader) ?: throw Util.m("subtitle", "subtitle", reader)
        }
        3 -> {
          // A missing key and an explicit null both leave this null.
          availableBalanceInCents = nullableIntAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown property: skip its name and value
          reader.j0()
          reader.z()
        }
      }
    }
    // Missing required keys can only be reported after the object ends, because keys may arrive in
    // any order.
    reader.o1()
    return WebInstrument(
        instrumentAri = instrumentAri ?: throw Util.g("instrumentAri", "instrument_ari",
            reader),
        title = title ?: throw Util.g("title", "title", reader),
        subtitle = subtitle ?: throw Util.g("subtitle", "subtitle", reader),
        availableBalanceInCents = availableBalanceInCents
    )
  }

  override fun toJson(writer: A_2, value_: WebInstrument?) {
    // Null is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.l("instrument_ari")
    stringAdapter.toJson(writer, value_.instrumentAri)
    writer.l("title")
    stringAdapter.toJson(writer, value_.title)
    writer.l("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.l("available_balance_in_cents")
    nullableIntAdapter.toJson(writer, value_.availableBalanceInCents)
    writer.i()
  }
}
