/*
 * Converts a PresentationalData to and from a JSON object whose one known key is module_id, using
 * Moshi's String adapter for the value. Reading skips any other key, and it throws if module_id is
 * null or absent.
 */
package com.eldarix.guarantee.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PresentationalDataJsonAdapter(moshi: Moshi) : JsonAdapter<PresentationalData>() {
    /**
     * selectName gives 0 for module_id and -1 for any other name, and the when below switches on
     * that result.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("module_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
  "moduleId")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PresentationalData").append(')')
    }

    override fun fromJson(reader: JsonReader): PresentationalData {
        var moduleId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here right away. If module_id appears twice, the last value
                // wins.
                0 -> moduleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moduleId", "module_id",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-key check runs after endObject, so the whole object has been consumed before
        // it fails.
        return PresentationalData(
            moduleId = moduleId ?: throw Util.missingProperty("moduleId", "module_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PresentationalData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("module_id")
        stringAdapter.toJson(writer, value_.moduleId)
        writer.endObject()
    }
}
