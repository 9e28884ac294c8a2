/*
 * Converts SearchV2Data to and from JSON, with query_params required and event_id optional.
 * fromJson records in a bitmask whether event_id appeared, then picks the primary constructor when
 * it did or a cached reflective constructor that applies the Kotlin default when it did not.
 * toJson writes both keys.
 */
package com.eldarix.shopping.network.api.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchV2DataJsonAdapter(moshi: Moshi) : JsonAdapter<SearchV2Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("query_params", "event_id")
    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "queryParams", "adapter(...)")
    private val nullableStringAdapter: JsonAdapter<String?> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "eventId", "adapter(...)")

    @Volatile
    private var constructorRef: Constructor<SearchV2Data>? = null
    override fun fromJson(reader: JsonReader): SearchV2Data {
        var queryParams: String? = null
        var eventId: String? = null
        // All bits set means every defaulted parameter is still unseen; bit 1 stands for eventId,
        // the second parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> queryParams = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "queryParams",
                    "query_params",
                    reader,
                )

                1 -> {
                    eventId = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1 even for an explicit null, so "event_id": null counts as
                    // present and is not replaced by the default.
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"query_params":"a","event_id":"e"} leaves mask0 at 0xFFFFFFFD, so the plain
        // constructor runs; {"query_params":"a"} keeps -1 and takes the reflective branch.
        return if (mask0 == 0xFFFFFFFD.toInt()) {
            SearchV2Data(
                queryParams = queryParams ?: throw Util.missingProperty("queryParams", "query_params", reader),
                eventId = eventId,
            )
        } else {
            // event_id was absent: go through the synthetic constructor so its default applies
            val localConstructor: Constructor<SearchV2Data> =
                this.constructorRef ?: SearchV2Data::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Arguments are the two fields, the mask telling which defaults to apply, and null for
            // the marker parameter.
            localConstructor.newInstance(
                queryParams ?: throw Util.missingProperty("queryParams", "query_params", reader),
                eventId,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SearchV2Data?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("query_params")
        stringAdapter.toJson(writer, value_.queryParams)
        writer.name("event_id")
        nullableStringAdapter.toJson(writer, value_.eventId)
        writer.endObject()
    }

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(34, "GeneratedJsonAdapter(SearchV2Data)", "toString(...)")
}
