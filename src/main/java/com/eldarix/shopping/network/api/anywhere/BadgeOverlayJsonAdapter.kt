/*
 * Reads and writes a BadgeOverlay with its nullable category and icon_url fields. Neither
 * constructor parameter is treated as having a default here, so no mask or reflective constructor
 * is used. Fields absent from the JSON stay null, and the primary constructor is always called.
 * Category values are converted by whatever adapter the Moshi instance provides for the enum.
 */
package com.eldarix.shopping.network.api.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class BadgeOverlayJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BadgeOverlay>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "category",
        "icon_url"
    )

    private val nullableCategoryAdapter: JsonAdapter<BadgeOverlay.Category> =
        moshi.adapter(BadgeOverlay.Category::class.java, emptySet(), "category")

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "iconUrl")

    override fun toString(): String =
        buildString(34) {
            append("GeneratedJsonAdapter(")
            append("BadgeOverlay")
            append(')')
        }

    override fun fromJson(reader: JsonReader): BadgeOverlay {
        var category: BadgeOverlay.Category? = null
        var iconUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Names outside options give -1 and are skipped along with their value. A repeated
            // name overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> category = nullableCategoryAdapter.fromJson(reader)
                1 -> iconUrl = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return BadgeOverlay(
            category = category,
            iconUrl = iconUrl
        )
    }

    /**
     * A null value throws rather than writing JSON null. Both names are always written, and null
     * field values are passed on to the field adapters.
     */
    override fun toJson(writer: JsonWriter, value_: BadgeOverlay?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        nullableCategoryAdapter.toJson(writer, value_.category)
        writer.name("icon_url")
        nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.endObject()
    }
}
