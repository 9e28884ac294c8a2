/*
 * Reads and writes ShopActions as a JSON object with layout and data keys. Because layout has a
 * Kotlin default, fromJson tracks in a bit mask whether layout was read. When it was, the primary
 * constructor is called. Otherwise the synthetic defaults constructor is found by reflection,
 * cached in constructorRef, and invoked with the mask so Kotlin fills in the default. data is
 * required on both paths.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ShopActionsJsonAdapter(moshi: Moshi) : JsonAdapter<ShopActions>() {
    private val options: JsonReader.Options = JsonReader.Options.of("layout", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "layout")

    private val shopActionItemListAdapter: JsonAdapter<ShopActionItemList> =
        moshi.adapter(ShopActionItemList::class.java, emptySet(), "data")

    /**
     * Volatile so a constructor looked up on one thread is visible to others; a race only repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ShopActions>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ShopActions").append(')')
    }

    override fun fromJson(reader: JsonReader): ShopActions {
        var layout: String? = null
        var data_: ShopActionItemList? = null
        // All bits start set, and bit 0 stands for layout and is cleared when layout is read, so
        // -1 becomes 0xfffffffe.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    layout = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layout",
                        "layout", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    data_ = shopActionItemListAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("data_", "data", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equals 0xfffffffe only if layout was read, so the cast of layout to String below cannot
        // fail.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return ShopActions(
                layout = layout as String,
                data = data_ ?: throw Util.missingProperty("data_", "data", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ShopActions> =
                this.constructorRef ?:
                    ShopActions::class.java.getDeclaredConstructor(String::class.java,
                        ShopActionItemList::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Passes null for layout when it was absent. The set mask bit makes the defaults
            // constructor substitute shop_actions, and the trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(layout, data_ ?:
                    throw Util.missingProperty("data_", "data", reader), mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ShopActions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("layout")
        // layout is always written, even when it equals the default.
        stringAdapter.toJson(writer, value_.layout)
        writer.name("data")
        shopActionItemListAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
