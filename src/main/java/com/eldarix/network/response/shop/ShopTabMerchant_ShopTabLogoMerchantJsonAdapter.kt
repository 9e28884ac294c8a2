/*
 * Converts between a JSON object with the keys icon_url, title, action and logging_data and a
 * ShopTabMerchant.ShopTabLogoMerchant whose title parameter has a default value. fromJson reads
 * the fields into locals and records in mask0 whether title was present. Once the object is
 * closed, it calls the primary constructor if title was read. Otherwise it calls Kotlin's
 * default-argument constructor, which it finds by reflection and caches in constructorRef. toJson
 * always writes all four keys.
 */
package com.eldarix.network.response.shop

import com.eldarix.network.models.anywhere.Action
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class ShopTabMerchant_ShopTabLogoMerchantJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShopTabMerchant.ShopTabLogoMerchant>() {
  private val options: JsonReader.Options = JsonReader.Options.of("icon_url", "title", "action", "logging_data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "iconUrl")

  private val actionAdapter: JsonAdapter<Action> = moshi.adapter(Action::class.java, emptySet(),
      "action")

  private val shopTabMerchantLoggingDataAdapter: JsonAdapter<ShopTabMerchantLoggingData> =
      moshi.adapter(ShopTabMerchantLoggingData::class.java, emptySet(), "loggingData")

  @Volatile
  private var constructorRef: Constructor<ShopTabMerchant.ShopTabLogoMerchant>? = null

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("ShopTabMerchant.ShopTabLogoMerchant")
      append(')')
    }

  override fun fromJson(reader: JsonReader): ShopTabMerchant.ShopTabLogoMerchant {
    // All bits start set, which marks every defaultable parameter as still needing its default;
    // reading title clears bit 1.
    var mask0 = -1
    var iconUrl: String? = null
    var title: String? = null
    var action: Action? = null
    var loggingData: ShopTabMerchantLoggingData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
            "icon_url", reader)
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
          // Bit 1 stands for title, the second constructor parameter: -1 and 0xfffffffd gives
          // 0xfffffffd, the value tested after the loop.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
            reader)
        3 -> loggingData = shopTabMerchantLoggingDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("loggingData", "logging_data", reader)
      }
    }
    reader.endObject()
    // This is equal only when title was read, and the cast to String is sound because an explicit
    // null would already have thrown.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ShopTabMerchant.ShopTabLogoMerchant(
          iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader),
          title = title as String,
          action = action ?: throw Util.missingProperty("action", "action", reader),
          loggingData = loggingData ?: throw Util.missingProperty("loggingData", "logging_data", reader)
      )
    }
    // The set bit 1 in mask0 makes this constructor use the declared default for title, so the
    // null title passed in is ignored; the trailing null fills the marker parameter.
    val localConstructor = this.constructorRef ?:
        ShopTabMerchant.ShopTabLogoMerchant::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Action::class.java, ShopTabMerchantLoggingData::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // iconUrl, action and loggingData have no defaults, so their presence is still checked before
    // the reflective call.
    return localConstructor.newInstance(
        iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader),
        title,
        action ?: throw Util.missingProperty("action", "action", reader),
        loggingData ?: throw Util.missingProperty("loggingData", "logging_data", reader),
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ShopTabMerchant.ShopTabLogoMerchant?) {
    if (value_ == null) {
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
    writer.endObject()
  }
}
