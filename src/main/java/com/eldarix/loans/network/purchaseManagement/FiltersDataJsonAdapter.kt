/*
 * Reads and writes FiltersData as a JSON object with one required "filters" array. Each element
 * goes to the Filter adapter that Moshi resolves for List<Filter>. Unknown keys are skipped, and a
 * missing or null filters value fails.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class FiltersDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FiltersData>() {
    /**
     * "filters" maps to index 0 in selectName; any other name returns -1 and is skipped along with
     * its value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("filters")

    private val listOfFilterAdapter: JsonAdapter<List<Filter>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Filter::class.java),
            emptySet(), "filters")

    public override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(FiltersData)") }

    public override fun fromJson(reader: JsonReader): FiltersData {
        var filters: List<Filter>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails immediately, whereas an empty array is accepted and
                // yields an empty list.
                0 -> filters = listOfFilterAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filters",
                        "filters", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after endObject; if no filters key was seen, for example with input {},
        // missingProperty throws.
        return FiltersData(
            filters = filters ?: throw Util.missingProperty("filters", "filters", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value_: FiltersData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("filters")
        listOfFilterAdapter.toJson(writer, value_.filters)
        writer.endObject()
    }
}
