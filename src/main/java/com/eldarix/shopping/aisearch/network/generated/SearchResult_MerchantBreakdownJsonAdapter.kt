package com.eldarix.shopping.aisearch.network.generated

import bu.D_2
import bu.H_2
import bu.r_2
import bu.u_2
import bu.z_2

import com.eldarix.actions.network.models.a_2

import p4.b_2

public class SearchResult_MerchantBreakdownJsonAdapter(
  moshi: D_2,
) : r_2<SearchResult.MerchantBreakdown>() {
  /**
   * Option indices must stay in this order, because fromJson maps 0 to category and 1 to
   * merchants.
   */
  private val options: u_2.b_2 = u_2.b_2.a("category", "merchants")

  private val nullableStringAdapter: r_2<String?> = a_2.a(moshi,
      String::class.java, "category", "adapter(...)")

  private val nullableListOfMerchantAdapter: r_2<List<Merchant>?> = b_2.a(moshi,
      H_2.d(List::class.java, Merchant::class.java), "merchants", "adapter(...)")

  override fun toString(): String = com.eldarix.actions.network.models.b_2.a(52, "GeneratedJsonAdapter(SearchResult.MerchantBreakdown)", "toString(...)")

  override fun fromJson(reader: u_2): SearchResult.MerchantBreakdown {
    // Both fields start as null and stay null when their key is absent, so a missing key and an
    // explicit JSON null produce the same MerchantBreakdown.
    var category: String? = null
    var merchants: List<Merchant>? = null
    reader.q0()
    while (reader.e()) {
      when (reader.b0(options)) {
        0 -> category = nullableStringAdapter.fromJson(reader)
        1 -> merchants = nullableListOfMerchantAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.i0()
          reader.A()
        }
      }
    }
    reader.o1()
    return SearchResult.MerchantBreakdown(
        category = category,
        merchants = merchants
    )
  }

  /**
   * Null input is rejected here rather than written out.
   */
  override fun toJson(writer: z_2, value_: SearchResult.MerchantBreakdown?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.l("category")
    nullableStringAdapter.toJson(writer, value_.category)
    writer.l("merchants")
    nullableListOfMerchantAdapter.toJson(writer, value_.merchants)
    writer.i()
  }
}
