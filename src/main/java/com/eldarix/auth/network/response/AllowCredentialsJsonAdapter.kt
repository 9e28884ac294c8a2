/*
 * Reads and writes AllowCredentials as a JSON object with keys id, type and transports, the last
 * being an array of strings. Two delegate adapters split the work: one String adapter serves both
 * scalar fields, and a List<String> adapter built from a parameterized type handles the array. All
 * three fields are required. fromJson throws on a JSON null at the moment it is read, and on an
 * absent key after the object closes.
 */
package com.eldarix.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class AllowCredentialsJsonAdapter(moshi: Moshi) : JsonAdapter<AllowCredentials>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "transports")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * Types.newParameterizedType carries the String element type, so Moshi resolves an adapter for
     * List<String> rather than for a raw List.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "transports")

    /**
     * 38 = 21-character prefix + 16-character type name + 1.
     */
    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("AllowCredentials").append(')')
    }

    public override fun fromJson(reader: JsonReader): AllowCredentials {
        var id: String? = null
        var type: String? = null
        var transports: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                // A duplicated transports key replaces the earlier list wholesale; the lists are
                // not merged.
                2 -> transports = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transports",
                    "transports", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AllowCredentials(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            transports = transports ?: throw Util.missingProperty("transports", "transports", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: AllowCredentials?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("transports")
        this.listOfStringAdapter.toJson(writer, value_.transports)
        writer.endObject()
    }
}
