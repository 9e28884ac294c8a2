/*
 * Converts between JSON objects and Editorial values with Moshi. The constructor looks up one
 * delegate adapter per field type from the given Moshi, once. fromJson walks the object's keys in
 * any order, matches each against options by index, and hands the value to the matching delegate.
 * toJson writes the fields back in a fixed order. The key order in options must stay in step with
 * the when branches in fromJson.
 */
package com.eldarix.guestmode.network.feed.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.shopping.network.response.ShopTabLogoHeroJaldelinMerchant
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class EditorialJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Editorial>() {
  /**
   * The position in this list is what selectName returns, so "title" comes back as 6; reordering
   * entries without the when branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("credit_clarity_data_url",
      "items", "logging_data", "tracker_v3", "module_id", "module_name", "title", "view_all")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "creditClarityDataUrl")

  private val listOfShopTabLogoHeroJaldelinMerchantAdapter:
      JsonAdapter<List<ShopTabLogoHeroJaldelinMerchant>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ShopTabLogoHeroJaldelinMerchant::class.java), emptySet(), "items")

  /**
   * One adapter serves all four required String fields; fromJson rejects null results for them.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "loggingData")

  private val nullableTrackerV3Adapter: JsonAdapter<TrackerV3?> =
      moshi.adapter(TrackerV3::class.java, emptySet(), "trackerV3")

  private val nullableActionAdapter: JsonAdapter<Action?> =
      moshi.adapter(Action::class.java, emptySet(), "viewAll")

  @Volatile
  private var constructorRef: Constructor<Editorial>? = null

  override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(Editorial)") }

  override fun fromJson(reader: JsonReader): Editorial {
    // Each local starts null, so after the loop a required field that is still null means its key
    // never appeared.
    var creditClarityDataUrl: String? = null
    var items: List<ShopTabLogoHeroJaldelinMerchant>? = null
    var loggingData: String? = null
    var trackerV3: TrackerV3? = null
    var moduleId: String? = null
    var moduleName: String? = null
    var title: String? = null
    var viewAll: Action? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> creditClarityDataUrl = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for a required field throws unexpectedNull at once, which is
        // separate from the missingProperty error raised after the loop when the key is absent.
        1 -> items = listOfShopTabLogoHeroJaldelinMerchantAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("items", "items", reader)
        2 -> loggingData = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loggingData",
            "logging_data", reader)
        3 -> trackerV3 = nullableTrackerV3Adapter.fromJson(reader)
        4 -> moduleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moduleId",
            "module_id", reader)
        5 -> moduleName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moduleName",
            "module_name", reader)
        6 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        7 -> viewAll = nullableActionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Duplicate keys are not rejected: each branch just reassigns its local, so the last
    // occurrence wins.
    reader.endObject()
    // layout is transient, so its default value is used
    return Editorial(
      creditClarityDataUrl = creditClarityDataUrl,
      items = items ?: throw Util.missingProperty("items", "items", reader),
      loggingData = loggingData ?: throw Util.missingProperty("loggingData", "logging_data", reader),
      trackerV3 = trackerV3,
      moduleId = moduleId ?: throw Util.missingProperty("moduleId", "module_id", reader),
      moduleName = moduleName ?: throw Util.missingProperty("moduleName", "module_name", reader),
      title = title ?: throw Util.missingProperty("title", "title", reader),
      viewAll = viewAll
    )
  }

  override fun toJson(writer: JsonWriter, value_: Editorial?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in this fixed order, and layout is never written, which matches fromJson
    // never reading it.
    writer.beginObject()
    writer.name("credit_clarity_data_url")
    nullableStringAdapter.toJson(writer, value_.creditClarityDataUrl)
    writer.name("items")
    listOfShopTabLogoHeroJaldelinMerchantAdapter.toJson(writer, value_.items)
    writer.name("logging_data")
    stringAdapter.toJson(writer, value_.loggingData)
    writer.name("tracker_v3")
    nullableTrackerV3Adapter.toJson(writer, value_.trackerV3)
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
