/*
 * Reads and writes ShopModuleFeedElement as a JSON object with keys "layout", "module_id" and
 * "data_url", using per-field adapters taken from Moshi at construction. fromJson accepts keys in
 * any order and skips unknown ones. It throws when a required field is null or missing. A bitmask
 * records whether the one defaulted field, data_url, appeared, and that mask picks the plain
 * constructor or a cached reflective defaults constructor. toJson writes the three fields in a
 * fixed order.
 */
package com.eldarix.superapp.network.personalization

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ShopModuleFeedElementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShopModuleFeedElement>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "layout",
        "module_id",
        "data_url",
    )

    private val layoutAdapter: JsonAdapter<ShopModuleFeedElement.Layout> =
        MoshiAdapterLookup.adapterFor(moshi, ShopModuleFeedElement.Layout::class.java, "layout",
            "adapter(...)"
        )

    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "moduleId", "adapter(...)")

    private val nullableStringAdapter: JsonAdapter<String?> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "dataUrl", "adapter(...)")

    @Volatile
    private var constructorRef:
            Constructor<ShopModuleFeedElement>? = null

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(43,
        "GeneratedJsonAdapter(ShopModuleFeedElement)", "toString(...)")

    override fun fromJson(reader: JsonReader): ShopModuleFeedElement {
        var layout: ShopModuleFeedElement.Layout? = null
        var moduleId: String? = null
        var dataUrl: String? = null
        // Bits follow constructor parameter positions: 0 type tag, 1 layout, 2 moduleId, 3
        // dataUrl. Only bit 3 is ever cleared, since required fields take no default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws at once, naming both the Kotlin property and the
                    // JSON key.
                    layout = layoutAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("layout", "layout", reader)
                }
                1 -> {
                    moduleId = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("moduleId", "module_id", reader)
                }
                2 -> {
                    dataUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"layout":"logo","module_id":"m1","data_url":null} clears bit 3, giving
        // 0xfffffff7 and the direct call. Without data_url the mask stays -1, and the reflective
        // path lets defaults fill dataUrl and the type tag.
        if (mask0 == 0xfffffff7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ShopModuleFeedElement(
                layout = layout ?: throw Util.missingProperty("layout", "layout", reader),
                moduleId = moduleId ?: throw Util.missingProperty("moduleId", "module_id", reader),
                dataUrl = dataUrl
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: ShopModuleFeedElement::class.java.getDeclaredConstructor(
                FeedElementType::class.java,               ShopModuleFeedElement.Layout::class.java,
                String::class.java,               String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // This lookup depends on the constructor's exact parameter list, so adding or
                // reordering parameters means updating the signature and the mask bits together.
                this.constructorRef = it
            }
            // Required fields are checked here too, because this path is taken whenever data_url
            // was absent, whether or not layout and module_id appeared.
            return localConstructor.newInstance(
                null,
                layout ?: throw Util.missingProperty("layout", "layout", reader),
                moduleId ?: throw Util.missingProperty("moduleId", "module_id", reader),
                dataUrl,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ShopModuleFeedElement?) {
        // Null input is rejected here; wrapping the adapter with nullSafe() handles null before
        // this method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("layout")
        layoutAdapter.toJson(writer, value_.layout)
        writer.name("module_id")
        stringAdapter.toJson(writer, value_.moduleId)
        writer.name("data_url")
        nullableStringAdapter.toJson(writer, value_.dataUrl)
        writer.endObject()
    }
}
