/*
 * Moshi adapter that decodes any JSON to a fixed default and encodes non-null values as an empty
 * object.
 */
package com.eldarix.sharedutils.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * Ignores the JSON input and returns [defaultValue].
 */
class FallbackAdapter<T>(private val defaultValue: T) : JsonAdapter<T>() {
    override fun fromJson(reader: JsonReader): T? {
        // Consumes the value so the reader stays positioned at the next token.
        reader.readJsonValue()
        return defaultValue
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.beginObject()
            writer.endObject()
        }
    }
}
