/*
 * Converts `EditorialDetailsResponse` to and from a JSON object whose names are in snake_case.
 * `fromJson` matches each name against a fixed table and dispatches by index to one of four child
 * adapters. It stores results in nullable locals and skips unknown names. Once the object closes,
 * it checks that all seven required fields arrived and only then builds the response. `toJson`
 * writes all eight names in a fixed order through the same child adapters, which are fetched from
 * the `Moshi` instance once, at construction.
 */
package com.eldarix.network.response.shop

import com.eldarix.network.models.merchantdetails.TrackingData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EditorialDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EditorialDetailsResponse>() {
  /**
   * The position of each name here is the number `selectName` returns in `fromJson`, so reordering
   * or inserting names means renumbering the `when` branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("credit_clarity_data_url", "items", "layout",
      "tracking_data", "module_name", "module_id", "title", "subtitle")

  /**
   * A single non-null `String` adapter serves `credit_clarity_data_url`, `layout`, `module_name`,
   * `module_id` and `title` in both directions.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "creditClarityUrl")

  /**
   * Built from the parameterized type `List<EditorialDetailsJaldelinMerchant>`, so the element
   * type reaches Moshi and each item is read with its own adapter.
   */
  private val listOfEditorialDetailsJaldelinMerchantAdapter:
      JsonAdapter<List<EditorialDetailsJaldelinMerchant>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      EditorialDetailsJaldelinMerchant::class.java), emptySet(), "items")

  private val trackingDataAdapter: JsonAdapter<TrackingData> = moshi.adapter(TrackingData::class.java,
      emptySet(), "trackingData")

  /**
   * Used only for `subtitle`, the one field that may be null or absent.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
     emptySet(), "subtitle")

  override fun fromJson(reader: JsonReader): EditorialDetailsResponse {
    // Every local starts as null, so null after the loop means the name never appeared in the
    // object.
    var creditClarityUrl: String? = null
    var items: List<EditorialDetailsJaldelinMerchant>? = null
    var layout: String? = null
    var trackingData: TrackingData? = null
    var moduleName: String? = null
    var moduleId: String? = null
    var title: String? = null
    var subtitle: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          creditClarityUrl = stringAdapter.fromJson(reader)
          // An explicit JSON null for a required field fails here with `unexpectedNull`, while an
          // absent field fails only after the loop with `missingProperty`.
          if (creditClarityUrl == null) {
            throw Util.unexpectedNull("creditClarityUrl", "credit_clarity_data_url",
                reader)
          }
        }

        1 -> {
          items = listOfEditorialDetailsJaldelinMerchantAdapter.fromJson(reader)
          if (items == null) {
            throw Util.unexpectedNull("items", "items", reader)
          }
        }

        2 -> {
          layout = stringAdapter.fromJson(reader)
          if (layout == null) {
            throw Util.unexpectedNull("layout", "layout", reader)
          }
        }

        3 -> {
          trackingData = trackingDataAdapter.fromJson(reader)
          if (trackingData == null) {
            throw Util.unexpectedNull("trackingData", "tracking_data", reader)
          }
        }

        4 -> {
          moduleName = stringAdapter.fromJson(reader)
          if (moduleName == null) {
            throw Util.unexpectedNull("moduleName", "module_name", reader)
          }
        }

        5 -> {
          moduleId = stringAdapter.fromJson(reader)
          if (moduleId == null) {
            throw Util.unexpectedNull("moduleId", "module_id", reader)
          }
        }

        6 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }

        // `subtitle` takes null without error; as in every branch, a repeated name overwrites the
        // earlier value.
        7 -> subtitle = nullableStringAdapter.fromJson(reader)

        -1 -> {
          // An unmatched name must have both its name and its value skipped, or the reader would
          // not be positioned at the next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run in a fixed order, so only the first absent field is reported: with both
    // `layout` and `title` missing, the error names `layout`.
    if (creditClarityUrl == null) {
      throw Util.missingProperty("creditClarityUrl", "credit_clarity_data_url", reader)
    }
    if (items == null) {
      throw Util.missingProperty("items", "items", reader)
    }
    if (layout == null) {
      throw Util.missingProperty("layout", "layout", reader)
    }
    if (trackingData == null) {
      throw Util.missingProperty("trackingData", "tracking_data", reader)
    }
    if (moduleName == null) {
      throw Util.missingProperty("moduleName", "module_name", reader)
    }
    if (moduleId == null) {
      throw Util.missingProperty("moduleId", "module_id", reader)
    }
    if (title == null) {
      throw Util.missingProperty("title", "title", reader)
    }
    // All required locals are known non-null here; `subtitle` stays null if the JSON never had it.
    return EditorialDetailsResponse(
        creditClarityUrl,
        items,
        layout,
        trackingData,
        moduleName,
        moduleId,
        title,
        subtitle)
  }

  override fun toJson(writer: JsonWriter,
      value_: EditorialDetailsResponse?) {
    // A null response throws at once, because this adapter writes only objects.
    val v = Objects.requireNonNull<EditorialDetailsResponse>(value_,
        "value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("credit_clarity_data_url")
    stringAdapter.toJson(writer, v.creditClarityUrl)
    writer.name("items")
    listOfEditorialDetailsJaldelinMerchantAdapter.toJson(writer, v.items)
    writer.name("layout")
    stringAdapter.toJson(writer, v.layout)
    writer.name("tracking_data")
    trackingDataAdapter.toJson(writer, v.trackingData)
    writer.name("module_name")
    stringAdapter.toJson(writer, v.moduleName)
    writer.name("module_id")
    stringAdapter.toJson(writer, v.moduleId)
    writer.name("title")
    stringAdapter.toJson(writer, v.title)
    writer.name("subtitle")
    // `subtitle` goes through the nullable adapter, so a null value is passed to the writer as
    // null rather than rejected.
    nullableStringAdapter.toJson(writer, v.subtitle)
    writer.endObject()
  }

  override fun toString() = "GeneratedJsonAdapter(EditorialDetailsResponse)"
}
