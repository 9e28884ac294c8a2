/*
 * Reads and writes ShopTabMerchant.ShopTabDetailVertical as a JSON object with eight required,
 * non-null keys, mapping snake_case keys such as logging_data, item_id and data_url to the model's
 * properties. The constructor gets its child adapters from the given Moshi once. fromJson matches
 * each key by its position in options, passes the value to the matching child adapter and keeps
 * the result in a local. Only after endObject does it check that every key was seen and build the
 * model. toJson writes the same keys back in one fixed order.
 */
package com.eldarix.network.response.shop

import com.eldarix.network.models.anywhere.Action
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShopTabMerchant_ShopTabDetailVerticalJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShopTabMerchant.ShopTabDetailVertical>() {
  /**
   * fromJson depends on the order of these names, because selectName returns a name's position
   * here: index 6 is price and index 7 is data_url. Inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "action", "logging_data",
      "icon_url", "image_url", "item_id", "price", "data_url")

  /**
   * This one String adapter parses and writes all five string keys, not just title.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val actionAdapter: JsonAdapter<Action> = moshi.adapter(Action::class.java, emptySet(),
      "action")

  private val shopTabMerchantLoggingDataAdapter:
      JsonAdapter<ShopTabMerchantLoggingData> = moshi.adapter(ShopTabMerchantLoggingData::class.java,
      emptySet(), "loggingData")

  /**
   * Reads and writes the JSON key price, which fills the model's _price property.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "_price")

  /**
   * The capacity of 59 is the exact length of the result: 21 characters for the prefix, 37 for the
   * type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = StringBuilder(59)
      .append("GeneratedJsonAdapter(").append("ShopTabMerchant.ShopTabDetailVertical").append(')')
      .toString()

  override fun fromJson(reader: JsonReader): ShopTabMerchant.ShopTabDetailVertical {
    reader.beginObject()
    var title: String? = null
    var action: Action? = null
    var loggingData: ShopTabMerchantLoggingData? = null
    var iconUrl: String? = null
    var imageUrl: String? = null
    var itemId: String? = null
    var price: Int? = null
    var promoDataUrl: String? = null
    // If a key appears twice in the input, the later value overwrites the earlier one, because
    // each branch only assigns its local.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is skipped together with its value, so extra fields in the input do not
          // fail the parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = stringAdapter.fromJson(reader)
          // An explicit JSON null for any key throws at once, and the error names both the Kotlin
          // property and the JSON key.
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        1 -> {
          action = actionAdapter.fromJson(reader)
          if (action == null) {
            throw Util.unexpectedNull("action", "action", reader)
          }
        }
        2 -> {
          loggingData = shopTabMerchantLoggingDataAdapter.fromJson(reader)
          if (loggingData == null) {
            throw Util.unexpectedNull("loggingData", "logging_data", reader)
          }
        }
        3 -> {
          iconUrl = stringAdapter.fromJson(reader)
          if (iconUrl == null) {
            throw Util.unexpectedNull("iconUrl", "icon_url", reader)
          }
        }
        4 -> {
          imageUrl = stringAdapter.fromJson(reader)
          if (imageUrl == null) {
            throw Util.unexpectedNull("imageUrl", "image_url", reader)
          }
        }
        5 -> {
          itemId = stringAdapter.fromJson(reader)
          if (itemId == null) {
            throw Util.unexpectedNull("itemId", "item_id", reader)
          }
        }
        6 -> {
          price = intAdapter.fromJson(reader)
          if (price == null) {
            throw Util.unexpectedNull("_price", "price", reader)
          }
        }
        7 -> {
          promoDataUrl = stringAdapter.fromJson(reader)
          if (promoDataUrl == null) {
            throw Util.unexpectedNull("promoDataUrl", "data_url", reader)
          }
        }
      }
    }
    reader.endObject()
    // A missing key can only be detected after the whole object has been read. If several are
    // absent, the first one in this check order is the one reported.
    if (title == null) {
      throw Util.missingProperty("title", "title", reader)
    }
    if (action == null) {
      throw Util.missingProperty("action", "action", reader)
    }
    if (loggingData == null) {
      throw Util.missingProperty("loggingData", "logging_data", reader)
    }
    if (iconUrl == null) {
      throw Util.missingProperty("iconUrl", "icon_url", reader)
    }
    if (imageUrl == null) {
      throw Util.missingProperty("imageUrl", "image_url", reader)
    }
    if (itemId == null) {
      throw Util.missingProperty("itemId", "item_id", reader)
    }
    if (price == null) {
      throw Util.missingProperty("_price", "price", reader)
    }
    if (promoDataUrl == null) {
      throw Util.missingProperty("promoDataUrl", "data_url", reader)
    }
    return ShopTabMerchant.ShopTabDetailVertical(
        title = title,
        action = action,
        loggingData = loggingData,
        iconUrl = iconUrl,
        imageUrl = imageUrl,
        itemId = itemId,
        _price = price,
        promoDataUrl = promoDataUrl
    )
  }

  /**
   * A null value throws instead of writing JSON null, so callers that need nulls must wrap this
   * adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: ShopTabMerchant.ShopTabDetailVertical?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)
    writer.name("logging_data")
    shopTabMerchantLoggingDataAdapter.toJson(writer, value_.loggingData)
    writer.name("icon_url")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("item_id")
    stringAdapter.toJson(writer, value_.itemId)
    // The model's _price is written under the key price, which matches index 6 in options.
    writer.name("price")
    intAdapter.toJson(writer, value_._price)
    writer.name("data_url")
    stringAdapter.toJson(writer, value_.promoDataUrl)
    writer.endObject()
  }
}
