package com.eldarix.guestmode.network.models

import adapters.AdapterLookup
import androidx.appcompat.widget.d_2
import com.eldarix.network.models.anywhere.Action
import com.eldarix.network.models.merchantdetails.TrackingData
import com.eldarix.shopping.network.response.ShopTabItemLogoHeroEntity
import java.lang.reflect.Constructor
import l20.d0_2
import l20.h0_2
import l20.r_2
import l20.u_2
import l20.z_2
import n20.c_2

public class ItemLogoHeroJsonAdapter(moshi: d0_2) : r_2<ItemLogoHero>() {
  /**
   * Set on first use of the defaults path. Two threads reading at once may both look it up, each
   * storing an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ItemLogoHero>? = null

  /**
   * Positions here are the indices matched in fromJson, so reordering or inserting a name must be
   * mirrored in the when branches.
   */
  private val options: u_2.b_2 = u_2.b_2.a(
      "items",
      "layout",
      "logging_data",
      "tracking_data",
      "module_id",
      "module_name",
      "title",
      "subtitle",
      "view_all",
      "credit_clarity_data_url")

  /**
   * The element type must match the model's items type, or parsed elements will not be
   * ShopTabItemLogoHeroEntity.
   */
  private val itemsAdapter: r_2<List<ShopTabItemLogoHeroEntity>> =
      d_2.d(moshi, h0_2.d(List::class.java,
      ShopTabItemLogoHeroEntity::class.java), "items",
      "moshi.adapter(Types.newP\u2026va), emptySet(), \"items\")")

  private val stringAdapter: r_2<String> = AdapterLookup.adapter(moshi, String::class.java,
      "layout", "moshi.adapter(String::cl\u2026ptySet(),\n      \"layout\")")

  private val trackingDataAdapter: r_2<TrackingData> =
      AdapterLookup.adapter(moshi, TrackingData::class.java, "trackingData",
      "moshi.adapter(TrackingDa\u2026ptySet(), \"trackingData\")")

  private val nullableStringAdapter: r_2<String?> = AdapterLookup.adapter(moshi, String::class.java,
      "subtitle", "moshi.adapter(String::cl\u2026  emptySet(), \"subtitle\")")

  private val nullableActionAdapter: r_2<Action?> = AdapterLookup.adapter(moshi, Action::class.java,
      "viewAll", "moshi.adapter(Action::cl\u2026   emptySet(), \"viewAll\")")

  @Suppress("DEPRECATION")
  override fun fromJson(reader: u_2): ItemLogoHero? {
    reader.d()
    // Each cleared bit marks an optional value that was read from the JSON.
    var mask0 = -1
    var items: List<ShopTabItemLogoHeroEntity>? = null
    var layout: String? = null
    var loggingData: String? = null
    var trackingData: TrackingData? = null
    var moduleId: String? = null
    var moduleName: String? = null
    var title: String? = null
    var subtitle: String? = null
    var viewAll: Action? = null
    var creditClarityDataUrl: String? = null
    while (reader.g()) {
      when (reader.h0(options)) {
        0 -> {
          // Required fields reject an explicit JSON null here; a key missing altogether is caught
          // only after the loop.
          items = itemsAdapter.fromJson(reader) ?: throw c_2.n("items", "items",
              reader)
        }
        1 -> {
          layout = stringAdapter.fromJson(reader) ?: throw c_2.n("layout",
              "layout", reader)
        }
        2 -> {
          loggingData = stringAdapter.fromJson(reader) ?: throw c_2.n("loggingData",
              "logging_data", reader)
        }
        // Tracking data has no default, so it takes no mask bit; absent or null both leave it
        // null.
        3 -> trackingData = trackingDataAdapter.fromJson(reader)
        4 -> {
          moduleId = stringAdapter.fromJson(reader) ?: throw c_2.n("moduleId",
              "module_id", reader)
        }
        5 -> {
          moduleName = stringAdapter.fromJson(reader) ?: throw c_2.n("moduleName",
              "module_name", reader)
        }
        6 -> {
          title = stringAdapter.fromJson(reader) ?: throw c_2.n("title", "title",
              reader)
        }
        7 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
          // Bit 7 matches subtitle's zero-based position among the constructor parameters; viewAll
          // and creditClarityDataUrl use bits 8 and 9.
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          viewAll = nullableActionAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          creditClarityDataUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        -1 -> {
          reader.q0()
          reader.z0()
        }
      }
    }
    reader.f()
    // -897 is -1 with 0x80, 0x100 and 0x200 cleared (0x380 = 896), so all three optional keys were
    // read.
    if (mask0 == -897) {
      // Every optional value was present, so the primary constructor is enough.
      return ItemLogoHero(
          items = items ?: throw c_2.h("items", "items", reader),
          layout = layout ?: throw c_2.h("layout", "layout", reader),
          loggingData = loggingData ?: throw c_2.h("loggingData", "logging_data",
              reader),
          trackingData = trackingData,
          moduleId = moduleId ?: throw c_2.h("moduleId", "module_id", reader),
          moduleName = moduleName ?: throw c_2.h("moduleName", "module_name",
              reader),
          title = title ?: throw c_2.h("title", "title", reader),
          subtitle = subtitle,
          viewAll = viewAll,
          creditClarityDataUrl = creditClarityDataUrl
      )
    } else {
      // Missing optional values take their defaults through the synthetic defaults constructor.
      val localConstructor: Constructor<ItemLogoHero> = this.constructorRef
          ?: ItemLogoHero::class.java.getDeclaredConstructor(List::class.java, String::class.java,
          String::class.java, TrackingData::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Action::class.java, String::class.java,
          Int::class.javaPrimitiveType, c_2.c).also { this.constructorRef = it }
      // Arguments follow the primary constructor order, then the mask, so each bit still set
      // selects that parameter's declared default, null for all three.
      return localConstructor.newInstance(
          items ?: throw c_2.h("items", "items", reader),
          layout ?: throw c_2.h("layout", "layout", reader),
          loggingData ?: throw c_2.h("loggingData", "logging_data", reader),
          trackingData,
          moduleId ?: throw c_2.h("moduleId", "module_id", reader),
          moduleName ?: throw c_2.h("moduleName", "module_name", reader),
          title ?: throw c_2.h("title", "title", reader),
          subtitle,
          viewAll,
          creditClarityDataUrl,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: z_2, value_: ItemLogoHero?) {
    // A null value cannot be written here; callers needing nulls must wrap the adapter as the
    // message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    // Keys are written in declaration order and must match the q_2 names on the model so the
    // output parses back with fromJson.
    writer.h("items")
    itemsAdapter.toJson(writer, value_.items)
    writer.h("layout")
    stringAdapter.toJson(writer, value_.layout)
    writer.h("logging_data")
    stringAdapter.toJson(writer, value_.loggingData)
    writer.h("tracking_data")
    trackingDataAdapter.toJson(writer, value_.trackingData)
    writer.h("module_id")
    stringAdapter.toJson(writer, value_.moduleId)
    writer.h("module_name")
    stringAdapter.toJson(writer, value_.moduleName)
    writer.h("title")
    stringAdapter.toJson(writer, value_.title)
    writer.h("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.h("view_all")
    nullableActionAdapter.toJson(writer, value_.viewAll)
    writer.h("credit_clarity_data_url")
    nullableStringAdapter.toJson(writer, value_.creditClarityDataUrl)
    writer.g()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ItemLogoHero)"
}
