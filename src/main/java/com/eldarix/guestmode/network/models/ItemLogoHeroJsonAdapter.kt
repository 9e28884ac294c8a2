/*
 * Reads and writes ItemLogoHero objects as JSON with Moshi. fromJson makes a single pass over the
 * object: it matches each key to its index in options, keeps the value in a local variable, and
 * clears a bit in mask0 for each optional field it sees. After the pass it checks the required
 * fields and builds the object with either the primary constructor or a reflective defaults
 * constructor, which is cached in constructorRef. toJson writes the keys in the same order as
 * options. The per-type adapters are set up once, when this adapter is created, and both
 * directions use them.
 */
package com.eldarix.guestmode.network.models

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.network.models.anywhere.Action
import com.eldarix.network.models.merchantdetails.TrackingData
import com.eldarix.shopping.network.response.ShopTabItemLogoHeroEntity
import java.lang.reflect.Constructor
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class ItemLogoHeroJsonAdapter(moshi: Moshi) : JsonAdapter<ItemLogoHero>() {
  /**
   * Looked up on the first read that lacks an optional field. It is volatile so other threads see
   * the stored value. Threads that race here may each do the lookup, and every one of them stores
   * the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ItemLogoHero>? = null

  /**
   * selectName returns each name's position in this list, and the when branches in fromJson depend
   * on those positions. Inserting a name here shifts every case after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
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

  private val itemsAdapter: JsonAdapter<List<ShopTabItemLogoHeroEntity>> =
      MoshiAdapterLookup.adapterFor(moshi, Types.newParameterizedType(List::class.java,
      ShopTabItemLogoHeroEntity::class.java), "items",
      "moshi.adapter(Types.newP\u2026va), emptySet(), \"items\")")

  /**
   * Shared by the five required string fields: layout, logging_data, module_id, module_name and
   * title.
   */
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "layout", "moshi.adapter(String::cl\u2026ptySet(),\n      \"layout\")")

  /**
   * trackingData is nullable but has no default value, so it gets no mask bit.
   */
  private val trackingDataAdapter: JsonAdapter<TrackingData> =
      MoshiAdapterLookup.adapterFor(moshi, TrackingData::class.java, "trackingData",
      "moshi.adapter(TrackingDa\u2026ptySet(), \"trackingData\")")

  /**
   * Shared by subtitle and credit_clarity_data_url.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "subtitle", "moshi.adapter(String::cl\u2026  emptySet(), \"subtitle\")")

  private val nullableActionAdapter: JsonAdapter<Action?> = MoshiAdapterLookup.adapterFor(moshi, Action::class.java,
      "viewAll", "moshi.adapter(Action::cl\u2026   emptySet(), \"viewAll\")")

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): ItemLogoHero? {
    reader.beginObject()
    // Each cleared bit marks an optional value that was read from the JSON.
    var mask0 = -1
    // The locals start as null so that a required key missing from the JSON can be detected after
    // the loop.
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
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required field fails here, while the value is being read.
          // A missing key fails later, in missingProperty.
          items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items",
              reader)
        }
        1 -> {
          layout = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layout",
              "layout", reader)
        }
        2 -> {
          loggingData = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loggingData",
              "logging_data", reader)
        }
        // A null value and an absent key both leave trackingData null.
        3 -> trackingData = trackingDataAdapter.fromJson(reader)
        4 -> {
          moduleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moduleId",
              "module_id", reader)
        }
        5 -> {
          moduleName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moduleName",
              "module_name", reader)
        }
        6 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        7 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
          // Bit 7 is subtitle's parameter position in the constructor. The bit is cleared even
          // when the JSON value is null, so an explicit null is kept instead of the default.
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
          // Keys that are not in options are skipped together with their values, so extra fields
          // do not cause a failure.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 0x80, 0x100 and 0x200 cleared is -1 - 0x380 = -897. This branch therefore runs
    // only when subtitle, view_all and credit_clarity_data_url all appeared in the JSON.
    if (mask0 == -897) {
      // Every optional value was present, so the primary constructor is enough.
      return ItemLogoHero(
          items = items ?: throw Util.missingProperty("items", "items", reader),
          layout = layout ?: throw Util.missingProperty("layout", "layout", reader),
          loggingData = loggingData ?: throw Util.missingProperty("loggingData", "logging_data",
              reader),
          trackingData = trackingData,
          moduleId = moduleId ?: throw Util.missingProperty("moduleId", "module_id", reader),
          moduleName = moduleName ?: throw Util.missingProperty("moduleName", "module_name",
              reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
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
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 is passed after the ten values. A bit that is still set tells the constructor to use
      // that parameter's default, and the trailing marker argument is null. For example, if only
      // subtitle appeared, mask0 is -129: bits 8 and 9 are still set, so viewAll and
      // creditClarityDataUrl take their defaults.
      return localConstructor.newInstance(
          items ?: throw Util.missingProperty("items", "items", reader),
          layout ?: throw Util.missingProperty("layout", "layout", reader),
          loggingData ?: throw Util.missingProperty("loggingData", "logging_data", reader),
          trackingData,
          moduleId ?: throw Util.missingProperty("moduleId", "module_id", reader),
          moduleName ?: throw Util.missingProperty("moduleName", "module_name", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          subtitle,
          viewAll,
          creditClarityDataUrl,
          mask0,
          null
      )
    }
  }

  /**
   * Every key is written in the same order as options. The optional fields and trackingData go
   * through the nullable-capable adapters.
   */
  override fun toJson(writer: JsonWriter, value_: ItemLogoHero?) {
    if (value_ == null) {
      // A null top-level value is rejected here. Writing one requires wrapping this adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    itemsAdapter.toJson(writer, value_.items)
    writer.name("layout")
    stringAdapter.toJson(writer, value_.layout)
    writer.name("logging_data")
    stringAdapter.toJson(writer, value_.loggingData)
    writer.name("tracking_data")
    trackingDataAdapter.toJson(writer, value_.trackingData)
    writer.name("module_id")
    stringAdapter.toJson(writer, value_.moduleId)
    writer.name("module_name")
    stringAdapter.toJson(writer, value_.moduleName)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("view_all")
    nullableActionAdapter.toJson(writer, value_.viewAll)
    writer.name("credit_clarity_data_url")
    nullableStringAdapter.toJson(writer, value_.creditClarityDataUrl)
    writer.endObject()
  }

  /**
   * Names only the target type and never includes field values.
   */
  override fun toString(): String = "GeneratedJsonAdapter(ItemLogoHero)"
}
