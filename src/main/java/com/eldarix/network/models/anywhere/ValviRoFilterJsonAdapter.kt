/*
 * Converts ValviRoFilter to and from JSON with Moshi, mapping the JSON key "usage" to the _usage
 * property. fromJson matches each key by its position in the options table and hands values to a
 * shared String adapter or to a list adapter for ValviRoFilterOption. It builds the object only
 * after the closing brace. toJson writes the four keys in a fixed order.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ValviRoFilterJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ValviRoFilter>() {
    /**
     * The position of each name here is the branch that selectName returns in fromJson, so
     * reordering this list would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
            "id", "usage", "options")

    /**
     * This one String adapter serves title, id and usage alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    private val listOfValviRoFilterOptionAdapter:
            JsonAdapter<List<ValviRoFilterOption>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ValviRoFilterOption::class.java), emptySet(), "options")

    /**
     * A key given more than once keeps its last value. A key present with a JSON null throws at
     * once, while a key that never appears throws missingProperty when the object is built.
     */
    override fun fromJson(reader: JsonReader): ValviRoFilter {
        reader.beginObject()

        var title: String? = null
        var id: String? = null
        var usage: String? = null
        var options: List<ValviRoFilterOption>? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> usage = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("_usage", "usage", reader)
                3 -> options = listOfValviRoFilterOptionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("options_", "options", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return ValviRoFilter(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                _usage = usage ?: throw Util.missingProperty("_usage", "usage", reader),
                options = options ?: throw Util.missingProperty("options_", "options", reader)
        )
    }

    /**
     * Null input throws instead of writing a JSON null, so a nullSafe wrapper is needed for
     * nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: ValviRoFilter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("usage")
        stringAdapter.toJson(writer, value_._usage)
        writer.name("options")
        listOfValviRoFilterOptionAdapter.toJson(writer, value_.options)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ValviRoFilter)"
    }
}
