/*
 * Converts the logo-jaldelin merchant entry between JSON and
 * ShopTabMerchant.ShopTabLogoJaldelinMerchant with Moshi. fromJson matches each object key against
 * a fixed name table, passes the value to the adapter for that field type, and keeps the results
 * in local variables. It builds the object only after the closing brace, so required keys may come
 * in any order. toJson writes all five keys in a fixed order.
 */
package com.eldarix.network.response.shop

import com.eldarix.network.models.anywhere.Action
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ShopTabMerchant_ShopTabLogoJaldelinMerchantJsonAdapter(moshi: Moshi) : JsonAdapter<ShopTabMerchant.ShopTabLogoJaldelinMerchant>() {
  /**
   * The index of each name here is the branch number used in fromJson, and selectName returns -1
   * for any name not in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("icon_url", "title", "action",
      "logging_data", "credit_clarity_id")

  /**
   * This one non-null String adapter is shared by icon_url and title.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "iconUrl")

  private val actionAdapter: JsonAdapter<Action> = moshi.adapter(Action::class.java,
      emptySet(), "action")

  private val shopTabMerchantLoggingDataAdapter: JsonAdapter<ShopTabMerchantLoggingData> =
      moshi.adapter(ShopTabMerchantLoggingData::class.java, emptySet(), "loggingData")

  /**
   * credit_clarity_id is the only field that may be null or absent.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "creditClarityID")

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("ShopTabMerchant.ShopTabLogoJaldelinMerchant").append(')') }

  override fun fromJson(reader: JsonReader): ShopTabMerchant.ShopTabLogoJaldelinMerchant {
    var iconUrl: String? = null
    var title: String? = null
    var action: Action? = null
    var loggingData: ShopTabMerchantLoggingData? = null
    var creditClarityID: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key fails here at once, while an absent key is
        // caught later by missingProperty.
        0 -> iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
            "icon_url", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        2 -> action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
            "action", reader)
        3 -> loggingData = shopTabMerchantLoggingDataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("loggingData", "logging_data", reader)
        // A null value is stored as is, and a missing key leaves the variable at null.
        4 -> creditClarityID = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested objects or arrays, so unknown
          // keys never break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required variable that is still null here means its key never appeared; for example
    // {"title":"x"} fails on iconUrl first.
    return ShopTabMerchant.ShopTabLogoJaldelinMerchant(
        iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        action = action ?: throw Util.missingProperty("action", "action", reader),
        loggingData = loggingData ?: throw Util.missingProperty("loggingData",
            "logging_data", reader),
        creditClarityID = creditClarityID
    )
  }

  override fun toJson(writer: JsonWriter, value_: ShopTabMerchant.ShopTabLogoJaldelinMerchant?) {
    if (value_ == null) {
      // A bare null is rejected; callers must wrap this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon_url")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)
    writer.name("logging_data")
    shopTabMerchantLoggingDataAdapter.toJson(writer, value_.loggingData)
    writer.name("credit_clarity_id")
    nullableStringAdapter.toJson(writer, value_.creditClarityID)
    writer.endObject()
  }
}
