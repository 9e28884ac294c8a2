package com.eldarix.network.response

import bu.D_2
import bu.H_2
import bu.r_2
import bu.u_2
import bu.z_2

import com.squareup.moshi.internal.Util

import p4.b_2

public class ImpressionRequestJsonAdapter(
  moshi: D_2
) : r_2<ImpressionRequest>() {
  private val options: u_2.b_2 = u_2.b_2.a("impressions")

  /**
   * The List<Impression> adapter is resolved from moshi once, at construction.
   */
  private val listOfImpressionAdapter: r_2<List<Impression>> =
      b_2.a(moshi, H_2.d(List::class.java,
      Impression::class.java),
      "impressions", "adapter(...)")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ImpressionRequest").append(')') }

  public override fun fromJson(reader: u_2): ImpressionRequest {
    var impressions: List<Impression>? = null
    reader.q0()
    while (reader.e()) {
      when (reader.b0(options)) {
        -1 -> {
          reader.i0()
          reader.A()
        }
        // An explicit null for impressions throws at once. A missing key throws after the object
        // ends, so the result never holds a null list.
        0 -> impressions = listOfImpressionAdapter.fromJson(reader) ?: throw Util.m("impressions",
            "impressions", reader)
      }
    }
    reader.o1()
    return ImpressionRequest(impressions = impressions ?: throw Util.g("impressions", "impressions",
        reader))
  }

  public override fun toJson(writer: z_2, value_: ImpressionRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.l("impressions")
    listOfImpressionAdapter.toJson(writer, value_.impressions)
    writer.i()
  }
}
