/*
 * Converts CreditFAQ to and from JSON with Moshi. Reading collects the title and description in
 * local variables while walking the object. It then builds the data class and fails if either
 * value is null or missing. Writing always emits both keys in order. One child adapter serves both
 * fields.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreditFAQJsonAdapter(moshi: Moshi) : JsonAdapter<CreditFAQ>() {
    /**
     * Index 0 is title and index 1 is description, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description")

    /**
     * Looked up under the title name but also used for description, since both share the non-null
     * AffirmarkCopyItem type.
     */
    private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
            moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "title")

    override fun toString(): String = "GeneratedJsonAdapter(CreditFAQ)"

    override fun fromJson(reader: JsonReader): CreditFAQ {
        var title: AffirmarkCopyItem? = null
        var description: AffirmarkCopyItem? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null title throws here; a title key that never appears is caught
                // when the object is built.
                0 -> title = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                1 -> description = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description", "description", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Title is checked before description, so an empty object {} reports title as missing.
        return CreditFAQ(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                description = description ?: throw Util.missingProperty("description", "description", reader)
        )
    }

    /**
     * Passing null throws; callers needing null output must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CreditFAQ?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        affirmarkCopyItemAdapter.toJson(writer, value_.title)
        writer.name("description")
        affirmarkCopyItemAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
