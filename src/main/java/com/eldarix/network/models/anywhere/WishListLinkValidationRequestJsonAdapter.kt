/*
 * Converts WishListLinkValidationRequest to and from JSON objects. fromJson reads url,
 * merchant_ari and create_wish_list_item through their sub-adapters and clears a mask bit for each
 * optional key it sees. When both optional keys appeared it calls the constructor directly,
 * otherwise it calls the cached defaults constructor. toJson writes all three keys in a fixed
 * order.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class WishListLinkValidationRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WishListLinkValidationRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "merchant_ari",
      "create_wish_list_item")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "merchantAri")

  /**
   * This is a primitive boolean adapter, so a JSON null for create_wish_list_item throws rather
   * than falling back to false.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "createWishListItem")

  @Volatile
  private var constructorRef: Constructor<WishListLinkValidationRequest>? = null

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("WishListLinkValidationRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): WishListLinkValidationRequest {
    var mask = 0b11111111_11111111_11111111_11111111.toInt()
    var url: String? = null
    var merchantAri: String? = null
    // Starts as false, so the !! below holds even before the key is read. When the key is absent,
    // the constructor's own default replaces this placeholder.
    var createWishListItem: Boolean? = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          url = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("url", "url", reader)
        }
        1 -> {
          merchantAri = nullableStringAdapter.fromJson(reader)
          mask = mask and 0b11111111_11111111_11111111_11111101.toInt()
        }
        2 -> {
          createWishListItem = booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("createWishListItem",
              "create_wish_list_item", reader)
          mask = mask and 0b11111111_11111111_11111111_11111011.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bits 1 and 2 are both cleared only when merchant_ari and create_wish_list_item were both
    // present.
    return if (mask == 0b11111111_11111111_11111111_11111001.toInt()) {
      WishListLinkValidationRequest(
          url = url ?: throw com.squareup.moshi.internal.Util.missingProperty("url", "url", reader),
          merchantAri = merchantAri,
          createWishListItem = createWishListItem!!
      )
    } else {
      // Example: an object with only url keeps mask 0xFFFFFFFF. This constructor then receives
      // url, null, false and the mask, and applies the defaults for the last two parameters.
      val localConstructor = constructorRef ?:
          WishListLinkValidationRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(
          url ?: throw com.squareup.moshi.internal.Util.missingProperty("url", "url", reader),
          merchantAri,
          createWishListItem,
          mask,
          null)
    }
  }

  /**
   * Unlike fromJson, this always writes create_wish_list_item, even when it holds the default
   * false.
   */
  override fun toJson(writer: JsonWriter, `value`: WishListLinkValidationRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("merchant_ari")
    nullableStringAdapter.toJson(writer, value.merchantAri)
    writer.name("create_wish_list_item")
    booleanAdapter.toJson(writer, value.createWishListItem)
    writer.endObject()
  }
}
