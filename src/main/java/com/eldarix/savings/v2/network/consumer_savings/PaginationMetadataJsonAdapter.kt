/*
 * Reads and writes PaginationMetadata as a JSON object with one required boolean key,
 * has_next_page. fromJson matches each key against options by index and builds the value only
 * after endObject. toJson writes the same key back. The boolean adapter is fetched once, when the
 * adapter is constructed, and reused for every call.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PaginationMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<PaginationMetadata>() {
    private val options = JsonReader.Options.of("has_next_page")

    private val booleanAdapter: JsonAdapter<Boolean> =
        MoshiAdapterLookup.adapterFor(moshi, Boolean::class.java, "hasNextPage", "adapter(...)")

    override fun toString(): String {
        // The capacity 40 equals the length of the label GeneratedJsonAdapter(PaginationMetadata).
        return SentryMessageHelper.buildWithCapacity(40, "GeneratedJsonAdapter(PaginationMetadata)", "toString(...)")
    }

    override fun fromJson(reader: JsonReader): PaginationMetadata {
        var hasNextPage: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here at once. A repeated key overwrites the earlier
                // value.
                0 -> hasNextPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "hasNextPage", "has_next_page", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaginationMetadata(
            hasNextPage = hasNextPage ?: throw Util.missingProperty(
                "hasNextPage", "has_next_page", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaginationMetadata?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("has_next_page")
        booleanAdapter.toJson(writer, value_.hasNextPage)
        writer.endObject()
    }
}
