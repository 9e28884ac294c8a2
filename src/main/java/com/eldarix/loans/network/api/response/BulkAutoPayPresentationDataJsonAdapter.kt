package com.eldarix.loans.network.api.response

import Eu.A_2
import Eu.E_2
import Eu.r_2
import Eu.u_2
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for BulkAutoPayPresentationData; contains the logic
 * required to serialize and deserialize the class.
 */
@Suppress(
    """
    unused,
    ReplaceStringCodePointUtils,
    DuplicatedCode,
    RedundantUnitReturnType
"""
)
internal class BulkAutoPayPresentationDataJsonAdapter(
  moshi: E_2,
) : r_2<BulkAutoPayPresentationData>() {

  /**
   * The capacity 49 is the exact length: "GeneratedJsonAdapter(" is 21 characters, plus 27 for the
   * class name, plus 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(").append("BulkAutoPayPresentationData").append(')')
  }

  private val options: u_2.b_2 = u_2.b_2.a("banner_message", "call_to_action")


  private val stringAdapter: r_2<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "bannerMessage", "adapter(...)")

  public override fun fromJson(reader: u_2): BulkAutoPayPresentationData {
    var bannerMessage: String? = null
    var cta: String? = null
    reader.q0()
    while (reader.e()) {
      // Branch numbers follow the order of names in options (0 is banner_message, 1 is
      // call_to_action), so reordering that list means renumbering these cases.
      when (reader.T(options)) {
        0 -> {
          bannerMessage = stringAdapter.fromJson(reader) ?: throw Util.m("bannerMessage",

          "banner_message", reader)
          continue
        }

        1 -> {
          cta = stringAdapter.fromJson(reader) ?: throw Util.m("cta",
          "call_to_action", reader)
          continue
        }
        -1 -> {
          reader.j0()
          reader.z()
          continue
        }
      }
      continue
    }
    // After the loop both fields are still checked, so a missing banner_message or call_to_action
    // key throws here, and a JSON null for either throws inside the loop.
    reader.o1()
    var bannerMessageNonNull : String? = bannerMessage ?: throw Util.g("bannerMessage", "banner_message", reader)

    var ctaNonNull : String? = cta ?: throw Util.g("cta", "call_to_action", reader)

    return BulkAutoPayPresentationData(
      bannerMessage = bannerMessageNonNull,
      cta = ctaNonNull
    )
  }

  /**
   * Keys are written in the same order as options, and both are always written.
   */
  public override fun toJson(writer: A_2, value_: BulkAutoPayPresentationData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.d()
    writer.l("banner_message")
    stringAdapter.toJson(writer, value_.bannerMessage)
    writer.l("call_to_action")
    stringAdapter.toJson(writer, value_.cta)
    writer.i()
  }
}
