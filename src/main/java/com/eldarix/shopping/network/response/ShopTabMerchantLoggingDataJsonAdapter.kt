/*
 * Moshi adapter for ShopTabMerchantLoggingData that reads interaction as a required non-null
 * string and user_behavior_tracking as an optional nullable one. fromJson records in a bit mask
 * whether the optional key appeared. Based on that mask, it calls either the primary constructor
 * or the cached synthetic defaults constructor, so that the declared null default applies. toJson
 * always writes both keys.
 */
package com.eldarix.shopping.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShopTabMerchantLoggingDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ShopTabMerchantLoggingData>() {
  /**
   * Index 0 maps to interaction and index 1 to user_behavior_tracking in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("interaction",
      "user_behavior_tracking")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "interaction")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "userBehaviorTracking")

  /**
   * Cached reflective constructor, looked up only on the first decode that lacks
   * user_behavior_tracking.
   */
  @Volatile
  private var constructorRef: Constructor<ShopTabMerchantLoggingData>? = null

  override fun toString(): String = buildString(48)
      { append("GeneratedJsonAdapter(").append("ShopTabMerchantLoggingData").append(')') }

  override fun fromJson(reader: JsonReader): ShopTabMerchantLoggingData {
    reader.beginObject()
    var interaction: String? = null
    var userBehaviorTracking: String? = null
    // Bit 1 stands for userBehaviorTracking; starting at -1 marks every parameter for its default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          interaction = stringAdapter.fromJson(reader)
          if (interaction == null) {
            throw Util.unexpectedNull("interaction", "interaction", reader)
          }
        }
        1 -> {
          userBehaviorTracking = nullableStringAdapter.fromJson(reader)
          // Clears bit 1 even for an explicit JSON null, because presence of the key, not its
          // value, decides whether the default applies.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Example: {"interaction":"x","user_behavior_tracking":"y"} gives mask0 0xfffffffd and a
    // direct call, while {"interaction":"x"} leaves mask0 at -1, so the synthetic constructor puts
    // in the null default.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, we can call the constructor directly.
      return ShopTabMerchantLoggingData(
          interaction = interaction ?: throw Util.missingProperty("interaction", "interaction",
              reader),
          userBehaviorTracking = userBehaviorTracking
      )
    }

    // Reflectively invoke the synthetic defaults constructor.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ShopTabMerchantLoggingData> =
        this.constructorRef ?:
        ShopTabMerchantLoggingData::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    // Arguments follow the data class order, then the mask, then a null DefaultConstructorMarker.
    return localConstructor.newInstance(
        interaction ?: throw Util.missingProperty("interaction", "interaction", reader),
        userBehaviorTracking,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ShopTabMerchantLoggingData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("interaction")
    stringAdapter.toJson(writer, value_.interaction)
    writer.name("user_behavior_tracking")
    nullableStringAdapter.toJson(writer, value_.userBehaviorTracking)
    writer.endObject()
  }
}
