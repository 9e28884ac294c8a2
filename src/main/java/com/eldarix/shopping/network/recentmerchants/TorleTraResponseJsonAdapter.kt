/*
 * Converts TorleTraResponse to and from JSON, with items as an array of RecentVisitMerchant and
 * four string fields. During fromJson each key is matched by its position in options. The items
 * value goes to a List adapter, and every string goes through one shared String adapter. Unknown
 * keys are skipped, explicit nulls fail at once, and missing keys fail after the object closes.
 * toJson writes the five keys in a fixed order.
 */
package com.eldarix.shopping.network.recentmerchants

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver

class TorleTraResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TorleTraResponse>() {
    /**
     * The order sets the indexes: items 0, layout 1, module_name 2, module_id 3, title 4.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("items", "layout", "module_name", "module_id", "title")

    /**
     * Types.newParameterizedType keeps the element type RecentVisitMerchant, which
     * List::class.java alone would not carry.
     */
    private val listOfRecentVisitMerchantAdapter: JsonAdapter<List<RecentVisitMerchant>> =
        AdapterResolver.resolveAdapter(
            moshi,
            Types.newParameterizedType(List::class.java, RecentVisitMerchant::class.java),
            "items",
            "adapter(...)"
        )

    /**
     * Shared by layout, module_name, module_id and title.
     */
    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "layout", "adapter(...)")

    override fun fromJson(reader: JsonReader): TorleTraResponse {
        reader.beginObject()

        var items: List<RecentVisitMerchant>? = null
        var layout: String? = null
        var moduleName: String? = null
        var moduleId: String? = null
        var title: String? = null
        while (reader.hasNext()) {
            // For example, the key layout yields 1, while an unlisted key yields -1 and is skipped
            // by both name and value.
            var index = reader.selectName(options)
            when (index) {
                0 -> {
                    // Only a null result throws here; whether each element is valid is left to the
                    // list adapter.
                    items = listOfRecentVisitMerchantAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "items",
                        "items",
                        reader
                    )
                }

                1 -> {
                    layout = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "layout",
                        "layout",
                        reader
                    )
                }

                2 -> {
                    moduleName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "moduleName",
                        "module_name",
                        reader
                    )
                }

                3 -> {
                    moduleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "moduleId",
                        "module_id",
                        reader
                    )
                }

                4 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader
                    )
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }
        reader.endObject()

        // These checks run in declaration order, so when items and title are both absent the error
        // names items.
        if (items == null) {
            throw Util.missingProperty("items", "items", reader)
        }
        if (layout == null) {
            throw Util.missingProperty("layout", "layout", reader)
        }
        if (moduleName == null) {
            throw Util.missingProperty("moduleName", "module_name", reader)
        }
        if (moduleId == null) {
            throw Util.missingProperty("moduleId", "module_id", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        return TorleTraResponse(
            items = items,
            layout = layout,
            moduleName = moduleName,
            moduleId = moduleId,
            title = title
        )
    }

    override fun toJson(writer: JsonWriter, value: TorleTraResponse?) {
        // Rejects null; wrap the adapter with nullSafe() to write a JSON null.
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("items")
        listOfRecentVisitMerchantAdapter.toJson(writer, value.items)
        writer.name("layout")
        stringAdapter.toJson(writer, value.layout)
        // The Kotlin names moduleName and moduleId are written under the JSON keys module_name and
        // module_id, the same keys fromJson reads.
        writer.name("module_name")
        stringAdapter.toJson(writer, value.moduleName)
        writer.name("module_id")
        stringAdapter.toJson(writer, value.moduleId)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(
        42,
        "GeneratedJsonAdapter(TorleTraResponse)",
        "toString(...)"
    )
}
