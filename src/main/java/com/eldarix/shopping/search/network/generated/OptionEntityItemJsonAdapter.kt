/*
 * Converts OptionEntityItem to and from JSON. fromJson matches title, id and is_preselected by
 * index, skips any other key, and builds the item after the object closes; toJson writes all three
 * keys back.
 */
package com.eldarix.shopping.search.network.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OptionEntityItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OptionEntityItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "id", "is_preselected")

    /**
     * One String adapter serves both title and id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isPreselected")

    override fun toString(): String = "GeneratedJsonAdapter(OptionEntityItem)"

    override fun fromJson(reader: JsonReader): OptionEntityItem {
        reader.beginObject()
        var title: String? = null
        var id: String? = null
        // This starts at false rather than null, so the constructor always receives a value and
        // the data class's own default is never used by this adapter.
        var isPreselected = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                // An absent is_preselected leaves the option unselected.
                2 -> isPreselected = booleanAdapter.fromJson(reader) ?: throw
                        // An explicit "is_preselected": null is not treated as absent; it throws.
                        Util.unexpectedNull("isPreselected", "is_preselected", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // title and id are required. For example, {"title":"A"} reads fine but then throws
        // missingProperty for id here.
        return OptionEntityItem(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                isPreselected = isPreselected
        )
    }

    override fun toJson(writer: JsonWriter, value_: OptionEntityItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        // is_preselected is written even when false, so reading and then writing an input that
        // lacked the key adds it.
        writer.name("is_preselected")
        booleanAdapter.toJson(writer, value_.isPreselected)
        writer.endObject()
    }
}
