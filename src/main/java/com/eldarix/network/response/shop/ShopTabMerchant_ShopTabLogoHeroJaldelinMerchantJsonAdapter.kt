/*
 * Converts between a JSON object with the keys icon_url, image_url, title, action, logging_data
 * and credit_clarity_id and a ShopTabMerchant.ShopTabLogoHeroJaldelinMerchant, using Moshi. The
 * adapters taken from the Moshi instance in the constructor are used for both reading and writing.
 * fromJson collects each value into a local variable and skips unknown keys. It builds the object
 * only after the whole JSON object has been read, so a missing required key fails at the end
 * rather than where it would have appeared. toJson writes all six keys in a fixed order.
 */
package com.eldarix.network.response.shop

import com.eldarix.network.models.anywhere.Action
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class ShopTabMerchant_ShopTabLogoHeroJaldelinMerchantJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShopTabMerchant.ShopTabLogoHeroJaldelinMerchant>() {
  /**
   * Each name's position in this list is the branch number that selectName returns in fromJson, so
   * reordering the list means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("icon_url", "image_url", "title", "action",
      "logging_data", "credit_clarity_id")

  /**
   * A single non-null String adapter handles icon_url, image_url and title in both directions; the
   * last argument names the property for error reporting.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "iconUrl")

  private val actionAdapter: JsonAdapter<Action> = moshi.adapter(Action::class.java, emptySet(),
      "action")

  private val shopTabMerchantLoggingDataAdapter: JsonAdapter<ShopTabMerchantLoggingData> =
      moshi.adapter(ShopTabMerchantLoggingData::class.java, emptySet(), "loggingData")

  /**
   * credit_clarity_id has its own nullable adapter, so a JSON null and an absent key both leave
   * the property null instead of failing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "creditClarityID")

  override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("ShopTabMerchant.ShopTabLogoHeroJaldelinMerchant")
      append(')')
    }

  override fun fromJson(reader: JsonReader): ShopTabMerchant.ShopTabLogoHeroJaldelinMerchant {
    var iconUrl: String? = null
    var imageUrl: String? = null
    var title: String? = null
    var action: Action? = null
    var loggingData: ShopTabMerchantLoggingData? = null
    var creditClarityID: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a key not in options; an extra key such as "subtitle" is then
      // skipped along with its whole value, even if that value is nested.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a required field throws at once, naming both the Kotlin
        // property and the JSON key; if a key repeats, the later value overwrites the earlier one.
        0 -> iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
            "icon_url", reader)
        1 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "image_url", reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        3 -> action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
            reader)
        4 -> loggingData = shopTabMerchantLoggingDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("loggingData", "logging_data", reader)
        5 -> creditClarityID = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // A required local that is still null here means its key never appeared, and that raises a
    // missing-property error.
    return ShopTabMerchant.ShopTabLogoHeroJaldelinMerchant(
        iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader),
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        action = action ?: throw Util.missingProperty("action", "action", reader),
        loggingData = loggingData ?: throw Util.missingProperty("loggingData", "logging_data", reader),
        creditClarityID = creditClarityID
    )
  }

  override fun toJson(writer: JsonWriter, value_: ShopTabMerchant.ShopTabLogoHeroJaldelinMerchant?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon_url")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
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
