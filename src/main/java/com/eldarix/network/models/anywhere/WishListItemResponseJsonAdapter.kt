/*
 * Reads and writes WishListItemResponse JSON with Moshi, mapping "uuid" to a string and
 * "wish_list_items" to a list of WishListItemSourceData. fromJson puts each field into a local and
 * skips unknown keys. Once the object ends, it requires both fields, so a missing key or a JSON
 * null is an error rather than a default. toJson writes both names in a fixed order.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WishListItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WishListItemResponse>() {
  /**
   * Index 0 is uuid and index 1 is wish_list_items; selectName returns -1 for any other key, which
   * is then skipped.
   */
  private val options: Options = Options.of("uuid", "wish_list_items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uuid")

  private val listOfWishListItemSourceDataAdapter:
      JsonAdapter<List<WishListItemSourceData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WishListItemSourceData::class.java),
      emptySet(), "wishListItems")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("WishListItemResponse").append(')') }

  override fun fromJson(reader: JsonReader): WishListItemResponse {
    var uuid: String? = null
    var wishListItems: List<WishListItemSourceData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "uuid": null is rejected here, and the error reports the JSON name.
        0 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
        1 -> wishListItems = listOfWishListItemSourceDataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("wishListItems", "wish_list_items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Runs only after the whole object is read, so key order in the input does not matter; an
    // absent key fails here with missingProperty.
    return WishListItemResponse(
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
        wishListItems = wishListItems ?: throw Util.missingProperty("wishListItems", "wish_list_items",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WishListItemResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    stringAdapter.toJson(writer, value_.uuid)
    writer.name("wish_list_items")
    listOfWishListItemSourceDataAdapter.toJson(writer, value_.wishListItems)
    writer.endObject()
  }
}
