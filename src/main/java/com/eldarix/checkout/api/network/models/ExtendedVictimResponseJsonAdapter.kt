/*
 * Converts ExtendedVictimResponse to and from JSON with Moshi. It uses one adapter each for the
 * string list, for plain strings and for the integer status. Reading scans keys in any order into
 * nullable locals and ignores unrecognized keys. It requires all five values before it constructs
 * the model. Writing emits fields, message, code, type and status_code in that order.
 */
package com.eldarix.checkout.api.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ExtendedVictimResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExtendedVictimResponse>() {
    /**
     * The indexes that selectName returns follow this list: fields is 0 and status_code is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "fields",
        "message",
        "code",
        "type",
        "status_code"
    )

    /**
     * Types.newParameterizedType builds List<String> at runtime, so Moshi can pick an adapter with
     * the element type, which a raw List class cannot express.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "fields")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * A fractional status_code such as 404.5 is not accepted, because the int adapter reads the
     * value as a whole integer.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "statusCode")


    override fun toString(): String {
        return buildString(44) { append("GeneratedJsonAdapter(ExtendedVictimResponse)") }
    }

    /**
     * A missing key surfaces only after endObject, through missingProperty, while a key sent as
     * JSON null fails at once through unexpectedNull.
     */
    override fun fromJson(reader: JsonReader): ExtendedVictimResponse {
        var fields: List<String>? = null
        var message: String? = null
        var code: String? = null
        var type: String? = null
        var statusCode: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> fields =
                    listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fields", "fields", reader)

                1 -> message =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)

                2 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                3 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                4 -> statusCode =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "statusCode",
                        "status_code",
                        reader
                    )

                -1 -> {
                    // Both the unknown name and its whole value, even a nested array, are consumed
                    // before the next key is read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExtendedVictimResponse(
            fields = fields ?: throw Util.missingProperty("fields", "fields", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            statusCode = statusCode ?: throw Util.missingProperty(
                "statusCode",
                "status_code",
                reader
            )
        )
    }

    /**
     * All five keys are written every time, since no property is optional.
     */
    override fun toJson(writer: JsonWriter, value_: ExtendedVictimResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fields")
        listOfStringAdapter.toJson(writer, value_.fields)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("status_code")
        intAdapter.toJson(writer, value_.statusCode)
        writer.endObject()
    }
}
