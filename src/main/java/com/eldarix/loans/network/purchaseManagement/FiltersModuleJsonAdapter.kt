/*
 * Converts FiltersModule to and from a JSON object with keys "name" and "data". The data value is
 * parsed by the FiltersData adapter and from there down to each Filter. Both keys are required and
 * non-null, and any other key is skipped. toJson writes name before data.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class FiltersModuleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FiltersModule>() {
    /**
     * selectName returns 0 for name and 1 for data, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val filtersDataAdapter: JsonAdapter<FiltersData> = moshi.adapter(FiltersData::class.java,
        emptySet(), "data")

    public override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(FiltersModule)") }

    public override fun fromJson(reader: JsonReader): FiltersModule {
        var name: String? = null
        var `data`: FiltersData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)

                // A null data value fails here; an exception thrown while parsing the nested
                // FiltersData or Filter objects propagates unchanged.
                1 -> `data` = filtersDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                        "data", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both values are collected before construction, so key order in the input does not
        // matter; {"data":{"filters":[]},"name":"x"} parses the same as the reverse order.
        return FiltersModule(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            data = `data` ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value_: FiltersModule?) {
        // A null module is rejected rather than written; wrap with nullSafe to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("data")
        filtersDataAdapter.toJson(writer, value_.`data`)
        writer.endObject()
    }
}
