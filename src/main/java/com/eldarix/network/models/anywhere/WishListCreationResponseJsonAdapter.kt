/*
 * Reads and writes WishListCreationResponse JSON with Moshi. fromJson records in a bit mask which
 * defaulted constructor parameters were read. If both were seen, it calls the primary constructor.
 * Otherwise it uses the Kotlin synthetic defaults constructor, which it looks up by reflection and
 * then caches. item_source_data must be present and non-null, while the other two keys accept
 * null. toJson writes all three names every time.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WishListCreationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<WishListCreationResponse>() {
  private val options: Options = Options.of("item_source_data", "wish_list_item_uuid",
      "wish_list_item")

  private val wishListItemSourceDataAdapter: JsonAdapter<WishListItemSourceData> =
      moshi.adapter(WishListItemSourceData::class.java, emptySet(), "itemSourceData")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "wishListItemUuid")

  private val nullableWishListItemSourceDataAdapter: JsonAdapter<WishListItemSourceData?> =
      moshi.adapter(WishListItemSourceData::class.java, emptySet(), "wishListItem")

  @Volatile
  private var constructorRef: Constructor<WishListCreationResponse>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("WishListCreationResponse").append(')') }

  override fun fromJson(reader: JsonReader): WishListCreationResponse {
    // Bit mask of parameters with defaults that were not read; passed to the defaults constructor.
    var mask0 = -1
    var itemSourceData: WishListItemSourceData? = null
    var wishListItemUuid: String? = null
    var wishListItem: WishListItemSourceData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> itemSourceData = wishListItemSourceDataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("itemSourceData", "item_source_data", reader)
        1 -> {
          wishListItemUuid = nullableStringAdapter.fromJson(reader)
          // Clearing bit 1 (0xfffffffd) marks wishListItemUuid, the second constructor parameter,
          // as supplied, even when its JSON value was null.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          wishListItem = nullableWishListItemSourceDataAdapter.fromJson(reader)
          // Clearing bit 2 (0xfffffffb) marks wishListItem, the third parameter, as supplied.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 is -1 with bits 1 and 2 cleared, meaning both optional keys were read. A body
    // with only item_source_data and wish_list_item_uuid leaves 0xfffffffd and takes the
    // reflective path instead.
    if (mask0 == 0xfffffff9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return WishListCreationResponse(
          itemSourceData = itemSourceData ?: throw Util.missingProperty("itemSourceData",
              "item_source_data", reader),
          wishListItemUuid = wishListItemUuid,
          wishListItem = wishListItem
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<WishListCreationResponse> =
          this.constructorRef ?:
          WishListCreationResponse::class.java.getDeclaredConstructor(WishListItemSourceData::class.java, String::class.java, WishListItemSourceData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Caches the constructor so later parses that lack an optional key skip the reflective
          // lookup.
          this.constructorRef = it
        }
      // mask0 fills the Int parameter so unread fields take their declared defaults. The trailing
      // null fills the Util.DEFAULT_CONSTRUCTOR_MARKER slot of the looked-up signature.
      return localConstructor.newInstance(
          itemSourceData ?: throw Util.missingProperty("itemSourceData", "item_source_data", reader),
          wishListItemUuid,
          wishListItem,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: WishListCreationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item_source_data")
    wishListItemSourceDataAdapter.toJson(writer, value_.itemSourceData)
    writer.name("wish_list_item_uuid")
    // The name is written even when the value is null; whether the null shows in the output
    // depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.wishListItemUuid)
    writer.name("wish_list_item")
    nullableWishListItemSourceDataAdapter.toJson(writer, value_.wishListItem)
    writer.endObject()
  }
}
