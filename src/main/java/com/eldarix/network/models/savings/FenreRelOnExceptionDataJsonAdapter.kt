/*
 * Converts FenreRelOnExceptionData to and from JSON with Moshi reader and writer calls. fromJson
 * walks the object key by key, matches names through the options table, hands each value to a
 * String adapter, and builds the result only after the object closes. toJson writes both keys in a
 * fixed order. The index that selectName returns must line up with the order of names in options,
 * or values land in the wrong field.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FenreRelOnExceptionDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FenreRelOnExceptionData>() {
    /**
     * Index 0 is error_class and index 1 is message, matching the when branches in fromJson, so
     * reordering these names breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "error_class",
        "message"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        setOf(), "errorClass"
    )

    /**
     * Resolves the same String type as stringAdapter. It differs only in its declared nullability:
     * a null result is kept for message, while the errorClass path rejects it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        setOf(), "message"
    )

    override fun toString(): String {
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("FenreRelOnExceptionData").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): FenreRelOnExceptionData {
        var errorClass: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for error_class fails at once, which is a separate
                    // error from the missing-key failure raised after the loop.
                    errorClass = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "errorClass", "error_class",
                        reader
                    )
                }
                1 ->
                    message = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The check runs only after endObject, so a key that never appeared is reported as
        // missing, and a repeated key keeps its last value.
        return FenreRelOnExceptionData(
            errorClass = errorClass ?: throw Util.missingProperty("errorClass", "error_class", reader),
            message = message
        )
    }

    override fun toJson(writer: JsonWriter, value: FenreRelOnExceptionData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error_class")
        stringAdapter.toJson(writer, value.errorClass)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
