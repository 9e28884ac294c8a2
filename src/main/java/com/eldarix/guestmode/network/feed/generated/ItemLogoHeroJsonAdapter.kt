/*
 * Converts ItemLogoHero to and from JSON by hand. fromJson matches each key against a fixed name
 * table and routes each value to a per-type adapter. It then checks that every required field
 * arrived before it builds the object. toJson writes the seven keys back in a fixed order. layout
 * is never read or written, so decoded objects carry its default.
 */
package com.eldarix.guestmode.network.feed.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import com.eldarix.shopping.network.response.ShopTabItemLogoHeroEntity
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ItemLogoHeroJsonAdapter(moshi: Moshi) : JsonAdapter<ItemLogoHero>() {
  @Volatile
  private var constructorRef: Constructor<ItemLogoHero>? = null

  /**
   * The index order here must match the when branches in fromJson: selectName returns 0 for items
   * through 6 for view_all, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("items", "logging_data",
      "tracking_data", "module_id", "module_name", "title", "view_all")

  private val listOfShopTabItemLogoHeroEntityAdapter:
      JsonAdapter<List<ShopTabItemLogoHeroEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ShopTabItemLogoHeroEntity::class.java), emptySet(), "items")

  /**
   * One String adapter serves all four required text fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "loggingData")

  private val nullableTrackingDataAdapter: JsonAdapter<TrackingData?> =
      moshi.adapter(TrackingData::class.java, emptySet(), "trackingData")

  private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java,
      emptySet(), "viewAll")

  /**
   * Capacity 34 is the exact length of the result: 21 for the prefix, 12 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ItemLogoHero").append(')') }

  override fun fromJson(reader: JsonReader): ItemLogoHero {
    var items: List<ShopTabItemLogoHeroEntity>? = null
    var loggingData: String? = null
    var trackingData: TrackingData? = null
    var moduleId: String? = null
    var moduleName: String? = null
    var title: String? = null
    var viewAll: Action? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        // Required fields throw when the JSON value is explicitly null; a missing key is checked
        // only after the object ends.
        0 -> items = listOfShopTabItemLogoHeroEntityAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("items", "items", reader)
        1 -> loggingData = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("loggingData", "logging_data", reader)
        // Optional fields treat a null value and a missing key alike, and both leave null.
        2 -> trackingData = nullableTrackingDataAdapter.fromJson(reader)
        3 -> moduleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moduleId",
            "module_id", reader)
        4 -> moduleName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("moduleName", "module_name", reader)
        5 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        6 -> viewAll = nullableActionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required field that is still null here was absent from the object; for example, JSON
    // without title fails with a missing-property error instead of building the object.
    return ItemLogoHero(
        items = items ?: throw Util.missingProperty("items", "items", reader),
        loggingData = loggingData ?: throw Util.missingProperty("loggingData", "logging_data",
            reader),
        trackingData = trackingData,
        moduleId = moduleId ?: throw Util.missingProperty("moduleId", "module_id", reader),
        moduleName = moduleName ?: throw Util.missingProperty("moduleName", "module_name", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        viewAll = viewAll
    )
  }

  override fun toJson(writer: JsonWriter, value_: ItemLogoHero?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfShopTabItemLogoHeroEntityAdapter.toJson(writer, value_.items)
    writer.name("logging_data")
    stringAdapter.toJson(writer, value_.loggingData)
    writer.name("tracking_data")
    // Nullable values are written as JSON null; whether the key is kept depends on the writer's
    // serializeNulls setting.
    nullableTrackingDataAdapter.toJson(writer, value_.trackingData)
    writer.name("module_id")
    stringAdapter.toJson(writer, value_.moduleId)
    writer.name("module_name")
    stringAdapter.toJson(writer, value_.moduleName)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("view_all")
    nullableActionAdapter.toJson(writer, value_.viewAll)
    writer.endObject()
  }
}
