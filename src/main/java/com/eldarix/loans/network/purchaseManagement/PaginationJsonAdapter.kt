package com.eldarix.loans.network.purchaseManagement

import Eu.A_2
import Eu.E_2
import Eu.r_2
import Eu.u_2
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper

public class PaginationJsonAdapter(
  moshi: E_2,
) : r_2<Pagination>() {
  /**
   * The order sets the indices used in fromJson: next 0, prev 1, cursor 2.
   */
  private val options: u_2.b_2 = u_2.b_2.a("next", "prev", "cursor")

  private val nullableStringAdapter: r_2<String?> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "next", "adapter(...)")

  /**
   * 32 is the label length: 21 for the prefix, 10 for Pagination, 1 for the closing paren.
   */
  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(32,
      "GeneratedJsonAdapter(Pagination)", "toString(...)")

  public override fun fromJson(reader: u_2): Pagination {
    var next: String? = null
    var prev: String? = null
    var cursor: String? = null
    reader.q0()
    while (reader.e()) {
      when (reader.T(options)) {
        0 -> next = nullableStringAdapter.fromJson(reader)
        1 -> prev = nullableStringAdapter.fromJson(reader)
        2 -> cursor = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.j0()
          reader.z()
        }
      }
    }
    reader.o1()
    // No field is required, so missing keys never throw here. A repeated key keeps its last value.
    return Pagination(
        next = next,
        prev = prev,
        cursor = cursor,
    )
  }

  public override fun toJson(writer: A_2, value_: Pagination?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.l("next")
    nullableStringAdapter.toJson(writer, value_.next)
    writer.l("prev")
    nullableStringAdapter.toJson(writer, value_.prev)
    writer.l("cursor")
    nullableStringAdapter.toJson(writer, value_.cursor)
    writer.i()
  }
}
