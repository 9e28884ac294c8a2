/*
 * Converts LogoJaldelin objects to and from JSON with Moshi, mapping snake_case keys to
 * constructor parameters. fromJson reads keys in any order through the options table and hands
 * each value to an adapter for its type. It also tracks in a bit mask which of the three defaulted
 * parameters appeared. When all three appeared it calls the constructor directly; otherwise it
 * reflectively calls the synthetic defaults constructor, cached in constructorRef. toJson writes
 * all nine properties in a fixed order with the same adapters.
 */
package com.eldarix.guestmode.network.models

import com.eldarix.network.models.anywhere.Action
import com.eldarix.shopping.network.response.ShopTabLogoJaldelinMerchant
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class LogoJaldelinJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LogoJaldelin>() {
  /**
   * selectName returns a position in this list, and that position must match the branches in
   * fromJson; reordering or inserting a name shifts every branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("credit_clarity_data_url", "items",
      "layout", "logging_data", "module_id", "module_name", "title", "subtitle", "view_all")

  /**
   * Used for the nullable creditClarityDataUrl and subtitle, whose null results are kept as they
   * are. Results from stringAdapter are instead turned into errors by fromJson when null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "creditClarityDataUrl")

  private val itemsAdapter: JsonAdapter<List<ShopTabLogoJaldelinMerchant>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      ShopTabLogoJaldelinMerchant::class.java), emptySet(), "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "layout")

  private val actionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java, emptySet(),
      "viewAll")

  /**
   * Filled after the first reflective lookup, so later reads that omit a defaulted key skip
   * getDeclaredConstructor; volatile makes the stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<LogoJaldelin>? = null

  override fun fromJson(reader: JsonReader): LogoJaldelin {
    // Starts with all bits set. Bit i stands for constructor parameter i and is cleared when that
    // key is read, so bits still set mark parameters that should take their defaults.
    var mask = -1
    var creditClarityDataUrl: String? = null
    var items: List<ShopTabLogoJaldelinMerchant>? = null
    var layout: String? = null
    var loggingData: String? = null
    var moduleId: String? = null
    var moduleName: String? = null
    var title: String? = null
    var subtitle: String? = null
    var viewAll: Action? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped together with their values, so extra fields in the input do
          // not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null still clears bit 0, so null is passed instead of the parameter's
          // default.
          creditClarityDataUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          // A key that is present but null fails here with unexpectedNull; an absent key fails
          // later with missingProperty.
          items = itemsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("items", "items", reader)
        }
        2 -> {
          layout = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("layout", "layout", reader)
        }
        3 -> {
          loggingData = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("loggingData", "logging_data", reader)
        }
        4 -> {
          moduleId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("moduleId", "module_id", reader)
        }
        5 -> {
          moduleName = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("moduleName", "module_name", reader)
        }
        6 -> {
          title = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("title", "title", reader)
        }
        7 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
          // Clears bit 7, which is subtitle's parameter index.
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          viewAll = actionAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffe7e is -1 with bits 0, 7 and 8 cleared, meaning all three defaulted keys were seen.
    // If only subtitle was absent, mask is 0xfffffefe, so the else branch runs and the defaults
    // constructor fills in subtitle.
    return if (mask == 0xfffffe7e.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      LogoJaldelin(
          creditClarityDataUrl = creditClarityDataUrl,
          items = items ?: throw Util.missingProperty("items", "items", reader),
          layout = layout ?: throw Util.missingProperty("layout", "layout", reader),
          loggingData = loggingData ?: throw Util.missingProperty("loggingData", "logging_data", reader),
          moduleId = moduleId ?: throw Util.missingProperty("moduleId", "module_id", reader),
          moduleName = moduleName ?: throw Util.missingProperty("moduleName", "module_name", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          subtitle = subtitle,
          viewAll = viewAll)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef = this.constructorRef ?:
         LogoJaldelin::class.java.getDeclaredConstructor(String::class.java, MutableList::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Action::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter order, then the mask, then null for the marker
      // parameter. The required-field checks are repeated here because this path also receives the
      // raw nullable locals.
      localConstructorRef.newInstance(
          creditClarityDataUrl,
          items ?: throw Util.missingProperty("items", "items", reader),
          layout ?: throw Util.missingProperty("layout", "layout", reader),
          loggingData ?: throw Util.missingProperty("loggingData", "logging_data", reader),
          moduleId ?: throw Util.missingProperty("moduleId", "module_id", reader),
          moduleName ?: throw Util.missingProperty("moduleName", "module_name", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          subtitle,
          viewAll,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: LogoJaldelin?) {
    // Only non-null values are handled; callers that need null support must wrap the adapter with
    // nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Keys are written in the same order as the options table, whichever values are null.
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

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("LogoJaldelin").append(')') }
}
