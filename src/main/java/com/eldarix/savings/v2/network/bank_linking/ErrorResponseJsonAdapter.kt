/*
 * Converts the error body ErrorResponse to and from JSON, matching the snake_case key status_code
 * and the keys type, code and message. Every property is nullable, so fromJson rejects no missing
 * or null key; it collects whatever is present and builds the object after endObject. A boxed Int
 * adapter and a String adapter, both got from Moshi at construction, are shared by the read and
 * write paths.
 */
package com.eldarix.savings.v2.network.bank_linking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper

public class ErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("status_code", "type", "code", "message")

    /**
     * javaObjectType asks for the boxed Integer so that a JSON null can map to a null statusCode.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        MoshiAdapterLookup.adapterFor(moshi, Int::class.javaObjectType, "statusCode", "adapter(...)")

    private val nullableStringAdapter: JsonAdapter<String?> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "type", "adapter(...)")

    public override fun toString(): String = SentryMessageHelper.buildWithCapacity(35,
      "GeneratedJsonAdapter(ErrorResponse)", "toString(...)")

    public override fun fromJson(reader: JsonReader): ErrorResponse {
        var statusCode: Int? = null
        var type: String? = null
        var code: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the options order. For example, {"status_code": 404, "extra": [1]}
            // sets statusCode to 404, skips extra, and leaves type, code and message null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> statusCode = nullableIntAdapter.fromJson(reader)
                1 -> type = nullableStringAdapter.fromJson(reader)
                2 -> code = nullableStringAdapter.fromJson(reader)
                3 -> message = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ErrorResponse(
            statusCode = statusCode,
            type = type,
            code = code,
            message = message,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four names are written on every call, null values included.
        writer.beginObject()
        writer.name("status_code")
        nullableIntAdapter.toJson(writer, value_.statusCode)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
