/*
 * Converts one JSON object to a Logo and back, using one child adapter per field type, each built
 * once from the given Moshi. fromJson stores each value in a nullable local as its key arrives, so
 * keys may come in any order, and builds Logo only after the object closes. Five fields must be
 * present and non-null, while view_all may be missing or null. toJson always writes all six keys
 * in one fixed order.
 */
package com.eldarix.guestmode.network.feed.generated

import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.shopping.network.response.ShopTabLogoMerchant
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LogoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Logo>() {
  @Volatile
  private var constructorRef: Constructor<Logo>? = null

  /**
   * selectName returns a position in this list, and the when branches in fromJson match those
   * positions, so the names and the branches must be reordered together.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of(
      "logging_data",
      "items",
      "module_name",
      "module_id",
      "title",
      "view_all",
    )

  /**
   * This one String adapter reads and writes logging_data, module_name, module_id and title; the
   * last argument only labels it.
   */
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "loggingData",
    )

  private val listOfShopTabLogoMerchantAdapter:
      JsonAdapter<List<ShopTabLogoMerchant>> =
    moshi.adapter(
      Types.newParameterizedType(
        List::class.java,
        ShopTabLogoMerchant::class.java,
      ),
      emptySet(),
      "items",
    )

  private val nullableActionAdapter: JsonAdapter<Action?> =
    moshi.adapter(
      Action::class.java,
      emptySet(),
      "viewAll",
    )

  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Logo").append(')')
    }

  public override fun fromJson(reader: JsonReader): Logo {
    var loggingData: String? = null
    var items: List<ShopTabLogoMerchant>? = null
    var moduleName: String? = null
    var moduleId: String? = null
    var title: String? = null
    var viewAll: Action? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key not in options, such as the layout key, gives -1 and both its name and value are
      // skipped. If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          loggingData = stringAdapter.fromJson(reader)
          if (loggingData == null) {
            throw Util.unexpectedNull("loggingData", "logging_data", reader)
          }
        }
        1 -> {
          items = listOfShopTabLogoMerchantAdapter.fromJson(reader)
          if (items == null) {
            throw Util.unexpectedNull("items", "items", reader)
          }
        }
        2 -> {
          moduleName = stringAdapter.fromJson(reader)
          if (moduleName == null) {
            throw Util.unexpectedNull("moduleName", "module_name", reader)
          }
        }
        3 -> {
          moduleId = stringAdapter.fromJson(reader)
          if (moduleId == null) {
            throw Util.unexpectedNull("moduleId", "module_id", reader)
          }
        }
        4 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        5 -> {
          // An explicit null and a missing view_all key both leave viewAll null, and Logo accepts
          // that.
          viewAll = nullableActionAdapter.fromJson(reader)
          // No null check on property with a nullable type 'viewAll'.
        }
      }
    }
    reader.endObject()
    // The missing checks run in the order the arguments are written, so {} fails on logging_data
    // first. A key present with a null value has already failed inside the loop, naming that
    // field.
    return Logo(
        loggingData = loggingData ?: throw Util.missingProperty("loggingData", "logging_data", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader),
        moduleName = moduleName ?: throw Util.missingProperty("moduleName", "module_name", reader),
        moduleId = moduleId ?: throw Util.missingProperty("moduleId", "module_id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        viewAll = viewAll
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Logo?) {
    // Callers that may pass null must use nullSafe(); this adapter itself only handles a present
    // Logo.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("logging_data")
    stringAdapter.toJson(writer, value_.loggingData)
    writer.name("items")
    listOfShopTabLogoMerchantAdapter.toJson(writer, value_.items)
    writer.name("module_name")
    stringAdapter.toJson(writer, value_.moduleName)
    writer.name("module_id")
    stringAdapter.toJson(writer, value_.moduleId)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    // view_all is written even when viewAll is null, and the null is passed on to the Action
    // adapter.
    writer.name("view_all")
    nullableActionAdapter.toJson(writer, value_.viewAll)
    writer.endObject()
  }
}
