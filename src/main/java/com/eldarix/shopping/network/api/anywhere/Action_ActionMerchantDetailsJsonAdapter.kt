package com.eldarix.shopping.network.api.anywhere

import Eu.A_2
import Eu.E_2
import Eu.r_2
import Eu.u_2
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.shopping.network.api.anywhere.Action.ActionMerchantDetails
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Action_ActionMerchantDetailsJsonAdapter(moshi: E_2) :
  r_2<ActionMerchantDetails>() {
  /**
   * Index order matters: 0 is type and 1 is merchant_detail_page, as the when branches assume.
   */
  private val options: u_2.b_2 = u_2.b_2.a("type", "merchant_detail_page")

  private val stringAdapter: r_2<String> = MoshiAdapterLookup.lookupAdapter(moshi,
      String::class.java, "type", "adapter(...)")

  private val actionMerchantDetailsDataAdapter: r_2<ActionMerchantDetailsData> =
      MoshiAdapterLookup.lookupAdapter(moshi, ActionMerchantDetailsData::class.java, "data",
      "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<ActionMerchantDetails>? = null

  override fun fromJson(reader: u_2): ActionMerchantDetails {
    var type: String? = null
    var data: ActionMerchantDetailsData? = null
    // Bit 0 tracks type. The data field has no default and no bit, so its absence is caught only
    // at construction.
    var mask0 = -1
    reader.q0()
    while (reader.e()) {
      when (reader.T(options)) {
        0 -> {
          // A JSON null for type throws here instead of becoming null, since type is declared
          // non-null.
          type = stringAdapter.fromJson(reader) ?: throw Util.m("type", "type", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> data = actionMerchantDetailsDataAdapter.fromJson(reader) ?: throw Util.m("data_",
            "merchant_detail_page", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.j0()
          reader.z()
        }
      }
    }
    reader.o1()
    // 0xfffffffe means type was read. The cast below holds because a null type was already
    // rejected on read.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ActionMerchantDetails(
          type as String,
          data ?: throw Util.g("data_", "merchant_detail_page", reader)
      )
    } else {
      // Let the synthetic constructor fill in defaults for absent parameters
      val localConstructor: Constructor<ActionMerchantDetails> = this.constructorRef ?:
          ActionMerchantDetails::class.java.getDeclaredConstructor(String::class.java,
          ActionMerchantDetailsData::class.java, Int::class.javaPrimitiveType,
          Util.c).apply {
              this@Action_ActionMerchantDetailsJsonAdapter.constructorRef = this
          }
      // If type was absent, null goes in with bit 0 still set, so the constructor uses type's
      // default. A missing data key still throws.
      localConstructor.newInstance(
          type,
          data ?: throw Util.g("data_", "merchant_detail_page", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: A_2, value_: ActionMerchantDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.l("type")
    stringAdapter.toJson(writer, value_.type)
    writer.l("merchant_detail_page")
    actionMerchantDetailsDataAdapter.toJson(writer, value_.data)
    writer.i()
  }

  override fun toString(): String = SentryMessageHelper.buildString(50,
      "GeneratedJsonAdapter(Action.ActionMerchantDetails)", "toString(...)")
}
