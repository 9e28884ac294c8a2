/*
 * Decodes and encodes ShopTabLogoJaldelinMerchant by reading the object one key at a time and
 * handing each value to a delegate adapter taken once from Moshi. fromJson collects fields into
 * locals. It rejects an explicit null for a required field as soon as it is read, and a missing
 * required field after the object closes. It then builds the result directly, or, when tracker_v3
 * was absent, through Kotlin's synthetic defaults constructor, which is cached in a volatile
 * field. toJson writes all six keys in a fixed order.
 */
package com.eldarix.shopping.network.response

import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.anywhere.Action
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes ShopTabLogoJaldelinMerchant as a JSON object with snake_case keys. icon_url,
 * title, action and logging_data are required and must be non-null.
 */
class ShopTabLogoJaldelinMerchantJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ShopTabLogoJaldelinMerchant>() {
  /**
   * The order of keys here sets the indexes that selectName returns: 0 is icon_url through 5 for
   * credit_clarity_id, and these match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("icon_url", "title", "action",
      "logging_data", "tracker_v3", "credit_clarity_id")

  /**
   * Shared by icon_url and title, which are both read as non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "iconUrl")

  private val actionAdapter: JsonAdapter<Action> = moshi.adapter(Action::class.java, emptySet(),
      "action")

  private val shopTabMerchantLoggingDataAdapter:
      JsonAdapter<ShopTabMerchantLoggingData> = moshi.adapter(ShopTabMerchantLoggingData::class.java,
      emptySet(), "loggingData")

  private val nullableTrackerV3Adapter: JsonAdapter<TrackerV3?> = moshi.adapter(TrackerV3::class.java,
      emptySet(), "trackerV3")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "creditClarityID")

  @Volatile
  private var constructorRef: Constructor<ShopTabLogoJaldelinMerchant>? = null

  override fun toString(): String = buildString(48)
      { append("GeneratedJsonAdapter(").append("ShopTabLogoJaldelinMerchant").append(')') }

  override fun fromJson(reader: JsonReader): ShopTabLogoJaldelinMerchant {
    reader.beginObject()
    var iconUrl: String? = null
    var title: String? = null
    var action: Action? = null
    var loggingData: ShopTabMerchantLoggingData? = null
    var trackerV3: TrackerV3? = null
    var creditClarityID: String? = null
    // Each bit stands for a constructor parameter by its position; starting at -1 sets every bit,
    // which tells the synthetic constructor to use the default until a field is seen.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown key is dropped together with its whole value, nested objects or arrays
          // included, so extra keys are ignored instead of failing the decode.
          reader.skipValue()
        }
        0 -> {
          iconUrl = stringAdapter.fromJson(reader)
          if (iconUrl == null) {
            // An explicit JSON null for a required field fails here, naming both the Kotlin
            // property and the JSON key; a key that never appears is reported later as missing.
            throw Util.unexpectedNull("iconUrl", "icon_url", reader)
          }
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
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
        4 -> {
          trackerV3 = nullableTrackerV3Adapter.fromJson(reader)
          // Clears bit 4, the position of trackerV3, because the key was present even if its value
          // is null.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          creditClarityID = nullableStringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // 0xffffffef is -1 with only bit 4 cleared, meaning tracker_v3 was present, so no default is
    // needed and the normal constructor is used; if tracker_v3 never appeared, mask0 stays -1 and
    // control falls through to the reflective path.
    if (mask0 == 0xffffffef.toInt()) {
      // All parameters with defaults are set, we can call the constructor directly.
      return ShopTabLogoJaldelinMerchant(
          iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          action = action ?: throw Util.missingProperty("action", "action", reader),
          loggingData = loggingData ?: throw Util.missingProperty("loggingData", "logging_data", reader),
          trackerV3 = trackerV3,
          creditClarityID = creditClarityID
      )
    }

    // Reflectively invoke the synthetic defaults constructor.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ShopTabLogoJaldelinMerchant> =
        this.constructorRef ?:
        ShopTabLogoJaldelinMerchant::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Action::class.java, ShopTabMerchantLoggingData::class.java,
        TrackerV3::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The trailing mask0 tells the synthetic constructor which parameters to default (the set
    // bits), and the final null fills the DefaultConstructorMarker slot.
    return localConstructor.newInstance(
        iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader),
        title ?: throw Util.missingProperty("title", "title", reader),
        action ?: throw Util.missingProperty("action", "action", reader),
        loggingData ?: throw Util.missingProperty("loggingData", "logging_data", reader),
        trackerV3,
        creditClarityID,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ShopTabLogoJaldelinMerchant?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in this fixed order, whatever order they had when read.
    writer.beginObject()
    writer.name("icon_url")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)
    writer.name("logging_data")
    shopTabMerchantLoggingDataAdapter.toJson(writer, value_.loggingData)
    writer.name("tracker_v3")
    nullableTrackerV3Adapter.toJson(writer, value_.trackerV3)
    writer.name("credit_clarity_id")
    nullableStringAdapter.toJson(writer, value_.creditClarityID)
    writer.endObject()
  }
}
