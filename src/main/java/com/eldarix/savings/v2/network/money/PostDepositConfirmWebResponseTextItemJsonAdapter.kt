/*
 * Converts between a JSON object with string fields "title" and "value" and a
 * PostDepositConfirmWebResponseTextItem. fromJson walks the object's entries in any order,
 * matching each name against the options table and skipping names it does not know. Both fields
 * must be present and non-null, or reading fails. toJson writes both fields in a fixed order
 * through the same string adapter.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [PostDepositConfirmWebResponseTextItem].
 */
class PostDepositConfirmWebResponseTextItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostDepositConfirmWebResponseTextItem>() {
    /**
     * selectName returns an entry's index in this list: 0 for "title", 1 for "value", -1 for
     * anything else, so reordering these names would swap the branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "value")

    /**
     * This one non-null String adapter reads and writes both fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title"
        )

    override fun fromJson(reader: JsonReader): PostDepositConfirmWebResponseTextItem {
        var title: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once instead of being stored. A repeated key
                // overwrites the earlier value, so the last one wins.
                0 ->
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader
                    )
                1 ->
                    value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "value__",
                        "value",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its variable null and throws here. For example,
        // {"title":"A"} fails on value.
        return PostDepositConfirmWebResponseTextItem(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PostDepositConfirmWebResponseTextItem?) {
        if (value == null) {
            // Writing a null item is rejected outright; callers that need to write null must use
            // the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("PostDepositConfirmWebResponseTextItem")
        append(')')
    }
}
