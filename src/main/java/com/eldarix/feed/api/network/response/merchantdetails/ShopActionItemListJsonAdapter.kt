/*
 * Converts ShopActionItemList to and from a JSON object whose only known key is items. The array
 * goes to a Moshi list adapter, which resolves an element adapter for ShopActionItem. Other keys
 * are skipped, and a null or absent items fails the read.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ShopActionItemListJsonAdapter(moshi: Moshi) : JsonAdapter<ShopActionItemList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    /**
     * Built from a parameterized List<ShopActionItem> type so Moshi can pick a collection adapter;
     * an empty array gives an empty list, which is accepted.
     */
    private val listOfShopActionItemAdapter: JsonAdapter<List<ShopActionItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ShopActionItem::class.java),
        emptySet(), "items")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ShopActionItemList").append(')')
    }

    override fun fromJson(reader: JsonReader): ShopActionItemList {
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
        // Checked only once the object is fully read, so {} throws missingProperty for items.
        return ShopActionItemList(
            items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShopActionItemList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfShopActionItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
