/*
 * Converts MerchantDetailsResponse to and from JSON with Moshi, treating all three keys,
 * "hero_image_url", "modules" and "shop_buttons", as required and non-null. fromJson collects each
 * value into a nullable local and skips unknown keys. After the object closes, it builds the
 * response directly, with no default-value path. There are two distinct failures: an explicit JSON
 * null throws while reading, and a key that never appears throws after reading. toJson writes the
 * three keys in the same order.
 */
package com.eldarix.network.models.merchantdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
public class MerchantDetailsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MerchantDetailsResponse>() {
  /**
   * The list order must match branches 0 to 2 in fromJson.
   */
  private val options: Options = Options.of("hero_image_url", "modules", "shop_buttons")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "heroImageUrl")

  private val listOfMerchantDetailsModuleAdapter: JsonAdapter<List<MerchantDetailsModule>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MerchantDetailsModule::class.java),
      emptySet(), "modules")

  private val merchantShopButtonsAdapter: JsonAdapter<MerchantShopButtons> =
      moshi.adapter(MerchantShopButtons::class.java, emptySet(), "shopButtons")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("MerchantDetailsResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): MerchantDetailsResponse {
    var heroImageUrl: String? = null
    var modules: List<MerchantDetailsModule>? = null
    var shopButtons: MerchantShopButtons? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null fails at once with unexpectedNull, which names both the Kotlin
          // property and the JSON key. If a key repeats, its last value wins.
          heroImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heroImageUrl", "hero_image_url", reader)
        }
        1 -> {
          modules = listOfMerchantDetailsModuleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modules", "modules", reader)
        }
        2 -> {
          shopButtons = merchantShopButtonsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shopButtons", "shop_buttons", reader)
        }
        -1 -> {
          // Keys not in options are skipped along with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in order, so if several keys are missing, the error names the first
    // one. For example, if only "modules" is present, the error reports hero_image_url.
    return MerchantDetailsResponse(
        heroImageUrl = heroImageUrl ?: throw Util.missingProperty("heroImageUrl", "hero_image_url", reader),
        modules = modules ?: throw Util.missingProperty("modules", "modules", reader),
        shopButtons = shopButtons ?: throw Util.missingProperty("shopButtons", "shop_buttons", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MerchantDetailsResponse?) {
    // A null top-level value is rejected here. nullSafe() must wrap this adapter if nulls need
    // writing.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hero_image_url")
    stringAdapter.toJson(writer, value_.heroImageUrl)
    writer.name("modules")
    listOfMerchantDetailsModuleAdapter.toJson(writer, value_.modules)
    writer.name("shop_buttons")
    merchantShopButtonsAdapter.toJson(writer, value_.shopButtons)
    writer.endObject()
  }
}
