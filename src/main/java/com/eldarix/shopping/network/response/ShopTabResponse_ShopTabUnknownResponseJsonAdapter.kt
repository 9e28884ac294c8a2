/*
 * Moshi adapter for ShopTabResponse.ShopTabUnknownResponse, a module object whose items are a list
 * of ShopTabLogoMerchant decoded through a parameterized List adapter. fromJson reads the nine
 * known keys into locals and requires module_id, layout, items and title to be non-null. It also
 * records in mask0 which of the defaultable fields appeared. If all five were present, it calls
 * the constructor directly; otherwise it falls back to the synthetic defaults constructor cached
 * in constructorRef. toJson writes every key in one fixed order.
 */
package com.eldarix.shopping.network.response

import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.shopping.network.response.ShopTabResponse.ShopTabUnknownResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShopTabResponse_ShopTabUnknownResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ShopTabUnknownResponse>() {
  /**
   * Positions 0 to 8 in this list are the selectName results handled by the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("module_id", "module_name",
      "layout", "credit_clarity_data_url", "view_all", "items", "title", "subtitle", "tracker_v3")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "moduleId")

  /**
   * Serves module_name, credit_clarity_data_url and subtitle, which all accept JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "moduleName")

  private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java,
      emptySet(), "viewAll")

  /**
   * Built with Types.newParameterizedType so that Moshi resolves the element adapter for
   * ShopTabLogoMerchant rather than a raw List.
   */
  private val listOfShopTabLogoMerchantAdapter:
      JsonAdapter<List<ShopTabLogoMerchant>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ShopTabLogoMerchant::class.java), emptySet(), "items")

  private val nullableTrackerV3Adapter: JsonAdapter<TrackerV3?> = moshi.adapter(TrackerV3::class.java,
      emptySet(), "trackerV3")

  @Volatile
  private var constructorRef: Constructor<ShopTabUnknownResponse>? = null

  override fun toString(): String = buildString(60)
      {
          append("GeneratedJsonAdapter(").append("ShopTabResponse.ShopTabUnknownResponse")
              .append(')')
      }

  override fun fromJson(reader: JsonReader): ShopTabUnknownResponse {
    reader.beginObject()
    var moduleId: String? = null
    var moduleName: String? = null
    var layout: String? = null
    var creditClarityDataUrl: String? = null
    var viewAll: Action? = null
    var items: List<ShopTabLogoMerchant>? = null
    var title: String? = null
    var subtitle: String? = null
    var trackerV3: TrackerV3? = null
    // Bits 3, 4, 5, 7 and 8 stand for the constructor parameters creditClarityDataUrl, viewAll,
    // items, subtitle and trackerV3; a set bit asks the synthetic constructor for that parameter's
    // default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          moduleId = stringAdapter.fromJson(reader)
          if (moduleId == null) {
            throw Util.unexpectedNull("moduleId", "module_id", reader)
          }
        }
        // module_name accepts null and clears no bit, unlike the other optional fields.
        1 -> moduleName = nullableStringAdapter.fromJson(reader)
        2 -> {
          layout = stringAdapter.fromJson(reader)
          if (layout == null) {
            throw Util.unexpectedNull("layout", "layout", reader)
          }
        }
        3 -> {
          creditClarityDataUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          viewAll = nullableActionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          items = listOfShopTabLogoMerchantAdapter.fromJson(reader)
          if (items == null) {
            throw Util.unexpectedNull("items", "items", reader)
          }
          // The bit is cleared only after the null check, so a cleared bit 5 means items is
          // non-null.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        7 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          trackerV3 = nullableTrackerV3Adapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffe47 is -1 with bits 3, 4, 5, 7 and 8 (0x1b8) cleared, so the direct path needs all
    // five defaultable keys present, which is also why the cast of items below holds. Example:
    // with only subtitle missing, mask0 is 0xfffffec7, the test fails, and subtitle gets its
    // default by reflection.
    if (mask0 == 0xfffffe47.toInt()) {
      // All parameters with defaults are set, we can call the constructor directly.
      return ShopTabUnknownResponse(
          moduleId = moduleId ?: throw Util.missingProperty("moduleId", "module_id", reader),
          moduleName = moduleName,
          layout = layout ?: throw Util.missingProperty("layout", "layout", reader),
          creditClarityDataUrl = creditClarityDataUrl,
          viewAll = viewAll,
          items = items as List<ShopTabLogoMerchant>,
          title = title ?: throw Util.missingProperty("title", "title", reader),
          subtitle = subtitle,
          trackerV3 = trackerV3
      )
    }

    // Reflectively invoke the synthetic defaults constructor.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ShopTabUnknownResponse> =
        this.constructorRef ?:
        ShopTabUnknownResponse::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, Action::class.java,
        List::class.java, String::class.java, String::class.java, TrackerV3::class.java, Integer.TYPE,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // items may be null here when the key was absent; its bit stays set, so the synthetic
    // constructor ignores the passed null and uses the default.
    return localConstructor.newInstance(
        moduleId ?: throw Util.missingProperty("moduleId", "module_id", reader),
        moduleName,
        layout ?: throw Util.missingProperty("layout", "layout", reader),
        creditClarityDataUrl,
        viewAll,
        items,
        title ?: throw Util.missingProperty("title", "title", reader),
        subtitle,
        trackerV3,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ShopTabUnknownResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, nullable ones included, in the same order as the options list.
    writer.beginObject()
    writer.name("module_id")
    stringAdapter.toJson(writer, value_.moduleId)
    writer.name("module_name")
    nullableStringAdapter.toJson(writer, value_.moduleName)
    writer.name("layout")
    stringAdapter.toJson(writer, value_.layout)
    writer.name("credit_clarity_data_url")
    nullableStringAdapter.toJson(writer, value_.creditClarityDataUrl)
    writer.name("view_all")
    nullableActionAdapter.toJson(writer, value_.viewAll)
    writer.name("items")
    listOfShopTabLogoMerchantAdapter.toJson(writer, value_.items)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("tracker_v3")
    nullableTrackerV3Adapter.toJson(writer, value_.trackerV3)
    writer.endObject()
  }
}
