/*
 * Reads and writes Logo objects as JSON objects through Moshi, with one delegate adapter for each
 * field type. fromJson matches each key against options by its index, keeps the values in local
 * variables, and records in mask0 which of the three optional fields appeared. After the object
 * ends, it checks the six required fields and builds Logo either directly or through a cached
 * reflective constructor that fills in defaults. toJson writes all nine keys in a fixed order.
 */
package com.eldarix.guestmode.network.models

import com.eldarix.network.models.anywhere.Action
import com.eldarix.shopping.network.response.ShopTabLogoMerchant
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LogoJsonAdapter(moshi: Moshi) : JsonAdapter<Logo>() {

  /**
   * The position of each name here is the index selectName returns, so it must stay in step with
   * the branches of fromJson.
   */
  val options: JsonReader.Options = JsonReader.Options.of(
          "layout",
          "logging_data",
          "items",
          "module_name",
          "module_id",
          "title",
          "subtitle",
          "view_all",
          "credit_clarity_data_url"
  )

  /**
   * One adapter serves all five non-null string fields; fromJson, not this adapter, rejects a JSON
   * null for any of them.
   */
  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "layout")

  val itemsAdapter: JsonAdapter<List<ShopTabLogoMerchant>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, ShopTabLogoMerchant::class.java), emptySet(), "items")


  val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "subtitle")

  val actionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java, emptySet(), "viewAll")

  /**
   * The reflective constructor is looked up on first use and kept here; Volatile makes it visible
   * across threads, and concurrent first calls at worst look it up twice.
   */
  @Volatile
  var constructorRef: Constructor<Logo>? = null

  override fun toString() = "GeneratedJsonAdapter(Logo)"

  /**
   * Unknown keys are skipped and a repeated key overwrites the earlier value. A required key
   * holding JSON null throws at once, while an absent one throws only after the whole object is
   * read.
   */
  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): Logo {
    reader.beginObject()
    // Bits are cleared for the optional properties that were read
    var mask0 = -1
    var layout: String? = null
    var loggingData: String? = null
    var items: List<ShopTabLogoMerchant>? = null
    var moduleName: String? = null
    var moduleId: String? = null
    var title: String? = null
    var subtitle: String? = null
    var viewAll: Action? = null
    var creditClarityDataUrl: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          layout = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                  "layout", "layout", reader)
        }
        1 -> {
          loggingData = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                  "loggingData", "logging_data", reader)
        }
        2 -> {
          items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
        }
        3 -> {
          moduleName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                  "moduleName", "module_name", reader)
        }
        4 -> {
          moduleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                  "moduleId", "module_id", reader)
        }
        5 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                  "title", "title", reader)
        }
        6 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
          // Bit 6 matches the parameter position of subtitle. It is cleared even when the value is
          // JSON null, so an explicit null is passed instead of the default.
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          viewAll = actionAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          creditClarityDataUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
      }
    }
    reader.endObject()
    // All optional properties were present: use the primary constructor
    if (mask0 == 0x1c0.inv()) {
      return Logo(
              layout = layout ?: throw Util.missingProperty("layout", "layout", reader),
              loggingData = loggingData ?: throw Util.missingProperty("loggingData", "logging_data", reader),
              items = items ?: throw Util.missingProperty("items", "items", reader),
              moduleName = moduleName ?: throw Util.missingProperty(
                      "moduleName", "module_name", reader),
              moduleId = moduleId ?: throw Util.missingProperty("moduleId", "module_id", reader),
              title = title ?: throw Util.missingProperty("title", "title", reader),
              subtitle = subtitle,
              viewAll = viewAll,
              creditClarityDataUrl = creditClarityDataUrl
      )
    } else {
      // Otherwise the synthetic constructor fills in the defaults of the missing ones
      val localConstructor: Constructor<Logo> = this.constructorRef ?: Logo::class.java.getDeclaredConstructor(
              String::class.java,
              String::class.java,
              List::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              Action::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // The bits still set in mask0 tell the synthetic constructor which parameters take their
      // declared defaults, and the trailing null fills the marker parameter.
      return localConstructor.newInstance(
              layout ?: throw Util.missingProperty("layout", "layout", reader),
              loggingData ?: throw Util.missingProperty("loggingData", "logging_data", reader),
              items ?: throw Util.missingProperty("items", "items", reader),
              moduleName ?: throw Util.missingProperty("moduleName", "module_name", reader),
              moduleId ?: throw Util.missingProperty("moduleId", "module_id", reader),
              title ?: throw Util.missingProperty("title", "title", reader),
              subtitle,
              viewAll,
              creditClarityDataUrl,
              mask0,
              /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes every field, the nullable ones included, in the same key order as options, handing each
   * value to the adapter for its field.
   */
  override fun toJson(writer: JsonWriter, value_: Logo?) {
    // Null Logo values are refused here, so callers must wrap the adapter with nullSafe to write
    // them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("layout")
    stringAdapter.toJson(writer, value_.layout)
    writer.name("logging_data")
    stringAdapter.toJson(writer, value_.loggingData)
    writer.name("items")
    itemsAdapter.toJson(writer, value_.items)
    writer.name("module_name")
    stringAdapter.toJson(writer, value_.moduleName)
    writer.name("module_id")
    stringAdapter.toJson(writer, value_.moduleId)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("view_all")
    actionAdapter.toJson(writer, value_.viewAll)
    writer.name("credit_clarity_data_url")
    nullableStringAdapter.toJson(writer, value_.creditClarityDataUrl)
    writer.endObject()
  }
}
