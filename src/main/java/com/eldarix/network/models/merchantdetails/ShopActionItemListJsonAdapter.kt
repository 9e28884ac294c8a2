/*
 * Reads and writes ShopActionItemList as a JSON object holding a single items array. A Moshi list
 * adapter for List<ShopActionItem> handles the array, and it uses Moshi's ShopActionItem adapter
 * for each element. Other keys are skipped on read.
 */
package com.eldarix.network.models.merchantdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ShopActionItemListJsonAdapter(moshi: Moshi) : JsonAdapter<ShopActionItemList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  /**
   * The parameterized type keeps the element type, so each array element is decoded as a
   * ShopActionItem instead of as a plain map.
   */
  private val listOfShopActionItemAdapter: JsonAdapter<List<ShopActionItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ShopActionItem::class.java), emptySet(), "items")

  public override fun fromJson(reader: JsonReader): ShopActionItemList {
    var items: List<ShopActionItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> items = listOfShopActionItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("items", "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without items, such as {}, throws here, while an empty array yields an empty list.
    return ShopActionItemList(
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ShopActionItemList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfShopActionItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ShopActionItemList").append(')') }
}
