/*
 * Converts ConfirmSSNData to and from a JSON object with one ssn key and ignores other keys on
 * read. A missing or null ssn throws because the property has no default.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class ConfirmSSNDataJsonAdapter(moshi: Moshi) : JsonAdapter<ConfirmSSNData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ssn")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "ssn")

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("ConfirmSSNData").append(')')
        }

    override fun fromJson(reader: JsonReader): ConfirmSSNData {
        var ssn: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null throws here, and an absent key throws after endObject
                    // through missingProperty, so both cases fail.
                    ssn = stringAdapter.fromJson(reader)
                    if (ssn == null) {
                        throw Util.unexpectedNull("ssn", "ssn", reader)
                    }
                }
                -1 -> { 
                    // Unknown keys are skipped along with their values, which keeps the reader
                    // aligned for the next hasNext check.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ConfirmSSNData(
            ssn = ssn ?: throw Util.missingProperty("ssn", "ssn", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ConfirmSSNData?) {
        // A null value is rejected outright, and callers needing null output must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ssn")
        stringAdapter.toJson(writer, value_.ssn)
        writer.endObject()
    }
}
