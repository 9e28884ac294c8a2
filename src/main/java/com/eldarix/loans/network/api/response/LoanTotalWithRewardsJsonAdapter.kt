/*
 * Reads and writes a title/value pair as a JSON object in which both string keys are required.
 * fromJson accepts the keys in any order and reads both through one shared string adapter. It
 * rejects an explicit null at once, and a missing key only after the object ends. toJson writes
 * both keys back in a fixed order.
 */
package com.eldarix.loans.network.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

class LoanTotalWithRewardsJsonAdapter(moshi: Moshi) : JsonAdapter<LoanTotalWithRewards>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "value")

    /**
     * One string adapter serves both the title and the value keys.
     */
    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "title", "adapter(...)")

    override fun toString(): String {
        return SentryMessageHelper.buildWithCapacity(42, "GeneratedJsonAdapter(LoanTotalWithRewards)", "toString(...)")
    }

    override fun fromJson(reader: JsonReader): LoanTotalWithRewards {
        var title: String? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, and a repeated known key keeps
                    // its last value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value__ = stringAdapter.fromJson(reader)
                    if (value__ == null) {
                        // A key that is present with a JSON null fails here, with an error naming
                        // the Kotlin property and the JSON key.
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                    title = value__
                }
                1 -> {
                    val value__2 = stringAdapter.fromJson(reader)
                    if (value__2 == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                    value_ = value__2
                }
            }
        }
        reader.endObject()
        // Title is checked first, so an object missing both keys reports title as the missing
        // property.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        } else if (value_ != null) {
            return LoanTotalWithRewards(title, value_)
        } else {
            throw Util.missingProperty("value__", "value", reader)
        }
    }

    override fun toJson(writer: JsonWriter, value_: LoanTotalWithRewards?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
