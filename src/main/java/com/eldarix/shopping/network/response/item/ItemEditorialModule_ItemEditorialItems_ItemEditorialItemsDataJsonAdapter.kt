/*
 * Generated Moshi adapter for the items wrapper of an editorial items module. fromJson reads the
 * object once, matches keys against options, and hands the list to a delegate adapter built in the
 * constructor. It builds the data class only after the object closes.
 */
package com.eldarix.shopping.network.response.item

import com.eldarix.shopping.network.response.ShopTabDetailVertical
import com.eldarix.shopping.network.response.item.ItemEditorialModule.ItemEditorialItems
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ItemEditorialModule_ItemEditorialItems_ItemEditorialItemsDataJsonAdapter(moshi: Moshi)
        : JsonAdapter<ItemEditorialItems.ItemEditorialItemsData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    /**
     * Resolved once per adapter from the Moshi instance, so each element is decoded by whatever
     * ShopTabDetailVertical adapter Moshi supplies.
     */
    private val itemsAdapter: JsonAdapter<List<ShopTabDetailVertical>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ShopTabDetailVertical::class.java), emptySet(), "items")

    override fun toString(): String = buildString(83) { append("GeneratedJsonAdapter(",
            "ItemEditorialModule.ItemEditorialItems.ItemEditorialItemsData", ")") }

    public override fun fromJson(reader: JsonReader): ItemEditorialItems.ItemEditorialItemsData? {
        reader.beginObject()
        var items: List<ShopTabDetailVertical>? = null
        while (reader.hasNext()) {
            // selectName returns the matched index in options, so 0 means "items" and -1 means any
            // other key.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here, while a missing key is caught only
                    // after the loop.
                    items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                }
                -1 -> {
                    // The value of an unknown key is skipped too, so extra fields don't break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ItemEditorialItems.ItemEditorialItemsData(
                    items = items ?: throw Util.missingProperty("items", "items", reader))
    }

    public override fun toJson(writer: JsonWriter, value_: ItemEditorialItems.ItemEditorialItemsData?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("items")
        itemsAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
