/*
 * Converts Institution objects to and from a JSON object with the keys "id" and "name", using one
 * String adapter for both values. Reading matches keys against a fixed option list, keeps the last
 * value for a repeated key, skips unknown keys, and fails on a JSON null or a missing key. Writing
 * emits both keys in a fixed order.
 */
package com.eldarix.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class InstitutionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Institution>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    /**
     * A single adapter serves both fields since they share the String type; the "id" argument only
     * labels it in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): Institution {
        var id: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader
                        )
                    }
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing-key errors are raised only after endObject, so the whole object is consumed
        // before either required field is checked.
        return Institution(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name =
            name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Institution?) {
        // A null Institution is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"Institution"})"
}
