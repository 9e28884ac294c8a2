/*
 * Reads and writes VerifySsnData as a one-key JSON object, passing the credentials value to the
 * String adapter from Moshi. fromJson scans all keys, keeps credentials and skips the rest. toJson
 * writes credentials alone.
 */
package com.eldarix.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifySsnDataJsonAdapter(moshi: Moshi) : JsonAdapter<VerifySsnData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("credentials")
    
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "credentials")
    
    override fun toString(): String {
        // "GeneratedJsonAdapter(VerifySsnData)" is 21 + 13 + 1 = 35 characters, so the builder
        // fits it exactly.
        val sb = StringBuilder(35)
        sb.append("GeneratedJsonAdapter(").append("VerifySsnData").append(')')
        return sb.toString()
    }
    
    override fun fromJson(reader: JsonReader): VerifySsnData {
        var credentials: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for credentials and -1 for any other key. A repeated
            // credentials key keeps the last value.
            when (reader.selectName(options)) {
                0 -> {
                    credentials = stringAdapter.fromJson(reader)
                    if (credentials == null) {
                        throw Util.unexpectedNull("credentials", "credentials", reader)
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
        if (credentials == null) {
            // Reached when the key never appeared, for example {} or {"other":1}. An explicit null
            // was already rejected inside the loop.
            throw Util.missingProperty("credentials", "credentials", reader)
        }
        return VerifySsnData(
            credentials = credentials
        )
    }
    
    override fun toJson(writer: JsonWriter, value_: VerifySsnData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("credentials")
        stringAdapter.toJson(writer, value_.credentials)
        writer.endObject()
    }
}
