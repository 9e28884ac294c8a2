package com.eldarix.shopping.network.api.anywhere

import Eu.A_2
import Eu.E_2
import Eu.r_2
import Eu.u_2
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.shopping.network.api.anywhere.Action.ActionShopPage
import com.eldarix.shopping.network.api.anywhere.Action.ActionShopPage.ActionShopPageData
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Action_ActionShopPageJsonAdapter(moshi: E_2) : r_2<ActionShopPage>() {
  /**
   * Index order matters: 0 is type and 1 is shop_page, the data object, as the when branches
   * assume.
   */
  private val options: u_2.b_2 = u_2.b_2.a("type", "shop_page")

  private val stringAdapter: r_2<String> = MoshiAdapterLookup.lookupAdapter(moshi,
      String::class.java, "type", "adapter(...)")

  private val actionShopPageDataAdapter: r_2<ActionShopPageData> =
      MoshiAdapterLookup.lookupAdapter(moshi, ActionShopPageData::class.java, "data",
      "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<ActionShopPage>? = null

  override fun fromJson(reader: u_2): ActionShopPage {
    var type: String? = null
    var data: ActionShopPageData? = null
    // Bit 0 tracks type, the only parameter with a default. data must be present and carries no
    // bit.
    var mask0 = -1
    reader.q0()
    while (reader.e()) {
      when (reader.T(options)) {
        0 -> {
          // A JSON null for type throws here, because the property is a non-null String.
          type = stringAdapter.fromJson(reader) ?: throw Util.m("type", "type", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> data = actionShopPageDataAdapter.fromJson(reader) ?: throw Util.m("data_", "shop_page",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.j0()
          reader.z()
        }
      }
    }
    reader.o1()
    // 0xfffffffe means type was read. Otherwise the reflective constructor fills in type's
    // default.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ActionShopPage(
          type as String,
          data ?: throw Util.g("data_", "shop_page", reader)
      )
    } else {
      // Let the synthetic constructor fill in defaults for absent parameters
      val localConstructor: Constructor<ActionShopPage> = this.constructorRef ?:
          ActionShopPage::class.java.getDeclaredConstructor(String::class.java,
          ActionShopPageData::class.java, Int::class.javaPrimitiveType,
          Util.c).apply {
              this@Action_ActionShopPageJsonAdapter.constructorRef = this
          }
      // type may be null here when absent, and its set bit tells the constructor to ignore it. A
      // missing shop_page still throws.
      localConstructor.newInstance(
          type,
          data ?: throw Util.g("data_", "shop_page", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: A_2, value_: ActionShopPage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    // Always writes both keys, type first, then shop_page.
    writer.l("type")
    stringAdapter.toJson(writer, value_.type)
    writer.l("shop_page")
    actionShopPageDataAdapter.toJson(writer, value_.data)
    writer.i()
  }

  override fun toString(): String = SentryMessageHelper.buildString(43,
      "GeneratedJsonAdapter(Action.ActionShopPage)", "toString(...)")
}
