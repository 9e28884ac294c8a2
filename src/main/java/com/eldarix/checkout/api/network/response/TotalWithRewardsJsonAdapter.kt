/*
 * Converts TotalWithRewards to and from a JSON object with the two keys title and value. Both keys
 * are read and written through a single AffirmCopy adapter looked up from Moshi when the adapter
 * is built. fromJson fills two locals while scanning, ignores other keys, and requires both keys
 * to be present and non-null. toJson writes title first, then value.
 */
package com.eldarix.checkout.api.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.internal.Util

class TotalWithRewardsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TotalWithRewards>() {

    /**
     * selectName gives 0 for title and 1 for value; any other key returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "value")

    private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = MoshiAdapterLookup.adapterFor(
        moshi,
        AffirmCopy::class.java,
        "title",
        "adapter(...)"
    )

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(
        38,
        "GeneratedJsonAdapter(TotalWithRewards)",
        "toString(...)"
    )

    override fun fromJson(reader: JsonReader): TotalWithRewards {
        var title: AffirmCopy? = null
        var value: AffirmCopy? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // If a key appears twice, the second read replaces the first, because each branch only
            // assigns.
            when (reader.selectName(options)) {
                // Unknown name: skip it and its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = affirmCopyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "title", "title", reader
                    )

                1 -> value = affirmCopyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "value__", "value", reader
                    )
            }
        }
        reader.endObject()

        // An absent key throws only here, after endObject, so a missing field is reported once the
        // whole object has been read.
        @Suppress("UNCHECKED_CAST", "ComplexCondition")
        return TotalWithRewards(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TotalWithRewards?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("title")
        affirmCopyAdapter.toJson(writer, value_.title)
        writer.name("value")
        affirmCopyAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
