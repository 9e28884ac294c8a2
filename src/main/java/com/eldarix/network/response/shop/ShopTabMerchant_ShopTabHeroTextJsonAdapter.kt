/*
 * Reads and writes ShopTabMerchant.ShopTabHeroText as a JSON object with four required, non-null
 * keys: text, image_url, action and logging_data. fromJson matches each key by its position in
 * options and stores the value parsed by the child adapter. It builds the model only after
 * endObject, once all four keys are set, and toJson writes the same four keys in the same order.
 */
package com.eldarix.network.response.shop

import com.eldarix.network.models.anywhere.Action
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShopTabMerchant_ShopTabHeroTextJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShopTabMerchant.ShopTabHeroText>() {
  /**
   * The position of each name must match the when branches in fromJson: 0 is text, 1 is image_url,
   * 2 is action and 3 is logging_data.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "image_url", "action",
      "logging_data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val actionAdapter: JsonAdapter<Action> = moshi.adapter(Action::class.java, emptySet(),
      "action")

  private val shopTabMerchantLoggingDataAdapter:
      JsonAdapter<ShopTabMerchantLoggingData> = moshi.adapter(ShopTabMerchantLoggingData::class.java,
      emptySet(), "loggingData")

  /**
   * The capacity of 53 is 21 characters for the prefix, 31 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = StringBuilder(53)
      .append("GeneratedJsonAdapter(").append("ShopTabMerchant.ShopTabHeroText").append(')')
      .toString()

  override fun fromJson(reader: JsonReader): ShopTabMerchant.ShopTabHeroText {
    reader.beginObject()
    var title: String? = null
    var imageUrl: String? = null
    var action: Action? = null
    var loggingData: ShopTabMerchantLoggingData? = null
    // If a key is repeated, the later value replaces the earlier one, because each branch only
    // reassigns its local.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unrecognised key is dropped together with its whole value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // The JSON key text fills the model's title property.
          title = stringAdapter.fromJson(reader)
          // A JSON null is rejected here instead of being stored, and the error names both the
          // property and the JSON key.
          if (title == null) {
            throw Util.unexpectedNull("title", "text", reader)
          }
        }
        1 -> {
          imageUrl = stringAdapter.fromJson(reader)
          if (imageUrl == null) {
            throw Util.unexpectedNull("imageUrl", "image_url", reader)
          }
        }
        2 -> {
          action = actionAdapter.fromJson(reader)
          if (action == null) {
            throw Util.unexpectedNull("action", "action", reader)
          }
        }
        3 -> {
          loggingData = shopTabMerchantLoggingDataAdapter.fromJson(reader)
          if (loggingData == null) {
            throw Util.unexpectedNull("loggingData", "logging_data", reader)
          }
        }
      }
    }
    reader.endObject()
    // A missing key is only found at this point, and the first absent one in this check order is
    // the one reported.
    if (title == null) {
      throw Util.missingProperty("title", "text", reader)
    }
    if (imageUrl == null) {
      throw Util.missingProperty("imageUrl", "image_url", reader)
    }
    if (action == null) {
      throw Util.missingProperty("action", "action", reader)
    }
    if (loggingData == null) {
      throw Util.missingProperty("loggingData", "logging_data", reader)
    }
    return ShopTabMerchant.ShopTabHeroText(
        title = title,
        imageUrl = imageUrl,
        action = action,
        loggingData = loggingData
    )
  }

  override fun toJson(writer: JsonWriter, value_: ShopTabMerchant.ShopTabHeroText?) {
    // A null value throws, so callers that want JSON null must wrap this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // title is written back under the key text, so fromJson can read the output again.
    writer.name("text")
    stringAdapter.toJson(writer, value_.title)
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)
    writer.name("logging_data")
    shopTabMerchantLoggingDataAdapter.toJson(writer, value_.loggingData)
    writer.endObject()
  }
}
