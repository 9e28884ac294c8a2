/*
 * Converts LogoHeroJaldelin to and from JSON objects with Moshi. fromJson reads each key into a
 * local variable and uses a bit mask to record which defaulted parameters appeared. It then either
 * calls the constructor directly or calls the synthetic defaults constructor by reflection,
 * caching that constructor after the first lookup. toJson writes the nine properties back under
 * the same key names. The per-type adapters are resolved once from the Moshi instance and are
 * reused in both directions.
 */
package com.eldarix.guestmode.network.models

import com.eldarix.network.models.anywhere.Action
import com.eldarix.shopping.network.response.ShopTabLogoHeroJaldelinMerchant
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class LogoHeroJaldelinJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LogoHeroJaldelin>() {
  /**
   * The key order here fixes the index that selectName returns, so the when branches in fromJson
   * depend on it: 0 is credit_clarity_data_url, 7 is subtitle and 8 is view_all, and any name not
   * listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("credit_clarity_data_url",
      "items", "layout", "logging_data", "module_id", "module_name", "title", "subtitle",
      "view_all")

  /**
   * Both nullable String properties share this adapter; the required String properties use
   * stringAdapter and reject a JSON null themselves through unexpectedNull.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "creditClarityDataUrl")

  private val itemsAdapter: JsonAdapter<List<ShopTabLogoHeroJaldelinMerchant>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ShopTabLogoHeroJaldelinMerchant::class.java), emptySet(), "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "layout")

  private val actionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java, emptySet(),
      "viewAll")

  /**
   * Filled the first time an object lacks a defaulted key. It is volatile so other threads see the
   * cached reference, and if two threads race, the only cost is a repeated lookup.
   */
  @Volatile
  private var constructorRef: Constructor<LogoHeroJaldelin>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("LogoHeroJaldelin").append(')')
  }

  override fun fromJson(reader: JsonReader): LogoHeroJaldelin {
    var creditClarityDataUrl: String? = null
    var items: List<ShopTabLogoHeroJaldelinMerchant>? = null
    var layout: String? = null
    var loggingData: String? = null
    var moduleId: String? = null
    var moduleName: String? = null
    var title: String? = null
    var subtitle: String? = null
    var viewAll: Action? = null
    // All bits start set, and a bit is cleared only when its defaulted parameter is read: bit 0
    // for creditClarityDataUrl and bit 7 for subtitle. Bits still set tell the defaults
    // constructor which parameters take their declared defaults.
    var mask = -1

    reader.beginObject()
    // If a key repeats, each read overwrites the earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          creditClarityDataUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and ((1 shl 0).inv())
        }
        // A present key holding null fails here at once; a required key that is missing is only
        // caught after the loop, through missingProperty.
        1 -> items = itemsAdapter.fromJson(reader) ?: throw unexpectedNull("items",
            "items", reader)
        2 -> layout = stringAdapter.fromJson(reader) ?: throw unexpectedNull("layout",
            "layout", reader)
        3 -> loggingData = stringAdapter.fromJson(reader) ?: throw unexpectedNull("loggingData",
            "logging_data", reader)
        4 -> {
          moduleId = stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("moduleId", "module_id", reader)
          continue
        }
        5 -> moduleName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("moduleName",
            "module_name", reader)
        6 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title",
            "title", reader)
        7 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
          mask = mask and ((1 shl 7).inv())
        }
        // viewAll has no default, so it changes no mask bit and stays null when the key is
        // missing.
        8 -> viewAll = actionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff7e is all ones with bits 0 and 7 cleared, so it means both defaulted keys appeared.
    // For example, JSON without subtitle leaves the mask at 0xfffffffe, so the reflective branch
    // runs and subtitle takes its default.
    return if (mask == 0xffffff7e.toInt()) {
      // All parameters with reflection-compatible nullability annotations are present,
      // use constructor function
      LogoHeroJaldelin(
          creditClarityDataUrl = creditClarityDataUrl,
          items = items ?: throw missingProperty("items", "items", reader),
          layout = layout ?: throw missingProperty("layout", "layout", reader),
          loggingData = loggingData ?: throw missingProperty("loggingData", "logging_data",
              reader),
          moduleId = moduleId ?: throw missingProperty("moduleId", "module_id", reader),
          moduleName = moduleName ?: throw missingProperty("moduleName", "module_name", reader),
          title = title ?: throw missingProperty("title", "title", reader),
          subtitle = subtitle,
          viewAll = viewAll
      )
    } else {
      // Reflectively invoke constructor (either by direct reference or caching reference), use
      // $mask, $DefaultConstructorMarker, or call with all params, depending on which are present.
      val localConstructor: Constructor<LogoHeroJaldelin> = constructorRef ?:
          LogoHeroJaldelin::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Action::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
      // The arguments follow the declared parameter order, then the mask and the null marker;
      // required values are still checked for absence before the call.
      localConstructor.newInstance(
          creditClarityDataUrl,
          items ?: throw missingProperty("items", "items", reader),
          layout ?: throw missingProperty("layout", "layout", reader),
          loggingData ?: throw missingProperty("loggingData", "logging_data", reader),
          moduleId ?: throw missingProperty("moduleId", "module_id", reader),
          moduleName ?: throw missingProperty("moduleName", "module_name", reader),
          title ?: throw missingProperty("title", "title", reader),
          subtitle,
          viewAll,
          mask,
          // DefaultConstructorMarker
          null)
    }
  }

  /**
   * Writes every property, nullable ones included, in the same key order as options. A null value
   * throws, so callers must wrap the adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: LogoHeroJaldelin?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("credit_clarity_data_url")
    nullableStringAdapter.toJson(writer, value.creditClarityDataUrl)
    writer.name("items")
    itemsAdapter.toJson(writer, value.items)
    writer.name("layout")
    stringAdapter.toJson(writer, value.layout)
    writer.name("logging_data")
    stringAdapter.toJson(writer, value.loggingData)
    writer.name("module_id")
    stringAdapter.toJson(writer, value.moduleId)
    writer.name("module_name")
    stringAdapter.toJson(writer, value.moduleName)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value.subtitle)
    writer.name("view_all")
    actionAdapter.toJson(writer, value.viewAll)
    writer.endObject()
  }
}
