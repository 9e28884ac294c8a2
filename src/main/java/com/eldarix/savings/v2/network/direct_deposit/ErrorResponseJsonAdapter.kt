/*
 * Reads and writes ErrorResponse JSON, mapping the snake_case key status_code to statusCode and
 * the other three keys as named. One nullable Int adapter handles the status code, and one
 * nullable String adapter is shared by type, code and message. fromJson fills local variables in
 * any key order and builds the object only after endObject.
 */
package com.eldarix.savings.v2.network.direct_deposit

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ErrorResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ErrorResponse>() {
    /**
     * Indexes 0 to 3 follow this key order and drive the when branches in fromJson.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("status_code", "type", "code", "message")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            MoshiAdapterLookup.adapterFor(moshi, Int::class.javaObjectType, "statusCode", "adapter(...)")

    private val nullableStringAdapter: JsonAdapter<String?> =
            MoshiAdapterLookup.adapterFor(moshi, String::class.java, "type", "adapter(...)")

    /**
     * No key is required, so an empty object {} yields an ErrorResponse with all four fields null.
     */
    public override fun fromJson(reader: JsonReader): ErrorResponse {
        var statusCode: Int? = null
        var type: String? = null
        var code: String? = null
        var message: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key returns -1 with its name still pending, which is why the name is
            // skipped before the value.
            when (reader.selectName(options)) {
                0 ->
                    statusCode = nullableIntAdapter.fromJson(reader)

                1 ->
                    type = nullableStringAdapter.fromJson(reader)

                2 ->
                    code = nullableStringAdapter.fromJson(reader)

                3 ->
                    message = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown property: skip both its name and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ErrorResponse(
                statusCode = statusCode,
                type = type,
                code = code,
                message = message
        )
    }

    /**
     * Emits the keys in the order status_code, type, code, message, and passes null fields to the
     * adapters as null.
     */
    public override fun toJson(writer: JsonWriter, value_: ErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }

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

    /**
     * 35 is 21 prefix characters plus 13 for ErrorResponse plus 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ErrorResponse").append(')') }
}
