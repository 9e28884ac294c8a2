/*
 * Converts MobileActivitiesFeedEmptyState to and from a JSON object with required string fields
 * "header" and "subheader". fromJson matches names through a prebuilt options table and stores
 * each value in a local. The object is built only after the whole JSON object is consumed, so
 * field order in the input does not matter. One string adapter, created once in the constructor,
 * serves both reading and writing.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MobileActivitiesFeedEmptyStateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MobileActivitiesFeedEmptyState>() {

    /**
     * Index order here fixes the branch numbers in fromJson: 0 is header, 1 is subheader.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("header", "subheader")

    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "header", "adapter(...)")

    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(52, "GeneratedJsonAdapter(MobileActivitiesFeedEmptyState)", "toString(...)")

    override fun fromJson(reader: JsonReader): MobileActivitiesFeedEmptyState {
        reader.beginObject()
        var header: String? = null
        var subheader: String? = null
        while (reader.hasNext()) {
            // If a name repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    header = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("header_", "header", reader)
                }
                1 -> {
                    subheader = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subheader", "subheader", reader)
                }
            }
        }
        // A field that was absent, so its local is still null, raises a missing-property error. An
        // explicit JSON null was already rejected inside the loop.
        reader.endObject()
        return MobileActivitiesFeedEmptyState(
            header = header ?: throw Util.missingProperty("header_", "header", reader),
            subheader = subheader ?: throw Util.missingProperty("subheader", "subheader", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MobileActivitiesFeedEmptyState?) {
        if (value_ == null) {
            // A null value is refused rather than written as JSON null.
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Both fields are always written, in fixed order.
        writer.beginObject()
        writer.name("header")
        stringAdapter.toJson(writer, value_.header)
        writer.name("subheader")
        stringAdapter.toJson(writer, value_.subheader)
        writer.endObject()
    }
}
