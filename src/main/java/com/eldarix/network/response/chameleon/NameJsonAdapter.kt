/*
 * Reads and writes Name as a JSON object with first and last string keys for Moshi, using one
 * String adapter for both. fromJson collects each key into a nullable local and skips unknown
 * keys. It constructs Name only after endObject, so a null value or a missing key throws a Moshi
 * data exception. toJson writes first and then last.
 */
package com.eldarix.network.response.chameleon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class NameJsonAdapter(moshi: Moshi) : JsonAdapter<Name>() {
    private val options: JsonReader.Options = JsonReader.Options.of("first", "last")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "first")

    override fun fromJson(reader: JsonReader): Name {
        var first: String? = null
        var last: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is first and 1 is last, following the options list. For
            // {"first":"Ada","last":"L","x":1} the calls return 0, 1 and then -1, and x is
            // skipped.
            when (reader.selectName(options)) {
                0 ->
                    {
                        first = stringAdapter.fromJson(reader) ?: throw unexpectedNull("first",
                                "first", reader)
                    }
                1 ->
                    {
                        last = stringAdapter.fromJson(reader) ?: throw unexpectedNull("last",
                                "last", reader)
                    }
                -1 ->
                    {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
            }
        }
        reader.endObject()
        // If first is missing, it is reported before last is even checked.
        return Name(
                first = first ?: throw missingProperty("first", "first", reader),
                last = last ?: throw missingProperty("last", "last", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Name?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("first")
        stringAdapter.toJson(writer, value_.first)
        writer.name("last")
        stringAdapter.toJson(writer, value_.last)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Name)"
}
